/*
 * ViewPager2 adapter that builds one AttachmentFragment per attachment up front and serves them by
 * position. A page-change callback, registered by attach and removed by detach, reports the
 * fragment being shown to the Interactor. The constructor fires this callback once for
 * selectedItemIndex, so the starting page is reported before the pager ever calls it.
 */
package com.talvovan.app.screens.attachment_viewer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.talvovan.app.model.Attachment

class AttachmentViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    attachments: List<Attachment>,
    val interactor: Interactor,
    selectedItemIndex: Int
) : FragmentStateAdapter(fm, lifecycle) {

    private val fragments: MutableList<AttachmentFragment> = mutableListOf()

    private val onPageChangedCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // After a restore the pager shows the fragments it saved (tagged "f" + item id), not
            // the ones built here.
            interactor.onPageSelected(fm.findFragmentByTag("f$position") as? AttachmentFragment ?: fragments[position])
        }
    }

    init {
        attachments.forEach { fragments.add(AttachmentFragment.new(it)) }
        // Runs during construction, before attach. selectedItemIndex must index attachments, or
        // fragments[position] throws.
        onPageChangedCallback.onPageSelected(selectedItemIndex)
    }

    /**
     * Call detach with the same pager, because both use the one shared callback object.
     */
    fun attach(pager: ViewPager2) {
        pager.registerOnPageChangeCallback(onPageChangedCallback)
    }

    fun detach(pager: ViewPager2) {
        pager.unregisterOnPageChangeCallback(onPageChangedCallback)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    interface Interactor {
        fun onPageSelected(attachmentFragment: AttachmentFragment)
    }
}

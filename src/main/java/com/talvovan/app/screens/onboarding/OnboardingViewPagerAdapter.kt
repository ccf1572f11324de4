/*
 * Builds a fixed list of four onboarding pages for a ViewPager2 and reverses it when the app
 * language is Arabic. The FragmentStateAdapter overrides then serve the pages by position. The
 * list is filled once in init, so createFragment and getItemCount always read the same order.
 * Callers register a page-change callback with attach and remove it with detach, and that callback
 * asks the selected page to play its video.
 */
package com.talvovan.app.screens.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.talvovan.app.localization.SupportedLanguage
import com.talvovan.app.prefs.GeneralPrefs

class OnboardingViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    val state: State
) : FragmentStateAdapter(fm, lifecycle) {

    enum class State {
        USER, TECH_TUTORIAL
    }

    private val fragments = mutableListOf<Fragment>()

    init {
        // Both branches add the same four page types in the same order, so the state does not
        // change the page list.
        when (state) {
            State.USER ->
                fragments.addAll(
                    listOf(
                        OnboardingFragment.new(Type.CATEGORY_SELECTION),
                        OnboardingFragment.new(Type.CONFIRM_JOB),
                        OnboardingFragment.new(Type.INVOICE_AND_PAYMENTS),
                        OnboardingFragment.new(Type.WORK_DONE)
                    )
                )
            State.TECH_TUTORIAL ->
                fragments.addAll(
                    listOf(
                        OnboardingFragment.new(Type.CATEGORY_SELECTION),
                        OnboardingFragment.new(Type.CONFIRM_JOB),
                        OnboardingFragment.new(Type.INVOICE_AND_PAYMENTS),
                        OnboardingFragment.new(Type.WORK_DONE)
                    )
                )
        }

        // Right-to-left languages show the pages in reverse order
        if (GeneralPrefs.language == SupportedLanguage.ARABIC) {
            // Reversing after the list is built moves WORK_DONE to position 0 and
            // CATEGORY_SELECTION to position 3 of the four pages.
            fragments.reverse()
        }
    }

    /**
     * The page-change callback reads this to look up the fragment the pager actually shows.
     */
    private val fragmentManager = fm

    private val onPageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
        // With the default item ids equal to positions, selecting position 2 looks up the tag
        // "f2".
        override fun onPageSelected(position: Int) {
            // Prefers the instance the fragment manager holds for the page (restored ones included),
            // falling back to the list used by createFragment; only OnboardingFragment pages play video.
            val fragment = fragmentManager.findFragmentByTag("f${getItemId(position)}")
                ?: fragments[position]
            if (fragment is OnboardingFragment) {
                fragment.playVideo()
            }
        }
    }

    /**
     * The same callback instance is used here and in detach, so detach removes exactly what attach
     * registered.
     */
    fun attach(pager: ViewPager2) {
        pager.registerOnPageChangeCallback(onPageChangedCallback)
    }

    fun detach(pager: ViewPager2) {
        pager.unregisterOnPageChangeCallback(onPageChangedCallback)
    }

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}

/*
 * Screen where the user chooses between sending a worker now and scheduling a later time.
 * newInstance stores the toolbar title and Service in the arguments. onCreate reads them back and
 * initialises the view model with the hosting activity as its SelectScheduleTypeInteractor. If the
 * activity is a ToolbarDataConsumer, onCreate then asks it to refresh the toolbar through
 * provideToolbarData. The host activity must implement SelectScheduleTypeInteractor, otherwise the
 * cast in onCreate throws.
 */
package com.talvovan.app.screens.job_builder.send_technician

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataConsumer
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.FragmentDispatchTimeSelectorBinding
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Service
import java.util.Locale

class DispatchTimeSelectorFragment :
    BaseBoundVmFragment<FragmentDispatchTimeSelectorBinding, DispatchTimeSelectorViewModel>(
        R.layout.fragment_dispatch_time_selector,
        DispatchTimeSelectorViewModel::class
    ),
    ToolbarDataProvider,
    HasDefaultViewModelProviderFactory {
    override fun getNameForAnalytics() = "schedule_now_or_later"
    /**
     * Set in onCreate; calling provideToolbarData before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarTitle: String

    companion object {
        private const val EXTRA_TOOLBAR_TITLE = "EXTRA_TOOLBAR_TITLE"
        private const val EXTRA_SERVICE = "EXTRA_SERVICE"

        fun newInstance(
            toolbarTitle: String,
            service: Service,
        ): DispatchTimeSelectorFragment {
            return DispatchTimeSelectorFragment().apply {
                arguments = bundleOf(
                    EXTRA_TOOLBAR_TITLE to toolbarTitle,
                    EXTRA_SERVICE to service
                )
            }
        }
    }
    /**
     * Both the fragment base class and this interface supply this property, so the override
     * explicitly picks the interface's default.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = super<HasDefaultViewModelProviderFactory>.defaultViewModelCreationExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val defaultToolBarTitle = strRes(R.string.scheduleToolbarTitle)
        // getString returns the default when the key is absent, and the elvis covers a null
        // arguments bundle.
        toolbarTitle = arguments?.getString(EXTRA_TOOLBAR_TITLE, defaultToolBarTitle)
            ?: defaultToolBarTitle
        // A missing or null service argument makes this cast throw, so newInstance is the expected
        // way to build the fragment.
        val service = arguments?.get(EXTRA_SERVICE) as Service
        activity?.run {
            // The toolbar title is assigned before the consumer is notified, because it reads the
            // title back through provideToolbarData.
            vm.init(this as SelectScheduleTypeInteractor, service)
            (this as? ToolbarDataConsumer)?.updateToolbarData(this@DispatchTimeSelectorFragment)
        }
    }

    override fun provideToolbarData(): ToolbarData {
        return ToolbarData(
            toolbarTitle.uppercase(Locale.getDefault())
        )
    }
}

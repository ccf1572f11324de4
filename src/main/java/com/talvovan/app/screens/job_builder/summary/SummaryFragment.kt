/*
 * Hosts the job summary screen. It gives SummaryViewModel itself as the SummaryInteractor, the
 * activity-scoped JobBuilderViewModel and the build flag. It answers the view model's callbacks by
 * starting activities, showing dialogs or snackbars, or handing work to the job builder. The
 * toolbar's add action and menu appear only when vm.showAddMoreButton is true.
 */
package com.talvovan.app.screens.job_builder.summary

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.base.ToolbarItem
import com.talvovan.app.databinding.FragmentSummaryBinding
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.model.ShowcasePanel
import com.talvovan.app.screens.add_note.AddNoteActivity
import com.talvovan.app.screens.dialogs.large_dialog.LargeDialogActivity
import com.talvovan.app.screens.job_builder.JobBuilderViewModel
import com.talvovan.app.screens.showcase.ShowcaseActivity
import com.talvovan.app.utils.analytics.Analytics
import com.talvovan.app.utils.analytics.AnalyticsClient
import io.reactivex.Maybe
import java.util.Locale

class SummaryFragment : BaseBoundVmFragment<FragmentSummaryBinding, SummaryViewModel>(R.layout.fragment_summary, SummaryViewModel::class), SummaryInteractor, ToolbarDataProvider {

    override fun getNameForAnalytics() = "summary"

    /**
     * vm.init must run first: sendAnalyticsEvent reads vm.jobBuilderVm, and the recycler is set up
     * only after the view model has its data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.init(this, activityViewModels<JobBuilderViewModel>().value, isUserBuild())
        sendAnalyticsEvent(savedInstanceState)
        vm.initRecycler(binding.summaryRecycler)
    }

    /**
     * Logs only on a fresh start; when the fragment is recreated with saved state, the event is
     * not sent again.
     */
    private fun sendAnalyticsEvent(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val bundle = Bundle().apply {
                putString(AnalyticsClient.paramTypeItemBrand, vm.jobBuilderVm.job.service.name)
            }
            Analytics.logEvent("summary_screen", bundle)
        }
    }

    /**
     * Opens the note editor with the current note and returns its Maybe result. Without an
     * activity it returns Maybe.empty(), so the caller gets no value.
     */
    override fun addNote() = activity?.let { AddNoteActivity.startForResult(it, vm.jobBuilderVm.job.note) } ?: Maybe.empty()

    override fun editUnit(serviceUnit: ServiceUnit) {
        vm.jobBuilderVm.editUnitIssues(serviceUnit)
    }

    override fun deleteUnit(serviceUnit: ServiceUnit) {
        vm.deleteUnit(serviceUnit)
    }

    override fun openShowcase(showcasePanel: ShowcasePanel) {
        context?.let { ShowcaseActivity.start(it, showcasePanel) }
    }

    /**
     * Does nothing when the fragment has no context. The dialog cannot be cancelled, so only OK
     * closes it.
     */
    override fun showMessage(message: String) {
        if (context != null) {
            AlertDialog.Builder(context!!)
                    .setMessage(message)
                    .setPositiveButton(R.string.dialogButtonOk, null)
                    .setCancelable(false)
                    .create()
                    .show()
        }
    }

    /**
     * Shows the zone extra fee popup only while attached to an activity.
     */
    override fun showZoneFeePopup() {
        if (activity != null) {
            LargeDialogActivity
                    .display(activity!!,
                            strRes(R.string.zoneExtraFeePopupTitle),
                            strRes(R.string.zoneExtraFeePopupDescription),
                            strRes(R.string.zoneExtraFeePopupConfirmButtonTitle))
        }
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    /**
     * The toolbar's add action calls vm.addIssue, while the interactor's addIssue below asks the
     * job builder to add a unit.
     */
    private fun addUnit() {
        vm.addIssue()
    }

    override fun addIssue() {
        vm.jobBuilderVm.addUnit()
    }

    /**
     * Without the add-more button, the menu id is 0 and there are no actions. The title is
     * uppercased using the default locale.
     */
    override fun provideToolbarData(): ToolbarData {
        val actions = arrayListOf<ToolbarItem>()
        if (vm.showAddMoreButton) {
            actions.add(ToolbarItem(R.id.action_add_unit) { addUnit() })
        }
        return ToolbarData(
                title = strRes(R.string.summaryScreenTitle).uppercase(Locale.getDefault()),
                menuResId = if (vm.showAddMoreButton) R.menu.summary_menu else 0,
                items = actions
        )
    }
}

/*
 * Shows the jobs that are available to take, with a view model obtained through the activity's
 * provider that drives the list and calls back through this fragment as its ListedInteractor. On
 * view creation the model gets this fragment and the socket listener before the recycler is bound,
 * and the recycler is detached before the view is destroyed. Each resume refreshes the list and
 * marks new jobs as seen, while new-job events are listened for only between start and stop.
 */
package com.talvovan.app.screens.listed

import android.os.Bundle
import android.view.View

import com.talvovan.app.R
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.base.WebSocketFragment
import com.talvovan.app.databinding.FragmentListedBinding
import com.talvovan.app.ext.dip
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.WebSocketMessage
import com.talvovan.app.model.WebSocketMessageChannel
import com.talvovan.app.model.WebSocketMessageType
import com.talvovan.app.screens.job_details.JobDetailsActivity

import java.util.Locale

class ListedFragment : WebSocketFragment<FragmentListedBinding, ListedViewModel>(
    R.layout.fragment_listed,
    ListedViewModel::class,
    useActivityVmProvider = true
), ToolbarDataProvider, ListedInteractor {

    override fun onDestroyView() {
        vm.detachRecycler(binding.rvListed)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.init(this, webSocketListener)
        vm.bindRecycler(binding.rvListed)
    }

    override fun onResume() {
        super.onResume()
        vm.onResume()
        vm.refresh()
        vm.setNewJobsSeen()
    }

    override fun onStart() {
        super.onStart()
        vm.subscribeToNewJobEvent()
    }

    override fun onStop() {
        super.onStop()
        vm.unsubscribeFromNewJobEvent()
    }

    /**
     * Subscribes the socket to the available-jobs channel; no payload is sent.
     */
    override fun prepareSubscribeWebSocketMessage(): WebSocketMessage =
        WebSocketMessage(type = WebSocketMessageType.SUBSCRIBE, channel = WebSocketMessageChannel.AVAILABLE_JOBS, payload = null)

    /**
     * The title is uppercased in the device's default locale and shown with a 4dp elevation.
     */
    override fun provideToolbarData(): ToolbarData =
        ToolbarData(strRes(R.string.listedTabItemTitle).uppercase(Locale.getDefault()), elevation = 4.dip)

    override fun openJob(jobDetails: JobDetails) {
        // If the fragment has no context, no screen is opened.
        context?.let {
            JobDetailsActivity.start(it, jobDetails)
        }
    }

    override fun showErrorSnackbar(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

}

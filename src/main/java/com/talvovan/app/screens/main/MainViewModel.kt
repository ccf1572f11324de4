/*
 * Holds the main screen's navigation, technician online-status switch and job badge flags as
 * bindable properties, and passes UI actions to a weakly held MainInteractor. Until init supplies
 * the interactor, screen, dialog and snackbar calls are silently skipped. Two UserPrefs streams,
 * handled on the main thread and ended when the model is cleared, set the badge flags.
 * changeAlertState flips the switch at once, sends the new status through ApiRepository and undoes
 * the flip if the request fails.
 */
package com.talvovan.app.screens.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.base.ViewState
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.asLiveData
import com.talvovan.app.ext.strRes
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.TechStatus
import com.talvovan.app.screens.MenuScreen
import com.talvovan.app.user_prefs.UserPrefs
import com.talvovan.app.utils.weak

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import com.github.brilelio.bindable_property.bindableProperty
import com.github.brilelio.bindable_property.weakBindableProperty

class MainViewModel : BaseViewModel() {

    var viewState by bindableProperty(ViewState.DATA)
        private set

    private var interactor: MainInteractor? by weak()

    /**
     * Starts from the stored notifications setting, so the switch reflects it before any request
     * is made.
     */
    var alertsState by bindableProperty(if (credentialsManager.isNotificationsEnabled) AlertState.ON else AlertState.OFF)
        private set
    var selected by bindableProperty<MenuScreen?>(null)
        private set
    var toolbarDataProvider by weakBindableProperty<ToolbarDataProvider>(null)

    var isListedJobsBadgeVisible by bindableProperty(false)
    var isActiveJobsBadgeVisible by bindableProperty(false)
        private set

    /**
     * The listed badge is the inverse of the seen flag: a value passes only when it equals the
     * current visibility, e.g. seen=true while the badge shows hides it, and repeats are dropped.
     */
    private val newJobsSeenObservable =
        UserPrefs.newJobsSeenObservable.observeOn(AndroidSchedulers.mainThread())
            .filter { it == isListedJobsBadgeVisible }
            .doOnNext { isListedJobsBadgeVisible = !it }
            .takeUntilCleared().asLiveData()

    /**
     * Passes only values that differ from the current flag, so the badge follows the latest value
     * without redundant sets.
     */
    private val jobsChangeObservable =
        UserPrefs.jobsChangeObservable.observeOn(AndroidSchedulers.mainThread())
            .filter { it != isActiveJobsBadgeVisible }
            .doOnNext { isActiveJobsBadgeVisible = it }
            .takeUntilCleared().asLiveData()


    fun changeAlertState(isChecked: Boolean) {

        // A switch already matching the state, e.g. one set by binding, sends no request.
        if (alertsState == AlertState.ON && isChecked) return
        if (alertsState == AlertState.OFF && !isChecked) return

        alertsState = if (isChecked) AlertState.ON else AlertState.OFF
        viewState = ViewState.LOADING

        disposable += ApiRepository.changeTechOnlineStatus(credentialsManager.userId!!, if (isChecked) TechStatus.ONLINE else TechStatus.OFFLINE)
            .doOnError {
                viewState = ViewState.EMPTY
                // revert the optimistic switch
                alertsState = if (alertsState == AlertState.ON) AlertState.OFF else AlertState.ON
                showErrorMessage(it)
            }
            .doOnSuccess {
                viewState = ViewState.EMPTY

                if (!GeneralPrefs.isTechStatusExplained)
                    // The explanation dialog appears only while the pref says it has not been
                    // explained.
                    interactor?.showStatusChangedDialog()
            }
            .subscribe({ }, { })
    }


    fun init(lifecycleOwner: LifecycleOwner, interactor: MainInteractor) {
        // observed only to keep the badge streams active
        newJobsSeenObservable.observe(lifecycleOwner, Observer<Boolean> {})
        jobsChangeObservable.observe(lifecycleOwner, Observer<Boolean> {})
        this.interactor = interactor
    }


    fun openScreen(screen: MenuScreen) {
        // Compared by identity, so selecting the open screen again does not reopen it.
        if (selected !== screen) {
            selected = screen
            interactor?.openScreen(screen)
        }
    }


    private fun showErrorMessage(it: Throwable) {
        interactor?.showErrorSnackbar(it)
    }


    fun getStatusText(): String = if (alertsState == AlertState.ON) strRes(R.string.techNotificationsOnline) else strRes(R.string.techNotificationsOffline)
    fun getToolbarData(): ToolbarData? = toolbarDataProvider?.provideToolbarData()
    fun isLoaderVisible() = viewState == ViewState.LOADING
    /**
     * Shown only to technicians who can accept jobs and are not company technicians.
     */
    fun isNotificationSwitcherVisible() = !credentialsManager.isCompanyTechnician && credentialsManager.isCanAcceptJobs
    val showListedJobs: Boolean
        get() = credentialsManager.isCanAcceptJobs
}

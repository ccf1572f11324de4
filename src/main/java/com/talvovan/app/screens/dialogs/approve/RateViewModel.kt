/*
 * Backs a rating dialog shown after a job: it holds bindable display state, submits the rating
 * together with a job status, toggles a technician's favorite flag and may offer an app-rating
 * prompt. One of the two initWith overloads must run first to set the job, name and image.
 * submitRating reports the status, then either checks getShowRateApp or finishes through the
 * interactor. Each favorites request disables its own button until it completes.
 */
package com.talvovan.app.screens.dialogs.approve

import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.toast
import com.talvovan.app.model.Assignee
import com.talvovan.app.model.Client
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobStatus
import com.talvovan.app.model.Rating
import com.talvovan.app.model.VendorShort
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.utils.weak
import com.talvovan.app.utils.analytics.Amplitude

import io.reactivex.rxkotlin.plusAssign

import com.github.brilelio.bindable_property.bindableProperty

/**
 * Every collaborator has a default value, so callers can pass other implementations in.
 */
class RateViewModel(
        private val isUserBuild: Boolean = isUserBuild(),
        private var apiRepository: IApiRepository = ApiRepository,
        private var toast: (String) -> Unit = ::toast
) : BaseViewModel() {

    private var tech: Assignee? = null
    var imageUri: String by bindableProperty("")
    var userName: String by bindableProperty("")
    var invoiceNumber: CharSequence by bindableProperty("")

    var rate: Int by bindableProperty(0)
    var job: Job? by bindableProperty(null)
    var comment: String? by bindableProperty(null)
    var hasAvatar: Boolean by bindableProperty(false)
        private set

    var isTechnicianFavorite by bindableProperty(false)
        private set

    var isVendorTechnician by bindableProperty(false)
        private set

    /**
     * Both favorites buttons stay hidden when isUserBuild is false; otherwise exactly one shows,
     * chosen by isTechnicianFavorite.
     */
    val addTechToFavoritesVisible: Boolean
        get() = isUserBuild && !isTechnicianFavorite

    val removeTechFromFavoritesVisible: Boolean
        get() = isUserBuild && isTechnicianFavorite

    var addTechToFavoritesEnabled by bindableProperty(true)
        private set

    var removeTechFromFavoritesEnabled by bindableProperty(true)
        private set

    /**
     * Falls back to 0 while no job has been set; techId does the same with no tech.
     */
    val jobId: Long
        get() = job?.id ?: 0L

    val techId: Long
        get() = tech?.id ?: 0L

    var progressBarVisible by bindableProperty(false)

    /**
     * Held weakly, so every interactor call uses ?. and is skipped once the interactor is gone.
     */
    var interactor by weak<RateInteractor>()


    /**
     * The client overload never sets tech, so addTechToFavorites returns early afterwards.
     */
    fun initWith(user: Client, job: Job) = user.run {
        this@RateViewModel.job = job
        userName = name
        imageUri = avatar.remoteUrl.orEmpty()
    }


    fun addTechToFavorites() {
        val techValue = tech ?: return

        // doOnEvent fires on both success and error, so the button is enabled again either way.
        disposable += apiRepository.addTechToFavorites(techId)
                .doOnSubscribe { addTechToFavoritesEnabled = false }
                .doOnEvent { addTechToFavoritesEnabled = true }
                .subscribe({
                    isTechnicianFavorite = true
                    toast(strRes(R.string.addTechToFavoritesSuccessMessage))
                    Amplitude.logFavoriteTechAdded(techValue)
                }, ::showErrorMessage)
    }


    fun removeTechFromFavorites() {
        disposable += apiRepository.deleteTechFromFavorites(techId)
                .doOnSubscribe { removeTechFromFavoritesEnabled = false }
                .doOnEvent { removeTechFromFavoritesEnabled = true }
                .subscribe({
                    isTechnicianFavorite = false
                    toast(strRes(R.string.removeTechFromFavoritesSuccessMessage))
                }, ::showErrorMessage)
    }

    fun submitRating() {
        // A user build marks the job DONE, any other build TECHNICIAN_DONE; only DONE leads on to
        // the app-rating check.
        val status = if (isUserBuild) JobStatus.DONE else JobStatus.TECHNICIAN_DONE

        disposable += apiRepository.reportJobStatus(jobId, status, Rating(rate, comment))
                .attachInProgressIndicator(::progressBarVisible)
                .toMaybe()
                .subscribe({
                    if (isUserBuild) Amplitude.logRatesOrder(job!!, rate)

                    if (status == JobStatus.DONE) rateAppIfNeeded()
                    else interactor?.finish()
                }, ::showErrorMessage)

        // Runs right after subscribing, without waiting for the status report to succeed.
        notificationInteractor.cancelNotification(jobId)
    }

    /**
     * Vendor name and logo take precedence over the technician's own, e.g. a null vendor shows
     * techName and imageUrl.
     */
    fun initWith(tech: Assignee, vendor: VendorShort?, job: Job, isTechFavorite: Boolean) {
        this@RateViewModel.job = job
        isVendorTechnician = tech.isVendorTechnician()
        userName = vendor?.name ?: tech.techName
        imageUri = vendor?.logoUrl ?: tech.imageUrl
        this@RateViewModel.tech = tech
        isTechnicianFavorite = isTechFavorite
        isVendorTechnician = tech.isVendorTechnician()
    }

    /**
     * Every outcome ends in finish: right away, after the rate-app dialog's callback, or on error.
     */
    private fun rateAppIfNeeded() {
        disposable += apiRepository.getShowRateApp()
                .attachInProgressIndicator(::progressBarVisible)
                .toMaybe()
                .subscribe({ showRateApp ->
                    if (showRateApp) interactor?.showRateAppDialog({
                        interactor?.finish()
                    })
                    else interactor?.finish()
                }, { interactor?.finish() })
    }

    private fun showErrorMessage(throwable: Throwable) {
        interactor?.showErrorSnackbar(throwable)
    }

    /**
     * Reported by the image loader; a failed load leaves hasAvatar false.
     */
    fun onAvatarLoadingFinished(isSuccess: Boolean) {
        hasAvatar = isSuccess
    }

    fun onBackPressed() {
        interactor?.onBackPressed()
    }
}

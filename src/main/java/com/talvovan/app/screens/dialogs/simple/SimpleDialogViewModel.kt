/*
 * Builds the contents of one reusable dialog and forwards its button presses. `init` must be
 * called first. It stores a weakly held interactor and a `DialogState`, then fills the bindable
 * title, text, subtitle, image, padding and button fields for that state, using an optional `Job`,
 * the current user and optional custom strings. A custom title replaces the state's title at the
 * end. `okClick` later reads the stored state to decide which interactor calls to make, and fields
 * a state does not write keep their initial or earlier values.
 */
package com.talvovan.app.screens.dialogs.simple

import com.github.brilelio.bindable_property.bindableProperty
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.credentials.ICredentialsManager
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Job
import com.talvovan.app.utils.weak

/**
 * The credentials manager defaults to the shared instance from the credentials package and
 * supplies the user's name, address, avatar URL and notification flag for the states that show the
 * user.
 */
class SimpleDialogViewModel(
    private val credentialsManager: ICredentialsManager = com.talvovan.app.credentials.credentialsManager
) : BaseViewModel() {

    /**
     * Delegated to `weak()`; every call on it goes through `?.`, so clicks do nothing while it is
     * null, including before `init` runs.
     */
    private var interactor: SimpleDialogInteractor? by weak()

    var title by bindableProperty("")
    var text by bindableProperty("")
    var subtitle by bindableProperty("")
    /**
     * Two image sources: `imageId` is a drawable resource, while `imageUri` is only ever set from
     * the user's avatar URL in `setAvatarOrPlaceholder`.
     */
    var imageId by bindableProperty(0)
    var imageUri by bindableProperty("")
    /**
     * Starts true and is changed only by `onAvatarLoadingFinished`.
     */
    var showImagePlaceholder by bindableProperty(true)
        private set
    var subtitleCaps by bindableProperty(false)
        private set
    var cancelButtonVisibility by bindableProperty(false)
        private set
    var subtitleColor by bindableProperty(getColor(R.color.grey600))
        private set
    var buttonText by bindableProperty(strRes(R.string.dialogButtonOk))
        private set
    var cancelButtonText by bindableProperty(strRes(R.string.dialogActionCancel))
        private set
    /**
     * Stays `USER_JOB_PENDING` until `init` overwrites it; `okClick` branches on it.
     */
    var dialogState by bindableProperty(DialogState.USER_JOB_PENDING)
        private set
    var useSmallPadding by bindableProperty(false)

    /**
     * Sets the person icon first so an image exists even without an avatar; `imageUri` is replaced
     * only when the user, avatar and URL are all non-null and the URL is not blank, otherwise it
     * keeps its previous value.
     */
    private fun setAvatarOrPlaceholder() {
        imageId = R.drawable.ic_person_accent
        credentialsManager.user?.avatar?.remoteUrl?.let { avatarUrl ->
            if (avatarUrl.isNotBlank()) imageUri = avatarUrl
        }
    }

    /**
     * States that use `job!!` throw a `NullPointerException` when `job` is null; only
     * `TECH_JOB_ACCEPTED` and `TECH_DATE_CHANGED` check for null, and they leave the date text
     * unchanged when it is missing. `customMessage` is read only by `PAYMENT_FAILURE` and
     * `SYSTEM_NOTICE`.
     */
    fun init(
        interactor: SimpleDialogInteractor,
        dialogState: DialogState,
        job: Job?,
        customTitle: String? = null,
        customMessage: String? = null,
    ) {
        this.interactor = interactor
        // Kept so that `okClick` can choose its behaviour after the dialog is shown.
        this.dialogState = dialogState

        // Any state not listed falls into the empty else branch and leaves every field as it was.
        when (dialogState) {
            DialogState.USER_JOB_PENDING -> {
                imageId = R.drawable.ic_dialog_pending
                title = strRes(R.string.dialogTitlePending)
                text = strRes(R.string.dialogTextPending)
                subtitle = job!!.service.name
            }

            DialogState.USER_JOB_POSTED -> {
                title = strRes(R.string.dialogTitleJobPosted)
                text = strRes(R.string.dialogTextJobPosted)
                // After `job!!` the compiler smart-casts `job` to non-null, so the next line reads
                // `job.service` without another check.
                subtitle = job!!.service.name
                imageId = job.service.iconId
            }

            DialogState.USER_FOLLOW_UP_REQUESTED -> {
                title = strRes(R.string.followUpAddNoteScreenRequestSentOkTitle)
                text = strRes(R.string.followUpAddNoteScreenRequestSentOkMessage)
                // This state leaves subtitle untouched.
                imageId = job!!.service.iconId
            }

            DialogState.TECH_JOB_CANCELED -> {
                title = strRes(R.string.dialogTitleJobCanceled)
                text = strRes(R.string.dialogTextJobCanceled)
                subtitle = job!!.service.name
                imageId = R.drawable.ic_dialog_ok
            }

            DialogState.TECH_JOB_ACCEPTED -> {
                title = strRes(R.string.dialogTitleJobAccepted)
                if (job != null) {
                    // ASAP jobs show only the date of `scheduledTime`, e.g. "March 5" after the
                    // starts-on prefix; other jobs use `scheduledTimeCombined` with 12-hour time
                    // and an AM/PM marker, e.g. "March 5 02:30 PM".
                    val date = if (job.asap) {
                        "${strRes(R.string.dialogTextJobAcceptedStartsOn)} ${
                            job.scheduledTime.toString(
                                "MMMM d"
                            )
                        }"
                    } else "${strRes(R.string.dialogTextJobAcceptedStartsOn)} ${
                        job.scheduledTimeCombined.toString(
                            "MMMM d hh:mm a"
                        )
                    }"
                    text = date
                }
                imageId = R.drawable.ic_dialog_ok
            }

            DialogState.USER_REGISTERED -> {
                // Without a user the title is empty; the subtitle is likewise empty when the user
                // or the address is null.
                title = credentialsManager.user?.name.orEmpty()
                text = strRes(R.string.dialogTextRegistration)
                subtitle = credentialsManager.user?.address?.areaOrNeighborhoodName().orEmpty()
                setAvatarOrPlaceholder()
            }

            DialogState.TECH_FEE_ADDED -> {
                title = strRes(R.string.additionalFeeScreenFeeAddedDialogTitle)
                text = strRes(R.string.additionalFeeScreenFeeAddedDialogSubTitle)
                subtitle = job!!.service.name
                imageId = job.service.iconId
            }

            DialogState.TECH_FEE_UPDATED -> {
                title = strRes(R.string.additionalFeeScreenFeeUpdatedDialogTitle)
                text = strRes(R.string.additionalFeeScreenFeeUpdatedDialogMessage)
                subtitle = job!!.service.name
                imageId = job.service.iconId
            }

            DialogState.TECH_FEE_UPDATE_REQUEST_CREATED -> {
                title = strRes(R.string.additionalFeeEditRequestCreatedDialogTitle)
                text = strRes(R.string.additionalFeeEditRequestCreatedDialogMessage)
                subtitle = job!!.service.name
                imageId = job.service.iconId
            }

            DialogState.PAYMENT_TYPE_CHANGE_REQUESTED -> {
                title = strRes(R.string.paymentMethodChangeRequestedDialogTitle)
                text = strRes(R.string.paymentMethodChangeRequestedDialogMessage)
                subtitle = ""
                imageId = job!!.service.iconId
            }

            DialogState.TECH_STATUS_CHANGED -> {
                title = credentialsManager.user?.name.orEmpty()
                // Text and subtitle both pick their online or offline string from the same
                // `isNotificationsEnabled` flag.
                text = if (credentialsManager.isNotificationsEnabled) strRes(R.string.onlineSwitchToggleAlertOnline) else strRes(
                    R.string.onlineSwitchToggleAlertOffline
                )
                subtitle =
                    if (credentialsManager.isNotificationsEnabled) strRes(R.string.techNotificationsOnline) else strRes(
                        R.string.techNotificationsOffline
                    )
                // The only state that capitalises the subtitle and changes its colour.
                subtitleCaps = true
                subtitleColor = getColor(R.color.colorAccent)
                setAvatarOrPlaceholder()
            }

            DialogState.PROFILE_UPDATED -> {
                title = strRes(R.string.profileScreenTitle)
                text = strRes(R.string.profileScreenUpdateSuccessMessage)
                imageId = R.drawable.ic_dialog_ok
            }

            DialogState.REQUIRED_APP_UPDATE -> {
                title = strRes(R.string.requiredAppUpdateDialogTitle)
                text = strRes(R.string.requiredAppUpdateDialogText)
                imageId = R.drawable.ic_update_app
                // `okClick` also sends this state to the store, after the normal ok callback.
                buttonText = strRes(R.string.requiredAppUpdateDialogButtonText)
            }

            DialogState.REMOVE_SPECIALIZATION_REQUEST -> {
                // The removal-request states show a cancel button and use small padding around the
                // logo image.
                cancelButtonVisibility = true
                title = strRes(R.string.editSpecializationsCancelButtonTitle)
                text = strRes(R.string.editSpecializationsCancelPreviousRequestAlertMessage)
                imageId = R.drawable.ic_logo_text_accent
                useSmallPadding = true
            }

            DialogState.REMOVE_PROFILE_REQUEST -> {
                cancelButtonVisibility = true
                title = strRes(R.string.profileCancelRequestDialogTitle)
                text = strRes(R.string.profileCancelRequestDialogMessage)
                imageId = R.drawable.ic_logo_text_accent
                useSmallPadding = true
            }

            DialogState.PROFILE_REQUEST_SENT -> {
                title = strRes(R.string.profileRequestSentDialogTitle)
                text = strRes(R.string.profileRequestSentDialogMessage)
                imageId = R.drawable.ic_dialog_ok
            }

            DialogState.TECH_DATE_CHANGED -> {
                title = strRes(R.string.jobDetailsNewDateTitle)
                buttonText = strRes(R.string.dialogActionAccept)
                cancelButtonVisibility = true
                if (job != null) {
                    // Same date rules as `TECH_JOB_ACCEPTED` but without the starts-on prefix; the
                    // icon is set only when a job is given.
                    val date = if (job.asap) job.scheduledTime.toString("MMMM d")
                    else job.scheduledTimeCombined.toString("MMMM d hh:mm a")
                    text = date
                    imageId = job.service.iconId
                }
            }

            DialogState.PAYMENT_FAILURE -> {
                title = strRes(R.string.paymentOptionDisabledCommonAlertTitle)
                // A null message leaves the dialog body empty.
                text = customMessage.orEmpty()
                imageId = R.drawable.ic_dialog_cancel
                buttonText = strRes(R.string.dialogButtonOk)
            }

            DialogState.REFERRAL_WELCOME -> {
                title = strRes(R.string.referralWelcomeDialogTitle)
                text = strRes(R.string.referralWelcomeDialogMessage)
                imageId = R.drawable.ic_logo_text_accent
                useSmallPadding = true
                buttonText = strRes(R.string.referralWelcomeDialogButtonTitle)
            }

            DialogState.SYSTEM_NOTICE -> {
                title = strRes(R.string.systemsNoticePopupTitle)
                text = customMessage.orEmpty()
                imageId = R.drawable.ic_logo_text_accent
                useSmallPadding = true
                buttonText = strRes(R.string.dialogButtonOk)
            }

            DialogState.LOCALE_REGION_FETCH_FAIL -> {
                title = strRes(R.string.regionFetchErrorDialogTitle)
                text = strRes(R.string.regionFetchErrorDialogMessage)
                imageId = R.drawable.ic_logo_text_accent
                useSmallPadding = true
                buttonText = strRes(R.string.regionFetchErrorDialogButtonTitle)
                cancelButtonVisibility = true
            }

            DialogState.OFFER_NOT_AVAILABLE -> {
                title = strRes(R.string.offerUnavailableDialogTitle)
                text = strRes(R.string.offerUnavailableDialogMessage)
                imageId = R.drawable.ic_dialog_offers
                buttonText = strRes(R.string.offerUnavailableDialogButton)
                // Written as false here even though false is its initial value.
                cancelButtonVisibility = false
            }

            DialogState.OFFER_EXPIRED -> {
                title = strRes(R.string.offerExpiredDialogTitle)
                text = strRes(R.string.offerExpiredDialogMessage)
                imageId = R.drawable.ic_dialog_offers
                buttonText = strRes(R.string.offerExpiredDialogButton)
                cancelButtonVisibility = false
            }

            else -> {}
        }
        // Runs after the when, so a custom title overrides the state's title, including the user's
        // name in `USER_REGISTERED`.
        customTitle?.let { title = it }
    }

    /**
     * For `REQUIRED_APP_UPDATE` the interactor gets `okClick` and then `goToPlayStore`, in that
     * order; every other state gets only `okClick`.
     */
    fun okClick() {
        when (dialogState) {
            DialogState.REQUIRED_APP_UPDATE -> {
                interactor?.okClick()
                interactor?.goToPlayStore()
            }

            else -> interactor?.okClick()
        }
    }

    /**
     * Forwards only `cancel()`; the interactor's `okClick` is not called.
     */
    fun okClickCancel() {
        interactor?.cancel()
    }

    fun onAvatarLoadingFinished(success: Boolean) {
        // The placeholder is hidden on success and shown on failure, e.g. `success = true` sets it
        // to false.
        showImagePlaceholder = success.not()
    }
}

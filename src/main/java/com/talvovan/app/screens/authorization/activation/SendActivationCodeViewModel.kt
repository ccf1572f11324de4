/*
 * Drives a confirmation-code screen that requests a code by SMS, email or call, either to activate
 * an account or to recover a password, and then submits the code the user types. `init` must run
 * first, because it fills the lateinit fields that every getter and request reads. Results go back
 * to a weakly held interactor. Bindable properties feed the UI, and each Rx subscription goes into
 * the base class's `disposable`. `requestConfirmationCode` resets the resend state and starts a
 * one-minute timer that re-enables resend and support. For SMS and call it also starts a 500 ms
 * countdown whose value is printed into hint text 2.
 */
package com.talvovan.app.screens.authorization.activation

import android.widget.Toast
import com.talvovan.app.App
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.async
import com.talvovan.app.ext.coloredSpannable
import com.talvovan.app.ext.formatPhoneNumber
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.removePhoneCodeFormatting
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.wrapAsLtrEmbed
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.user_prefs.UserPrefs
import com.talvovan.app.utils.CountryUtils
import com.talvovan.app.utils.UserUtil
import com.talvovan.app.utils.analytics.Amplitude
import com.talvovan.app.utils.analytics.Analytics
import com.talvovan.app.utils.weak

import io.reactivex.Single

import java.util.concurrent.TimeUnit


import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

import timber.log.Timber
import com.github.brilelio.bindable_property.bindableProperty

class SendActivationCodeViewModel : BaseViewModel() {
    /**
     * Held weakly, so callers use `?.` and a result that arrives after the interactor is gone is
     * silently dropped.
     */
    private var interactor: SendActivationCodeInteractor? by weak()

    /**
     * These three fields are set only in `init`; reading any of them earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var confirmationCodeType: ConfirmationCodeType
    lateinit var deliveryTarget: String
    lateinit var deliveryMethod: CodeDeliveryMethod
    /**
     * The countdown derives the remaining time from this wall-clock start, not by decrementing, so
     * late ticks cannot make it drift.
     */
    private var lastCodeRequestTime: DateTime? = null
    /**
     * Prints minutes and seconds as two digits each, zeros included. For example, Period(65000)
     * gives "01:05". Hours and milliseconds are never printed, which fits a timeout of at most one
     * minute.
     */
    private val timeoutFormatter: PeriodFormatter = PeriodFormatterBuilder()
        .printZeroAlways()
        .minimumPrintedDigits(2)
        .appendMinutes()
        .appendSeparator(":")
        .appendSeconds()
        .toFormatter()

    /**
     * Submit is enabled exactly when the code is non-empty, so clearing the field disables it
     * again.
     */
    var activationCode: String by bindableProperty("", onChange = { submitEnabled = it.isNotEmpty() })
    var submitEnabled by bindableProperty(false)
    var resendEnabled by bindableProperty(false)
    var contactSupportShown by bindableProperty(false)
    var progressBarVisible by bindableProperty(false)
    var resendTimeoutRemainingMillies by bindableProperty(CODE_REQUEST_TIMEOUT_MILLIES)

    /**
     * For account activation the server call uses the stored user id, so `deliveryTarget` only
     * affects hint text there and may stay empty.
     */
    fun init(
        interactor: SendActivationCodeInteractor,
        confirmationCodeType: ConfirmationCodeType,
        deliveryTarget: String = "",
        deliveryMethod: CodeDeliveryMethod,
    ) {
        this.interactor = interactor
        this.confirmationCodeType = confirmationCodeType
        this.deliveryTarget = deliveryTarget
        this.deliveryMethod = deliveryMethod

        // If the account is already activated, just upload the avatar if any and finish
        if (confirmationCodeType == ConfirmationCodeType.ACCOUNT_ACTIVATION_CODE
            && credentialsManager.isActivated
        ) {
            uploadPendingAvatar()
            // Uses the parameter rather than the weak field, so this call happens even if the weak
            // reference has already cleared.
            interactor.onActivationCodeVerified(true)
        }
        // Otherwise request the confirmation code
        else {
            requestConfirmationCode()
        }
    }

    fun getInputHintText(): CharSequence {
        // Account activation always shows the SMS placeholder, whatever the delivery method.
        return if (confirmationCodeType == ConfirmationCodeType.ACCOUNT_ACTIVATION_CODE) {
            strRes(R.string.phoneDataSmsCodePlaceholder)
        } else when (deliveryMethod) {
            CodeDeliveryMethod.SMS ->
                strRes(R.string.phoneDataSmsCodePlaceholder)
            CodeDeliveryMethod.EMAIL ->
                strRes(R.string.phoneDataEmailCodePlaceholder)
            CodeDeliveryMethod.CALL_ME ->
                strRes(R.string.phoneDataCallMeCodePlaceholder)
        }
    }

    fun getHintText1(): CharSequence = makeHintText1()
    fun getHintText2(): CharSequence = makeHintText2()

    fun getResendButtonText(): CharSequence = when (deliveryMethod) {
        CodeDeliveryMethod.SMS -> strRes(R.string.phoneDataSmsCodeResetButtonTitle)
        CodeDeliveryMethod.EMAIL -> strRes(R.string.phoneDataSmsCodeResetButtonTitle)
        CodeDeliveryMethod.CALL_ME -> strRes(R.string.phoneDataCallAgainButtonTitle)
    }

    fun sendCode() {
        // Blocks a second submit while the request runs; only the failure paths turn it back on,
        // since success leaves the screen.
        submitEnabled = false
        when (confirmationCodeType) {
            ConfirmationCodeType.ACCOUNT_ACTIVATION_CODE -> {
                activateAccount()
            }
            ConfirmationCodeType.PASSWORD_RECOVERY_CODE -> {
                getTokenForPasswordRecovery()
            }
        }
    }

    /**
     * Send the activation code to account activation
     */
    private fun activateAccount() {
        // Requires `credentialsManager.userId` to be set. The pending avatar is uploaded and its
        // stored URI cleared in `doOnSuccess`, before the subscriber reports success to the
        // interactor.
        disposable.add(
            credentialsManager.activateAccount(
                credentialsManager.userId!!,
                activationCode,
            ).doOnSuccess {
                uploadPendingAvatar()
                UserPrefs.clearPendingAvatarUri()
            }
                .async().attachInProgressIndicator(::progressBarVisible)
                .subscribe({
                    interactor?.onActivationCodeVerified(true)
                }, {
                    Timber.d(it)
                    submitEnabled = true
                    showErrorMessage(it)
                })
        )
    }

    /**
     * Sends the entered code to get a token
     * for password recovery
     */
    private fun getTokenForPasswordRecovery() {
        // Phone targets (SMS, call) have their code formatting stripped before sending, while an
        // email target goes as typed. On success the returned token is passed on to the
        // interactor.
        val restorePasswordToken = when (deliveryMethod) {
            CodeDeliveryMethod.SMS -> ApiRepository.getRestorePasswordToken(
                deliveryTarget.removePhoneCodeFormatting(),
                activationCode,
            )
            CodeDeliveryMethod.EMAIL -> ApiRepository.getRestorePasswordTokenEmail(
                deliveryTarget,
                activationCode,
            )
            CodeDeliveryMethod.CALL_ME -> ApiRepository.getRestorePasswordTokenCall(
                deliveryTarget.removePhoneCodeFormatting(),
                activationCode,
            )
        }
        disposable.add(
            restorePasswordToken.async().attachInProgressIndicator(::progressBarVisible)
                .subscribe({
                    interactor?.onActivationCodeVerified(true, it.token)
                }, {
                    Timber.d(it)
                    submitEnabled = true
                    showErrorMessage(it)
                })
        )
    }

    /**
     * For the cases when user cannot receive the code any longer.
     * Is here to let us suggest the user to call technical support.
     */
    fun contactSupport() {
        // User builds use the stored region; other builds guess the country. The result decides
        // between opening an email app and calling support.
        val countryCode = if (isUserBuild()) {
            RegionPrefs.countryCode
        } else {
            CountryUtils.guessCurrentCountryCode()
        }
        if (countryCode == "" || countryCode == "") {
            interactor?.openEmailApp()
            return
        }
        interactor?.callSupport()
    }

    /**
     * The same as close press
     */
    fun close() {
        // Shows the failure toast, then reports an unsuccessful verification so the interactor can
        // leave the screen.
        Toast.makeText(App.app, strRes(R.string.registrationAccountActivationFailed), Toast.LENGTH_LONG).show()
        interactor?.onActivationCodeVerified(false)
    }

    /**
     * Requests a confirmation code from the server and starts the resend timeout
     */
    fun requestConfirmationCode() {
        // Must run before `resendEnabled` is reset below, because `sendAnalyticsEvent` reads it to
        // tell a first send from a resend. Moved later, every request would be logged as a first
        // send.
        sendAnalyticsEvent()

        resendEnabled = false
        contactSupportShown = false
        when (confirmationCodeType) {
            ConfirmationCodeType.ACCOUNT_ACTIVATION_CODE -> {
                requestAccountActivationCode()
            }
            ConfirmationCodeType.PASSWORD_RECOVERY_CODE -> {
                requestPasswordRecoveryCode()
            }
        }

        // The start time is taken when the request is issued, not when it answers, so the
        // countdown runs even if the request fails.
        lastCodeRequestTime = DateTime()
        resendTimeoutRemainingMillies = CODE_REQUEST_TIMEOUT_MILLIES
        // Email gets no countdown because its hint text 2 shows no time.
        if (deliveryMethod == CodeDeliveryMethod.CALL_ME ||
            deliveryMethod == CodeDeliveryMethod.SMS
        ) {
            scheduleTimeoutCountdownTimer()
        }
        // This timer runs separately from the countdown. After 60,000 ms it unlocks resend and the
        // support option, even for email.
        disposable.add(
            Single.timer(CODE_REQUEST_TIMEOUT_MILLIES, TimeUnit.MILLISECONDS)
                .subscribe({
                    resendEnabled = true
                    contactSupportShown = true
                }, {
                    Timber.e(it)
                })
        )
    }

    private val codeSentMessage: String
        get() = when (deliveryMethod) {
            CodeDeliveryMethod.SMS -> strRes(R.string.phoneDataSmsCodeSent)
            CodeDeliveryMethod.EMAIL -> strRes(R.string.phoneDataEmailCodeSent)
            CodeDeliveryMethod.CALL_ME -> strRes(R.string.phoneDataCallRequestSent)
        }

    /**
     * Like `activateAccount`, this needs a non-null user id.
     */
    private fun requestAccountActivationCode() {
        disposable.add(
            ApiRepository
                .requestActivationCode(credentialsManager.userId!!)
                .async().attachInProgressIndicator(::progressBarVisible)
                .subscribe({
                    Toast.makeText(App.app, codeSentMessage, Toast.LENGTH_LONG).show()
                }, {
                    Timber.d(it)
                    showErrorMessage(it)
                })
        )
    }

    private fun requestPasswordRecoveryCode() {
        val request = when (deliveryMethod) {
            CodeDeliveryMethod.SMS -> ApiRepository
                .requestRestorePasswordCode(deliveryTarget.removePhoneCodeFormatting())
            CodeDeliveryMethod.EMAIL -> ApiRepository
                .requestRestorePasswordCodeEmail(deliveryTarget)
            CodeDeliveryMethod.CALL_ME -> ApiRepository
                .requestRestorePasswordCodeCall(deliveryTarget.removePhoneCodeFormatting())
        }
        disposable.add(
            request.async().attachInProgressIndicator(::progressBarVisible)
                .subscribe({
                    Toast.makeText(App.app, codeSentMessage, Toast.LENGTH_LONG).show()
                }, {
                    Timber.d(it)
                    showErrorMessage(it)
                })
        )
    }

    /**
     * Adjusts hint text 1 content to the preferred delivery method
     */
    private fun makeHintText1(): CharSequence {
        val formattedTarget =
            when (deliveryMethod) {
                // Spaces are removed from the formatted phone number. The LTR embed below keeps a
                // number or address reading left-to-right inside right-to-left text.
                CodeDeliveryMethod.SMS -> deliveryTarget.formatPhoneNumber().replace(" ", "")
                CodeDeliveryMethod.EMAIL -> deliveryTarget
                CodeDeliveryMethod.CALL_ME -> deliveryTarget.formatPhoneNumber().replace(" ", "")
            }.wrapAsLtrEmbed()
        // The activation title takes no argument, so the target is not in it. In that case
        // `indexOf` below returns -1 and the text comes back uncolored.
        val text = if (confirmationCodeType == ConfirmationCodeType.ACCOUNT_ACTIVATION_CODE) {
            strRes(R.string.phoneDataSmsCodeHintTitle)
        } else when (deliveryMethod) {
            CodeDeliveryMethod.SMS ->
                strRes(R.string.phoneDataPhoneCodeHintTitle, formattedTarget)
            CodeDeliveryMethod.EMAIL ->
                strRes(R.string.phoneDataEmailCodeHintTitle, formattedTarget)
            CodeDeliveryMethod.CALL_ME ->
                strRes(R.string.phoneDataCallMeCodeHintTitle, formattedTarget)
        }
        // Only the first occurrence of the target is colored with the accent color; the range ends
        // at start plus the target's length.
        val nsteStart = text.indexOf(formattedTarget)
        if (nsteStart == -1) {
            return text
        }
        val nsteEnd = nsteStart + formattedTarget.length
        return coloredSpannable(text, getColor(R.color.colorAccent), nsteStart, nsteEnd, false)
    }

    /**
     * Adjusts hint text 2 content to the preferred delivery method
     */
    private fun makeHintText2(): CharSequence =
        if (confirmationCodeType == ConfirmationCodeType.ACCOUNT_ACTIVATION_CODE) {
            strRes(R.string.phoneDataSmsCodeHintSubtitle)
        } else when (deliveryMethod) {
            CodeDeliveryMethod.SMS -> {
                // Example: 42,500 ms remaining gives 0 minutes, 42 seconds and 500 ms, printed as
                // "00:42". The string is built on each call, so the view must ask again whenever
                // `resendTimeoutRemainingMillies` changes.
                val timeString = timeoutFormatter.print(Period(resendTimeoutRemainingMillies))
                strRes(R.string.phoneDataSmsSendTimeoutTitle, timeString)
            }
            CodeDeliveryMethod.EMAIL ->
                strRes(R.string.phoneDataEmailCodeHintTimeDeliveryTitle)
            CodeDeliveryMethod.CALL_ME -> {
                val timeString = timeoutFormatter.print(Period(resendTimeoutRemainingMillies))
                strRes(R.string.phoneDataCallMeCallTimeoutTitle, timeString)
            }
        }

    /**
     * Sends the analytics events for the code request.
     */
    private fun sendAnalyticsEvent() {
        // `resendEnabled` is still true when this is called from a resend, which selects the
        // "again" event names. Email logs nothing here, but password recovery by email still
        // reaches Amplitude.
        val analyticsEvent = when (deliveryMethod) {
            CodeDeliveryMethod.SMS -> if (resendEnabled) "resend_sms" else "send_sms"
            CodeDeliveryMethod.EMAIL -> null
            CodeDeliveryMethod.CALL_ME ->
                if (resendEnabled) "request_call_me_code_again" else "request_call_me_code"
        }
        if (analyticsEvent != null) {
            Analytics.logEvent(analyticsEvent)
        }
        if (confirmationCodeType == ConfirmationCodeType.PASSWORD_RECOVERY_CODE) {
            Amplitude.logRequestsPassword(deliveryMethod.methodName)
        }
    }

    /**
     * Updates the timeout countdown value
     */
    private fun scheduleTimeoutCountdownTimer() {
        // Each cycle waits 500 ms, emits, and runs the update in the subscriber. Only then does
        // `repeatUntil` check whether to stop, so the tick that clamps the value to 0 is the last
        // one, roughly 120 ticks after a request.
        disposable.add(
            Single.timer(500, TimeUnit.MILLISECONDS)
                .repeatUntil {
                    lastCodeRequestTime == null || resendTimeoutRemainingMillies <= 0
                }
                .subscribe({
                    // Update the timeout counter value
                    lastCodeRequestTime?.let { codeRequestTime ->
                        val timeElapsedMillies = DateTime().millis - codeRequestTime.millis
                        // Example: 12,300 ms after the request, 60,000 − 12,300 = 47,700 ms
                        // remain; any negative result is clamped to 0.
                        val remainderMillis = CODE_REQUEST_TIMEOUT_MILLIES - timeElapsedMillies
                        if (remainderMillis < 0) {
                            resendTimeoutRemainingMillies = 0
                        } else {
                            resendTimeoutRemainingMillies = remainderMillis
                        }
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun showErrorMessage(throwable: Throwable) {
        // Forwarded only if the interactor still exists; otherwise the error is dropped.
        interactor?.showError(throwable)
    }

    /**
     * If user changed avatar before activation, uploads it automatically after activation
     */
    private fun uploadPendingAvatar() {
        // Called both from `init` for an account that is already activated and after a successful
        // activation.
        UserUtil.uploadPendingAvatar()
    }

    companion object {
        /**
         * One value, 60,000 ms, is shared by the initial countdown value, the resend timer and the
         * countdown arithmetic.
         */
        private const val CODE_REQUEST_TIMEOUT_MILLIES = 1 * 60 * 1000L // 1 minute
    }
}

/*
 * Hosts the sign-in, registration and account-activation screens in one container and routes the
 * outcome either back to a caller or onward to other screens. The companion builds launch intents,
 * and the starting state picks the first fragment. The fragments call back through the two
 * interactor interfaces to move between screens and to report results. On technician builds,
 * finishing starts the main or onboarding screen; otherwise it returns an IS_ACTIVE result to the
 * caller. Referral dialogs are shown at most once, gated by flags in GeneralPrefs that are cleared
 * before each dialog opens.
 */
package com.talvovan.app.screens.authorization

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.talvovan.app.R
import com.talvovan.app.base.BaseActivity
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.isTechnicianBuild
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.startForResult
import com.talvovan.app.model.Address
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.screens.authorization.activation.ConfirmationCodeType
import com.talvovan.app.screens.authorization.activation.SendActivationCodeFragment
import com.talvovan.app.screens.authorization.activation.SendActivationCodeInteractor
import com.talvovan.app.screens.authorization.sign_in.SignInFragment
import com.talvovan.app.screens.authorization.sign_in.SignInViewModel
import com.talvovan.app.screens.dialogs.showReferralsNotAvailableDialog
import com.talvovan.app.screens.dialogs.simple.DialogState
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.screens.onboarding.OnboardingActivity
import com.talvovan.app.screens.password.recover_password.RecoverPasswordActivity
import com.talvovan.app.screens.profile.ProfileActionType
import com.talvovan.app.screens.profile.ProfileFragment
import com.talvovan.app.utils.CountryUtils
import com.talvovan.app.utils.UserUtil
import com.talvovan.app.utils.dialSupport
import com.talvovan.app.utils.hideKeyboard
import com.talvovan.app.utils.openEmailApp

import io.reactivex.Maybe

import java.util.ArrayList

class AuthorizationActivity : BaseActivity(R.layout.activity_authorization), AuthorizationInteractor, SendActivationCodeInteractor {

    companion object {

        /**
         * Extra keys; IS_ACTIVE is also the result key that finishWithResult writes and
         * startForResult reads back.
         */
        const val EXTRA_ADDRESS = "EXTRA_ADDRESS"
        const val EXTRA_STATE = "EXTRA_STATE"
        const val EXTRA_FLOW = "EXTRA_FLOW"
        const val IS_ACTIVE = "IS_ACTIVE"

        /**
         * Logged in but not yet activated resumes at ACTIVATE; every other combination, including
         * logged out, starts at SIGN_IN.
         */
        private fun getAppropriateState(): AuthorizationState {
            return if (credentialsManager.isLoggedIn && !credentialsManager.isActivated) {
                AuthorizationState.ACTIVATE
            }
            else {
                AuthorizationState.SIGN_IN
            }
        }

        fun intent(ctx: Context, address: Address? = null, state: AuthorizationState, flow: SignInViewModel.Flow): Intent
            = Intent(ctx, AuthorizationActivity::class.java).apply {
                address?.let {
                    putExtra(EXTRA_ADDRESS, address)
                }
                putExtra(EXTRA_STATE, state)
                putExtra(EXTRA_FLOW, flow)
        }

        /**
         * Technician builds get a single intent that clears the task and leaves sign-in as its
         * root. Other builds get the main screen with the task cleared, followed by the sign-in
         * screen.
         */
        fun logoutIntents(context: Context): Array<Intent> {
            val intents = ArrayList<Intent>()
            if (isTechnicianBuild()) {
                intents.add(intent(context, null, AuthorizationState.SIGN_IN, SignInViewModel.Flow.OTHER).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            } else {
                intents.add(MainActivity.intent(context).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                intents.add(intent(context, null, AuthorizationState.SIGN_IN, SignInViewModel.Flow.OTHER))
            }
            return intents.toTypedArray()
        }

        fun start(activity: Activity, address: Address? = null, state: AuthorizationState, flow: SignInViewModel.Flow) {
            activity.startActivity(intent(activity, address, state, flow))
        }

        /**
         * The default state is computed at call time, so it reflects the credentials at that
         * moment.
         */
        fun startForResult(
            activity: Activity,
            address: Address? = null,
            state: AuthorizationState = getAppropriateState(),
            flow: SignInViewModel.Flow
        ): Maybe<Any> = activity.startForResult<AuthorizationActivity, Any>(extras = Bundle().apply {
            address?.let { putParcelable(EXTRA_ADDRESS, it) }
            putSerializable(EXTRA_STATE, state)
            putSerializable(EXTRA_FLOW, flow)
        }, flags = null, errorOnCancel = false, resultKey = IS_ACTIVE)
    }

    /**
     * Created eagerly and reused by getFragment, so isVisible checks and back-stack pops act on
     * the same instances that were displayed.
     */
    private val signInFragment = SignInFragment()
    private val registerFragment = ProfileFragment.newInstance(ProfileActionType.CREATE)
    private val activateAccountFragment = SendActivationCodeFragment.newInstance(ConfirmationCodeType.ACCOUNT_ACTIVATION_CODE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the state extra is missing, setup stops here and no fragment is attached.
        if (!ensureExtras(EXTRA_STATE)) return
        val state = intent.getSerializableExtra(EXTRA_STATE) as AuthorizationState
        // The first screen is not added to the back stack, so pressing back from it leaves the
        // activity instead of showing an empty container.
        getFragment(state).replaceAndCommit(R.id.fragmentContainer, addToBackStack = false)
    }

    /**
     * The result code is RESULT_OK even when success is false; the outcome travels only in the
     * IS_ACTIVE extra.
     */
    private fun finishWithResult(success: Boolean) {
        val result = Intent().putExtra(IS_ACTIVE, success)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun getFragment(state: AuthorizationState): Fragment = when (state) {
        AuthorizationState.SIGN_IN -> signInFragment
        AuthorizationState.REGISTER -> registerFragment
        AuthorizationState.ACTIVATE -> activateAccountFragment
    }

    private fun showReferralDisabledAlert(onDismiss: () -> Unit) {
        GeneralPrefs.shouldShowReferralDisabledAlert = false
        showReferralsNotAvailableDialog(this, onDismiss = onDismiss)
    }

    /**
     * The welcome dialog takes precedence over the disabled alert. With neither flag set,
     * onDismiss runs immediately.
     */
    private fun showReferralInfoIfNeeded(onDismiss: () -> Unit) {
        when {
            GeneralPrefs.shouldShowReferralWelcomeDialog -> showReferralWelcomeDialog(onDismiss)
            GeneralPrefs.shouldShowReferralDisabledAlert -> showReferralDisabledAlert(onDismiss)
            else -> onDismiss()
        }
    }

    @SuppressLint("CheckResult")
    private fun showReferralWelcomeDialog(onDismiss: () -> Unit) {
        // The flag is cleared before the dialog opens, so it will not show again even if it is
        // dismissed early.
        GeneralPrefs.shouldShowReferralWelcomeDialog = false
        SimpleDialogActivity.displayForResult(this, DialogState.REFERRAL_WELCOME, null).subscribe { onDismiss() }
    }

    @SuppressLint("CheckResult")
    private fun showRegistrationCompleteDialog() {
        // The referral step and finish(true) run only on success; an error from the dialog ends
        // the chain without finishing.
        SimpleDialogActivity
            .displayForResult(this, DialogState.USER_REGISTERED)
            .subscribe({ showReferralInfoIfNeeded { finish(true) } }, { })
    }

    override fun activateAccount() {
        // An already activated account skips the code screen and goes straight to the verified
        // path using the stored access token; the !! requires that token to be present.
        if (credentialsManager.isActivated) {
            UserUtil.uploadPendingAvatar()
            onActivationCodeVerified(true, credentialsManager.accessToken!!)
        } else {
            // Added to the back stack, so onActivationCodeVerified can pop it off with
            // onBackPressed.
            getFragment(AuthorizationState.ACTIVATE).replaceAndCommit(R.id.fragmentContainer, addToBackStack = true)
        }
    }

    override fun callSupport() {
        AlertDialog.Builder(this)
            .setTitle(R.string.callSupportDialogTitle)
            .setMessage(CountryUtils.supportPhoneNumber())
            .setPositiveButton(R.string.callSupportDialogCallButtonTitle) { _, _ -> dialSupport() }
            .setNegativeButton(R.string.dialogActionCancel, null)
            .show()
    }

    override fun finish(isAuthorized: Boolean) {
        if (isTechnicianBuild()) {
            when {
                // Authorized with onboarding skipped opens the main screen and closes this one.
                // Authorized otherwise opens onboarding in a cleared task. Unauthorized closes the
                // whole affinity.
                isAuthorized && GeneralPrefs.shouldSkipOnboarding -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
                isAuthorized -> {
                    startActivity(Intent(this, OnboardingActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        putExtra("START_TUTORIAL", true)
                    })
                }
                else -> finishAffinity()
            }
        } else {
            finishWithResult(isAuthorized)
        }
    }

    override fun onActivationCodeVerified(success: Boolean, token: String) {
        // A null callingActivity means nobody waits for a result, so success is shown here rather
        // than returned.
        val startedForResult = callingActivity != null
        if (success && !startedForResult) {
            // Posting defers the work until the current callback finishes. Without a looper on
            // this thread, nothing happens.
            Handler(Looper.myLooper() ?: return).post {
                // Pops the activation screen off the back stack before the completion dialog
                // appears.
                if (activateAccountFragment.isVisible) onBackPressed()
                showRegistrationCompleteDialog()
            }
        } else {
            // Both failure and the for-result case end with the referral dialogs followed by a
            // result, even when success is false.
            showReferralInfoIfNeeded { finishWithResult(success) }
        }
    }

    override fun openEmailApp() {
        openEmailApp("help@support.example")
    }

    override fun showError(throwable: Throwable) {
        val view = findViewById<View>(R.id.fragmentContainer)!!
        // The keyboard is hidden first so it does not cover the snackbar.
        view.hideKeyboard()
        throwable.showAsSnackbar(view)
    }

    override fun getNameForAnalytics() = "authorization"

    override fun recoverPassword() {
        RecoverPasswordActivity.start(this)
    }

    override fun register(address: Address?) {
        getFragment(AuthorizationState.REGISTER).replaceAndCommit(R.id.fragmentContainer, true)
    }
}

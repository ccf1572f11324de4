/*
 * Hosts the main screens and decides which one shows first. On create it sends a user who is not
 * logged in to sign-in and closes itself; otherwise, on a fresh start, it opens the screen named
 * in the intent extra, or a default that depends on whether the user can accept jobs. Screen
 * requests go through the view model, which is handed this activity as its MainInteractor.
 * openScreen maps a MenuScreen to a fragment, puts it in the content container and passes toolbar
 * data back to the view model.
 */
package com.talvovan.app.screens.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import androidx.databinding.OnRebindCallback
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.databinding.ActivityMainBinding
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.screens.MenuScreen
import com.talvovan.app.screens.active_jobs.ActiveJobsFragment
import com.talvovan.app.screens.authorization.AuthorizationActivity
import com.talvovan.app.screens.authorization.AuthorizationState
import com.talvovan.app.screens.authorization.sign_in.SignInViewModel
import com.talvovan.app.screens.dialogs.simple.DialogState
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.history.HistoryFragment
import com.talvovan.app.screens.listed.ListedFragment
import com.talvovan.app.screens.profile.ProfileActionType
import com.talvovan.app.screens.profile.ProfileFragment
import com.talvovan.app.screens.scheduled_jobs.ScheduledJobsFragment
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.intentFor
import timber.log.Timber

class MainActivity : BaseBoundVmActivity<ActivityMainBinding, MainViewModel>(R.layout.activity_main, MainViewModel::class),
    AnkoLogger,
    MainInteractor {

  /**
   * These four fragments are built once on first use and reused on every switch, while the profile
   * fragment is rebuilt each time.
   */
  private val historyFragment by lazy { HistoryFragment() }
  private val activeJobsFragment by lazy { ActiveJobsFragment() }
  private val listedJobsFragment by lazy { ListedFragment() }
  private val scheduledJobsFragment by lazy { ScheduledJobsFragment() }

  /**
   * The restart intent carries no screen extra, so the new instance falls back to the default
   * screen choice in onCreate.
   */
  private fun restartWithNewLocale() {
    startActivity(Intent(this, MainActivity::class.java))
    finish()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)

    // Every configuration change that reaches this method restarts the activity instead of
    // updating views in place.
    restartWithNewLocale()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme has to be set before super.onCreate so views created there use it.
    setTheme(R.style.AppTheme)
    super.onCreate(savedInstanceState)
    // This runs before the login check, so even a logged-out launch sets up the view model before
    // finishing.
    vm.init(lifecycleOwner = this, interactor = this)

    // Animate the notification switcher whenever the binding is rebound
    binding.addOnRebindCallback(
        object : OnRebindCallback<ActivityMainBinding>() {
          override fun onPreBind(b: ActivityMainBinding): Boolean {
            // The transition starts before the binding applies new values, so the changes inside
            // the switcher container fade rather than jump.
            TransitionManager.beginDelayedTransition(
                binding.notificationSwitcherContainer.notificationSwitcherContainer,
                Fade()
            )

            return super.onPreBind(b)
          }
        }
    )

    // A logged-out user goes to sign-in with the MAIN flow, and this activity is finished so it
    // does not stay on the back stack.
    if (!credentialsManager.isLoggedIn) {
      AuthorizationActivity.start(this, state = AuthorizationState.SIGN_IN, flow = SignInViewModel.Flow.MAIN)
      finish()
    } else if (savedInstanceState == null) {
      // The safe cast gives null when the extra is missing or is not a MenuScreen.
      val screen: MenuScreen? = intent?.extras?.get(EXTRA_SCREEN) as? MenuScreen
      if (screen != null) {
        vm.openScreen(screen)
      } else {
        // For example, a user who can accept jobs starts on LISTED, and any other user starts on
        // ACTIVE_JOBS.
        vm.openScreen(
            if (credentialsManager.isCanAcceptJobs)
              MenuScreen.LISTED
            else
              MenuScreen.ACTIVE_JOBS
        )
      }
    }
  }

  /**
   * Unlike onCreate, there is no login check and no default: an intent without a screen keeps the
   * current one.
   */
  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    val screen: MenuScreen? = intent?.extras?.get(EXTRA_SCREEN) as? MenuScreen
    if (screen != null) {
      vm.openScreen(screen)
    }
  }

  override fun openScreen(screen: MenuScreen) {
    val fragment = when (screen) {
      MenuScreen.ACTIVE_JOBS -> activeJobsFragment
      MenuScreen.PROFILE -> ProfileFragment.newInstance(ProfileActionType.EDIT)
      MenuScreen.LISTED -> listedJobsFragment
      MenuScreen.SCHEDULE -> scheduledJobsFragment
      MenuScreen.HISTORY -> historyFragment
      else -> {
        // Any MenuScreen other than the five above is rejected here at runtime.
        throw IllegalArgumentException("Technician build doesn't provide this screen: $screen")
      }
    }
    fragment.replaceAndCommit(R.id.contentContainer)

    // Only fragments that implement ToolbarDataProvider replace the view model's provider; any
    // other fragment leaves the previous provider in place.
    if (fragment is ToolbarDataProvider) {
      vm.toolbarDataProvider = fragment
    }
  }

  override fun showErrorSnackbar(throwable: Throwable) {
    throwable.showAsSnackbar(binding.contentContainer)
  }

  @SuppressLint("CheckResult")
  override fun showStatusChangedDialog() {
    // Only success marks the explanation as shown in prefs; an error is just logged, so the flag
    // stays unset.
    SimpleDialogActivity.displayForResult(
        activity = this,
        state = DialogState.TECH_STATUS_CHANGED
    )
        .subscribe(
            {
              GeneralPrefs.isTechStatusExplained = true
            },
            { Timber.d(it) }
        )
  }


  companion object {

    private val EXTRA_SCREEN = "EXTRA_SCREEN"

    /**
     * Only the screen goes into the intent; a null screen reads back as null, which leads onCreate
     * to the default choice.
     */
    fun intent(
      ctx: Context,
      screen: MenuScreen? = null,
      cancelSearch: Boolean? = null,
      fromRouter: Boolean? = null
    ) =
        ctx.intentFor<MainActivity>(EXTRA_SCREEN to screen)

    /**
     * The profile screen opens as ProfileFragment in EDIT mode.
     */
    fun profileIntent(ctx: Context) = intent(ctx, MenuScreen.PROFILE)
  }
}

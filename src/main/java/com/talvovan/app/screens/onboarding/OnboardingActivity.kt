/*
 * Runs the onboarding tutorial as a paged screen and decides which screen leads into it. The
 * companion's start sends a logged-in technician build straight to the tutorial and any other case
 * to language selection first, handing it the next intent to open. onCreate picks the page set by
 * build, hands the pager and adapter to the view model, and in Arabic opens on the last index
 * because pages run backwards there. Leaving through closeOnboarding records the skip preference
 * and replaces the whole task with MainActivity.
 */
package com.talvovan.app.screens.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.databinding.ActivityOnboardingBinding
import com.talvovan.app.ext.isTechnicianBuild
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.localization.SupportedLanguage
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.screens.authorization.AuthorizationActivity
import com.talvovan.app.screens.authorization.AuthorizationState
import com.talvovan.app.screens.authorization.sign_in.SignInViewModel
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.screens.select_language.SelectLanguageActivity
import com.talvovan.app.screens.select_region.SelectRegionActivity
import com.talvovan.app.utils.analytics.Analytics
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class OnboardingActivity :
    BaseBoundVmActivity<ActivityOnboardingBinding, OnboardingViewModel>(R.layout.activity_onboarding, OnboardingViewModel::class),
    OnboardingInteractor {

    /**
     * Read once when the activity is constructed, so a language change takes effect only on a new
     * instance.
     */
    private val isArabic = GeneralPrefs.language == SupportedLanguage.ARABIC

    private lateinit var adapter: OnboardingViewPagerAdapter

    override fun closeOnboarding() {
        GeneralPrefs.shouldSkipOnboarding = true
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so MainActivity
        // becomes the root and Back cannot return to onboarding.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        finish()
        startActivity(intent)
    }

    fun nextPage() {
        // Pages run in reverse order for Arabic
        if (GeneralPrefs.language == SupportedLanguage.ARABIC) {
            binding.pager.currentItem = binding.pager.currentItem - 1
        } else {
            binding.pager.currentItem = binding.pager.currentItem + 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Technician builds get the TECH_TUTORIAL page set and all other builds get USER.
        val state = if (isTechnicianBuild()) OnboardingViewPagerAdapter.State.TECH_TUTORIAL else OnboardingViewPagerAdapter.State.USER
        Analytics.logEvent("tutorial_begin")
        adapter = OnboardingViewPagerAdapter(supportFragmentManager, lifecycle, state)
        // vm.init reads adapter.itemCount into countOfPages and registers the page callback, so
        // the view model sees every later page change, including the jump below.
        vm.init(this, binding.pager, adapter)
        binding.pager.adapter = adapter
        binding.indicator.setViewPager(binding.pager)
        // With 4 pages the pager starts at index 3, and nextPage then steps 3, 2, 1, 0.
        if (isArabic) binding.pager.setCurrentItem(adapter.itemCount - 1)
    }

    override fun onPause() {
        // Detaches before super.onPause, and onResume attaches after super.onResume, so the two
        // calls mirror each other around the lifecycle.
        adapter.detach(binding.pager)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adapter.attach(binding.pager)
    }

    override fun getNameForAnalytics(): String = "onboarding"

    companion object {

        const val START_TUTORIAL = "START_TUTORIAL"

        /**
         * Unlike showTutorial, this intent carries no START_TUTORIAL extra.
         */
        fun tutorialIntent(context: Context): Intent =
            context.intentFor<OnboardingActivity>()

        private fun showTutorial(activity: Activity) {
            activity.startActivity<OnboardingActivity>(START_TUTORIAL to true)
        }

        private fun startFromLanguageSelection(activity: Activity) {
            // User builds go language, then region, then tutorial; otherwise a logged-in user goes
            // to the tutorial and anyone else to sign-in in the MAIN flow.
            val intent: Intent = if (isUserBuild()) SelectRegionActivity.intentForOnboarding(activity, tutorialIntent(activity))
            else if (credentialsManager.isLoggedIn) tutorialIntent(activity)
            else AuthorizationActivity.intent(activity, state = AuthorizationState.SIGN_IN, flow = SignInViewModel.Flow.MAIN)

            SelectLanguageActivity.start(activity, intent)
        }

        fun start(activity: Activity) {
            if (isTechnicianBuild()) {
                if (credentialsManager.isLoggedIn) {
                    showTutorial(activity)
                } else {
                    startFromLanguageSelection(activity)
                }
            } else {
                startFromLanguageSelection(activity)
            }
        }

        fun startTutorial(activity: Activity) {
            showTutorial(activity)
        }
    }
}

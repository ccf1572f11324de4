/*
 * Holds the pager state for the onboarding screen: the page count and the page currently selected.
 * From these it derives whether skip, the indicator or the get-started button is visible.
 * Completing or skipping logs an analytics event and then asks the interactor to close onboarding.
 * init must be called with the adapter before the visibility getters mean anything.
 */
package com.talvovan.app.screens.onboarding

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.localization.SupportedLanguage
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.utils.analytics.Analytics
import com.talvovan.app.utils.analytics.AnalyticsClient
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty

class OnboardingViewModel : BaseViewModel() {

    /**
     * Kept through the weak delegate, so both close calls use ?. and do nothing when it is null.
     */
    private var interactor: OnboardingInteractor? by weak()

    private val isArabic = GeneralPrefs.language == SupportedLanguage.ARABIC

    var currentPageNumber: Int by bindableProperty(0)
        private set

    var countOfPages: Int by bindableProperty(0)
        private set

    fun completeTutorial() {
        Analytics.logEvent("tutorial_complete")
        interactor?.closeOnboarding()
    }

    fun init(interactor: OnboardingInteractor, viewPager: ViewPager2, adapter: OnboardingViewPagerAdapter) {
        this.interactor = interactor
        // Read once; a later change to the adapter's item count is not reflected here.
        countOfPages = adapter.itemCount
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The raw pager index, so in Arabic the pages count down from countOfPages - 1.
                currentPageNumber = position
            }
        })
    }

    fun skipTutorial() {
        val bundle = Bundle()
        bundle.putString(AnalyticsClient.paramTypeCategory, "Tutorial step")
        // Logs the raw index, so the same step gets different numbers in Arabic and other
        // languages.
        bundle.putString(AnalyticsClient.paramTypeItemId, currentPageNumber.toString())
        Analytics.logEvent("tutorial_skip", bundle)
        interactor?.closeOnboarding()
    }

    val showSkip: Boolean
        get() = !isLastPage() && countOfPages != 1

    val showIndicator: Boolean
        get() = !isLastPage()

    val showGetStarted: Boolean
        get() = isLastPage()

    // Arabic pages run in reverse, so the last page is the first index
    fun isLastPage() =
        if (isArabic) currentPageNumber == 0
        else currentPageNumber == countOfPages - 1
}

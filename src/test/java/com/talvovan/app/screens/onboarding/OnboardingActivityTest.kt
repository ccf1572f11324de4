/*
 * Checks that the tutorial reached from the start screen leads to the main screen by both of its
 * routes, paging to the end or skipping, and that each route sets the skip-onboarding preference.
 * openTutorial signs in, builds the start screen and follows it to the tutorial. Each test then
 * uses the activity it returns.
 */
package com.talvovan.app.screens.onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.talvovan.app.R
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.screens.StartActivity
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.next
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class OnboardingActivityTest {

    /**
     * Sign-in comes before the start screen is built, and next(...).get() yields the tutorial
     * screen that the start screen started.
     */
    private fun openTutorial(): OnboardingActivity {
        signIn()
        return next(Robolectric.buildActivity(StartActivity::class.java).setup().get(), OnboardingActivity::class.java).get()
    }

    @Test
    fun pagesThenGetStartedOpensMain() {
        val tutorial = openTutorial()
        val pager = tutorial.findViewById<ViewPager2>(R.id.pager)!!
        val skip = tutorial.findViewById<View>(R.id.btnSkip)!!
        val getStarted = tutorial.findViewById<View>(R.id.btnGetStarted)!!
        // With four pages, the three nextPage calls below reach the last one. On the first page
        // only the skip button is visible.
        assertEquals(4, pager.adapter!!.itemCount)
        assertTrue(skip.isShown && !getStarted.isShown)

        repeat(3) { tutorial.nextPage() }
        // The swap of skip for get-started is waited for, not asserted at once, because the page
        // change need not be finished when nextPage returns.
        waitUntil(what = "last page") { getStarted.isShown && !skip.isShown }
        getStarted.performClick()
        next(tutorial, MainActivity::class.java)
        assertTrue(GeneralPrefs.shouldSkipOnboarding)
    }

    @Test
    fun skipOpensMain() {
        val tutorial = openTutorial()
        tutorial.findViewById<View>(R.id.btnSkip)!!.performClick()
        next(tutorial, MainActivity::class.java)
        assertTrue(GeneralPrefs.shouldSkipOnboarding)
    }
}

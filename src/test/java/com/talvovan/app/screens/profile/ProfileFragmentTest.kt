package com.talvovan.app.screens.profile

import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.waitUntil
import com.talvovan.app.testing.signIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ProfileFragmentTest {

    @Test
    fun profileShowsTheTechnician() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.profileIntent(RuntimeEnvironment.getApplication())).setup().get()
        try { waitUntil(5000) { main.shownTexts().any { it.contains("Tariq Technician") } } } finally {
        println("SHOWN: " + main.shownTexts()) }
    }
}

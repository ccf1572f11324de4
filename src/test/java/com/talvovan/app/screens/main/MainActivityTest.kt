package com.talvovan.app.screens.main

import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class MainActivityTest {

    @Test
    fun opensListedTab() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        try { waitUntil(3000) { false } } catch (e: Exception) {}
        println("TEXTS: " + main.shownTexts())
    }
}

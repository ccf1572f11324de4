package com.talvovan.app.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (and lets the app's network threads work) until [condition] holds. */
fun waitUntil(timeoutMs: Long = 10_000, what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

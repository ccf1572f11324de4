package com.talvovan.app.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (and lets the app's network threads work) until [condition] holds. The looper runs in
 * bounded slices, not idle(): Robolectric's vsync moves the clock on each frame, so a view that asks for a new
 * layout on every frame (a TextInputLayout whose EditText is GONE) would keep idle() from ever returning.
 */
fun waitUntil(timeoutMs: Long = 10_000, what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        val looper = shadowOf(Looper.getMainLooper())
        val slice = System.currentTimeMillis() + 200
        while (!looper.isIdle && System.currentTimeMillis() < slice) looper.runOneTask()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

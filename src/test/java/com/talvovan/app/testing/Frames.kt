package com.talvovan.app.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Like [waitUntil], but the main looper's clock also runs, so frame callbacks (data binding rebinds, RecyclerView updates) happen as on a device. */
fun waitUntilDrawn(timeoutMs: Long = 10_000, what: String = "condition", condition: () -> Boolean) =
    waitUntil(timeoutMs, what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); condition() }

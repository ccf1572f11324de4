package com.talvovan.app.testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the activity that [from] started last (as the system would), after running the main looper. */
fun <T : Activity> next(from: Activity, type: Class<T>, timeoutMs: Long = 10_000): ActivityController<T> {
    var started: Intent? = null
    waitUntil(timeoutMs, "${type.simpleName} to start") {
        started = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity
        started != null
    }
    val intent = started!!
    check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
    return Robolectric.buildActivity(type, intent).setup()
}

/** Every view of the tree under this one, parents before their children. */
fun View.views(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).views() } else listOf(this)

/** Every view of the activity's window, parents before their children. */
fun Activity.views(): List<View> = window.decorView.views()

/** Every visible text on the activity's screen. */
fun Activity.shownTexts(): List<String> =
    views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

/** Clicks the shown view (button, link) whose text is [text]. */
fun Activity.click(text: String) {
    views().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }.performClick()
}

/** The shown text fields of the activity's screen, in layout order. */
fun Activity.fields(): List<android.widget.EditText> {
    return views().filterIsInstance<android.widget.EditText>().filter { it.isShown }
}

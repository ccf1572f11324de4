/*
 * Walks a specialization request from the profile through to its cancellation. The steps are:
 * choose a region, tap a service, add a note, then tap the pending service again and confirm. Each
 * result-returning screen sits behind a HolderActivity, and answer hands its result back to that
 * holder. serviceRequests reads the stub user's requests for service 3, which is how the test sees
 * each request appear and disappear.
 */
package com.talvovan.app.screens.select_specialization

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import com.talvovan.app.R
import com.talvovan.app.screens.add_note.AddNoteActivity
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.screens.select_region.SelectRegionActivity
import com.talvovan.app.testing.views
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.click
import com.talvovan.app.testing.next
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx_activity_result2.HolderActivity

@RunWith(AppTestRunner::class)
class SelectSpecializationActivityTest {

    /**
     * Waits for the text to be shown before clicking it.
     */
    private fun Activity.clickShown(text: String) {
        waitUntil(what = "'$text' shown") { shownTexts().contains(text) }
        click(text)
    }

    /** Taps the row that shows [name]. */
    private fun Activity.tapRow(name: String) {
        waitUntil(what = "'$name' shown") { shownTexts().contains(name) }
        (views().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == name }.parent as View).performClick()
    }

    /** Answers [holder] with what [screen] returned. */
    private fun answer(holder: Activity, screen: Activity) {
        // Removes the holder's pending intent, so call it once per finished screen.
        waitUntil { screen.isFinishing }
        shadowOf(holder).receiveResult(shadowOf(holder).nextStartedActivityForResult.intent,
            shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * The ?. leaves out requests whose payload has no service_id.
     */
    private fun serviceRequests() = StubBackend.user()["requests"].asJsonArray.map { it.asJsonObject }
        .filter { it["payload"].asJsonObject["service_id"]?.asLong == 3L }

    @Test
    fun serviceIsRequestedFromTheProfileThenCancelled() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.profileIntent(app)).setup()
        waitUntil(what = "the profile loaded") { "Tariq Technician" in main.get().shownTexts() }
        // The edit-specializations entry is clicked by its title text.
        main.get().clickShown(app.getString(R.string.editSpecializationsScreenTitle))
        // The region picker opens through a holder.
        val region = next(next(main.get(), HolderActivity::class.java).get(), SelectRegionActivity::class.java).get()
        region.tapRow("Kuwait City")
        val screen = next(region, SelectSpecializationActivity::class.java).get()
        // The region screen finishes once the specialization screen has been started.
        assertTrue(region.isFinishing)

        screen.tapRow("Air conditioning")
        val holder = next(screen, HolderActivity::class.java).get()
        val form = next(holder, AddNoteActivity::class.java).get()
        form.findViewById<EditText>(R.id.etNote)!!.setText("I have the AC licence now")
        form.findViewById<View>(R.id.btnContinue)!!.performClick()
        answer(holder, form)
        next(next(screen, HolderActivity::class.java).get(), SimpleDialogActivity::class.java)
        // single requires exactly one request for this service, with type 4 and the typed note.
        val request = serviceRequests().single()
        assertEquals(4, request["type"].asInt)
        assertEquals("I have the AC licence now", request["note"].asString)

        // a pending service is tapped again: the request is cancelled after confirmation
        // the list reloads after the request: let it settle before tapping the row again
        val settled = System.currentTimeMillis() + 500
        // Without the 500 ms floor, the wait could pass before the reload has shown its progress
        // bar.
        waitUntil(what = "the list reloaded") { System.currentTimeMillis() > settled && !screen.vm.progressBarVisible }
        screen.tapRow("Air conditioning")
        val confirmHolder = next(screen, HolderActivity::class.java).get()
        val confirm = next(confirmHolder, SimpleDialogActivity::class.java).get()
        // OK confirms the cancellation. The request must then be gone from the stub.
        confirm.clickShown(confirm.getString(R.string.dialogButtonOk))
        answer(confirmHolder, confirm)
        waitUntil(what = "request cancelled") { serviceRequests().isEmpty() }
        // Only the controller is held, so main is destroyed through it.
        main.destroy()
    }
}

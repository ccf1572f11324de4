/*
 * Exercises the profile tab of the main screen against the stub backend. It checks the shown data,
 * a name-change request and its cancellation, a gallery avatar that is cropped and uploaded, and
 * an edited address being saved. Screens started for a result go through an RxActivityResult
 * HolderActivity, so answer copies a finished screen's result back into its holder by hand.
 * requests() reads the user's change requests directly from the stub, which is how each test sees
 * what the app sent.
 */
package com.talvovan.app.screens.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.talvovan.app.R
import com.talvovan.app.screens.add_note.AddNoteActivity
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.testing.views
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.enableBackgroundWork
import com.talvovan.app.testing.next
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import com.talvovan.app.testing.waitUntilDrawn
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import rx_activity_result2.HolderActivity
import java.io.File

@RunWith(AppTestRunner::class)
class ProfileFragmentTest {

    /**
     * First waits until the text is among the shown texts. When several shown views carry that
     * text, the first match in views() order is the one returned.
     */
    private fun Activity.shownText(text: String): TextView {
        waitUntil(what = "'$text' shown") { shownTexts().contains(text) }
        return views().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
    }

    /**
     * Holds a controller for every main screen that openProfile opens. addressIsSavedAndShown
     * opens two, and destroyMain destroys each of them.
     */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /** Main's screens stay subscribed to the app's shared streams until destroyed. */
    @After
    fun destroyMain() = opened.forEach { it.destroy() }

    /**
     * Returns only after the seeded display name is shown, so callers start from a loaded profile.
     */
    private fun openProfile(): MainActivity {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.profileIntent(RuntimeEnvironment.getApplication())).setup().also { opened.add(it) }.get()
        main.shownText("Tariq Technician")
        return main
    }

    /** Answers [holder] (RxActivityResult) with what [screen] returned. */
    private fun answer(holder: Activity, screen: Activity) {
        // nextStartedActivityForResult removes the holder's pending intent. Because of that,
        // answer suits one launch per call and must run only after the screen has finished.
        waitUntil { screen.isFinishing }
        shadowOf(holder).receiveResult(shadowOf(holder).nextStartedActivityForResult.intent,
            shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Each call reads the stub's current user, so it sees requests added or removed since the last
     * call.
     */
    private fun requests() = StubBackend.user()["requests"].asJsonArray.map { it.asJsonObject }

    @Test
    fun profileShowsTheTechnician() {
        val main = openProfile()
        // phone, e-mail, specializations, their cities, the address
        for (text in listOf("96550000000", "tariq@tech.example", "Plumbing", "Electrical", "Kuwait City", "Salmiya"))
            main.shownText(text)
        // Exactly one rating bar is expected, and it holds 4.5 from the stub's seed data.
        assertEquals(4.5f, main.views().filterIsInstance<MaterialRatingBar>().single().rating)
        // single requires exactly one shown switch besides switchState, and that switch must be
        // unchecked.
        assertTrue(main.views().filterIsInstance<SwitchCompat>().single { it.isShown && it.id != R.id.switchState }.let { !it.isChecked })
    }

    @Test
    fun nameChangeIsRequestedThenCancelled() {
        val main = openProfile()
        main.shownText("Tariq Technician").performClick()
        // Tapping the name opens a holder, and the holder in turn opens the note form.
        val holder = next(main, HolderActivity::class.java).get()
        val form = next(holder, AddNoteActivity::class.java).get()
        // The field prefilled with the current name is found by its text and then replaced.
        form.views().filterIsInstance<EditText>().first { it.text.toString() == "Tariq Technician" }.setText("Tariq Hassan")
        form.findViewById<EditText>(R.id.etNote)!!.setText("Name on my new ID card")
        form.findViewById<View>(R.id.btnContinue)!!.performClick()
        answer(holder, form)
        // Once the form's result is delivered, a second holder opens a dialog screen. It is only
        // opened here and is not answered.
        val dialogHolder = next(main, HolderActivity::class.java).get()
        next(dialogHolder, SimpleDialogActivity::class.java).get()
        // single fails on zero or on several matches, so exactly one type-1 request must exist.
        val request = requests().single { it["type"].asInt == 1 }
        assertEquals("Tariq Hassan", request["payload"].asJsonObject["value"].asString)
        assertEquals("Name on my new ID card", request["note"].asString)
        // the pending marker beside the name
        waitUntil(what = "pending marker") {
            val name = main.shownText("Tariq Technician")
            (name.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(name) + 1).isShown }
        }

        // tapped again it offers to cancel the request: declined it stays, confirmed it goes
        for (button in listOf(R.string.dialogActionCancel, R.string.dialogButtonOk)) {
            main.shownText("Tariq Technician").performClick()
            val confirmHolder = next(main, HolderActivity::class.java).get()
            val confirm = next(confirmHolder, SimpleDialogActivity::class.java).get()
            confirm.shownText(confirm.getString(button)).performClick()
            answer(confirmHolder, confirm)
            if (button == R.string.dialogActionCancel) {
                // This waits up to 1000 for the request to disappear and ignores the timeout, so
                // the assert after it shows the request stayed.
                runCatching { waitUntil(1000) { requests().none { it["type"].asInt == 1 } } }
                assertTrue(requests().any { it["type"].asInt == 1 })
            }
        }
        waitUntil(what = "request cancelled") { requests().none { it["type"].asInt == 1 } }
    }

    @Test
    fun avatarFromGalleryIsCroppedUploadedAndRequested() {
        val app = RuntimeEnvironment.getApplication()
        // Switched on before the profile opens, ahead of the upload that this test waits for at
        // the end.
        enableBackgroundWork()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = File(app.cacheDir, "me.png")
        // A 300 by 200 PNG in the cache directory serves as the picked gallery image.
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val main = openProfile()

        main.views().first { it.contentDescription == "Avatar" }.performClick()
        // An always-true wait gives the bottom sheet opened by the tap one pass before its views
        // are looked up.
        waitUntil { true }
        // The gallery option is the second child of the camera option's parent.
        main.findViewById<View>(R.id.viewProfileBottomSheetCamera)!!.let { (it.parent as ViewGroup).getChildAt(1).performClick() }
        waitUntil(what = "the gallery") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil(what = "the crop screen") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val cropIntent = shadowOf(main).nextStartedActivityForResult.intent
        // UCropActivity is built for real from the intent the app sent. Its result code and intent
        // are then fed back into main by hand.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent).setup().get()
        // Started activities are cleared here, so the holder looked up next is not confused with
        // the gallery or crop launches.
        shadowOf(main).clearNextStartedActivities()
        shadowOf(main).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        val holder = next(main, HolderActivity::class.java).get()
        val form = next(holder, AddNoteActivity::class.java).get()
        form.findViewById<EditText>(R.id.etNote)!!.setText("A recent photo")
        form.findViewById<View>(R.id.btnContinue)!!.performClick()
        answer(holder, form)
        waitUntil(what = "the avatar request") { requests().any { it["type"].asInt == 3 } }
        val request = requests().single { it["type"].asInt == 3 }
        assertEquals("A recent photo", request["note"].asString)
        val url = request["payload"].asJsonObject["value"].asString
        // Reads the file UCrop wrote, taken from the crop's result. The upload must match it byte
        // for byte.
        val cropped = File(UCrop.getOutput(shadowOf(crop).resultIntent)!!.path!!).readBytes()
        // The wait finishes once the stub's file at the requested URL holds the same bytes.
        waitUntil(what = "the avatar uploaded") { StubBackend.file(url).contentEquals(cropped) }
    }

    @Test
    @Config(qualifiers = "h1200dp") // a tall screen: the profile's ScrollView lets the address list lay out only what fits
    fun addressIsSavedAndShown() {
        val main = openProfile()
        waitUntilDrawn(what = "the street field") { main.views().any { it is EditText && it.isShown && it.text.toString() == "Salem Al Mubarak St" } }
        // Only the street is edited. The area check below shows the other address fields are sent
        // back unchanged.
        main.views().filterIsInstance<EditText>().first { it.isShown && it.text.toString() == "Salem Al Mubarak St" }.setText("Baghdad St")
        waitUntilDrawn { true }
        main.shownText("Save profile").performClick()
        waitUntilDrawn { true }
        // The save is confirmed through a holder and a dialog screen. The stub's address is only
        // read after that dialog opens.
        next(next(main, HolderActivity::class.java).get(), SimpleDialogActivity::class.java)
        assertEquals("Baghdad St", StubBackend.user()["address"].asJsonObject["street"].asString)
        assertEquals("Salmiya", StubBackend.user()["address"].asJsonObject["area"].asJsonObject["name"].asString)

        // A second main screen loads from the stub, so seeing the new street proves it was stored
        // and not just left in the view.
        val again = openProfile()
        waitUntilDrawn(what = "the saved street") { again.views().any { it is EditText && it.isShown && it.text.toString() == "Baghdad St" } }
    }
}

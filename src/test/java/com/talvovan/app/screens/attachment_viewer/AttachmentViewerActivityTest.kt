/*
 * Puts a photo on the stub backend through a signed upload URL and opens AttachmentViewerActivity
 * on its public URL. The test saves the photo from the menu and checks for the success toast and a
 * MediaStore insert into external images. It then recreates the activity, saves again, and checks
 * that a second insert happened.
 */
package com.talvovan.app.screens.attachment_viewer

import android.Manifest
import android.app.Activity
import android.provider.MediaStore
import com.talvovan.app.R
import com.talvovan.app.model.Attachment
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.next
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import com.talvovan.app.utils.image_uploader.FileUploader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rx_activity_result2.HolderActivity
import java.io.File

@RunWith(AppTestRunner::class)
class AttachmentViewerActivityTest {

    @Test
    fun aPhotoIsShownAndSavedToTheGallery() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a photo stored on the server, as a fee's photo is
        val url = ApiRepository.getAttachmentUploadUrl("https://api.app.example/_files/4343").blockingGet()
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        FileUploader.uploadImage(photo.path, url.uploadSignedUrl).blockingAwait()
        // A plain Activity is enough to launch from. start returns an Rx stream, which is
        // subscribed so the launch runs, and the viewer is reached through a HolderActivity.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AttachmentViewerActivity.start(from, listOf(Attachment(remoteUrl = url.publicUrl)), 0).subscribe()
        val controller = next(next(from, HolderActivity::class.java).get(), AttachmentViewerActivity::class.java)
        val viewer = controller.get()
        waitUntil { true }
        shadowOf(viewer).clickMenuItem(R.id.save)
        waitUntil(what = "the saved toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(viewer.getString(R.string.viewAttachmentScreenSaveImageSuccess), ShadowToast.getTextOfLatestToast())
        // The save must go through the content resolver as an insert into MediaStore's external
        // images.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).insertStatements.last().uri)

        // after a rotation the pager shows the page it restored, and that page saves too
        ShadowToast.reset()
        val rotated = controller.recreate().get()
        waitUntil { true }
        shadowOf(rotated).clickMenuItem(R.id.save)
        waitUntil(what = "the saved toast after rotation") { ShadowToast.getTextOfLatestToast() != null }
        // A count of 2 means one insert before the recreation and one after it.
        assertEquals(2, shadowOf(app.contentResolver).insertStatements.size)
    }
}

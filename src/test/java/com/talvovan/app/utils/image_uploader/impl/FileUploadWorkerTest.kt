/*
 * Checks that a scheduled upload still succeeds when its signed upload URL has expired. The test
 * fetches the URL, has the stub server expire uploads, schedules the worker, and then waits until
 * the public URL serves the file's bytes.
 */
package com.talvovan.app.utils.image_uploader.impl

import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.enableBackgroundWork
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(AppTestRunner::class)
class FileUploadWorkerTest {

    @Test
    fun anExpiredUploadUrlIsRefreshedAndTheFileUploaded() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // Must come before schedule, so that the work lands on a WorkManager bound to this test's
        // application.
        enableBackgroundWork()
        val file = File(app.cacheDir, "upload.jpg").apply { writeBytes(byteArrayOf(5, 6, 7)) }
        val url = ApiRepository.getAttachmentUploadUrl("https://api.app.example/_files/4242").blockingGet()
        StubBackend.expireUploads()
        FileUploadWorker.schedule(file.path, url.publicUrl, url.uploadSignedUrl)
        waitUntil(what = "the file uploaded") { StubBackend.file(url.publicUrl).contentEquals(file.readBytes()) }
    }
}

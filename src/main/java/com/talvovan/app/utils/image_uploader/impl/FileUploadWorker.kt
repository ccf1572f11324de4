/*
 * Runs a single file upload as WorkManager background work. schedule() packs the file path, the
 * public URL and an optional upload URL into the work's input data, then enqueues it as unique
 * work named by the public URL. doWork() later reads these values back and uploads through
 * FileUploader. If an upload URL was given it is tried first, and a 403 answer leads to fetching a
 * signed URL from the API repository and uploading again. With no upload URL, that fetch happens
 * up front. The outcome becomes success, failure or retry for WorkManager.
 */
package com.talvovan.app.utils.image_uploader.impl

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.talvovan.app.di.DI
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.errors.ApiSingle
import com.talvovan.app.repositories.api.impl.network.models.ImageUploadUrl
import com.talvovan.app.utils.image_uploader.FileUploader

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

import org.kodein.di.generic.instance

import retrofit2.HttpException

import timber.log.Timber

class FileUploadWorker(ctx: Context,
                        params: WorkerParameters
): Worker(ctx,params) {
    /**
     * Resolved from the Kodein container through a property delegate.
     */
    private val apiRepo: IApiRepository by DI.instance()

    override fun doWork(): Result = try {
        val publicUrl = inputData.getString(PUBLIC_URL_INTENT_KEY)
        val uploadUrl = inputData.getString(UPLOAD_URL_INTENT_KEY)
        val filePath = inputData.getString(FILE_PATH_INTENT_KEY)
        // The input data stays the same across retries, so a missing public URL or file path fails
        // outright, while a null upload URL is allowed.
        if (
            publicUrl == null
            ||
            filePath == null
        ) {
            Result.failure()
        } else if (
            doUpload(filePath, publicUrl, uploadUrl)
                .blockingAwait(15L, TimeUnit.SECONDS)
        ) {
            Result.success()
        } else {
            // Reached when blockingAwait times out after 15 seconds; an upload error is instead
            // rethrown by blockingAwait and handled by the catch below.
            Result.retry()
        }
    } catch (e: Throwable) {
        // Any exception, including an upload error surfaced by blockingAwait, is logged and turned
        // into a retry rather than a failure.
        Timber.e(e)
        Result.retry()
    }
    private fun doUpload(
        filePath: String,
        publicUrl: String,
        uploadUrl: String?,
    ): Completable {
        return if (uploadUrl != null) {
            uploadFile(
                filePath,
                uploadUrl,
            ).onErrorResumeNext { e ->
                // An expired signed URL is answered with 403: request a fresh one and retry
                if (
                    e is HttpException
                    &&
                    e.code() == 403
                ) {
                    requestUploadUrlAndUploadFile(
                        filePath,
                        publicUrl,
                    )
                } else {
                    // Errors other than 403 pass through unchanged, so doWork turns them into a
                    // retry.
                    Completable.error(e)
                }
            }
        } else {
            // With no stored upload URL, a signed one is requested before anything is sent.
            requestUploadUrlAndUploadFile(
                filePath,
                publicUrl,
            )
        }
    }
    private fun requestUploadUrl(publicUrl: String): ApiSingle<ImageUploadUrl> {
        return apiRepo.getAttachmentUploadUrl(publicUrl)
    }
    private fun requestUploadUrlAndUploadFile(
        filePath: String,
        publicUrl: String
    ): Completable {
        // The upload starts only after the signed URL arrives, and an API error ends the
        // Completable without any upload.
        return requestUploadUrl(publicUrl)
            .flatMapCompletable { url ->
                uploadFile(filePath, url.uploadSignedUrl)
            }
    }
    private fun uploadFile(localPath: String, uploadUrl: String): Completable {
        return FileUploader.uploadImage(localPath, uploadUrl)
    }
    companion object {
        const val PUBLIC_URL_INTENT_KEY = "PUBLIC_URL_INTENT_KEY"
        const val UPLOAD_URL_INTENT_KEY = "UPLOAD_URL_INTENT_KEY"
        const val FILE_PATH_INTENT_KEY = "FILE_PATH_INTENT_KEY"
        fun schedule(
            filePath: String,
            publicUrl: String,
            uploadUrl: String?
        ) {
            // The work runs only while a network connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // A null upload URL is stored as such, and doWork reads it back as null, which makes
            // it request a fresh URL.
            val request = OneTimeWorkRequest.Builder(
                FileUploadWorker::class.java
            )
                .setInputData(Data.Builder()
                    .putString(PUBLIC_URL_INTENT_KEY, publicUrl)
                    .putString(UPLOAD_URL_INTENT_KEY, uploadUrl)
                    .putString(FILE_PATH_INTENT_KEY, filePath)
                    .build())
                .addTag(publicUrl)
                .setConstraints(constraints)
                .build()
            // Because unique work is named by the public URL with REPLACE, scheduling the same
            // public URL again cancels any pending upload for it and puts this request in its
            // place.
            WorkManager.getInstance().enqueueUniqueWork(
                publicUrl,
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }
}

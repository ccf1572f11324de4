/*
 * Sends a user's new avatar address to the profile API as background work. schedule queues one
 * request per user that waits for a network connection and carries the user id and avatar address
 * as input data. doWork reads them back, makes a blocking profile update and maps the outcome to
 * success, permanent failure or retry.
 */
package com.talvovan.app.services

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import org.kodein.di.generic.instance

import com.talvovan.app.di.DI
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.errors.ApiError
import com.talvovan.app.repositories.api.models.UserProfileUpdateData

import java.util.concurrent.TimeUnit

import timber.log.Timber

class UploadAvatarJob(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

  /**
   * Resolved through the DI container on first use.
   */
  private val apiRepo: IApiRepository by DI.instance()

  override fun doWork(): Result {
    val localAvatarUrl = inputData.getString(LOCAL_AVATAR_URL_INTENT_KEY)
    val userId = inputData.getString(USER_ID_INTENT_KEY)
    // If either value is missing or empty, the work fails permanently, since a retry would get the
    // same input.
    return if (!localAvatarUrl.isNullOrEmpty() && !userId.isNullOrEmpty()) {
      var isUploaded = false
      // An unsupported app version is a final failure, other errors are retried
      val isNonRetriable = try {
        // blockingAwait returns false when the update does not finish within 15 seconds, which
        // leaves both flags false, so the work is retried.
        isUploaded = apiRepo.updateUserProfile(
          userId, UserProfileUpdateData(avatarUrl = localAvatarUrl)
        ).ignoreElement().blockingAwait(15, TimeUnit.SECONDS)
        false
      } catch (ex: Throwable) {
        // The version check looks at the cause of the caught exception, not at the exception
        // itself.
        val isNonRepeatedErr = ex.cause is ApiError.VersionNotSupported
        Timber.e(ex)
        isNonRepeatedErr
      }
      when {
        // The two flags are never both true: a completed call leaves isNonRetriable false, and a
        // thrown one leaves isUploaded false.
        isUploaded -> Result.success()
        isNonRetriable -> Result.failure()
        else -> Result.retry()
      }
    } else {
      Result.failure()
    }
  }

  companion object {
    private const val USER_ID_INTENT_KEY = "USER_ID_INTENT_KEY"
    private const val LOCAL_AVATAR_URL_INTENT_KEY = "LOCAL_AVATAR_URL_INTENT_KEY"


    /**
     * The work is unique per user id with REPLACE, so scheduling again for the same user cancels
     * any pending upload and keeps only the newest address. The user id also serves as the tag.
     */
    fun schedule(userId: String, localAvatarUrl: String) {
      val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
      val request = OneTimeWorkRequest.Builder(UploadAvatarJob::class.java)
        .setInputData(
          Data.Builder()
            .putString(USER_ID_INTENT_KEY, userId)
            .putString(LOCAL_AVATAR_URL_INTENT_KEY, localAvatarUrl)
            .build()
        )
        .addTag(userId)
        .setConstraints(constraints)
        .build()
      WorkManager.getInstance().enqueueUniqueWork(userId, ExistingWorkPolicy.REPLACE, request)
    }
  }

}

/*
 * Schedules an upload of the avatar URI stored as pending, for the current user; it returns early
 * when nothing is pending.
 */
package com.talvovan.app.utils

import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.services.UploadAvatarJob
import com.talvovan.app.user_prefs.UserPrefs

class UserUtil {
    companion object {
        fun uploadPendingAvatar() {
            val avatarUri = UserPrefs.pendingAvatarUri ?: return

            // Throws when there is no user id, so callers must be signed in.
            val userId = credentialsManager.userId!!
            val uri = avatarUri.toString()

            UploadAvatarJob.schedule(userId, uri)
        }
    }
}

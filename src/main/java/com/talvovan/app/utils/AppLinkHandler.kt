package com.talvovan.app.utils

import android.app.Activity
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class AppLinkHandler {
    companion object {
        fun retrieveDeepLinkData(
            activity: Activity,
            onSuccess: ((deepLink: Uri) -> Unit),
            onFailure: ((error: Exception) -> Unit),
            onComplete: ((deepLink: Uri?) -> Unit)
        ) {
            // onSuccess only fires when both the data and its link are non-null. onComplete gets
            // the link only when the task is successful, otherwise null.
            FirebaseDynamicLinks.getInstance().getDynamicLink(activity.intent)
                    .addOnSuccessListener { data ->
                        data?.link?.let { deepLink ->
                            onSuccess.invoke(deepLink)
                        }
                    }
                    .addOnFailureListener { error ->
                        onFailure.invoke(error)
                    }.addOnCompleteListener { task ->
                        onComplete(if (task.isSuccessful) task.result?.link else null)
                    }
        }
    }
}

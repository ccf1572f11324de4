package com.talvovan.app.utils

import android.app.Activity
import android.net.Uri
import hc.a_2

class AppLinkHandler {
    companion object {
        fun retrieveDeepLinkData(
            activity: Activity,
            onSuccess: ((deepLink: Uri) -> Unit),
            onFailure: ((error: Exception) -> Unit),
            onComplete: ((deepLink: Uri?) -> Unit)
        ) {
            // onSuccess only fires when both the data and its link are non-null. onComplete gets
            // the link only when task.p() holds, otherwise null.
            a_2.b().a(activity.intent)
                    .g { data ->
                        data?.a()?.let { deepLink ->
                            onSuccess.invoke(deepLink)
                        }
                    }
                    .e { error ->
                        onFailure.invoke(error)
                    }.c { task ->
                        onComplete(if (task.p()) task.l()?.a() else null)
                    }
        }
    }
}

/*
 * Extension helpers that turn resource ids into android.resource URIs, convert between pixels, dip
 * and sp, and open the app's store page. Every conversion except pxInDp reads resources or display
 * metrics through App.app, so it needs that application instance to be available.
 */
package com.talvovan.app.ext

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri

import org.jetbrains.anko.dip
import org.jetbrains.anko.px2dip
import org.jetbrains.anko.px2sp
import org.jetbrains.anko.sp

import com.talvovan.app.App
import timber.log.Timber

/* graphics util */

val Int.drawableUri: Uri
    get() {
        val resources = App.app.resources
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + resources.getResourcePackageName(this)
                    + '/' + resources.getResourceTypeName(this) + '/' + resources.getResourceEntryName(this)
        )
    }
val Int.dip get() = App.app.dip(this)
val Int.sp get() = App.app.sp(this)
val Int.px2dip get() = App.app.px2dip(this)
val Int.px2sp get() = App.app.px2sp(this)

val Int.pxInDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Opens this app's page in the store app.
 */
fun Context.openPlayStoreForApp() {
    // With no app to handle the market: scheme, the ActivityNotFoundException is logged and
    // nothing else happens.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

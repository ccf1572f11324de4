/*
 * Hooks into Braze's deep-link handling. URI actions go to DeepLinksUtils' job-builder handler,
 * together with the stored province, city and onboarding flag. Actions built from a URL string are
 * wrapped in CustomUriAction so they open in a new task. Actions built from a Uri, and news-feed
 * requests, produce nothing.
 */
package com.talvovan.app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.appboy.enums.Channel
import com.braze.IBrazeDeeplinkHandler
import com.braze.support.BrazeLogger
import com.braze.ui.actions.NewsfeedAction
import com.braze.ui.actions.UriAction
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.repositories.api.ApiRepository

class BrazeCustomDeeplinkHandler : IBrazeDeeplinkHandler
{
    companion object {
        private val TAG = BrazeLogger.getBrazeLogTag(
                BrazeCustomDeeplinkHandler::class.java)
    }

    override fun gotoUri(context: Context?, uriAction: UriAction?) {
        val uri = uriAction?.uri
        // context must be non-null here, while uri may be null and is forwarded unchanged.
        DeepLinksUtils(ApiRepository).handleJobBuilderDeepLink(
                uri = uri,
                context = context!!,
                province = RegionPrefs.getProvince(),
                shouldSkipOnboarding = GeneralPrefs.shouldSkipOnboarding,
                cityId = RegionPrefs.cityId
        )
    }

    // Left empty, so news-feed actions have no effect.
    override fun gotoNewsFeed(context: Context?, newsfeedAction: NewsfeedAction?) {
    }

    override fun createUriActionFromUrlString(url: String?,
                                              extras: Bundle?,
                                              openInWebView: Boolean,
                                              channel: Channel?): UriAction? {
        val uri = Uri.parse(url)
        var uriAction: UriAction? = null
        // With a null channel no action is built, and null is returned whatever the url.
        if (channel != null) {
            uriAction = UriAction(uri, extras, openInWebView, channel)
        }
        return if (uriAction != null) {
            CustomUriAction(uriAction)
        } else null
    }

    override fun createUriActionFromUri(uri: Uri?,
                                        extras: Bundle?,
                                        openInWebView: Boolean,
                                        channel: Channel?): UriAction? {
        // Returns null for every Uri input, unlike the string-based variant above.
        return null
    }

    /**
     * This class extends UriAction to allow for custom url opening behavior. An instance of
     * this class is returned from `createUriActionFromUrlString`.
     */
    class CustomUriAction(uriAction: UriAction) : UriAction(uriAction) {
        override fun openUriWithActionView(context: Context, uri: Uri, extras: Bundle) {
            val intent = getActionViewIntent(context, uri, extras)

            // Open in a new task, reusing an existing activity instance on top of the stack
            intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // startActivity would throw if nothing resolves the intent, so that case is logged as
            // a warning instead.
            if (null != intent.resolveActivity(context.packageManager)) {
                context.startActivity(intent)
            } else {
                BrazeLogger.w(TAG, "braze Could not find appropriate activity to open for deep link ${uri}.")
            }
        }
    }

    // Adds no extra intent flags for any purpose.
    override fun getIntentFlags(intentFlagPurpose: IBrazeDeeplinkHandler.IntentFlagPurpose?): Int = 0
}

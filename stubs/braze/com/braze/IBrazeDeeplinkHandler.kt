// Stand-in for the Braze SDK (com.braze / com.appboy; its resources don't compile with aapt 1), plain and doing nothing visible:
// the deep link handler interface that the app implements.
package com.braze

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.appboy.enums.Channel
import com.braze.ui.actions.NewsfeedAction
import com.braze.ui.actions.UriAction

interface IBrazeDeeplinkHandler {
    fun gotoNewsFeed(context: Context?, newsfeedAction: NewsfeedAction?)
    fun gotoUri(context: Context?, uriAction: UriAction?)
    fun getIntentFlags(intentFlagPurpose: IntentFlagPurpose?): Int
    fun createUriActionFromUrlString(url: String?, extras: Bundle?, openInWebView: Boolean, channel: Channel?): UriAction?
    fun createUriActionFromUri(uri: Uri?, extras: Bundle?, openInWebView: Boolean, channel: Channel?): UriAction?

    enum class IntentFlagPurpose {
        NOTIFICATION_ACTION_WITH_DEEPLINK,
        NOTIFICATION_PUSH_STORY_PAGE_CLICK,
        URI_ACTION_OPEN_WITH_WEBVIEW_ACTIVITY,
        URI_ACTION_OPEN_WITH_ACTION_VIEW,
        URI_ACTION_BACK_STACK_GET_ROOT_INTENT,
        URI_ACTION_BACK_STACK_ONLY_GET_TARGET_INTENT,
        URI_UTILS_GET_MAIN_ACTIVITY_INTENT
    }
}

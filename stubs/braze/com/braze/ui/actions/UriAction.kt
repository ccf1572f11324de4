// Stand-in for the Braze SDK (com.braze / com.appboy; its resources don't compile with aapt 1), plain and doing nothing visible:
// action that opens a Uri with ACTION_VIEW.
package com.braze.ui.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.appboy.enums.Channel

open class UriAction(val uri: Uri, val extras: Bundle?, val useWebView: Boolean, val channel: Channel) {

    constructor(original: UriAction) : this(original.uri, original.extras, original.useWebView, original.channel)

    open fun openUriWithActionView(context: Context, uri: Uri, extras: Bundle) {
        context.startActivity(getActionViewIntent(context, uri, extras))
    }

    protected fun getActionViewIntent(context: Context, uri: Uri, extras: Bundle?): Intent =
        Intent(Intent.ACTION_VIEW).setData(uri).apply { extras?.let { putExtras(it) } }
}

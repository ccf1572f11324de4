/*
 * Shows toasts for plain strings and for throwables. For a throwable, the injected ApiErrorHandler
 * is tried first, and a toast appears only if the handler returns false.
 */
package com.talvovan.app.ext

import android.content.Context
import android.widget.Toast
import com.talvovan.app.R
import com.talvovan.app.di.DI
import com.talvovan.app.utils.ApiErrorHandler
import org.kodein.di.generic.instance

private val apiErrorHandler: ApiErrorHandler by DI.instance()

fun String.showAsToast(ctx: Context, length: Int = Toast.LENGTH_LONG) = showToast(ctx, this, length)

fun Throwable.showAsToast(ctx: Context, length: Int = Toast.LENGTH_SHORT) {
    val handled = apiErrorHandler.handle(this)
    if (handled) return
    // A throwable with no message shows the generic unknown-error text.
    val msg = message ?: strRes(R.string.error_unknown)
    showToast(ctx, msg, length)
}

private fun showToast(ctx: Context, msg: String, length: Int = Toast.LENGTH_LONG) {
    Toast.makeText(ctx, msg, length).show()
}

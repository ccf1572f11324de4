/*
 * Shows strings and throwables as Material snackbars, with an OK action by default. A throwable
 * first goes to the injected ApiErrorHandler, and only an unhandled one reaches a snackbar,
 * showing its message or a localized unknown-error string. Every path shares one private builder,
 * which logs any failure at verbose level and returns null.
 */
package com.talvovan.app.ext

import android.view.View

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.talvovan.app.R
import com.talvovan.app.di.DI
import com.talvovan.app.utils.ApiErrorHandler

import org.kodein.di.generic.instance

import timber.log.Timber

fun String.showAsSnackbar(container: View,
                          @BaseTransientBottomBar.Duration length: Int = Snackbar.LENGTH_LONG,
                          action: Action = Action.action(R.string.dialogButtonOk)) {
    showSnackbar(container, this, length, action)
}

/**
 * Returns the snackbar so the caller can dismiss it, since LENGTH_INDEFINITE does not time out.
 */
fun String.showAsIndefiniteSnackbar(container: View,
                                    action: Action = Action.action(R.string.dialogButtonOk)): Snackbar? {
    return showSnackbar(container, this, Snackbar.LENGTH_INDEFINITE, action)
}

fun Throwable.showAsSnackbar(container: View,
                             @BaseTransientBottomBar.Duration length: Int = Snackbar.LENGTH_LONG,
                             action: Action = Action.action(R.string.dialogButtonOk)) {

    val handled = apiErrorHandler.handle(this)
    if (handled) return // do not show snackbar if handled with error handler
    showSnackbar(container, this.message ?: strRes(R.string.error_unknown), length, action)
}

private fun showSnackbar(container: View,
                         text: String,
                         @BaseTransientBottomBar.Duration length: Int,
                         action: Action): Snackbar? {
    // If make fails, for example because the view has no suitable parent, the error is logged and
    // null is returned.
    return try {
        Snackbar.make(container, text, length)
            .setAction(action.name, action.action)
            .apply { show() }
    } catch (e: Throwable) {
        Timber.v("$e")
        null
    }
}

/**
 * Handler resolved through Kodein from the app's DI container and shared by every throwable
 * snackbar.
 */
private val apiErrorHandler: ApiErrorHandler by DI.instance()

/*
 * Small independent Android helpers, mostly extensions: clipboard copy, dialing, email and share
 * intents, layout and keyboard helpers, and a hex digest of a string; dialSupport delegates to
 * dialPhoneNumber.
 */
package com.talvovan.app.utils

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.talvovan.app.R
import com.talvovan.app.ext.longToast
import com.talvovan.app.ext.strRes
import java.security.MessageDigest
import timber.log.Timber

object AndroidUtils {

    fun getStatusBarHeight(c: Context): Int {
        // Looks up the platform dimension by name; getIdentifier returns 0 when it does not exist,
        // so the height falls back to 0.
        val resourceId = c.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            c.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    fun isLayoutRtl(view: View?): Boolean {
        return ViewCompat.getLayoutDirection(view!!) == ViewCompat.LAYOUT_DIRECTION_RTL
    }
}

fun Context.copyToClipboard(
    text: CharSequence,
    label: CharSequence,
    onCopyMessage: String? = null
) {
    // Any failure is logged at debug level and swallowed, and the toast appears only after the
    // clip has been set.
    try {
        val sysService = getSystemService(Context.CLIPBOARD_SERVICE)
        val clipboard = sysService as ClipboardManager
        val clip = ClipData.newPlainText(label, text)

        clipboard.setPrimaryClip(clip)

        onCopyMessage?.let { longToast(it) }
    } catch (e: Exception) {
        Timber.d(e.toString())
    }
}

fun Context.dialPhoneNumber(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    // ACTION_DIAL only fills in the dialer, so no call permission is needed; when no activity
    // resolves the intent, nothing happens.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

fun Context.dialSupport(phoneNumber: String? = null) {
    dialPhoneNumber(phoneNumber ?: CountryUtils.supportPhoneNumber())
}

fun View.doAfterLayout(
    removeCondition: () -> Boolean = {true},
    block: () -> Unit
) {

    viewTreeObserver.addOnPreDrawListener(object: ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // With the default condition the listener removes itself on the first pre-draw, so
            // block runs once; a condition that stays false runs block before every draw.
            if (removeCondition()) {
                viewTreeObserver.removeOnPreDrawListener(this)
            }
            block()
            // Returning false cancels the current drawing pass, so changes made in block take
            // effect before anything is drawn.
            return false
        }
    })
}

fun TextView.drawableEnd(drawable: Drawable?) {
    // Index 2 of the relative array is the end slot, so start, top and bottom stay as they were;
    // the drawable's own bounds are used, so they must already be set.
    setCompoundDrawablesRelative(
        compoundDrawablesRelative[0],
        compoundDrawablesRelative[1],
        drawable,
        compoundDrawablesRelative[3]
    )
}

fun Context.getInstallDateMillis(): Long {
    return packageManager.getPackageInfo(packageName, 0).firstInstallTime
}

fun Context.goToAppDetails() {
    Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // There is no resolve check, so a missing settings activity makes startActivity throw.
        data = Uri.fromParts("package", packageName, null)
    }.also(::startActivity)
}

fun hashString(type: String, input: String): String {
    // type names a MessageDigest algorithm such as SHA-256, and input is encoded as UTF-8; each
    // digest byte becomes two uppercase hex digits, so a 32-byte digest yields 64 characters.
    val HEX_CHARS = "0123456789ABCDEF"
    val bytes = MessageDigest
            .getInstance(type)
            .digest(input.toByteArray())
    val result = StringBuilder(bytes.size * 2)

    bytes.forEach {
        val i = it.toInt()
        // Masking after the shift undoes sign extension: byte 0xFF is -1, and (-1 shr 4) and 0x0f
        // is 15, giving F; byte 0x3A gives 3 and then A.
        result.append(HEX_CHARS[i shr 4 and 0x0f])
        result.append(HEX_CHARS[i and 0x0f])
    }

    return result.toString()
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun Context.isRTL(): Boolean {
    return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

fun Context.openEmailApp(emailAddress: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        // SENDTO with a bare mailto: limits the choice to email apps, and the address travels in
        // EXTRA_EMAIL instead of the URI.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
    }

    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        Toast.makeText(
            this,
            strRes(R.string.customerSupportUnableToSendEmailErrorMessage),
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun EditText.putCursorToTheEnd() {
    text?.length?.let(::setSelection)
}

fun Context.runAt(apiLevel: Int, block: () -> Unit) {
    // Runs only on exactly this API level, not on this level and the ones after it.
    if (Build.VERSION.SDK_INT == apiLevel) {
        block()
    }
}

fun View.setViewAndChildrenEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).setViewAndChildrenEnabled(enabled)
        }
    }
}

fun Context.shareText(
    text: CharSequence,
    subject: CharSequence? = null
): Boolean {
    try {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        }

        // Only ActivityNotFoundException is caught and turned into false; other exceptions
        // propagate.
        startActivity(Intent.createChooser(intent, null))

        return true
    } catch (e: ActivityNotFoundException) {
        Timber.d(e.toString())
    }

    return false
}

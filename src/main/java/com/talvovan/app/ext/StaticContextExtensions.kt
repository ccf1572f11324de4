/*
 * Resource, toast and locale helpers bound to the App.app application context, so callers need no
 * Context of their own. String lookups go through a cached context wrapped for a locale, and they
 * log and return an empty string on failure. The Uri helpers return a file-scheme path directly,
 * or else decode, rotate and re-encode the image into a new cache file.
 */
package com.talvovan.app.ext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.exifinterface.media.ExifInterface

import com.talvovan.app.App
import com.talvovan.app.base.LocalizableContextWrapper
import com.talvovan.app.prefs.GeneralPrefs

import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.UUID

import timber.log.Timber

fun getColor(resId: Int): Int {
    return ContextCompat.getColor(App.app, resId)
}

fun getColorStateList(resId: Int): ColorStateList? {
    return ContextCompat.getColorStateList(App.app, resId)
}

fun getDimen(resId: Int): Float {
    return App.app.resources.getDimension(resId)
}

fun getDimenPixelSize(resId: Int): Int {
    return App.app.resources.getDimensionPixelSize(resId)
}

fun getDimenPixelOffset(resId: Int): Int {
    return App.app.resources.getDimensionPixelOffset(resId)
}

fun getDrawable(resId: Int): Drawable? {
    return AppCompatResources.getDrawable(App.app, resId)
}

/**
 * Returns 0 when no drawable with that name exists in the app package.
 */
fun getDrawableIdentifierByName(name: String): Int {
    val app = App.app
    return app.resources.getIdentifier(name, "drawable", app.packageName)
}

fun longToast(id: Int) {
    Toast.makeText(App.app, id, Toast.LENGTH_LONG).show()
}

fun longToast(str: String) {
    Toast.makeText(App.app, str, Toast.LENGTH_LONG).show()
}

/**
 * Resolves against the locale stored in GeneralPrefs rather than the device configuration, so text
 * follows the app's chosen language.
 */
fun strRes(resId: Int, vararg formatArgs: Any?): String {
    return try {
        LocalizableContextWrapper.wrapCached(App.app, GeneralPrefs.locale).getString(resId, *formatArgs)
    } catch (e: Exception) {
        Timber.e(e, "$e")
        ""
    }
}

/**
 * JvmName prevents a JVM signature clash with the top-level strRes(Int, vararg), which would
 * otherwise compile to the same static method.
 */
@JvmName("strResOf")
fun Int.strRes(vararg formatArgs: Any?): String = strRes(resId = this, formatArgs = formatArgs)

fun strRes(locale: Locale, resId: Int, vararg formatArgs: Any?): String {
    return try {
        LocalizableContextWrapper.wrapCached(App.app, locale).getString(resId, *formatArgs)
    } catch (e: Exception) {
        Timber.e(e, "$e")
        ""
    }
}

fun getScreenDimens(): Point {
    return (App.app.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        .getScreenSize()
}

fun toast(str: String) = Toast.makeText(App.app, str, Toast.LENGTH_SHORT).show()

fun toast(@StringRes id: Int) = Toast.makeText(App.app, id, Toast.LENGTH_SHORT).show()

/**
 * Takes the first locale of the app resources' configuration, which can be null when the list is
 * empty.
 */
fun deviceLocale(): Locale? = ConfigurationCompat.getLocales(App.app.resources.configuration).get(0)

val Uri.file: File?
    get() {
        return if (scheme?.startsWith("file") == true) path?.let { File(it) } else null
    }

/**
 * The local file for a file uri; otherwise a downsampled JPEG copy in the cache dir,
 * turned upright by its EXIF orientation. Null if the copy fails.
 */
val Uri.imageFile: File?
    get() {
        return file ?: try {
            @Suppress("NAME_SHADOWING")
            val file = File(App.app.cacheDir, "${UUID.randomUUID()}.jpg")

            // Reads the EXIF orientation from a first stream, where 1 means already upright. An
            // unopenable stream yields 0, which getMatrixRotationFor maps to null, so no transform
            // is applied.
            val orientation = App.app.contentResolver.openInputStream(this)?.use {
                ExifInterface(it).getAttributeInt("Orientation", 1)
            } ?: 0

            // A sample size of 2 halves each dimension, so 4000x3000 decodes to 2000x1500. RGB_565
            // stores 2 bytes per pixel with no alpha.
            val options = android.graphics.BitmapFactory.Options()
            options.inSampleSize = 2
            options.inPreferQualityOverSpeed = true
            options.inPreferredConfig = Bitmap.Config.RGB_565

            // A second stream is needed because ExifInterface consumed the first; a failed decode
            // makes the whole getter return null.
            var bitmap: Bitmap? = (App.app.contentResolver.openInputStream(this)).use {
                android.graphics.BitmapFactory.decodeStream(it, null, options)
            } ?: return null

            if (orientation != 1) {
                val transform = getMatrixRotationFor(orientation)
                if (transform != null) {
                    bitmap = bitmap?.let {
                        val transformed = Bitmap.createBitmap(
                            it,
                            0,
                            0,
                            it.width,
                            it.height,
                            transform,
                            true
                        )
                        // The source is recycled once the transformed copy exists, and only the
                        // copy is kept.
                        it.recycle()
                        transformed
                    }
                }
            }

            // Encodes at JPEG quality 78 into the cache file, then frees the bitmap, since only
            // the file is returned.
            FileOutputStream(file).use {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 78, it)
                bitmap?.recycle()
            }

            file
        } catch (e: Throwable) {
            null
        }
    }

/**
 * Maps an EXIF orientation to the matrix that makes the image upright; normal, undefined and
 * unknown values return null.
 */
private fun getMatrixRotationFor(orientation: Int): Matrix? {
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
        // Mirroring cases are built as a rotation followed by a horizontal mirror; a vertical flip
        // equals a 180-degree turn plus that mirror.
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            matrix.setRotate(180f)
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.setRotate(90f)
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.setRotate(-90f)
            matrix.postScale(-1f, 1f)
        }
        else -> return null
    }

    return matrix
}

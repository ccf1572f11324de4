/*
 * Top-level Kotlin extension helpers for formatting numbers, percents and digits, splitting and
 * formatting phone numbers, picking random elements, building bold or colored spannable text,
 * reading the screen size, creating observable lists wired to change callbacks, and setting
 * RecyclerView animation durations. The helpers keep no shared state, and most stand alone. A few
 * chain together: asCashbackPercentString builds on asPercentString, boldedWordSpannable on
 * boldedSpannable, and the callback-taking observableListOf overloads call one another down to
 * ImprovedObservableArrayList.
 */
package com.talvovan.app.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.talvovan.app.utils.ImprovedObservableArrayList

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Random

import org.joda.time.DateTime
import org.json.JSONObject

/* numbers */
val Int.localized: String get() = String.format("%d", this)
fun Float.asPercentString(localizedNumbers: Boolean = true): String {
    // Both patterns give at most two fraction digits and drop trailing zeros, so 12.5f gives
    // "12.5%" and 3.0f gives "3%". Only the separator and digit symbols differ: the default
    // locale's symbols, or English symbols when localizedNumbers is false.
    val decimalFormat = when {
        localizedNumbers -> DecimalFormat("#.##")
        else -> DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    }

    return "${decimalFormat.format(this)}%"
}

fun Float.asCashbackPercentString(): String {
    // Forces English digits and separators before wrapping, so the percent text does not follow
    // the locale's number symbols.
    return asPercentString(false).wrapAsLtrEmbed()
}

/**
 * Uses compareTo rather than equals because BigDecimal.equals also compares scale, so 0.00 would
 * not equal ZERO.
 */
fun BigDecimal.isZero(): Boolean = compareTo(BigDecimal.ZERO) == 0
fun BigDecimal.isNotZero(): Boolean = compareTo(BigDecimal.ZERO) != 0

/**
 * Counts the digits left of the decimal point from precision minus scale: 123.45 has precision 5
 * and scale 2, giving 3, while 0.05 has precision 1 and scale 2, giving -1.
 */
fun BigDecimal.integerDigits(): Int = precision() - scale()

/**
 * Maps every element into a list first, then adds them up starting from ZERO, so an empty iterable
 * yields ZERO.
 */
fun <T> Iterable<T>.sumAllBigDecimal(bigDecimalProvider: (T) -> BigDecimal): BigDecimal {
    val bigDecimals = this.map(bigDecimalProvider)

    return bigDecimals.fold(BigDecimal.ZERO) { acc, bigDecimal -> acc.add(bigDecimal) }
}

/* strings */
val String.localizedNumbers: String get() {
    val sb = StringBuilder()
    for (char in this) {
        sb.append(
            when (char) {
                in '0'..'9' -> char.toString().toInt().localized
                else -> char
            }
        )
    }
    return sb.toString()
}

fun String.asJsonObject() = JSONObject(this)

val DateTime.readableDate: String get() = this.toString("MMMM d")
val DateTime.readableTime: String get() = this.toString("hh:mm a")

/**
 * Removes every space and plus sign, so "+380 501" becomes "380501".
 */
fun String.removePhoneCodeFormatting(): String = replace(" ", "").replace("+", "")

fun <T> Iterable<T>.join(): String = joinToString(",")

/* lists */

fun <T> List<T>.random(): T = this[Random().nextInt(this.size)]

/**
 * An empty list makes nextInt throw. The sublist length is randomTail, from 0 to size-1, and the
 * start is chosen so the end stays in range: with size 5 and tail 2, head is 0..2 and the slice is
 * subList(head, head+2).
 */
fun <T> List<T>.randomSublist(): List<T> {
    val randomTail = Random().nextInt(this.size)
    val randomHead = Random().nextInt(this.size - randomTail)

    return this.subList(randomHead, randomHead + randomTail)
}

/**
 * Treats the first three characters of the cleaned string as the code and the rest as the number:
 * "+380 50123" gives ("380", "50123"), while three or fewer characters give the whole string
 * paired with "".
 */
fun String.extractPhoneNumber(): Pair<String, String> {
    val phoneNumber = removePhoneCodeFormatting()
    if (phoneNumber.length <= 3) return phoneNumber to ""
    return phoneNumber.substring(0, 3) to phoneNumber.substring(3, phoneNumber.length)
}

/**
 * Builds "+" plus a three-character code plus a space: "380501" becomes "+380501" and then "+380
 * 501", and exactly "380" becomes "+380 " with a trailing space. An input that already has a space
 * at index 4 is left as it is.
 */
fun String.formatPhoneNumber(): String {
    var result = trim()
    if (result.isBlank()) return ""
    if (result[0] != '+') result = '+' + result
    if (result.length == 4) {
        result += " "
    } else if (result.length > 4 && result[4] != ' ') {
        result = result.substring(0, 4) + " " + result.substring(4, result.length)
    }
    return result
}

/**
 * T is reified so the is-check runs at runtime, and that check is what makes the unchecked cast
 * hold.
 */
inline fun <reified T : Any> Iterable<*>.firstInstanceOrNull(): T? =
    firstOrNull { it is T }?.let { it as T }

inline fun <reified T : Any> Iterable<*>.lastInstanceOrNull(): T? =
    findLast { it is T }?.let { it as T }

inline fun Int.times(callable: (Int) -> Unit) {
    // Calls callable with 0 up to this-1; zero or a negative count runs nothing.
    for (i in 0.until(this)) callable(i)
}

/**
 * Repeats calling [block] until success without throwing any exception
 * */
fun tryUntilSuccess(block: () -> Unit) {
    var success = false
    // Retries at once with no limit and no delay, and swallows every Throwable, so it returns only
    // after one call of block finishes without throwing.
    do {
        success = try {
            block()
            true
        } catch (ignored: Throwable) {
            false
        }
    } while (!success)
}

fun Drawable.toBitmap(): Bitmap {
    // The bitmap takes the drawable's intrinsic size, with ARGB_8888 using four bytes per pixel.
    val bitmap = Bitmap.createBitmap(
        intrinsicWidth,
        intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

/**
 * An empty map makes nextInt(0) throw; otherwise each value is equally likely.
 */
fun <T> Map<*, T>.random(): T = values.elementAt(Random().nextInt(values.size))

/* spannables */

fun boldedSpannable(
    text: String,
    start: Int = 0,
    end: Int = text.length
): SpannableString {
    val spannable = SpannableString(text)
    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    return spannable
}

fun boldedWordSpannable(text: String, word: String): SpannableString {
    // An empty word or a word that does not occur returns the plain text; otherwise only the first
    // occurrence is bolded.
    if (word.isEmpty()) return SpannableString(text)

    val startIndex = text.indexOf(word)
    if (startIndex == -1) return SpannableString(text)

    return boldedSpannable(text, startIndex, startIndex + word.length)
}

fun coloredSpannable(
    text: String,
    @ColorInt color: Int,
    start: Int = 0,
    end: Int = text.length,
    textAllCaps: Boolean = true
): SpannableString {
    // When textAllCaps is set, start and end index into the uppercased text.
    val spannable = SpannableString(if (textAllCaps) text.uppercase(Locale.getDefault()) else text)
    spannable.setSpan(
        ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    return spannable
}

/* screen util */

fun WindowManager.getScreenSize(): Point {
    val size = Point()
    // From API R on, the size comes from the current window bounds; earlier versions use the
    // deprecated Display.getSize.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val screenBounds = currentWindowMetrics.bounds
        size.x = screenBounds.width()
        size.y = screenBounds.height()
    } else {
        @Suppress("DEPRECATION")
        defaultDisplay.getSize(size)
    }
    return size
}

/* collections */

/**
 * Creates a new observable list holding the elements of [collection].
 */
fun <T> observableListOf(
    collection: Collection<T> = listOf()
): ObservableList<T> = ImprovedObservableArrayList<T>().apply { addAll(collection) }

fun <T> observableListOf(
    collection: Collection<T> = listOf(),
    callback: ObservableList.OnListChangedCallback<*>
): ObservableList<T> = ImprovedObservableArrayList<T>().apply {
    // The callback is registered before addAll, so it is notified of the initial fill.
    addOnListChangedCallback(callback)
    addAll(collection)
}

/* locale */

fun Locale.isRtl(): Boolean {
    // Direction is judged only from the first character of the locale's display name, counting
    // both the plain and the Arabic right-to-left classes.
    val directionality = Character.getDirectionality(displayName[0]).toInt()
    return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT.toInt() ||
            directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC.toInt()
}

/* bindings */

inline fun <reified T> observableListOf(
    collection: Collection<T> = listOf(),
    crossinline onChanged: (ObservableList<*>) -> Unit
): ObservableList<T> = observableListOf(
    collection,
    object : ObservableList.OnListChangedCallback<ObservableList<*>>() {
        // Every kind of change event is collapsed into a single onChanged(sender) call, dropping
        // positions and counts.
        override fun onChanged(sender: ObservableList<*>) = onChanged.invoke(sender)
        override fun onItemRangeChanged(sender: ObservableList<*>, positionStart: Int, itemCount: Int) =
            onChanged.invoke(sender)

        override fun onItemRangeInserted(sender: ObservableList<*>, start: Int, count: Int) =
            onChanged.invoke(sender)

        override fun onItemRangeMoved(
            sender: ObservableList<*>,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) = onChanged.invoke(sender)

        override fun onItemRangeRemoved(sender: ObservableList<*>, positionStart: Int, itemCount: Int) =
            onChanged.invoke(sender)
    }
)

/* recycler */

fun RecyclerView.disableFadeAnimations() {
    // Zeroes the add, remove and change durations but leaves moves animated; a null animator makes
    // this a no-op.
    itemAnimator?.apply {
        addDuration = 0
        removeDuration = 0
        changeDuration = 0
    }
}

fun RecyclerView.animationsDuration(duration: Long) {
    // Unlike disableFadeAnimations, this also sets moveDuration.
    itemAnimator?.apply {
        addDuration = duration
        removeDuration = duration
        changeDuration = duration
        moveDuration = duration
    }
}

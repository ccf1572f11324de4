/*
 * Data binding adapters that let layout XML drive view state: bottom sheets, transitions, image
 * loading, spinners, scrolling, sizes, margins, paddings, clickable spans and enabled state. The
 * binding runtime finds each function by the attribute names in its annotation and calls it
 * whenever a bound expression changes. The functions hold no state of their own; every change
 * lives on the view, such as its layout params, padding, listeners or adapter. The adapters that
 * take old and new values (applyStatusBarPadding, animateTopOffset) adjust relative to the
 * previous call, so their result depends on receiving each change in order. The image adapters
 * share one order: a non-empty URL goes through Glide with a tinted placeholder, otherwise a named
 * icon is looked up through ServiceUnit and then Service, with a default drawable as the last
 * resort.
 */
package com.talvovan.app.databinding

import android.animation.LayoutTransition
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.talvovan.app.R
import com.talvovan.app.base.TextDrawable
import com.talvovan.app.ext.isRtl
import com.talvovan.app.ext.spannedFromHtml
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Icon
import com.talvovan.app.model.SearchResponse
import com.talvovan.app.model.SearchType
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.utils.AndroidUtils
import com.talvovan.app.utils.drawableEnd
import com.talvovan.app.utils.setViewAndChildrenEnabled as utilsSetViewAndChildrenEnabled

import kotlin.math.min

import me.zhanghai.android.materialratingbar.MaterialRatingBar

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.bumptech.glide.Glide

import androidx.core.graphics.drawable.DrawableCompat

@BindingAdapter("bottomSheetCallback")
fun setBottomSheetCallback(view: View, callback: BottomSheetBehavior.BottomSheetCallback?) {
    // BottomSheetBehavior.from throws unless the view's layout params carry a BottomSheetBehavior,
    // so the view must be a CoordinatorLayout child with that behavior set.
    val behaviour = BottomSheetBehavior.from(view)
    // A null callback leaves the behaviour untouched.
    callback?.let {
        behaviour.addBottomSheetCallback(callback)
    }
}

@BindingAdapter("showBottomSheet")
fun setShowBottomSheet(view: View, show: Boolean?) {
    val behaviour = BottomSheetBehavior.from(view)
    // Both null and false collapse the sheet, and only true expands it. The view is made visible
    // on show but is never hidden here, so collapsing relies on a zero peek height to take the
    // sheet out of sight.
    if (show == true) {
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        view.visibility = View.VISIBLE
    } else {
        behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        // With a peek height of 0, the collapsed state shows none of the sheet.
        behaviour.peekHeight = 0
    }
}

@BindingAdapter("runAnimation")
fun runAnimation(view: ViewGroup, run: Boolean) {
    // beginDelayedTransition captures the group's current state, so layout changes made in this
    // frame (for example by other adapters) are animated; false does nothing.
    if (run) TransitionManager.beginDelayedTransition(view)
}

@BindingAdapter("runLayoutAnimation")
fun runLayoutAnimation(view: RecyclerView, run: Boolean) {
    // Plays the RecyclerView's layout animation on its next layout pass, which only shows
    // something if a layoutAnimation is set on the view.
    if (run) view.scheduleLayoutAnimation()
}

@BindingAdapter("usesMaterialIconAnimationStart")
fun playIconAnimation(toolbar: Toolbar, newIcon: Drawable) {
    // Drawable does not override equals, so this is an identity check: rebinding the same drawable
    // instance does not replay the animation.
    if (toolbar.navigationIcon == newIcon) return

    // The cast throws if the drawable does not implement Animatable, so the bound drawable must be
    // an animated one.
    val icon = newIcon as Animatable
    // stop current animation
    toolbar.navigationIcon = newIcon
    icon.stop()
    icon.start()
}

@BindingAdapter("endWithColon")
fun TextView.endWithColon(endWithColon: Boolean) {
    // Appends to whatever text the view holds when this runs, e.g. "Name" becomes "Name: ".
    if (endWithColon)
        text = "$text: "
}

@BindingAdapter("hideIfBlank")
fun TextView.hideIfBlank(hideIfBlank: Boolean) {
    // This only hides the view; it does not make the view visible again when text appears later or
    // the flag turns false.
    if (hideIfBlank && (text.isNullOrEmpty() || text.isNullOrBlank()))
        visibility = View.GONE
}

/**
 * Not a binding adapter. setColorFilter with an int uses SRC_ATOP, so the colour replaces the
 * drawable's visible pixels.
 */
fun ImageView.applyTint(color: Int) {
    setColorFilter(color)
}

@BindingAdapter(value = ["maxWidth"])
fun View.maxWidth(maxWidth: Float) {
    // The width can only be compared after measurement, so the check runs on each global layout
    // pass.
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener stays attached and rechecks on every layout until the width exceeds
                // the limit. For example, a 400px measure with maxWidth 300 removes the listener,
                // sets an exact width of 300 and requests a new layout.
                if (measuredWidth > maxWidth) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // maxWidth arrives as a Float dimension and is truncated toward zero by toInt.
                    layoutParams.width = maxWidth.toInt()
                    requestLayout()
                }
            }
        }
    )
}

@BindingAdapter(value = ["maxHeight"])
fun View.maxHeight(maxHeight: Int) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Same pattern as maxWidth, except that the Int limit is assigned directly as the
                // height.
                if (measuredHeight > maxHeight) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    layoutParams.height = maxHeight
                    requestLayout()
                }
            }
        }
    )
}

@BindingAdapter("loadServerImage")
fun loadShowcaseIcon(imageView: ImageView, icon: Icon) {
    val url = icon.url
    // A URL loads asynchronously through Glide. Until it arrives, the default service drawable is
    // shown, tinted with the accent colour.
    if (url.isNotEmpty()) {
        Glide
            .with(imageView.context)
            .load(url)
            .placeholder(ContextCompat.getDrawable(imageView.context, R.drawable.ic_service_default)?.also { it.setTint(ContextCompat.getColor(imageView.context, R.color.colorAccent)) })
            .let {
                // into(imageView) ties the request to the view, so a later bind to the same view
                // replaces an earlier pending load.
                it.into(imageView)
            }
    } else {
        // An empty URL clears the image, so the view does not keep a previous icon.
        imageView.setImageDrawable(null)
    }
}

@BindingAdapter("loadServiceImage")
fun loadServiceIcon(imageView: ImageView, service: Service?) {
    // A null service and a null iconId both clear the image. Otherwise iconId is used directly as
    // a drawable resource id.
    service?.iconId?.let {
        imageView.setImageResource(it)
    } ?: imageView.setImageDrawable(null)
}

/**
 * requireAll = false lets a layout omit loadUnitImageTint, in which case imageTint arrives as
 * null.
 */
@BindingAdapter(value = ["loadUnitImage", "loadUnitImageTint"], requireAll = false)
fun loadUnitIcon(imageView: ImageView, unit: ServiceUnit, imageTint: Int?) {
    when {
        // Three cases in priority order: a URL, then an icon name, then the default unit drawable.
        unit.icon.url.isNotEmpty() -> {
            Glide
                .with(imageView.context)
                .load((unit as ServiceUnit).icon.url)
                .placeholder(ContextCompat.getDrawable(imageView.context,  R.drawable.ic_unit_default)
                    ?.also { it.setTint(ContextCompat.getColor(imageView.context, R.color.colorAccent)) })
                .let {
                    it.into(imageView)
                }
        }
        unit.icon.name.isNotEmpty() -> {
            // imageTint is a colour resource id resolved through ContextCompat.getColor. It is
            // applied only to the local drawables, never to the Glide branch.
            if (imageTint != null) {
                imageView.setColorFilter(ContextCompat.getColor(imageView.context, imageTint))
            }

            // A result of 0 counts as no match. A name that is not a unit icon is tried as a
            // service icon, and if both lookups give 0 the default unit drawable is used.
            val unitIconId = ServiceUnit.Companion.getIconIdFromName(unit.icon.name)
            val iconId = if (unitIconId == 0) Service.Companion.getIconIdFromName(unit.icon.name) else unitIconId
            imageView.setImageResource(if (iconId == 0) R.drawable.ic_unit_default else iconId)
        }
        else -> {
            if (imageTint != null) {
                imageView.setColorFilter(ContextCompat.getColor(imageView.context, imageTint))
            }
            imageView.setImageResource(R.drawable.ic_unit_default)
        }
    }
}

@BindingAdapter(value = ["loadSearchResponseIcon"])
fun loadSearchResponseIcon(imageView: ImageView, response: SearchResponse) {
    val icon = response.icon
    // Same URL-first rule as the other image adapters. Without a URL, the drawable is chosen by
    // the response type.
    if (icon.url.isNotEmpty()) {
        Glide
            .with(imageView.context)
            .load(icon.url)
            .placeholder(ContextCompat.getDrawable(imageView.context,  R.drawable.ic_service_default)?.also { it.setTint(ContextCompat.getColor(imageView.context, R.color.colorAccent)) })
            .let {
                it.into(imageView)
            }
    } else {
        // This when has no else, so as an expression it must cover every SearchType; a new type
        // needs a branch here.
        val iconId = when(response.type) {
            SearchType.SERVICE -> {
                val iconId = Service.getIconIdFromName(icon.name)
                if (iconId == 0) R.drawable.ic_service_default else iconId
            }
            SearchType.SUBUNIT -> {
                // SUBUNIT and UNIT resolve the same way as loadUnitImage: unit name first, then
                // service name, then the default unit drawable.
                val unitIconId = ServiceUnit.getIconIdFromName(icon.name)
                val iconId = if (unitIconId == 0) Service.getIconIdFromName(icon.name) else unitIconId
                if (iconId == 0) R.drawable.ic_unit_default else iconId
            }
            SearchType.UNIT -> {
                val unitIconId = ServiceUnit.getIconIdFromName(icon.name)
                val iconId = if (unitIconId == 0) Service.getIconIdFromName(icon.name) else unitIconId
                if (iconId == 0) R.drawable.ic_unit_default else iconId
            }
            SearchType.VENDOR -> R.drawable.ic_search_24
            SearchType.ISSUE -> R.drawable.ic_units_empty
        }
        // Every local icon, the defaults included, is tinted with the accent colour before being
        // set. A null from getDrawable clears the image.
        val tinted = ContextCompat.getDrawable(imageView.context,  iconId)?.also { it.setTint(ContextCompat.getColor(imageView.context, R.color.colorAccent)) }

        imageView.setImageDrawable(tinted)
    }
}

/**
 * @param errorText - if not null or empty - means there's an error
 */
@BindingAdapter("inputLayoutErrorText")
fun setErrorText(view: TextInputLayout, errorText: String?) {
    view.error = errorText
    // An empty string counts as no error as well as null, so the error area is switched off rather
    // than left showing nothing.
    view.isErrorEnabled =  !errorText.isNullOrEmpty()
}

/**
 * Overloads share these attribute names, and the binding compiler picks one by the type of
 * spinnerEntries, so a List and a String array reach different functions.
 */
@BindingAdapter(value = ["spinnerResId", "spinnerItemResId", "spinnerEntries", "selectedIndex"])
fun setSpinnerParams(view: AppCompatSpinner, spinnerResId: Int, spinnerItemResId: Int, spinnerEntries: List<Any>?, selectedIndex: Int) {
    // A null list gives an empty adapter. A new adapter is built whenever any of the four
    // attributes changes.
    val adapter = ArrayAdapter(view.context, spinnerResId, spinnerEntries ?: emptyList())
    adapter.setDropDownViewResource(spinnerItemResId)
    view.adapter = adapter
    // The selection is set after the adapter so that the index refers to the new entries.
    view.setSelection(selectedIndex)
}

@BindingAdapter(value = ["spinnerResId", "spinnerItemResId", "spinnerEntries", "selectedIndex"])
fun setSpinnerParams(view: AppCompatSpinner, spinnerResId: Int, spinnerItemResId: Int, spinnerEntries: Array<String>?, selectedIndex: Int) {
    val adapter = ArrayAdapter(view.context, spinnerResId, spinnerEntries ?: emptyArray())
    adapter.setDropDownViewResource(spinnerItemResId)
    view.adapter = adapter
    view.setSelection(selectedIndex)
}

@BindingAdapter(value = ["spinnerEntries", "selectedIndex"])
fun setSpinnerParams(view: AppCompatSpinner, spinnerEntries: Array<String>?, selectedIndex: Int) {
    // Two-attribute variant that uses the platform's simple spinner item and dropdown layouts.
    val adapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_item, spinnerEntries ?: emptyArray())
    view.adapter = adapter
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    view.setSelection(selectedIndex)
}

@BindingAdapter("scrollTop")
fun scrollTop(recyclerView: RecyclerView, firstVisibleItem: Int) {
    val postitionToScroll = firstVisibleItem
    // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, are handled, and
    // with offset 0 the item's top aligns with the list's top. Other layout managers ignore the
    // value.
    if (recyclerView.layoutManager is LinearLayoutManager) {
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(postitionToScroll, 0)
    }
}

@BindingAdapter("scrollTo")
fun RecyclerView.scrollTo(position: Int) {
    // Nothing happens without a layout manager. scrollToPosition only brings the item into view;
    // unlike scrollTop, it does not align the item to the top.
    layoutManager?.let {
        it.scrollToPosition(position)
    }
}

@BindingAdapter("textBold")
fun setTextBold(tv: TextView, isBold: Boolean) {
    if (isBold)
        // A null typeface with a style falls back to the default family, so any custom font on the
        // view is replaced as well as the style being set.
        tv.setTypeface(null, Typeface.BOLD)
    else
        tv.setTypeface(null, Typeface.NORMAL)
}

@BindingAdapter("viewActive")
fun View.setViewActive(activate: Boolean) {
    isActivated = activate
}

@BindingAdapter("viewHeight")
fun setHeight(layout: ViewGroup, height: Int) {
    // Reassigning layoutParams makes the view lay out again. The view must already have layout
    // params, which it gets once it is inflated into a parent.
    val layoutParams = layout.layoutParams
    layoutParams.height = height
    layout.layoutParams = layoutParams
}

@BindingAdapter("android:layout_width")
fun setLayoutWidth(view: View, width: Float) {
    val layoutParams = view.layoutParams
    // The value is only applied for bound expressions; literal XML values go through normal
    // inflation. The Float is truncated, so 48.7 becomes 48 and -1f becomes MATCH_PARENT.
    layoutParams.width = width.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, height: Float) {
    val layoutParams = view.layoutParams
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("layoutTransitionDelay")
fun setLayoutTransitionDelay(viewGroup: ViewGroup, delay: Long) {
    // Does nothing when the group has no LayoutTransition, e.g. without animateLayoutChanges.
    // Otherwise the same delay applies to all five transition types.
    viewGroup.layoutTransition?.run {
        setStartDelay(LayoutTransition.APPEARING, delay)
        setStartDelay(LayoutTransition.DISAPPEARING, delay)
        setStartDelay(LayoutTransition.CHANGE_APPEARING, delay)
        setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, delay)
        setStartDelay(LayoutTransition.CHANGING, delay)
    }
}

@BindingAdapter("layoutTransitionDuration")
fun setLayoutTransitionDuration(viewGroup: ViewGroup, duration: Long) {
    // setDuration(long) sets every transition type at once; a missing LayoutTransition skips it.
    viewGroup.layoutTransition?.setDuration(duration)
}

@BindingAdapter("viewSelected")
fun setViewSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("viewEnabled")
fun setViewEnabled(v: View, isEnabled: Boolean) {
    v.isEnabled = isEnabled
}

@BindingAdapter("viewHierarchyEnabled")
fun setViewHierarchyEnabled(v: View, isEnabled: Boolean) {
    // Delegates to the utility version, imported under another name because this file declares its
    // own View.setViewAndChildrenEnabled extension.
    v.utilsSetViewAndChildrenEnabled(isEnabled)
}

@BindingAdapter("viewTextColor")
fun viewTint(tv: TextView, color: Int) {
    tv.setTextColor(color)

    // Index 0 of compoundDrawablesRelative is the start drawable, so only that drawable is tinted
    // along with the text.
    tv.compoundDrawablesRelative[0]?.let { drawable ->
        DrawableCompat.wrap(drawable).apply {
            DrawableCompat.setTint(this, color)
        }
    }
}

@BindingAdapter("layout_marginEnd")
fun View.layoutMarginEnd(marginEnd: Float) {
    // Only views with MarginLayoutParams change. The params are edited in place without being
    // reassigned, and the side is chosen from the stored app locale rather than the view's layout
    // direction.
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    params?.apply {
        if (GeneralPrefs.locale.isRtl()) // in RTL the 'end' is the 'start' in LTR
            this.leftMargin = marginEnd.toInt()
        else
            this.rightMargin = marginEnd.toInt()
    }
}


@BindingAdapter("layout_marginBottom")
fun View.layoutMarginBottom(marginBottom: Float) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    params?.apply {
        bottomMargin = marginBottom.toInt()
    }
}

@BindingAdapter("applyStatusBarPadding")
fun View.applyStatusBarPadding(old: Boolean?, new: Boolean?) {
    // Uses both the previous and the new binding value, so toggling the flag adds or removes
    // exactly one status bar height. For example, padding 16 with a 24px status bar becomes 40 on
    // the first true and returns to 16 on true-to-false.
    val statusBarHeight = AndroidUtils.getStatusBarHeight(context)
    var paddingTop = this.paddingTop
    if (old == true) paddingTop -= statusBarHeight
    if (new == true) paddingTop += statusBarHeight
    setPadding(this.paddingLeft, paddingTop, this.paddingRight, this.paddingBottom)
}

// Slides the group down by the new offset and keeps the bottom padding equal to it
@BindingAdapter("animateTopOffset")
fun animateTopOffset(vg: ViewGroup, oldOffset: Int, newOffset: Int) {
    if (newOffset != oldOffset) {
        // Negative offsets are treated as 0. Going to 0 clears the bottom padding before the
        // slide; going positive sets it only when the 150 ms animation ends, e.g. offset 80
        // translates by 80 and then pads the bottom by 80.
        val offset = if (newOffset > 0) newOffset.toFloat() else 0f
        if (offset == 0f) {
            vg.setPadding(vg.paddingLeft, vg.paddingTop, vg.paddingRight, 0)
        }
        vg.animate()
            .translationY(offset)
            .setDuration(150L)
            .setInterpolator(FastOutSlowInInterpolator())
            .withEndAction {
                if (offset > 0f) {
                    vg.setPadding(vg.paddingLeft, vg.paddingTop, vg.paddingRight, offset.toInt())
                }
            }
            .start()
    }
}

@BindingAdapter(value = ["paddingsTop", "paddingsBottom", "paddingsStart", "paddingsEnd"], requireAll = false)
fun View.applyPaddings(top: Int?, bottom: Int?, start: Int?, end: Int?) {
    // Values are added to the current padding rather than assigned, so each call builds on the
    // earlier ones; an omitted attribute adds 0.
    setPaddingRelative(
        paddingStart + (start ?: 0),
        paddingTop + (top ?: 0),
        paddingEnd + (end ?: 0),
        paddingBottom + (bottom ?: 0)
    )
}

@BindingAdapter(value = ["marginTop", "marginBottom", "marginStart", "marginEnd"], requireAll = false)
fun View.applyMargins(
    margin_top: Int?, margin_bottom: Int?, margin_start: Int?, margin_end: Int?
) {
    // Only the supplied margins are assigned, and reassigning the params afterwards makes the view
    // lay out again. Views without MarginLayoutParams are left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    params?.run {
        margin_top?.let { topMargin = it }
        margin_bottom?.let { bottomMargin = it }
        margin_start?.let { marginStart = it }
        margin_end?.let { marginEnd = it }
        this@applyMargins.layoutParams = this
    }
}

@BindingAdapter(value = ["termsConditionsCallback", "privacyPolicyCallback"], requireAll = false)
fun setTermsAndConditionLink(
    textView: TextView,
    termsConditionsCallback: Runnable?,
    privacyPolicyCallback: Runnable?
) {
    // Each title is appended first, and then a span covers exactly its characters, counted back
    // from the current end. For example, a 10-character prefix and a 20-character title give a
    // span from 10 to 30.
    val result = SpannableStringBuilder("${strRes(R.string.registrationAgreeWith)} ")
    result.append(strRes(R.string.registrationTermsAndConditionsTitle))
    result.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // With no callback, the span stays clickable but the tap does nothing.
                termsConditionsCallback?.run()
            }
        },
        result.length -strRes(R.string.registrationTermsAndConditionsTitle).length, result.length,
        0
    )
    result.append(" ${strRes(R.string.registrationAgreeAnd)} ")
    result.append(strRes(R.string.registrationPrivacyPolicyTitle))
    result.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                privacyPolicyCallback?.run()
            }
        },
        result.length -strRes(R.string.registrationPrivacyPolicyTitle).length, result.length, 0
    )
    textView.run {
        // LinkMovementMethod is needed for taps to reach ClickableSpan.onClick, and
        // BufferType.SPANNABLE keeps the spans on the text.
        movementMethod = LinkMovementMethod.getInstance()
        setText(result, TextView.BufferType.SPANNABLE)
    }
}

@BindingAdapter("usesMaterialIconAnimationEnd")
fun Toolbar.onNavigationClick(runnable: Runnable) {
    // Each call replaces the navigation click listener. The onNavigationClick adapter sets the
    // same listener, so a toolbar bound with both keeps whichever ran last.
    setNavigationOnClickListener { runnable.run() }
}

@BindingAdapter("viewClipToOutline")
fun setViewClipToOutline(view: View, value: Boolean) {
    view.clipToOutline = value
}

@BindingAdapter("onBackPressed")
fun View.setOnBackPressed(onBackPressed: (() -> Boolean)?) {
    // Key events only reach a focused view, so the view is made focusable in touch mode and takes
    // focus. The listener consumes BACK on key up only when the lambda returns true; every other
    // case falls through to default handling.
    setFocusableInTouchMode(true)
    requestFocus()
    setOnKeyListener { _, keyCode, event ->
        keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && onBackPressed?.invoke() == true
    }
}

@BindingAdapter("autoWrapText")
fun autoWrapText(editText: EditText, typedText: String?) {
    // Turning off horizontal scrolling and lifting the line limit lets the text wrap over many
    // lines. typedText is never read.
    editText.run {
        setHorizontallyScrolling(false)
        maxLines = Integer.MAX_VALUE
    }
}

@BindingAdapter("selectableBackground")
fun setSelectableBackground(view: View, selectableBackground: Boolean) {
    if (selectableBackground) {
        // Resolves the theme's selectableItemBackground attribute to a resource id; resource id 0
        // clears the background.
        val outValue = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        view.setBackgroundResource(outValue.resourceId)
    } else {
        view.setBackgroundResource(0)
    }
}

@BindingAdapter(value = ["setLink", "linkLabel"])
fun setLink(textView: TextView, urlLink: String, linkLabel: String) {
    // The label renders as an HTML anchor, which is only tappable if the view also has a movement
    // method such as LinkMovementMethod.
    textView.text = spannedFromHtml("<a href='$urlLink'>$linkLabel</a>")
}

@BindingAdapter("onNavigationClick")
fun onNavigationClick(toolbar: Toolbar, listener: View.OnClickListener) {
    toolbar.setNavigationOnClickListener(listener)
}

@BindingAdapter(value = ["badgeEnd", "badgeColor", "badgePadding", "badgeTextSize"], requireAll = false)
fun badgeEnd(tv: TextView, count: Int, badgeColor: Int?, padding: Int?, textSize: Int?) {
    // Only whether count is zero matters: a non-zero count shows a TextDrawable at the end, and 0
    // removes it. Null colour, padding and size are passed on as given.
    tv.drawableEnd(
        if (count != 0)
            TextDrawable().apply {
                setText("")
                setColor(badgeColor)
                setPadding(padding)
                setTextSize(textSize)
            }
        else
            null
    )
}

@BindingAdapter("viewTintEnd")
fun drawableEndTint(tv: TextView, color: Int) {
    // Index 2 of compoundDrawablesRelative is the end drawable.
    tv.compoundDrawablesRelative[2]?.let { drawable ->
        DrawableCompat.wrap(drawable).apply {
            DrawableCompat.setTint(this, color)
        }
    }
}

@BindingAdapter("imageResource")
fun imageResource(iv: ImageView, drawableRes: Int) {
    iv.setImageResource(drawableRes)
}

@BindingAdapter("setsMarginLayoutWeight")
fun View.applyMargins(weight: Float?) {
    // The weight is set only for LinearLayout children and only when it is positive, so null or 0
    // keeps the existing weight. The params are changed in place.
    val layoutParams = layoutParams as? LinearLayout.LayoutParams
    layoutParams?.run {
        if (weight != null && weight > 0f) {
            this.weight = weight
        }
    }
}

@BindingAdapter("imeOptionsActionDone")
fun EditText.imeOptionsActionDone(setDoneAction: Boolean) {
    // Only sets Done; false leaves the view's existing imeOptions as they are.
    if (setDoneAction)
        imeOptions = EditorInfo.IME_ACTION_DONE
}

@BindingAdapter("viewAndChildrenEnabled")
fun View.setViewAndChildrenEnabled(enabled: Boolean) {
    // Recurses depth-first, so every descendant gets the same enabled state.
    this.isEnabled = enabled
    if (this is ViewGroup) {
        for (childIndex in 0 until childCount) {
            this.getChildAt(childIndex).setViewAndChildrenEnabled(enabled)
        }
    }
}

@BindingAdapter("nextFocusForward", "setsMarginLayoutWeight", requireAll = true)
fun EditText.setNextFocusForward(nextFocusForwardId: Int, createNextFocus: Boolean) {
    if (createNextFocus)
        this.nextFocusForwardId = nextFocusForwardId
}

@BindingAdapter(value = ["setSeeMoreButton", "seeMoreCallback"], requireAll = false)
fun TextView.setSeeMoreButton(showSeeMore: Boolean, seeMoreCallback: Runnable?) {
    if (showSeeMore) {
        // Spaces in the label become the non-breaking space that "&nbsp;" parses to, so the label
        // never wraps across lines.
        val seeMoreSpan = strRes(R.string.issueScreenSeeMoreBtn).replace(" ", spannedFromHtml("&nbsp;").toString())
        // Keeps at most the first 25 characters of the current text, so shorter text is kept
        // whole, followed by "... " and the label.
        val clickableFullText = "${text.subSequence(0, min(text.length, 25))}... $seeMoreSpan"
        val spannableString = SpannableString(clickableFullText)
        // One ClickableSpan covers the whole string, so a tap anywhere runs the callback.
        // updateDrawState removes the default link underline.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    seeMoreCallback?.run()
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            0, clickableFullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With 25 characters kept, the text is 25 characters plus "..." (indices 0 to 27), a space
        // at 28 and the label from 29. The offsets are counted back from the label's length, so
        // shorter text gets matching boundaries.
        val labelStart = clickableFullText.length - seeMoreSpan.length
        // The colour span ends at labelStart - 1, so it covers the text and the dots but not the
        // space before the label; with 25 characters it covers indices 0 to 27.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.userColor2)), 0, labelStart - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Only the label is underlined and greyed, which replaces the link underline removed
        // above.
        spannableString.setSpan(UnderlineSpan(), labelStart, clickableFullText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey600)), labelStart, clickableFullText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        text = spannableString
        // Needed for the ClickableSpan to receive taps. Nothing is undone when showSeeMore is
        // false, so the truncated text stays until the text is set again.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

@BindingAdapter("ratingToIndicator")
fun MaterialRatingBar.setRatingToIndicator(rating: Float) {
    this.rating = rating
    // Marks the bar as indicator only, so the bound rating is shown but the user cannot change it.
    this@setRatingToIndicator.setIsIndicator(true)
}

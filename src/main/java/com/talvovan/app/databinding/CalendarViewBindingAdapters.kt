/*
 * Data-binding adapters that pass layout attributes to CalendarView and scroll a calendar
 * RecyclerView to a given day. Every CalendarView adapter hands its value to the matching setter.
 * setCalendarViewStyle runs only when all eleven style attributes are bound, and
 * scrollToCalendarItem runs only when both position and scrollToDay are bound.
 */
package com.talvovan.app.databinding

import android.view.ViewTreeObserver
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvovan.app.utils.CalendarView
import com.talvovan.app.utils.DayClickListener
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.LocalDate

@BindingAdapter("app:circleStrokeWidth")
fun CalendarView.setCircleStrokeWidth(circleStrokeWidth: Float) {
    setCircleStrokeWidth(circleStrokeWidth)
}

@BindingAdapter("app:dayListener")
fun CalendarView.dayListener(listener: DayClickListener) {
    setListener(listener)
}

@BindingAdapter(
    requireAll = true,
    value = ["app:position", "app:scrollToDay"],
)
/**
 * Works in two steps. It first jumps the month item at position to the top with zero offset. After
 * the next layout, it asks that item's CalendarView how far down scrollToDay lies and scrolls by
 * that amount.
 */
fun RecyclerView.scrollToCalendarItem(position: Int, scrollToDay: DateTime) {
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    // The item view can be found only after layout, so the offset is read in a one-shot global
    // layout listener.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // If the item is not laid out or is not a CalendarView, y stays null and no extra
            // scroll happens.
            val view = this@scrollToCalendarItem.layoutManager?.findViewByPosition(position)
            val calendarView = view as? CalendarView
            // toInt truncates the offset; for example, 120.7 becomes 120 pixels.
            val y = calendarView?.calcScrollToY(scrollToDay)?.toInt()
            y?.let { this@scrollToCalendarItem.scrollBy(0, (y)) }
            // Removing the listener here stops later layouts from scrolling again.
            this@scrollToCalendarItem.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

@BindingAdapter("app:activeInterval")
fun CalendarView.setActiveInterval(activeInterval: Interval) {
    setActiveInterval(activeInterval)
}

@BindingAdapter(
    requireAll = true,
    value = [
        "app:todayTextColor",
        "app:textColor",
        "app:dayOffTextColor",
        "app:todayCircleColor",
        "app:selectedCircleColor",
        "app:badgeColor",
        "app:hasTackCircleColor",
        "app:selectedBadgeColor",
        "app:textSizeSelected",
        "app:textSizeUnselected",
        "app:selectedTextBold",
    ],
)
/**
 * The eleven values are applied to the view in the order they are listed.
 */
fun CalendarView.setCalendarViewStyle(
    todayTextColor: Int,
    textColor: Int,
    dayOffTextColor: Int,
    todayCircleColor: Int,
    selectedCircleColor: Int,
    badgeColor: Int,
    hasTackCircleColor: Int,
    selectedBadgeColor: Int,
    textSizeSelected: Float,
    textSizeUnselected: Float,
    selectedTextBold: Boolean,
) {
    setTodayTextColor(todayTextColor)
    setTextColor(textColor)
    setDayOffTextColor(dayOffTextColor)
    setTodayCircleColor(todayCircleColor)
    setSelectedCircleColor(selectedCircleColor)
    setBadgeColor(badgeColor)
    setHasTackCircleColor(hasTackCircleColor)
    setSelectedBadgeColor(selectedBadgeColor)
    // Text sizes are passed through unchanged, so their unit is whatever the layout expression
    // supplies.
    setTextSizeSelected(textSizeSelected)
    setTextSizeUnselected(textSizeUnselected)
    setSelectedTextBold(selectedTextBold)
}

@BindingAdapter("app:daysWithTasks")
fun CalendarView.setDaysWithTasks(daysWithTasks: List<Int>) {
    setDaysWithTasks(daysWithTasks)
}

@BindingAdapter("app:heightOfItem")
fun CalendarView.setHeightOfItem(heightOfItem: Float) {
    setHeightOfItem(heightOfItem)
}

@BindingAdapter("app:itemPadding")
fun CalendarView.setItemPadding(itemPadding: Float) {
    setItemPadding(itemPadding)
}

@BindingAdapter("app:alphaOfNotActiveDays")
fun CalendarView.setalphaOfNotActiveDays(alphaOfNotActiveDays: Float) {
    setAlphaOfNotActiveDays(alphaOfNotActiveDays)
}

@BindingAdapter("app:month")
fun CalendarView.setMonth(month: Interval) {
    setMonth(month)
}

@BindingAdapter("app:offDays")
fun CalendarView.setOffDays(offDays: List<LocalDate>) {
    setOffDays(offDays)
}

@BindingAdapter("app:selectedDay")
fun CalendarView.setSelectedDay(selectedDay: DateTime?) {
    // A null selectedDay is passed on to the view as null.
    setSelectedDay(selectedDay)
}

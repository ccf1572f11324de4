/*
 * Lays out and paints one month's day grid and turns taps into day clicks. Most setters store a
 * value and repaint through update. setMonth and setHeightOfItem also rebuild the cell list
 * through layoutItems and ask for a new measure, because rows and offsets depend on them.
 * onSizeChanged reruns layoutItems, since column offsets depend on the view width. onMeasure,
 * onDraw and findItem all read the same items list, so size, drawing and hit testing agree on cell
 * positions.
 */
package com.talvovan.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.talvovan.app.ext.readableDayOfMonth
import org.jetbrains.anko.dip
import org.jetbrains.anko.sp
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Interval
import org.joda.time.LocalDate

/**
 * Draws one month as a grid of weeks (Monday first, mirrored in right-to-left layouts). Today is
 * ringed, the selected day filled, days with jobs get a dot, days off use their own text colour and
 * days outside the active interval are faded and cannot be tapped.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Null until setMonth is called; layoutItems returns early while it is null, so items stays
     * empty and the view measures to its padding only.
     */
    private var month: Interval? = null
    /**
     * Null means every day counts as active and can be tapped.
     */
    private var activeInterval: Interval? = null
    private var offDays: List<LocalDate> = emptyList()
    /**
     * Day-of-month numbers, so a number matches every drawn day carrying that date number,
     * whatever its month.
     */
    private var daysWithTasks: List<Int> = emptyList()
    private var selectedDay: DateTime? = null
    private var listener: DayClickListener? = null

    private var todayTextColor = 0
    private var textColor = 0
    private var dayOffTextColor = 0
    private var todayCircleColor = 0
    private var selectedCircleColor = 0
    private var badgeColor = 0
    private var hasTackCircleColor = 0
    private var selectedBadgeColor = 0
    private var textSizeSelected = 14f
    private var textSizeUnselected = 12f
    private var selectedTextBold = false
    private var circleStrokeWidth = 1f
    private var heightOfItem = 36f
    private var itemPadding = 2f
    private var alphaOfNotActiveDays = 1f

    /**
     * The drawn days with their cell's left and top offsets in pixels.
     */
    private var items: List<CalendarItem> = emptyList()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event lets the detector receive the rest of the gesture, so it can
        // report the tap.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // A tap between cells or below the last row hits no item, and the event is not
            // consumed.
            val item = findItem(e.x, e.y) ?: return false
            if (!isActive(item.day)) return false
            listener?.onDayClicked(item.day)
            return true
        }
    })

    fun setMonth(month: Interval) {
        this.month = month
        // Row offsets and the row count come from the month, so the cells are rebuilt and a new
        // measure is requested, not only a repaint.
        layoutItems()
        requestLayout()
        invalidate()
    }

    fun setActiveInterval(activeInterval: Interval) = update { this.activeInterval = activeInterval }

    fun setOffDays(offDays: List<LocalDate>) = update { this.offDays = offDays }

    fun setDaysWithTasks(daysWithTasks: List<Int>) = update { this.daysWithTasks = daysWithTasks }

    fun setSelectedDay(selectedDay: DateTime?) = update { this.selectedDay = selectedDay }

    fun setListener(listener: DayClickListener) {
        this.listener = listener
    }

    fun setTodayTextColor(color: Int) = update { todayTextColor = color }

    fun setTextColor(color: Int) = update { textColor = color }

    fun setDayOffTextColor(color: Int) = update { dayOffTextColor = color }

    fun setTodayCircleColor(color: Int) = update { todayCircleColor = color }

    fun setSelectedCircleColor(color: Int) = update { selectedCircleColor = color }

    fun setBadgeColor(color: Int) = update { badgeColor = color }

    fun setHasTackCircleColor(color: Int) = update { hasTackCircleColor = color }

    fun setSelectedBadgeColor(color: Int) = update { selectedBadgeColor = color }

    /**
     * Text sizes are in sp.
     */
    fun setTextSizeSelected(size: Float) = update { textSizeSelected = size }

    fun setTextSizeUnselected(size: Float) = update { textSizeUnselected = size }

    fun setSelectedTextBold(bold: Boolean) = update { selectedTextBold = bold }

    /**
     * Stroke width, item height and padding are in dp.
     */
    fun setCircleStrokeWidth(width: Float) = update { circleStrokeWidth = width }

    fun setHeightOfItem(height: Float) {
        // Item height sets both the row offsets and the measured height, so this rebuilds the
        // cells and requests a new measure, as setMonth does.
        heightOfItem = height
        layoutItems()
        requestLayout()
        invalidate()
    }

    fun setItemPadding(padding: Float) = update { itemPadding = padding }

    fun setAlphaOfNotActiveDays(alpha: Float) = update { alphaOfNotActiveDays = alpha }

    /**
     * Top offset in pixels of the week row that holds day, or null when the day is not in this
     * month.
     */
    fun calcScrollToY(day: DateTime): Float? =
        items.firstOrNull { it.day.toLocalDate() == day.toLocalDate() }?.verticalIndent

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The deepest row offset divided by the row height, plus one, gives the row count. For
        // example, five rows with height h give a deepest offset of 4h, so 4 + 1 = 5 rows. With no
        // items the fallback -h yields 0 rows, so only padding is measured.
        val rows = (items.maxOfOrNull { it.verticalIndent ?: 0f } ?: -itemHeightPx) / itemHeightPx + 1
        setMeasuredDimension(width, (rows * itemHeightPx).toInt() + paddingTop + paddingBottom)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Column offsets use the width, which is 0 before the first layout. Cells built by
        // setMonth are therefore rebuilt once the real size is known.
        layoutItems()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = cellWidthPx
        // Half the smaller cell side minus the padding. For example, with a 50px cell width, a
        // 40px height and 2dp padding at density 1, the radius is 20 − 2 = 18px.
        val radius = (minOf(cellWidth, itemHeightPx) / 2f) - context.dip(itemPadding)
        val today = LocalDate.now()
        items.forEach { item ->
            val day = item.day.toLocalDate()
            val centerX = (item.horizontalIndent ?: 0f) + cellWidth / 2f
            val centerY = paddingTop + (item.verticalIndent ?: 0f) + itemHeightPx / 2f
            val isSelected = selectedDay?.toLocalDate() == day
            val isToday = day == today
            val hasTask = daysWithTasks.contains(day.dayOfMonth)
            // Days outside the active interval are faded. For example, alphaOfNotActiveDays 0.3
            // gives alpha 76 out of 255.
            val alpha = if (isActive(item.day)) 255 else (alphaOfNotActiveDays * 255).toInt()

            // The selection fill takes precedence over the task fill. Today's ring is drawn only
            // on unselected days, so it never covers the selected fill.
            when {
                isSelected -> drawCircle(canvas, centerX, centerY, radius, selectedCircleColor, Paint.Style.FILL, alpha)
                hasTask -> drawCircle(canvas, centerX, centerY, radius, hasTackCircleColor, Paint.Style.FILL, alpha)
            }
            if (isToday && !isSelected) {
                drawCircle(canvas, centerX, centerY, radius, todayCircleColor, Paint.Style.STROKE, alpha)
            }
            if (hasTask) {
                // The dot sits inside the bottom of the day circle: its centre is two badge radii
                // above the circle's lowest point.
                val badgeRadius = context.dip(2f).toFloat()
                drawCircle(
                    canvas, centerX, centerY + radius - badgeRadius * 2, badgeRadius,
                    if (isSelected) selectedBadgeColor else badgeColor, Paint.Style.FILL, alpha
                )
            }

            // Colour precedence is selected, then today, then day off, then the plain colour.
            textPaint.color = when {
                isSelected -> android.graphics.Color.WHITE
                isToday -> todayTextColor
                offDays.contains(day) -> dayOffTextColor
                else -> textColor
            }
            textPaint.alpha = alpha
            textPaint.textSize = context.sp(if (isSelected) textSizeSelected else textSizeUnselected).toFloat()
            textPaint.typeface = if (isSelected && selectedTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs
            // vertically on centerY.
            val baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(item.day.readableDayOfMonth, centerX, baseline, textPaint)
        }
    }

    private val itemHeightPx: Float get() = context.dip(heightOfItem).toFloat()

    private val cellWidthPx: Float get() = (width - paddingLeft - paddingRight) / DAYS_IN_WEEK.toFloat()

    /**
     * Repaints only. Values changed here do not affect cell offsets, so no relayout or remeasure
     * is needed.
     */
    private fun update(change: () -> Unit) {
        change()
        invalidate()
    }

    private fun drawCircle(canvas: Canvas, x: Float, y: Float, radius: Float, color: Int, style: Paint.Style, alpha: Int) {
        circlePaint.color = color
        circlePaint.alpha = alpha
        circlePaint.style = style
        circlePaint.strokeWidth = context.dip(circleStrokeWidth).toFloat()
        canvas.drawCircle(x, y, radius, circlePaint)
    }

    /**
     * Both ends are compared by calendar date and are inclusive.
     */
    private fun isActive(day: DateTime) = activeInterval?.let {
        !day.toLocalDate().isBefore(it.start.toLocalDate()) && !day.toLocalDate().isAfter(it.end.toLocalDate())
    } ?: true

    private fun findItem(x: Float, y: Float): CalendarItem? = items.firstOrNull { item ->
        val left = item.horizontalIndent ?: 0f
        val top = paddingTop + (item.verticalIndent ?: 0f)
        // Half-open bounds give a shared edge to exactly one cell. horizontalIndent already
        // includes paddingLeft, while paddingTop is added here, matching onDraw.
        x >= left && x < left + cellWidthPx && y >= top && y < top + itemHeightPx
    }

    /**
     * One cell per day of the interval (a month, or the two weeks of the small calendar); the first
     * row starts at the interval's first weekday.
     */
    private fun layoutItems() {
        val month = month ?: return
        val first = month.start.withTimeAtStartOfDay()
        // The loop runs while day is on or before this date, so the end's calendar date gets a
        // cell.
        val last = month.end.toLocalDate()
        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        val result = mutableListOf<CalendarItem>()
        var day = first
        while (!day.toLocalDate().isAfter(last)) {
            // Joda numbers weekdays Monday = 1 to Sunday = 7, so Monday takes column 0.
            val column = day.dayOfWeek - 1
            // Counts days from the Monday of the first week. For a month starting on Wednesday
            // (offset 2), Sunday the 5th is (2 + 4) / 7 = row 0, and Monday the 6th is (2 + 5) / 7
            // = row 1.
            val row = (first.dayOfWeek - 1 + Days.daysBetween(first, day).days) / DAYS_IN_WEEK
            // In right-to-left layouts, Monday moves to column 6 and Sunday to column 0.
            val shownColumn = if (isRtl) DAYS_IN_WEEK - 1 - column else column
            result += CalendarItem(day, paddingLeft + shownColumn * cellWidthPx, row * itemHeightPx)
            day = day.plusDays(1)
        }
        items = result
    }

    private companion object {
        const val DAYS_IN_WEEK = 7
    }
}

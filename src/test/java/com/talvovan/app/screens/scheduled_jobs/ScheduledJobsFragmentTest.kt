/*
 * Seeds two scheduled jobs for the signed-in technician, one today and one three days later, then
 * opens the main screen on the schedule tab. It checks that the calendar marks both days while the
 * list shows only today's job. A synthetic tap on the later day's cell in the CalendarView must
 * then switch the list to that day. The tap point is computed from the day of week and
 * calcScrollToY.
 */
package com.talvovan.app.screens.scheduled_jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talvovan.app.R
import com.talvovan.app.screens.MenuScreen
import com.talvovan.app.screens.calendar.CalendarFragment
import com.talvovan.app.screens.calendar.CalendarMonthItem
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntilDrawn
import com.talvovan.app.utils.CalendarView
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class ScheduledJobsFragmentTest {

    /** A job of the seed technician at noon of [day], in a place named [area]. */
    private fun myJob(area: String, day: LocalDate) {
        // Takes noon of the day in milliseconds and divides by 1000 for seconds. For example,
        // midnight at 1,700,000,000,000 ms plus 43,200,000 gives 1,700,043,200 s.
        val time = day.toDateTimeAtStartOfDay().plusHours(12).millis / 1000
        val id = StubBackend.offerJob(extra = """"scheduled_date":$time,"address":{"country":{"id":1,"name":"Kuwait","code":"KW"},
            "city":{"id":3,"name":"Kuwait City"},"area":{"id":30,"name":"$area"},"street":"s","house":"1",
            "coordinates":{"latitude":29.3,"longitude":48.0}}""")["id"].asLong
        // The offered job is reassigned to TECH_ID so it counts as the seeded technician's own.
        StubBackend.changeJob(id, """{"assignee_id":${StubBackend.TECH_ID},"status":4}""")
    }

    /**
     * Walks the view tree depth-first and lists each parent before its children.
     */
    private fun View.all(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    @Test
    fun marksDaysWithJobsAndListsTheChosenDay() {
        val today = LocalDate.now()
        val later = today.plusDays(3)
        myJob("Area Today", today)
        myJob("Area Later", later)
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java, MainActivity.intent(app, MenuScreen.SCHEDULE)).setup()
        val main = controller.get()
        val list = main.findViewById<RecyclerView>(R.id.rvScheduledJobs)!!
        // Reads tvLocation1 from each laid-out row. Rows without that view are skipped by
        // mapNotNull.
        fun shownAreas() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvLocation1)?.text?.toString() }
        waitUntilDrawn(what = "today's jobs") { "Area Today" in shownAreas() }
        assertFalse("Area Later" in shownAreas())

        val schedule = main.supportFragmentManager.fragments.filterIsInstance<ScheduledJobsFragment>().single()
        val calendar = schedule.childFragmentManager.findFragmentById(R.id.flCalHeader) as CalendarFragment
        // Marked days are collected from every month item as day-of-month numbers.
        val marked = calendar.viewModel.items.filterIsInstance<CalendarMonthItem>().flatMap { it.getDaysWithTasks() }
        assertTrue(today.dayOfMonth in marked && later.dayOfMonth in marked)
        // The day two days ahead, between the two jobs, must stay unmarked.
        assertFalse(today.plusDays(2).dayOfMonth in marked)

        // tap the later day on the calendar
        val view = main.window.decorView.all().filterIsInstance<CalendarView>().first { it.isShown }
        val day = later.toDateTimeAtStartOfDay()
        // Joda's dayOfWeek runs 1 to 7, so this is the centre of that column. For example, day 3
        // on a 700-px view gives (3 - 0.5) * 100 = 250.
        val x = (day.dayOfWeek - 0.5f) * view.width / 7
        // The touch lands 5 px below the row's top offset. The !! fails if calcScrollToY finds no
        // row for the day.
        val y = view.calcScrollToY(day)!! + 5
        val now = SystemClock.uptimeMillis()
        // A down event and an up event 50 ms later at the same point make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        waitUntilDrawn(what = "the later day's jobs") { "Area Later" in shownAreas() }
        assertFalse("Area Today" in shownAreas())
        // Main is taken through pause, stop and destroy so that nothing it started outlives the
        // test.
        controller.pause().stop().destroy()
    }
}

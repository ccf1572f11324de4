package com.talvovan.launcher

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.talvovan.app.repositories.fcm.MyHomeFirebaseMessagingService
import com.talvovan.app.screens.StartActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.RealViewAnimator
import com.talvovan.app.testing.enableBackgroundWork
import com.talvovan.app.testing.views
import com.talvovan.stub.StubServerListener
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.StringReader
import java.time.Duration
import kotlin.system.exitProcess
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView

/**
 * Runs the app under Robolectric for a person to drive, one command per line on standard input (see [HELP]).
 * It does the phone's part and nothing of the app's: it keeps the task's screens (starting each screen the app
 * starts and handing a finished screen's result to the screen that asked for it), shows and reaches every
 * window (dialogs, popups), and answers for the phone's other apps and services (permission prompts, camera
 * and gallery, push delivery, notifications, links). Intents for other apps are printed.
 * Not a *Test, so surefire skips it; run it with  mvn -q -DskipTests test-compile exec:exec@launch
 * (main below: stub server first, as in surefire, then this class through JUnitCore).
 */
@RunWith(AppTestRunner::class)
// text switchers show the text they were given, and a URI that no provider serves can't be opened, as on a phone
@Config(shadows = [RealViewAnimator::class, PhoneContentResolver::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    /** A screen of the task; [resultTo] started it for a result with [request]. */
    private class Screen(val controller: ActivityController<out Activity>, var resultTo: Screen?, var request: Intent?) {
        val activity: Activity get() = controller.get()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayDeque<Screen>()
    private val top: Activity get() = stack.last().activity
    /** A picture the app asked another app (camera, gallery) for: who asked, and with which intent. */
    private var outside: Pair<Screen, Intent>? = null
    /** The last permission request seen, and the one the person has still to answer. */
    private var seenPermission: ShadowActivity.PermissionsRequest? = null
    private var askedPermission: ShadowActivity.PermissionsRequest? = null
    private var toasts = 0
    private var shots = 0
    private val messaging by lazy { Robolectric.setupService(MyHomeFirebaseMessagingService::class.java) }

    @Test
    fun drive() {
        enableBackgroundWork() // the app's own process on a working network, where its background uploads run
        // the display draws the windows each frame and view animations run as they are drawn (a pulled list's spinner tells the list to refresh when it settles)
        ShadowView.setUseRealDrawTraversals(true)
        ShadowView.setUseRealViewAnimations(true)
        stack.add(Screen(Robolectric.buildActivity(StartActivity::class.java).setup(), null, null))
        settle()
        val input = System.`in`.bufferedReader()
        while (stack.isNotEmpty()) {
            print("> "); System.out.flush()
            val line = input.readLine()?.trim() ?: break
            println(line)
            val cmd = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "").trim()
            var ms = 1500L
            try {
                when (cmd) {
                    "" -> {}
                    "quit" -> break
                    "screen" -> screen()
                    "tap" -> Regex("""(\d+) (\d+)""").matchEntire(arg)?.let { tapAt(it.groupValues[1].toFloat(), it.groupValues[2].toFloat()) } ?: tap(arg)
                    "type" -> type(arg)
                    "back" -> back()
                    "swipe" -> swipe(arg)
                    "allow", "deny" -> answerPermission(cmd == "allow")
                    "pick" -> pick(arg)
                    "offer" -> offer(arg)
                    "push" -> push(arg)
                    "notifications" -> notifications().forEachIndexed { i, n -> println("  ${i + 1}: ${describe(n)}") }
                    "open-notification" -> openNotification(arg.toInt())
                    "open" -> open(arg)
                    "wait" -> ms = (arg.toDoubleOrNull() ?: 3.0).times(1000).toLong()
                    "get" -> OkHttpClient().newCall(Request.Builder().url(arg).build()).execute() // check: backend reachable?
                        .use { println("${it.code} ${it.protocol} ${it.body?.string()}") }
                    else -> println(HELP)
                }
            } catch (e: Exception) {
                println("error: $e")
            }
            try {
                settle(ms)
            } catch (e: Exception) { // thrown on the app's main thread: on a phone the app stops
                println("the app stopped: $e")
                e.printStackTrace(System.out)
                break
            }
        }
        while (stack.isNotEmpty()) stack.removeLast().controller.pause().stop().destroy()
    }

    /**
     * Lets the app work for [ms] of real time, longer while screens come and go: the main looper's clock moves on
     * with real time (frames, timers), what is due runs, the app's network answers arrive; then reports what the
     * phone shows besides the screen (toasts, permission prompts).
     */
    private fun settle(ms: Long = 1500) {
        val looper = shadowOf(Looper.getMainLooper())
        val start = System.currentTimeMillis()
        var end = start + ms
        var last = start
        while (System.currentTimeMillis() < end) {
            val now = System.currentTimeMillis()
            ShadowSystemClock.advanceBy(Duration.ofMillis(now - last)) // the app's clock keeps to real time
            last = now
            // what is due runs, in a bounded slice: a view that asks for a frame on every frame never lets the looper idle
            while (!looper.isIdle && System.currentTimeMillis() < now + 200) looper.runOneTask()
            if (follow()) end = minOf(maxOf(end, System.currentTimeMillis() + 1000), start + 15_000)
            if (stack.isEmpty()) return
            Thread.sleep(20)
        }
        if (ShadowToast.shownToastCount() > toasts) println("(toast: ${ShadowToast.getTextOfLatestToast()})")
        toasts = ShadowToast.shownToastCount()
        val asked = stack.map { shadowOf(it.activity).lastRequestedPermission }.lastOrNull { it != null && it !== seenPermission }
        if (asked != null) {
            seenPermission = asked
            askedPermission = asked
            println("(the app asks for ${asked.requestedPermissions.joinToString { it.substringAfterLast('.') }}: allow | deny)")
        }
    }

    /** Starts the screens the app started, removes finished ones; true if the task changed. */
    private fun follow(): Boolean {
        var changed = false
        while (true) {
            val screen = stack.lastOrNull() ?: return changed
            val intent = shadowOf(screen.activity).nextStartedActivity
            if (intent != null) {
                // every start is logged in both lists, in step: the second gives its request code
                start(screen, intent, shadowOf(screen.activity).nextStartedActivityForResult.requestCode)
            } else {
                finish(stack.lastOrNull { it.activity.isFinishing } ?: return changed)
            }
            changed = true
        }
    }

    private fun start(from: Screen, intent: Intent, requestCode: Int) {
        val cls = intent.component?.takeIf { it.packageName == app.packageName }
            ?.let { runCatching { Class.forName(it.className).asSubclass(Activity::class.java) }.getOrNull() }
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return // the prompt: allow | deny
        if (cls == null) {
            println("(handed to another app: ${describe(intent)})")
            if (requestCode >= 0) outside = from to intent
            if (intent.action in listOf(MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK)) {
                println("(answer with: pick <image file> | back)")
            }
            return
        }
        val flags = intent.flags
        val screen = Screen(Robolectric.buildActivity(cls, intent), from.takeIf { requestCode >= 0 }, intent.takeIf { requestCode >= 0 })
        if (flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0) {
            screen.resultTo = from.resultTo; screen.request = from.request; from.resultTo = null
        }
        val cleared = when {
            flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 -> stack.toList()
            flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 -> stack.indexOfFirst { it.activity.javaClass == cls }
                .let { if (it < 0) emptyList() else stack.drop(it) }
            else -> emptyList()
        }
        stack.last().controller.pause().stop() // the shown screen goes under the new one, or away with the cleared ones
        for (gone in cleared.asReversed()) { stack.remove(gone); gone.activity.finish(); gone.controller.destroy() }
        shadowOf(screen.activity).setIsTaskRoot(stack.isEmpty())
        stack.add(screen)
        screen.controller.setup()
        println("(started ${cls.simpleName})")
    }

    /** Removes a finished screen; its result goes to the screen that asked for it, and the screen below comes back. */
    private fun finish(screen: Screen) {
        val wasTop = screen === stack.last()
        stack.remove(screen)
        if (wasTop) screen.controller.pause().stop()
        screen.controller.destroy()
        val result = shadowOf(screen.activity)
        screen.resultTo?.takeIf { it in stack }?.let { shadowOf(it.activity).receiveResult(screen.request, result.resultCode, result.resultIntent) }
        println("(finished ${screen.activity.javaClass.simpleName}; ${stack.lastOrNull()?.activity?.javaClass?.simpleName ?: "no screen left"})")
        if (wasTop) stack.lastOrNull()?.controller?.restart()?.resume()
    }

    /** The shown windows of the top screen, lowest first: the activity's, then its dialogs and popups. */
    private fun windows(): List<View> {
        val decors = stack.map { it.activity.window.decorView }
        return listOf(top.window.decorView) + WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && it !in decors }
    }

    /** What a person can touch: the topmost window. */
    private fun touchable(): List<View> = windows().last().views().filter { it.isShown }

    /** The text as drawn (e.g. all caps for Material buttons). */
    private fun shown(t: TextView): String = (t.transformationMethod?.getTransformation(t.text, t) ?: t.text).toString()

    private fun idName(v: View): String =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")

    private fun line(v: View): String? {
        val id = idName(v).let { if (it.isEmpty()) "" else "#$it " }
        val label = v.javaClass.simpleName + " " + id
        return when {
            v is EditText -> "$label\"${v.text}\"" + (v.hint?.let { " (hint \"$it\")" } ?: "")
            v is CompoundButton -> "$label\"${shown(v)}\" [${if (v.isChecked) "on" else "off"}]"
            v is TextView && shown(v).isNotBlank() -> "$label\"${shown(v)}\""
            v is RatingBar -> "$label${v.rating} of ${v.numStars} stars"
            v.contentDescription != null -> "$label(${v.contentDescription})"
            else -> null
        }
    }

    private fun screen() {
        val windows = windows()
        for ((i, w) in windows.withIndex()) {
            println(if (i == 0) "[${top.javaClass.simpleName}]" else "[window ${i + 1}: ${w.javaClass.simpleName}]")
            w.views().filter { it.isShown }.forEach { v -> line(v)?.let { println("  $it") } }
        }
        val root = windows[0]
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (w in windows.drop(1)) { // each window where the window manager puts it, dimming what is behind if it asks to
            val lp = w.layoutParams as? WindowManager.LayoutParams ?: WindowManager.LayoutParams()
            val at = placed(w, root)
            if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            canvas.save(); canvas.translate(at.left.toFloat(), at.top.toFloat()); w.draw(canvas); canvas.restore()
        }
        val file = File(System.getProperty("screens.dir", "target/screens"), "${++shots}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved $file (${bitmap.width}x${bitmap.height})")
    }

    /** Where the window manager puts window [w] on the screen that [root] fills. */
    private fun placed(w: View, root: View): Rect {
        val lp = w.layoutParams as? WindowManager.LayoutParams ?: return Rect(0, 0, w.width, w.height)
        return Rect().also { Gravity.apply(if (lp.gravity == 0) Gravity.TOP or Gravity.START else lp.gravity, w.width, w.height,
            Rect(0, 0, root.width, root.height), lp.x, lp.y, it) }
    }

    /** A finger on the topmost window: down at the first point, moving through the others, up at the last (window coordinates). */
    private fun touch(vararg points: Pair<Float, Float>) {
        val window = windows().last()
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            MotionEvent.obtain(down, down + i * 10L, action, x, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
        }
    }

    /** tap <x> <y>: a finger touches the topmost window at that point of the saved screenshot. */
    private fun tapAt(x: Float, y: Float) {
        val windows = windows()
        val at = placed(windows.last(), windows[0])
        if (!at.contains(x.toInt(), y.toInt())) return println("no window the finger can touch at $x $y")
        touch(x - at.left to y - at.top, x - at.left to y - at.top)
        println("touched ${windows.last().javaClass.simpleName} at ${x - at.left} ${y - at.top}")
    }

    /** Taps the view named by #id, by its text or by its content description, or the clickable view around it. */
    private fun tap(what: String) {
        val views = touchable()
        val view = views.firstOrNull { what.startsWith("#") && idName(it) == what.drop(1) }
            ?: views.filterIsInstance<TextView>().firstOrNull { shown(it).equals(what, true) || it.text.toString().equals(what, true) }
            ?: views.firstOrNull { it.contentDescription?.toString().equals(what, true) }
            ?: return println("no view to tap shows \"$what\"")
        // an item of a list (a spinner's choices) is tapped through the list; a spinner itself takes a tap
        fun listAround(v: View) = v.parent as? AbsListView
        var target: View = view // the nearest clickable view, e.g. a list row around the text
        while (!target.isClickable && target.parent is View && listAround(target) == null) target = target.parent as View
        val list = listAround(target)
        val handled = if (list != null && !target.isClickable) {
            val position = list.getPositionForView(target)
            list.performItemClick(target, position, list.getItemIdAtPosition(position))
        } else {
            target.performClick()
        }
        println(if (handled) "tapped ${target.javaClass.simpleName}" else "tap not handled")
    }

    /** type <field> <text>: the field by id name, by its place among the shown fields (1, 2, ...) or by its hint ("..." if it has spaces); a rating bar takes a number of stars. */
    private fun type(arg: String) {
        val quoted = arg.startsWith('"')
        val name = if (quoted) arg.drop(1).substringBefore('"') else arg.substringBefore(' ')
        val text = (if (quoted) arg.drop(1).substringAfter('"', "") else arg.substringAfter(' ', "")).trim()
        val fields = touchable().filter { it is EditText || it is RatingBar }
        val field = fields.firstOrNull { idName(it) == name }
            ?: name.toIntOrNull()?.let { fields.filterIsInstance<EditText>().getOrNull(it - 1) }
            ?: fields.firstOrNull { (it as? EditText)?.hint?.toString().equals(name, true) }
            ?: return println("no field \"$name\" shown")
        if (field is RatingBar) field.rating = text.toFloat() else (field as EditText).apply { requestFocus(); setText(text) }
        println("typed into ${line(field)}")
    }

    private fun back() {
        val asking = outside
        val windows = windows()
        when {
            asking != null -> { // the other app closes without an answer
                outside = null
                shadowOf(asking.first.activity).receiveResult(asking.second, Activity.RESULT_CANCELED, null)
                println("(the other app closed)")
            }
            windows.size > 1 -> windows.last().let { // a dialog or popup takes the back key
                it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            else -> @Suppress("DEPRECATION") top.onBackPressed()
        }
    }

    /** swipe left | right: turns the shown pager's page as a finger would (left shows the next page, right-to-left layouts aside); swipe down pulls the shown list to refresh it. */
    private fun swipe(direction: String) {
        if (direction == "down") {
            val list = touchable().filterIsInstance<SwipeRefreshLayout>().firstOrNull() ?: return println("no list to pull")
            val xy = IntArray(2).also { list.getLocationInWindow(it) }
            val x = xy[0] + list.width / 2f
            val y = xy[1] + 10f
            val pull = 200 * list.resources.displayMetrics.density // past the spinner's trigger distance
            touch(*Array(21) { x to y + pull * it / 20 })
            return println("pulled the list down")
        }
        val pager = touchable().filterIsInstance<ViewPager2>().firstOrNull() ?: return println("no pages to swipe")
        val rtl = pager.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val step = if ((direction == "left") != rtl) 1 else -1
        pager.setCurrentItem(pager.currentItem + step, false)
        println("page ${pager.currentItem + 1} of ${pager.adapter?.itemCount}")
    }

    /** The person answers the permission prompt that the app showed last. */
    private fun answerPermission(allow: Boolean) {
        val asked = askedPermission ?: return println("no permission prompt shown")
        val screen = stack.lastOrNull { shadowOf(it.activity).lastRequestedPermission === asked } ?: return println("the screen that asked is gone")
        val permissions = asked.requestedPermissions
        if (allow) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        screen.activity.onRequestPermissionsResult(asked.requestCode, permissions, IntArray(permissions.size) { result })
        askedPermission = null
    }

    /** The camera or the gallery answers the app with the person's image file. */
    private fun pick(path: String) {
        val (screen, request) = outside ?: return println("no camera or gallery is open")
        val file = File(path).takeIf { it.isFile } ?: return println("no file $path")
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        val data = when {
            request.action != MediaStore.ACTION_IMAGE_CAPTURE -> Intent().setData(Uri.fromFile(file))
            output != null -> Intent().also { app.contentResolver.openOutputStream(output)!!.use { file.inputStream().copyTo(it) } }
            else -> Intent().putExtra("data", BitmapFactory.decodeFile(file.path) ?: return println("$path is no image"))
        }
        outside = null
        shadowOf(screen.activity).receiveResult(request, Activity.RESULT_OK, data)
        println("(picked $path)")
    }

    /** A client posts a job on the stand-in backend: offer [service id | {job fields}]. */
    private fun offer(arg: String) {
        val body = if (arg.startsWith("{")) arg else "{\"service_id\":${arg.ifBlank { "1" }}}"
        OkHttpClient().newCall(Request.Builder().url("https://api.app.example/stub/jobs")
            .post(body.toRequestBody("application/json".toMediaType())).build())
            .execute().use { println("offered job ${Regex("\"id\":(\\d+)").find(it.body!!.string())?.groupValues?.get(1)}") }
    }

    /** FCM delivers a message to the app's messaging service: push <notification json> <data json>. */
    private fun push(arg: String) {
        val reader = JsonReader(StringReader(arg)).apply { isLenient = true }
        val notification = JsonParser.parseReader(reader)
        val data = JsonParser.parseReader(reader)
        messaging.onMessageReceived(RemoteMessage.Builder("launcher@fcm.googleapis.com")
            .addData("notification", notification.toString()).addData("data", data.toString()).build())
        println("(pushed; ${notifications().size} notification(s) shown)")
    }

    private fun notificationManager() = app.getSystemService(NotificationManager::class.java)!!

    private fun notifications() = notificationManager().activeNotifications.toList()

    private fun describe(n: android.service.notification.StatusBarNotification) =
        "${n.notification.extras.getCharSequence(Notification.EXTRA_TITLE)} | ${n.notification.extras.getCharSequence(Notification.EXTRA_TEXT)}"

    /** The person taps the notification: its content intent is sent, and it goes away if it cancels itself. */
    private fun openNotification(number: Int) {
        val n = notifications().getOrNull(number - 1) ?: return println("no notification $number")
        n.notification.contentIntent.send()
        if (n.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) notificationManager().cancel(n.tag, n.id)
        println("(opened ${describe(n)})")
    }

    /** A browser opens a link: the app's screen that takes it starts with the VIEW intent. */
    private fun open(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
            .setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val info = app.packageManager.resolveActivity(intent, 0) ?: return println("no screen of the app opens $url")
        app.startActivity(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name))
    }

    private fun describe(intent: Intent) = listOfNotNull(intent.action, intent.dataString?.let(Uri::decode), intent.type,
        intent.extras?.keySet()?.joinToString(prefix = "extras: ")).joinToString(" ")

    companion object {
        const val HELP = "commands: screen | tap <text | #id | description | x y> | type <field> <text> | back | swipe left|right|down | " +
            "allow | deny | pick <image file> | offer [service id | {job json}] | push <notification json> <data json> | " +
            "notifications | open-notification <n> | open <url> | wait [seconds] | get <url> | quit"

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().apply { addListener(StubServerListener()) }.run(AppLauncher::class.java)
            result.failures.forEach { println("launcher failed: ${it.trace}") }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/** A phone's content resolver: opening a URI that no provider serves fails with FileNotFoundException, where Robolectric's hands back a stream that fails on read. */
@Implements(ContentResolver::class)
class PhoneContentResolver : ShadowContentResolver() {
    @Implementation
    override fun openInputStream(uri: Uri): InputStream? {
        val served = uri.scheme == ContentResolver.SCHEME_FILE || uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE ||
            (uri.scheme == ContentResolver.SCHEME_CONTENT && getProvider(uri) != null)
        if (!served) throw FileNotFoundException("No content provider: $uri")
        return super.openInputStream(uri)
    }
}

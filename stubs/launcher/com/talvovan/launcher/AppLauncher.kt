package com.talvovan.launcher

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.talvovan.app.screens.StartActivity
import com.talvovan.stub.StubServerListener
import java.io.File
import kotlin.system.exitProcess
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.talvovan.app.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the app under Robolectric for a person to drive, one command per line on standard input:
 *   screen | tap <text> | type <id-name> <text> | back | offer [service id] | get <url> | quit
 * (offer: a client posts a job for that service on the stand-in backend, which tells the app live)
 * Not a *Test, so surefire skips it; run it with  mvn -q -DskipTests test-compile exec:exec@launch
 * (main below: stub server first, as in surefire, then this class through JUnitCore).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private val top: Activity get() = stack.last().get()
    private var shots = 0

    @Test
    fun drive() {
        stack.add(Robolectric.buildActivity(StartActivity::class.java).setup())
        settle()
        val input = System.`in`.bufferedReader()
        while (stack.isNotEmpty()) {
            print("> "); System.out.flush()
            val line = input.readLine()?.trim() ?: break
            println(line)
            val cmd = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            try {
                when (cmd) {
                    "" -> {}
                    "quit" -> break
                    "screen" -> screen()
                    "tap" -> tap(arg)
                    "type" -> type(arg.substringBefore(' '), arg.substringAfter(' ', ""))
                    "back" -> @Suppress("DEPRECATION") top.onBackPressed()
                    "offer" -> OkHttpClient().newCall(Request.Builder().url("https://api.app.example/stub/jobs")
                        .post("{\"service_id\":${arg.ifBlank { "1" }}}".toRequestBody("application/json".toMediaType())).build())
                        .execute().use { println("offered job ${Regex("\"id\":(\\d+)").find(it.body!!.string())?.groupValues?.get(1)}") }
                    "get" -> OkHttpClient().newCall(Request.Builder().url(arg).build()).execute() // check: backend reachable?
                        .use { println("${it.code} ${it.protocol} ${it.body?.string()}") }
                    else -> println("commands: screen | tap <text> | type <id-name> <text> | back | offer [service id] | get <url> | quit")
                }
            } catch (e: Exception) {
                println("error: $e")
            }
            settle()
        }
        while (stack.isNotEmpty()) stack.removeLast().pause().stop().destroy()
    }

    /** Runs what the command posted, then follows a started activity or a finished one. */
    private fun settle() {
        // the app's network calls answer on other threads: give them a moment, as a person would
        val end = System.currentTimeMillis() + 2000
        var next: android.content.Intent? = null
        while (next == null && !top.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(top).nextStartedActivity ?: shadowOf(top.application).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        if (next?.component != null) {
            stack.last().pause().stop()
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            stack.add(Robolectric.buildActivity(cls, next).setup())
            println("(started ${cls.simpleName})")
        } else if (top.isFinishing) {
            stack.removeLast().pause().stop().destroy()
            println("(finished; ${stack.lastOrNull()?.get()?.javaClass?.simpleName ?: "no activity left"})")
            stack.lastOrNull()?.restart()?.resume()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /** The text as drawn (e.g. all caps for Material buttons). */
    private fun shown(t: TextView): String = (t.transformationMethod?.getTransformation(t.text, t) ?: t.text).toString()

    private fun idName(v: View): String =
        if (v.id == View.NO_ID) "" else runCatching { "#" + v.resources.getResourceEntryName(v.id) + " " }.getOrDefault("")

    private fun texts() = views(top.window.decorView).filterIsInstance<TextView>().filter { it.isShown }

    private fun pictures() = views(top.window.decorView).filter { (it !is TextView || it.text.isNullOrBlank()) && it.isShown && !it.contentDescription.isNullOrBlank() }

    private fun screen() {
        println("[${top.javaClass.simpleName}]")
        for (t in texts()) if (shown(t).isNotBlank() || t is EditText) println("  ${t.javaClass.simpleName} ${idName(t)}\"${shown(t)}\"")
        // pictures that name what they do (content description), as a person sees the picture
        for (v in pictures()) println("  ${v.javaClass.simpleName} ${idName(v)}[${v.contentDescription}]")
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screens.dir", "target/screens"), "${++shots}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved $file (${bitmap.width}x${bitmap.height})")
    }

    private fun tap(text: String) {
        val view: View = texts().firstOrNull { shown(it).equals(text, true) || it.text.toString().equals(text, true) }
            ?: pictures().firstOrNull { it.contentDescription.toString().equals(text, true) }
            ?: return println("no visible view with text \"$text\"")
        var target: View = view // the nearest clickable view, e.g. a list row around the text
        while (!target.isClickable && target.parent is View) target = target.parent as View
        println(if (target.performClick()) "tapped ${target.javaClass.simpleName}" else "tap not handled")
    }

    private fun type(idName: String, text: String) {
        val id = top.resources.getIdentifier(idName, "id", top.packageName)
        val field = top.findViewById<View>(id) as? EditText ?: return println("no EditText with id $idName")
        field.setText(text)
        println("typed into #$idName")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().apply { addListener(StubServerListener()) }.run(AppLauncher::class.java)
            result.failures.forEach { println("launcher failed: ${it.trace}") }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

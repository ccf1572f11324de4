/*
 * Builds the main-thread dispatcher once, at load, from a Handler that createHandler makes async
 * by a method chosen by platform level.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

@Volatile
private var choreographer: Choreographer? = null

/**
 * Any throwable while building the handler or context leaves this null rather than failing
 * initialization.
 */
val MAIN: MainDispatcher? = try {
    HandlerContext(createHandler(Looper.getMainLooper(), true))
} catch (t: Throwable) {
    null
}

// Builds an asynchronous handler when requested, falling back to a plain one if the platform lacks support.
@Throws(
    IllegalAccessException::class, InstantiationException::class,
    NoSuchMethodException::class, InvocationTargetException::class
)
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
        if (Build.VERSION.SDK_INT >= 28) {
            // createAsync is static, so it is invoked with a null receiver.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val declaredConstructor: Constructor<Handler>
        try {
            // Looks up the constructor taking a Looper, a callback and an async flag.
            declaredConstructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // Passes no callback and true as the async flag.
        return declaredConstructor.newInstance(looper, null, true)
    }
    return Handler(looper)
}

fun createDispatcher(handler: Handler, name: String?): MainDispatcher {
    return HandlerContext(handler, name)
}

/*
 * Makes a Handler usable as this project's MainDispatcher. It builds the coroutines library's
 * HandlerDispatcher for that handler and forwards every dispatch, delay, timeout and toString call
 * to it unchanged. Scheduling behaviour is therefore the library's own.
 */
package mainthread

import android.os.Handler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx-coroutines-android's HandlerContext (internal there) as a MainDispatcher: the work goes to
 * the library's own dispatcher for the same handler.
 */
@OptIn(InternalCoroutinesApi::class)
class HandlerContext private constructor(private val dispatcher: HandlerDispatcher) : MainDispatcher() {
    constructor(handler: Handler, name: String? = null) : this(handler.asCoroutineDispatcher(name))

    /**
     * Lazy, so the immediate wrapper is made once on first read and the same instance is returned
     * afterwards. It wraps the library dispatcher's immediate variant, not this one.
     */
    override val immediate: MainDispatcher by lazy { HandlerContext(dispatcher.immediate) }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
        dispatcher.scheduleResumeAfterDelay(timeMillis, continuation)

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        dispatcher.invokeOnTimeout(timeMillis, block, context)

    override fun toString(): String = dispatcher.toString()
}

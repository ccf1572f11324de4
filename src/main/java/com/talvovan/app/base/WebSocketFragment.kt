/*
 * Runs a WebSocket for a fragment between onStart and onStop. onViewCreated, which runs before
 * onStart, builds the listener from the subclass's subscribe message and subscribes to its events.
 * onStart opens the socket through the OkHttpClient from DI, and onStop closes it with code 1000.
 * An OnError event, while the host activity is resumed or the fragment is started, posts a close
 * with 1002 and a reopen on reconnectHandler five seconds later.
 */
package com.talvovan.app.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.talvovan.app.di.DI
import com.talvovan.app.model.WebSocketMessage
import com.talvovan.app.repositories.api.impl.network.web_sockets.MyHomeWebSocketListener
import com.talvovan.app.repositories.api.impl.network.web_sockets.WebSocketEvent
import com.talvovan.app.utils.BaseUrlHelper
import io.reactivex.disposables.CompositeDisposable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.kodein.di.generic.instance
import kotlin.reflect.KClass

abstract class WebSocketFragment<TBinding : ViewDataBinding, TViewModel : BaseViewModel>(
    @LayoutRes layoutId: Int,
    vmClass: KClass<TViewModel>,
    autoBindVm: Boolean = true,
    useActivityVmProvider: Boolean = false,
) : BaseBoundVmFragment<TBinding, TViewModel>(
    layoutId,
    vmClass,
    autoBindVm,
    useActivityVmProvider
) {

    /**
     * Returning null keeps webSocketListener null, so startWebSocketConnection does nothing.
     */
    abstract fun prepareSubscribeWebSocketMessage(): WebSocketMessage?

    private val webSocketClient: OkHttpClient by DI.instance("web_socket")
    internal var webSocketListener: MyHomeWebSocketListener? = null
        private set
    private var webSocket: WebSocket? = null

    private val disposable = CompositeDisposable()

    /**
     * One shared handler lets onStop cancel every pending reconnect with a single call.
     */
    private val reconnectHandler = Handler(Looper.getMainLooper())


    /**
     * View models built through the default factory get no creation extras from this fragment.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty


    private fun handleErrorEvents(webSocketEvent: WebSocketEvent) {
        if (webSocketEvent is WebSocketEvent.OnError) {
            // True when the host activity is at least RESUMED, or when the fragment itself is
            // exactly STARTED; a missing activity counts as not resumed.
            val activityIsVisible =
                (this.activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED)
                    ?: false) || this.lifecycle.currentState == Lifecycle.State.STARTED
            if (activityIsVisible) {
                reconnectHandler.postDelayed(
                    {
                        closeWebSocketConnection(1002) //closing for reconnect !
                        startWebSocketConnection()
                    },
                    5000,
                )
            }
        }
    }


    private fun startWebSocketConnection() {
        val webSocketUrl = BaseUrlHelper.webSocketUrl
        val request: Request = Request.Builder().url(webSocketUrl).build()
        webSocketListener?.let {
            // Each call replaces webSocket, so only the most recent socket can still be closed by
            // this class.
            webSocket = webSocketClient.newWebSocket(request, it)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }


    override fun onStart() {
        super.onStart()
        startWebSocketConnection()
    }


    override fun onStop() {
        super.onStop()
        // Removing queued callbacks first stops a pending reconnect from reopening a socket after
        // the fragment has stopped, since the posted task has no state check of its own.
        reconnectHandler.removeCallbacksAndMessages(null)
        closeWebSocketConnection()
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, replacing the listener that later onStart calls use.
        val subscribeMessage = prepareSubscribeWebSocketMessage()
        subscribeMessage?.let {
            webSocketListener = MyHomeWebSocketListener(
                subscribeMessage = subscribeMessage
            )
            disposable.add(webSocketListener!!.observe().subscribe {
                handleErrorEvents(it)
            })
        }
    }


    /**
     * Code 1000 is the normal closure of RFC 6455; the reconnect path passes 1002.
     */
    private fun closeWebSocketConnection(code: Int = 1000) {
        webSocket?.close(code, null)
    }
}

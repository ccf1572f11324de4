/*
 * Gives a screen a WebSocket that lives between onStart and onStop. onCreate asks the subclass for
 * a subscribe message and, when one is returned, builds a MyHomeWebSocketListener with it and
 * subscribes to its event stream. onStart opens a socket to BaseUrlHelper.webSocketUrl with that
 * listener through the OkHttpClient from DI, and onStop closes it with code 1000. An OnError event
 * schedules one close-and-reopen five seconds later while the screen is started, and onDestroy
 * ends the event subscription.
 */
package com.talvovan.app.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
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

abstract class WebSocketActivity<TBinding : ViewDataBinding, TViewModel : BaseViewModel>(
    @LayoutRes layoutId: Int,
    vmClass: KClass<TViewModel>,
    autoBindVm: Boolean = true,
    overrideStartActivityTransition: Boolean = true,
    overrideFinishTransition: Boolean = true,
) : BaseBoundVmActivity<TBinding, TViewModel>(
    layoutId,
    vmClass,
    autoBindVm,
    overrideStartActivityTransition,
    overrideFinishTransition
) {

    /**
     * Returning null leaves webSocketListener null, so no socket is ever opened for this screen.
     */
    abstract fun prepareSubscribeWebSocketMessage(): WebSocketMessage?

    private val webSocketClient: OkHttpClient by DI.instance("web_socket")
    /**
     * Set once in onCreate; readable inside the module but writable only here.
     */
    internal var webSocketListener: MyHomeWebSocketListener? = null
        private set
    /**
     * Holds the socket from the latest start, which is the one onStop and the reconnect path
     * close.
     */
    private var webSocket: WebSocket? = null

    private val disposable = CompositeDisposable()


    /**
     * Only OnError events act; every other event from the listener is ignored here.
     */
    private fun handleErrorEvents(webSocketEvent: WebSocketEvent) {
        if (webSocketEvent is WebSocketEvent.OnError) {
            // A reconnect is scheduled only while the screen is visible; the delayed task checks
            // the state again because nothing cancels it on stop.
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED || this.lifecycle.currentState == Lifecycle.State.STARTED) {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // Five seconds after the error, if the screen is still started, the old
                        // socket closes with code 1002 before a new one replaces it.
                        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            closeWebSocketConnection(1002) //closing for reconnect !
                            startWebSocketConnection()
                        }
                    },
                    5000,
                )
            }
        }
    }


    private fun startWebSocketConnection() {
        val webSocketUrl = BaseUrlHelper.webSocketUrl
        val request: Request = Request.Builder().url(webSocketUrl).build()
        // With no listener no socket is created, and webSocket keeps its previous value.
        webSocketListener?.let {
            webSocket = webSocketClient.newWebSocket(request, it)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    override fun onDestroy() {
        super.onDestroy()
        // Ends the listener subscription so error events no longer reach this activity after it is
        // destroyed.
        disposable.dispose()
    }


    override fun onStart() {
        super.onStart()
        startWebSocketConnection()
    }


    override fun onStop() {
        super.onStop()
        // Pairs with the open in onStart, so each start/stop cycle owns one socket.
        closeWebSocketConnection()
    }


    /**
     * 1000 is the normal-closure code from RFC 6455; the reconnect path passes 1002 instead.
     */
    private fun closeWebSocketConnection(code: Int = 1000) {
        webSocket?.close(code, null)
    }

}

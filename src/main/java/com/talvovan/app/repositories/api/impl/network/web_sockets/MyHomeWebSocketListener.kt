/*
 * Bridges an OkHttp WebSocket to an RxJava stream. When the socket opens, the listener sends the
 * subscribe message as JSON. Text frames are parsed into messages and failures are wrapped as
 * errors, and both go as WebSocketEvent items into one shared processor. Consumers read that
 * processor only through observe().
 */
package com.talvovan.app.repositories.api.impl.network.web_sockets

import com.google.gson.Gson
import com.talvovan.app.model.WebSocketMessage
import com.talvovan.app.repositories.api.impl.network.models.RemoteWebSocketMessage
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import timber.log.Timber

class MyHomeWebSocketListener(private val subscribeMessage: WebSocketMessage) : WebSocketListener() {


    /**
     * BehaviorProcessor replays the latest event to each new subscriber, and toSerialized keeps
     * onNext calls from different threads from overlapping.
     */
    private val webSocketEventsProcessor: FlowableProcessor<WebSocketEvent> =
        BehaviorProcessor.create<WebSocketEvent>()
            .toSerialized()

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Timber.tag("websockets").d("Opening WebSocket")

        // The subscribe request is sent on every open, so each connection that uses this listener
        // subscribes again.
        val subscribeMessageJsonString = Gson().toJson(
            RemoteWebSocketMessage.fromLocal(subscribeMessage)
        )
        webSocket.send(subscribeMessageJsonString)

    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        Timber.tag("websockets").d("Receiving : $text")

        val message = RemoteWebSocketMessage.fromString(text)
        webSocketEventsProcessor.onNext(WebSocketEvent.OnMessage(message.toLocal()))
    }

    /**
     * Binary frames are ignored and produce no event.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Timber.tag("websockets").d("Closing WebSocket")
        // Replies to the server's close with normal status 1000 to finish the closing handshake,
        // and no event is emitted for the closure.
        webSocket.close(WEB_SOCKET_NORMAL_CLOSURE_STATUS_CODE, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Timber.tag("websockets").d("Error : ${t.message}")

        // The failure is emitted as an ordinary item rather than through onError, so the processor
        // stays open and later events still reach subscribers.
        webSocketEventsProcessor.onNext(WebSocketEvent.OnError(t))
    }

    fun observe(): Flowable<WebSocketEvent> {
        // Buffers events for slow subscribers instead of failing with a backpressure error, and
        // each call wraps the same processor.
        return webSocketEventsProcessor.onBackpressureBuffer()
    }

    companion object {

        const val WEB_SOCKET_NORMAL_CLOSURE_STATUS_CODE = 1000
        const val WEB_SOCKET_ERROR_STATUS_CODE = 1002
        const val WEB_SOCKET_RETRY_INTERVAL = 5000L
    }
}

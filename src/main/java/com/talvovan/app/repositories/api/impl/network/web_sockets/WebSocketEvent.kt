/*
 * Two kinds of socket event are delivered to observers: a decoded message or a failure.
 */
package com.talvovan.app.repositories.api.impl.network.web_sockets

import com.talvovan.app.model.WebSocketMessage

sealed class WebSocketEvent {
    data class OnMessage(val webSocketMessage: WebSocketMessage) : WebSocketEvent()
    data class OnError(val error: Throwable) : WebSocketEvent()
}

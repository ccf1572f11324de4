/*
 * Converts WebSocket messages between the JSON wire form and WebSocketMessage. Incoming text goes
 * through fromString and then toLocal, while fromLocal builds the wire form for outgoing messages.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.talvovan.app.model.WebSocketMessage
import com.talvovan.app.model.WebSocketMessageChannel
import com.talvovan.app.model.WebSocketMessageType

data class RemoteWebSocketMessage(
    val type: String? = null,
    val channel: String? = null,
    val payload: RemoteWebSocketPayload? = null,
) {
    /**
     * A null type or channel is passed to parse as an empty string, so parse never receives null;
     * a null payload stays null.
     */
    fun toLocal(): WebSocketMessage = WebSocketMessage(
        type = WebSocketMessageType.parse(type ?: ""),
        channel = WebSocketMessageChannel.parse(channel ?: ""),
        payload = payload?.toLocal()
    )

    companion object {
        // Incoming JSON uses snake_case field names
        fun fromString(message: String?): RemoteWebSocketMessage {
            val gson = GsonBuilder()
                .setFieldNamingStrategy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            // Any key missing from the JSON leaves its field null.
            val messageDto = gson.fromJson(
                message,
                RemoteWebSocketMessage::class.java
            )
            return messageDto
        }

        // Each parsed value gives back its raw string, and the payload is converted only when
        // present.
        fun fromLocal(webSocketMessage: WebSocketMessage): RemoteWebSocketMessage =
            RemoteWebSocketMessage(
                type = webSocketMessage.type?.type,
                channel = webSocketMessage.channel?.channel,
                payload = webSocketMessage.payload?.let { RemoteWebSocketPayload.fromLocal(it) }
            )
    }
}

/*
 * Envelope for socket traffic, where every part is optional and defaults to null.
 */
package com.talvovan.app.model

data class WebSocketMessage(
    val type: WebSocketMessageType? = null,
    val channel: WebSocketMessageChannel? = null,
    val payload: WebSocketPayload? = null
)

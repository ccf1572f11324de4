/*
 * Holds the payload of a WebSocket message. Inbound, the event string is parsed into a JobEvent
 * and the job is converted through RemoteJob.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.JobEvent
import com.talvovan.app.model.WebSocketPayload

class RemoteWebSocketPayload(
    val id: Long? = null,
    val success: Boolean? = null,
    val error: String? = null,
    val event: String? = null,
    val job: RemoteJob? = null,
) {
    fun toLocal(): WebSocketPayload = WebSocketPayload(
        id = id,
        success = success,
        error = error,
        event = event?.let { JobEvent.parse(it) },
        job = job?.toLocal()
    )

    companion object {
        // Only the id is carried outward; every other field is left null.
        fun fromLocal(webSocketPayload: WebSocketPayload): RemoteWebSocketPayload =
            RemoteWebSocketPayload(
                id = webSocketPayload.id
            )
    }
}

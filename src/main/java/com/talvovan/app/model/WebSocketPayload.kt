/*
 * Socket payload whose fields are all optional and default to null.
 */
package com.talvovan.app.model

data class WebSocketPayload(
    val id: Long? = null,
    val success: Boolean? = null,
    val error: String? = null,
    val event: JobEvent? = null,
    val job: Job? = null
)

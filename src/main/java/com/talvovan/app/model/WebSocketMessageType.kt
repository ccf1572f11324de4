/*
 * Socket message kinds and their wire names. parse matches names without regard to case and yields
 * null for unknown or null input.
 */
package com.talvovan.app.model

enum class WebSocketMessageType(val type: String) {
    SUBSCRIBE("subscribe"),
    SUBSCRIBE_RESULT("subscribe_result"),
    UNSUBSCRIBE("unsubscribe"),
    UNSUBSCRIBE_RESULT("unsubscribe_result"),
    NEW_EVENT("new_event");

    companion object {
        fun parse(type: String?): WebSocketMessageType? {
            return entries.find { it.type.equals(type, ignoreCase = true) }
        }
    }
}

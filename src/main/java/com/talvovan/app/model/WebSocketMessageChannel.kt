/*
 * Maps socket channel names to entries. parse matches names without regard to case and returns
 * null for an unknown or null name.
 */
package com.talvovan.app.model

enum class WebSocketMessageChannel(val channel: String) {
    AVAILABLE_JOBS("available_jobs"),
    JOB_UPDATES("job_updates");

    companion object {
        fun parse(channel: String?): WebSocketMessageChannel? {
            return entries.find { it.channel.equals(channel, ignoreCase = true) }
        }
    }
}

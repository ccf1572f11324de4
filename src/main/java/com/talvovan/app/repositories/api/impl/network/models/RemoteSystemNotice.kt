/*
 * Network model of a system notice; toLocal copies both fields into SystemNotice, so a null
 * message stays null.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.SystemNotice

data class RemoteSystemNotice(
        val hasMessage: Boolean,
        val message: String?
) {
    fun toLocal() = SystemNotice(
            hasMessage = hasMessage,
            message = message
    )
}

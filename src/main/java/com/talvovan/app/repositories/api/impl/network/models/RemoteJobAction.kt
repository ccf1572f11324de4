/*
 * Maps a network job action and its nested button to the local JobAction. The raw integer type and
 * color become local values through their findById lookups.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.JobAction
import com.talvovan.app.model.StatusColor

data class RemoteJobAction(
    val id: Long,
    val type: Int,
    val available: Boolean,
    val button: Button
) {
    data class Button(
        val title: String,
        val color: Int
    ) {
        fun toLocal() = JobAction.Button(
            title = title,
            color = StatusColor.findById(color)
        )
    }

    fun toLocal(): JobAction = JobAction(
        id = id,
        type = JobAction.Type.findById(type),
        available = available,
        button = button.toLocal()
    )
}

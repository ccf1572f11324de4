/*
 * Maps a job status received from the network, along with its actions, into the app's
 * CustomJobStatus model.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.CustomJobStatus
import com.talvovan.app.model.StatusColor

data class RemoteCustomJobStatus(
    val id: Long,
    val title: String,
    val titleColor: Int,
    val actions: List<RemoteJobAction>
){
    fun toLocal(): CustomJobStatus {
        return CustomJobStatus(
            id = id,
            title = title,
            titleColor = StatusColor.findById(titleColor),
            actions = actions.map { it.toLocal() }
        )
    }
}

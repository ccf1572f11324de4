/*
 * Exposes the conversion from RemoteFollowUp to FollowUp as a function object, passing all the
 * work to the remote model's toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.FollowUp
import com.talvovan.app.repositories.api.impl.network.models.RemoteFollowUp

internal object RequestFollowUpResultMapper : (RemoteFollowUp) -> FollowUp {

    override fun invoke(followUp: RemoteFollowUp): FollowUp {
        return followUp.toLocal()
    }
}

/*
 * Wraps the conversion from RemoteUser to User as a function object, with the whole mapping done
 * by the remote model's toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.User
import com.talvovan.app.repositories.api.impl.network.models.RemoteUser

internal object ToggleMarketingDataCollectionMapper : (RemoteUser) -> User {

    override fun invoke(user: RemoteUser): User {
        return user.toLocal()
    }
}

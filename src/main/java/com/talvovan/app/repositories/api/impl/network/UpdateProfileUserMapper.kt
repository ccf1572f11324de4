/*
 * Exposes the conversion from RemoteUser to User as a function object, passing all the work to
 * RemoteUser.toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.User
import com.talvovan.app.repositories.api.impl.network.models.RemoteUser

internal object UpdateProfileUserMapper : (RemoteUser) -> User {

    override fun invoke(user: RemoteUser): User {
        return user.toLocal()
    }
}

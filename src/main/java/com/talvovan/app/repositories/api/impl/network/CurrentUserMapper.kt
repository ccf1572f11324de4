/*
 * Converts the RemoteUser returned for the current user into the local User model through its
 * toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.User
import com.talvovan.app.repositories.api.impl.network.models.RemoteUser

internal object CurrentUserMapper: (RemoteUser) -> User {
    override fun invoke(user: RemoteUser): User {
        return user.toLocal()
    }
}

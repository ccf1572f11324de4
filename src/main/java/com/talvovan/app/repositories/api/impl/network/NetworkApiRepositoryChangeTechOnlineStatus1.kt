/*
 * Converts the user returned by the server into the local User model through toLocal, and keeps no
 * state.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.User
import com.talvovan.app.repositories.api.impl.network.models.RemoteUser

private object NetworkApiRepositoryChangeTechOnlineStatus1 : Function1<RemoteUser, User> {
    override fun invoke(it: RemoteUser): User {
        return it.toLocal()
    }
}

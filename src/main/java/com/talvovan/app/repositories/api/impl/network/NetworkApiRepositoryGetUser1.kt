/*
 * Maps the remote user reply to the app's User model through a single toLocal call.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.User
import com.talvovan.app.repositories.api.impl.network.models.RemoteUser

private object NetworkApiRepositoryGetUser1 : Function1<RemoteUser, User> {
    override operator fun invoke(user: RemoteUser): User {
        return user.toLocal()
    }
}

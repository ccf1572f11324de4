/*
 * Hands the given user to credentialsManager.updateUser and returns nothing, so it fits a (User)
 * -> Unit callback.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.model.User

internal object HybridApiRepositoryImplChangeTechOnlineStatus1 : (User) -> Unit {
    override fun invoke(user: User) {
        credentialsManager.updateUser(user)
    }
}

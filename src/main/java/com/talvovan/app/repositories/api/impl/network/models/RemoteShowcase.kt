/*
 * Maps one network showcase entry, with its title, description and icon, into the Showcase model.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Icon
import com.talvovan.app.model.Showcase

data class RemoteShowcase(
    val title: String,
    val description: String,
    val icon: Icon
) {
    fun toLocal() = Showcase(title, description, icon)
}

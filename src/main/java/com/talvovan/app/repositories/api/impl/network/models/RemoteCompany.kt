/*
 * Maps a company's name and optional registration number both ways between the app model and its
 * network form: from builds the network copy, and toLocal reads it back.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Company

data class RemoteCompany(
    val name: String,
    val registrationNumber: String? = null,
) {
    companion object {
        fun from(company: Company) = RemoteCompany(
            name = company.name,
            registrationNumber = company.registrationNumber
        )
    }

    fun toLocal() = Company(
        name = name,
        registrationNumber = registrationNumber
    )
}

package com.talvovan.app.repositories.api.impl.network.models

/**
 * Data holder pairing an email with a password, both non-null strings.
 */
data class ExportAccountData(
    val email: String,
    val password: String)

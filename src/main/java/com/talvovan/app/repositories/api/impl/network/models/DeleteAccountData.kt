package com.talvovan.app.repositories.api.impl.network.models

/**
 * Single-field data holder for a password, named for account deletion.
 */
data class DeleteAccountData(val password: String)

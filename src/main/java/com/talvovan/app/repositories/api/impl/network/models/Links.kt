package com.talvovan.app.repositories.api.impl.network.models

/**
 * Holds an optional next link, which is null when none is given.
 */
data class Links(val next: String?)

/*
 * Holds one flag, needsToShow, read from a network response.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteShowRateApp(
    val needsToShow: Boolean,
)

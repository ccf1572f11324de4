/*
 * Two technician states, each paired with its lowercase string in status.
 */
package com.talvovan.app.repositories.api

enum class TechStatus(val status: String) {
    ONLINE("online"),
    OFFLINE("offline")
}

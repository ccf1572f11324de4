/*
 * Declares the nine named menu screen constants, from NEW_REQUEST to SELECT_REGION.
 */
package com.talvovan.app.screens

enum class MenuScreen {
    NEW_REQUEST, ACTIVE_JOBS, PROFILE, SCHEDULE, HISTORY, FAVORITES, REGISTER, LISTED, SELECT_REGION
}

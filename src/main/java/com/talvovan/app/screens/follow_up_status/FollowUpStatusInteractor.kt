package com.talvovan.app.screens.follow_up_status

/**
 * What the follow-up status view model asks of its screen.
 */
interface FollowUpStatusInteractor {
    fun goBack()
}

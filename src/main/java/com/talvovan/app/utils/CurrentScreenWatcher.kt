/*
 * getCurrentScreen joins the mutable names as "activity/fragment", or gives the activity alone.
 */
package com.talvovan.app.utils

class CurrentScreenWatcher {

    var currentActivity: String = ""
    var currentFragment: String = ""

    fun getCurrentScreen(): String {
        return if (currentFragment.isNotBlank()) "${currentActivity}/$currentFragment"
        else currentActivity
    }
}

/*
 * Exception logged when an activity lacks a required intent extra; the message names the activity
 * and the key.
 */
package com.talvovan.app.ext

import android.app.Activity

class MissingExtraException : Exception {
    constructor(activity: Activity, extraKey: String) : this("error launching activity ${activity.localClassName}: missing $extraKey extra")

    constructor(message: String) : super(message)
}

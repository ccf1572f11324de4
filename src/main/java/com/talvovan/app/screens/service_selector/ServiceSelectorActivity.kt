/*
 * A plain platform Activity whose companion start helper takes a context and a Joda DateTime.
 */
package com.talvovan.app.screens.service_selector

import android.app.Activity
import android.content.Context
import org.joda.time.DateTime

class ServiceSelectorActivity : Activity() {
    companion object {
        fun start(ctx: Context, time: DateTime) {

        }
    }
}

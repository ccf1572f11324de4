/*
 * Logs a completed-registration event to Braze for the constructor's user, using the Context
 * passed in.
 */
package com.talvovan.app.screens.profile

import android.content.Context
import com.talvovan.app.model.User
import com.talvovan.app.utils.analytics.Braze

internal class RegistrationCompletedLogger(private val user: User) : (Context) -> Unit by { context: Context -> Braze.logCompletesRegistration(context, user) }

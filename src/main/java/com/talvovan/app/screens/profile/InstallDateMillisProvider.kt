/*
 * Returns the given Context's installDateMillis, which may be null.
 */
package com.talvovan.app.screens.profile

import com.talvovan.app.utils.installDateMillis

internal object InstallDateMillisProvider : (android.content.Context) -> Long? by { it.installDateMillis }

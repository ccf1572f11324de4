package com.talvovan.app.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * When the app was first installed on this device, or null if the package manager cannot tell.
 */
val Context.installDateMillis: Long?
    get() = try {
        packageManager.getPackageInfo(packageName, 0).firstInstallTime
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

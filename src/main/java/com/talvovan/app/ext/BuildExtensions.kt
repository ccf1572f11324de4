/*
 * Build checks: an emulator guess from the Build fingerprint, model, manufacturer, brand, device
 * and product strings, plus build-flavor flags that return fixed constants.
 */
package com.talvovan.app.ext

import android.os.Build

fun isEmulator(): Boolean {
    // Since && binds tighter than ||, the brand and device tests count only when both match.
    return (Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.startsWith("unknown")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.MANUFACTURER.contains("Genymotion")
            || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
            || "google_sdk" == Build.PRODUCT)
}

fun isProdRelease() = true
fun isTechnicianBuild() = true
fun isUserBuild() = false

/*
 * Holds one onActivityResult call's request code, result code and intent.
 */
package com.talvovan.app.base

import android.content.Intent

data class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?,
)

/*
 * Declares one method that returns an AlertDialog.Builder for a given context.
 */
package com.talvovan.app.factories

import android.content.Context
import androidx.appcompat.app.AlertDialog

interface AlertDialogFactory {
    fun makeDialogBuilder(context: Context): AlertDialog.Builder
}

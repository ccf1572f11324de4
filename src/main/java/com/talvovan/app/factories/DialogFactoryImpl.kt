/*
 * Returns a new, unconfigured AlertDialog.Builder on each call.
 */
package com.talvovan.app.factories

import android.content.Context
import androidx.appcompat.app.AlertDialog

class DialogFactoryImpl : AlertDialogFactory {
    override fun makeDialogBuilder(context: Context): AlertDialog.Builder {
        return AlertDialog.Builder(context)
    }

    companion object {
        /**
         * Builds a new instance on each call. The class holds no state, so instances behave the
         * same.
         */
        fun makeDefault(): DialogFactoryImpl {
            return DialogFactoryImpl()
        }
    }
}

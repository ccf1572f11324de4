/*
 * Shows a dialog asking the user to rate the app. Both buttons record the rate-app timestamp in
 * prefs and then call onDismiss, and the positive button also opens the Play Store page in
 * between. The prefs, dialog factory and store opener are parameters with production defaults, so
 * they can be swapped out.
 */
package com.talvovan.app.screens.dialogs

import android.content.Context
import com.talvovan.app.R
import com.talvovan.app.ext.openPlayStoreForApp
import com.talvovan.app.factories.AlertDialogFactory
import com.talvovan.app.factories.DialogFactoryImpl
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.prefs.IGeneralPrefs

fun showRateAppDialog(
    context: Context,
    generalPrefs: IGeneralPrefs = GeneralPrefs,
    dialogFactory: AlertDialogFactory = DialogFactoryImpl.makeDefault(),
    openPlayStoreForApp: (context: Context) -> Unit = { it.openPlayStoreForApp() },
    onDismiss: () -> Unit
) {
    dialogFactory.makeDialogBuilder(context)
        .setTitle(R.string.rateAppDialogTitle)
        .setMessage(R.string.rateAppDialogMessage)
        .setPositiveButton(R.string.rateAppDialogRateButton) { dialog, which ->
            generalPrefs.updateRateAppTimestampMillis()
            // The timestamp is saved before the store opens, so the prompt is recorded even if the
            // user never comes back.
            openPlayStoreForApp(context)
            onDismiss()
        }
        .setNegativeButton(R.string.rateAppDialogCancelButton) { dialog, which ->
            generalPrefs.updateRateAppTimestampMillis()
            onDismiss()
        }
        .setCancelable(false)
        .show()
}

package com.talvovan.app.screens.dialogs

import android.content.Context
import com.talvovan.app.R
import com.talvovan.app.factories.AlertDialogFactory
import com.talvovan.app.factories.DialogFactoryImpl

fun showReferralsNotAvailableDialog(
    context: Context,
    dialogFactory: AlertDialogFactory = DialogFactoryImpl.makeDefault(),
    onDismiss: () -> Unit
) {
    // Shows a message that referrals are unavailable. Because the dialog cannot be cancelled, the
    // OK button is the only way to reach onDismiss.
    dialogFactory.makeDialogBuilder(context)
        .setMessage(R.string.referralUnavailableDialogMessage)
        .setPositiveButton(R.string.dialogButtonOk) { dialog, which ->
            onDismiss()
        }
        .setCancelable(false)
        .show()
}

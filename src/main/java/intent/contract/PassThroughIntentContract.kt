/*
 * Lets a caller launch any Intent and get back its result code and data as one ActivityResult.
 */
package intent.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Launches the given intent unchanged and returns the raw activity result.
 */
class PassThroughIntentContract : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent =
        buildIntent(context, input)

    /**
     * Returns the caller's Intent itself, so createIntent adds nothing to it.
     */
    fun buildIntent(context: Context, input: Intent): Intent = input


    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(resultCode, intent)

    companion object
}

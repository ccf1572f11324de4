/*
 * Shows a dialog screen built from a DialogState in the launch intent and returns the user's
 * choice as the activity result. onCreate passes the state and itself to the view model, then
 * inflates the body layout the model chose. Button clicks come back through the model to okClick
 * or cancel, which set the result and finish.
 */
package com.talvovan.app.screens.dialogs.custom_view

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityCustomViewDialogBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.startForResult
import com.talvovan.app.model.Job
import io.reactivex.Maybe

class CustomViewDialogActivity : BaseBoundVmActivity<ActivityCustomViewDialogBinding, CustomViewDialogViewModel>(
    R.layout.activity_custom_view_dialog,
    CustomViewDialogViewModel::class
), CustomViewDialogInteractor {
    override fun shouldTrackAsCurrentScreen() = false

    override fun cancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun okClick() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the extra there is no state to show, so setup stops here and the view model is
        // never initialized.
        if (!ensureExtras("dialog state"))
            return

        val dialogState = intent.getSerializableExtra(EXTRA_DIALOG_STATE) as DialogState
        // Must run before the inflation below, since init is what sets contentLayoutId.
        vm.init(this, dialogState)

        val contentContainer = findViewById<FrameLayout>(R.id.contentContainer)
        contentContainer?.let {
            // Inflating against the container without attaching gives the view the container's
            // layout params; addView then attaches it once.
            layoutInflater.inflate(vm.contentLayoutId, it, false).also {
                contentContainer.addView(it)
            }
        }
    }

    companion object {

        // Emits true when the dialog is confirmed; completes empty on cancel or error.
        fun startForConfirmation(
            activity: Activity,
            state: DialogState,
            job: Job? = null
        ): Maybe<Boolean> {
            // Deferred so the activity is launched on each subscription rather than when this
            // method is called.
            return Maybe.defer {
                val extras = bundleOf(EXTRA_DIALOG_STATE to state)
                activity.startForResult<CustomViewDialogActivity>(
                    errorOnCancel = true,
                    extras = extras
                ).toMaybe<Boolean>().switchIfEmpty(Maybe.just(true)).onErrorComplete()
            }
        }

        /**
         * The same literal is passed to ensureExtras in onCreate, so the two must stay equal.
         */
        private const val EXTRA_DIALOG_STATE: String = "dialog state"
    }
}

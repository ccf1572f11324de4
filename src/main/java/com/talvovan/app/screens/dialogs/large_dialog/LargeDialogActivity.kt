/*
 * Shows a dialog Activity with a title, a description and a list of buttons, launched by the
 * companion's display helpers that pass the data as Intent extras. onCreate reads those extras and
 * hands them to LargeDialogViewModel, with itself as the click interactor. It then binds the
 * button list to the RecyclerView. A button click comes back through onDialogButtonClick, which
 * returns that button as the Activity result and closes the screen.
 */
package com.talvovan.app.screens.dialogs.large_dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityLargeDialogBinding
import com.talvovan.app.ext.startForResult
import com.talvovan.app.screens.dialogs.DialogButtonItem
import io.reactivex.Maybe
import org.jetbrains.anko.startActivity

class LargeDialogActivity : BaseBoundVmActivity<ActivityLargeDialogBinding, LargeDialogViewModel>(
        R.layout.activity_large_dialog, LargeDialogViewModel::class),
        LargeDialogInteractor {

    /**
     * The extra keys are shared by the launch helpers and onCreate; RESULT_ACTION is also the key
     * that displayForResult reads the clicked button from.
     */
    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
        private const val EXTRA_BUTTONS = "EXTRA_BUTTONS"

        private const val RESULT_ACTION = "RESULT_ACTION"

        fun display(a: Activity, title: String, description: String, buttons: List<DialogButtonItem>) {
            a.startActivity<LargeDialogActivity>(EXTRA_TITLE to title,
                    EXTRA_DESCRIPTION to description,
                    EXTRA_BUTTONS to buttons)
        }

        /**
         * Wraps the text as a single PRIMARY button, e.g. "OK" becomes one
         * DialogButtonItem(PRIMARY, "OK").
         */
        fun display(a: Activity, title: String, description: String, buttonText: String) {
            display(a, title, description, listOf(DialogButtonItem(DialogButtonItem.Type.PRIMARY, buttonText)))
        }

        // Emits the clicked button; completes empty when the dialog is cancelled
        fun displayForResult(a: Activity,
                             title: String,
                             description: String,
                             buttons: List<DialogButtonItem>): Maybe<DialogButtonItem> =
                a.startForResult<LargeDialogActivity, DialogButtonItem>(
                        extras = bundleOf(EXTRA_TITLE to title,
                                EXTRA_DESCRIPTION to description,
                                EXTRA_BUTTONS to buttons),
                        resultKey = RESULT_ACTION)
    }

    override fun shouldTrackAsCurrentScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to an empty title, description and button list rather than
        // failing.
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val description = intent.getStringExtra(EXTRA_DESCRIPTION) ?: ""
        val buttons = intent.getParcelableArrayListExtra<DialogButtonItem>(EXTRA_BUTTONS) ?: emptyList()

        vm.init(this, title, description, buttons)

        vm.initRecycler(binding.recyclerView)
    }

    /**
     * The result must be set before finish() so the caller receives the chosen item under
     * RESULT_ACTION.
     */
    override fun onDialogButtonClick(item: DialogButtonItem) =
            setResult(Activity.RESULT_OK, Intent().apply { putExtra(RESULT_ACTION, item) }).also { finish() }

}

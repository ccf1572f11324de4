/*
 * Shows a dialog-style screen built from intent extras and reports which of its buttons was
 * pressed. displayForResult packs the caller's arguments into a Bundle and starts this activity
 * through startForResult, which returns a Maybe and is given RESULT_ACTION as the result key.
 * onCreate reads the extras back, passes them to the view model with this activity as its
 * interactor, and then binds the button list. When the view model reports a button click or an
 * outside tap, the activity sets its result and finishes.
 */
package com.talvovan.app.screens.dialogs.configurable_dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityConfigurableDialogBinding
import com.talvovan.app.ext.startForResult
import com.talvovan.app.screens.dialogs.DialogButtonItem
import io.reactivex.Maybe

class ConfigurableDialogActivity :
    BaseBoundVmActivity<ActivityConfigurableDialogBinding, ConfigurableDialogViewModel>(
        R.layout.activity_configurable_dialog,
        ConfigurableDialogViewModel::class
    ),
    ConfigurableDialogInteractor {

    companion object {
        /**
         * Only buttons is required. Null or omitted values become null extras, so the screen keeps
         * its own defaults for them.
         */
        fun displayForResult(
            activity: Activity,
            @DrawableRes imageId: Int? = null,
            imageUri: String? = null,
            title: String? = null,
            subtitle: String? = null,
            description: String? = null,
            buttons: List<DialogButtonItem>,
            cancelOnClickOutside: Boolean = false
        ): Maybe<DialogButtonItem> {
            val bundle = bundleOf(
                EXTRA_IMAGE_ID to imageId,
                EXTRA_IMAGE_URI to imageUri,
                EXTRA_TITLE to title,
                EXTRA_SUBTITLE to subtitle,
                EXTRA_DESCRIPTION to description,
                EXTRA_BUTTONS to buttons,
                EXTRA_CANCEL_ON_CLICK_OUTSIDE to cancelOnClickOutside
            )
            // RESULT_ACTION is also the key that onDialogButtonClick uses to store the chosen
            // item, so both sides must use the same constant.
            return activity.startForResult<ConfigurableDialogActivity, DialogButtonItem>(
                extras = bundle,
                resultKey = RESULT_ACTION
            )
        }

        private const val EXTRA_IMAGE_ID = "EXTRA_IMAGE_ID"
        private const val EXTRA_IMAGE_URI = "EXTRA_IMAGE_URI"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"
        private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
        private const val EXTRA_BUTTONS = "EXTRA_BUTTONS"
        private const val EXTRA_CANCEL_ON_CLICK_OUTSIDE = "EXTRA_CANCEL_ON_CLICK_OUTSIDE"

        private const val RESULT_ACTION = "RESULT_ACTION"
    }

    override fun shouldTrackAsCurrentScreen() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent?.extras
        // The casts give null when a key is absent or holds null, so an omitted image id leaves
        // the view model's default logo in place.
        val imageId = extras?.get(EXTRA_IMAGE_ID) as? Int
        val imageUri = extras?.get(EXTRA_IMAGE_URI) as? String
        val title = extras?.get(EXTRA_TITLE) as? String
        val subtitle = extras?.get(EXTRA_SUBTITLE) as? String
        val description = extras?.get(EXTRA_DESCRIPTION) as? String
        // A missing button list becomes an empty list, so the dialog shows no buttons rather than
        // failing.
        val buttons = intent.getParcelableArrayListExtra<DialogButtonItem>(EXTRA_BUTTONS) ?: listOf()
        val cancelOnClickOutside = intent.getBooleanExtra(EXTRA_CANCEL_ON_CLICK_OUTSIDE, false)

        // This activity is passed as the interactor, so clicks handled in the view model come back
        // to onDialogButtonClick or onClickOutside.
        vm.init(
            interactor = this,
            imageId = imageId,
            imageUri = imageUri,
            title = title,
            subtitle = subtitle,
            description = description,
            buttons = buttons,
            cancelOnClickOutside = cancelOnClickOutside
        )
        // init has already filled the button list by the time the adapter is attached to it.
        vm.initRecycler(binding.recyclerView)
    }

    override fun onDialogButtonClick(item: DialogButtonItem) {
        // The chosen item goes back under RESULT_ACTION with RESULT_OK.
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_ACTION, item))
        finish()
    }

    /**
     * The view model calls this only when cancelOnClickOutside was true, and the result then
     * carries no item.
     */
    override fun onClickOutside() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}

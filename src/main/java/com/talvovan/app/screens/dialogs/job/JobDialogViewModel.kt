/*
 * Turns a job and a dialog state into bindable title, subtitle, text and image fields for the
 * dialog layout, and forwards button clicks to the interactor given to init. init must run before
 * any click method, because each one dereferences the interactor with !! and throws if it was
 * never set.
 */
package com.talvovan.app.screens.dialogs.job

import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.readableTime
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Job
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty

/**
 * View model for job action dialog screen
 */
class JobDialogViewModel : BaseViewModel() {

    var title by bindableProperty("")
    var text by bindableProperty("")
    var subtitle by bindableProperty("")
    var imageId by bindableProperty(0)
    var dialogState by bindableProperty(DialogState.JOB_CANCEL)

    private var interactor by weak<JobDialogInteractor>()

    fun init(interactor: JobDialogInteractor, dialogState: DialogState, job: Job) {
        this.interactor = interactor
        this.dialogState = dialogState
        // Only JOB_CANCEL and TECH_JOB_POSTED fill the fields; any other state leaves the empty
        // strings and image id 0.
        when (dialogState) {
            DialogState.JOB_CANCEL -> {
                title = job.scheduledTimeCombined.readableTime
                subtitle = job.service.name
                text = strRes(R.string.dialogTextJobCancel)
                imageId = R.drawable.ic_dialog_cancel
            }
            DialogState.TECH_JOB_POSTED -> {
                title = strRes(R.string.dialogTitleJobPosted)
                subtitle = job.service.name
                // A price with currency EUR and value 40 appends " EUR 40" to the text; a null
                // price appends nothing.
                text = strRes(R.string.dialogTextJobPosted) + (job.price?.let { " ${it.currency} ${it.value}" } ?: "")
                imageId = job.service.iconId
            }
            else -> {
            }
        }
    }

    fun clickCancelJob() = interactor!!.clickCancelJob()

    fun clickNo () = interactor!!.clickNo()

    fun clickViewJob() = interactor!!.clickViewJob()

}

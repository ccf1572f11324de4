/*
 * Keeps the selected service and a title naming its worker type, and turns the now-or-later choice
 * into a call on the interactor. The interactor is held weakly, so calls do nothing if init was
 * never called or the host has been collected.
 */
package com.talvovan.app.screens.job_builder.send_technician

import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Service
import com.talvovan.app.screens.schedule.JobScheduleData
import com.talvovan.app.utils.weak
import org.joda.time.DateTime

class DispatchTimeSelectorViewModel : BaseViewModel() {
    private var interactor: SelectScheduleTypeInteractor? by weak()
    var service: Service? = null
    var titleText: String = ""

    fun init(
        interactor: SelectScheduleTypeInteractor,
        service: Service?
    ) {
        this.interactor = interactor
        this.service = service
        // Falls back to the generic technician label when there is no service or it has no worker
        // name.
        val workerName = service?.workerName ?: strRes(R.string.workerTypeTechnician)
        this.titleText = strRes(R.string.whenToSendWithoutName, workerName)
    }

    fun sendTechnician(
        whenToSend: When
    ) {
        when (whenToSend) {
            When.NOW -> {
                // Choosing now reports the epoch instant DateTime(0L), not the current time.
                interactor?.returnJobScheduleData(JobScheduleData(DateTime(0L)))
            }
            When.SCHEDULE -> {
                interactor?.moveToDateTimeSelector()
            }
        }
    }

    enum class When { NOW, SCHEDULE }
}

/*
 * Parcelable holder for one schedule DateTime, which defaults to epoch 0 when none is given.
 */
package com.talvovan.app.screens.schedule

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@SuppressLint("ParcelCreator")
@Parcelize
data class JobScheduleData(
    val dateTime: DateTime = DateTime(0L)
) : Parcelable

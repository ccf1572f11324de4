/*
 * Converts each remote job dates entry into a Joda DateTime, keeping the list's order and size.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteJobDates

import org.joda.time.DateTime

private object ScheduledJobDatesToLocal : (List<RemoteJobDates>) -> List<DateTime> {
    override fun invoke(it: List<RemoteJobDates>) = it.map { it.toLocal() }
}

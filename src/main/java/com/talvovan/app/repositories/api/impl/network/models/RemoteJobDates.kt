/*
 * Turns an epoch-seconds date into a Joda DateTime, e.g. 60 becomes 60000 ms.
 */
package com.talvovan.app.repositories.api.impl.network.models

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

data class RemoteJobDates(
    val date: Long
) {
    fun toLocal(): DateTime = DateTime(TimeUnit.SECONDS.toMillis(date))
}

package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.repositories.api.impl.network.models.RemoteIssue
import io.reactivex.Single
import kotlin.Pair

// Pairs the issue with its unit, taking the unit id from the issue when the given unit has none
internal class DefaultIssueMapper(private val unit: ServiceUnit) : (RemoteIssue) -> Single<out Pair<ServiceUnit, RemoteIssue>> {
    override fun invoke(it: RemoteIssue): Single<out Pair<ServiceUnit, RemoteIssue>> {
        // An id of 0 counts as no unit, so a copy takes its id from the issue's unitId; the given
        // unit itself is never modified.
        return if (unit.id == 0L) {
            val temp = unit.copy(
                id = it.unitId
            )
            Single.just<Pair<ServiceUnit, RemoteIssue>>(Pair(temp, it))
        } else {
            Single.just<Pair<ServiceUnit, RemoteIssue>>(Pair(unit, it))
        }
    }
}

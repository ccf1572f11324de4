package com.talvovan.app.repositories.api

import com.talvovan.app.di.DI
import com.talvovan.app.ext.async
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.Service
import com.talvovan.app.model.User
import com.talvovan.app.repositories.api.errors.ApiSingle
import com.talvovan.app.repositories.api.errors.asApiSingle

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import org.kodein.di.generic.instance

import kotlin.Pair

val ApiRepository: IApiRepository by DI.instance()

fun IApiRepository.getCurrentUserWithServices(
    companyId: Int?,
    cityIds: List<Long>): ApiSingle<Pair<User, List<UserService>>>
{
    // Both requests must succeed for zip to emit, and one failure fails the whole result.
    // companyId picks company services over the city-wide list.
    val results = Single.zip(getCurrentUser(), if (companyId == null) {
        getServices(cityIds = cityIds)
    } else {
        getCompanyServices(companyId, cityIds)
    },
        BiFunction<User, List<Service>, Pair<User, List<UserService>>> { user, services ->
            user to services.map { UserService(it, user.getServiceState(it.id)) }
        })
    val async = results.async()
    return async.asApiSingle()
}


/**
 * Without a techId no favorite lookup is made, so JobDetails is built from the job and its fees
 * alone.
 */
fun IApiRepository.getJobDetails(jobId: Long, techId: Long? = null): ApiSingle<JobDetails> {
    return if (techId == null) {
        getJobDetails(jobId)
    } else {
        getJobDetails(jobId, techId)
    }
}

private fun IApiRepository.getJobDetails(jobId: Long): ApiSingle<JobDetails> {
    val results = Single.zip(getJob(jobId), getFees(jobId),
        BiFunction<Job, List<Fee>, JobDetails> { job, fees ->
            JobDetails(job, fees)
        })
    val async = results.async()
    return async.asApiSingle()
}

private fun IApiRepository.getJobDetails(jobId: Long, techId: Long): ApiSingle<JobDetails> {
    // The three requests are zipped, so a failed favorite check fails the whole details load too.
    val results = Single.zip(
        getJob(jobId),
        getFees(jobId),
        isTechnicianFavorite(techId),
        Function3<Job, List<Fee>, Boolean, JobDetails> { job: Job, fees: List<Fee>, favorite: Boolean ->
            JobDetails(job, fees, favorite)
        }
    )
    val async = results.async()
    return async.asApiSingle()
}

fun IApiRepository.getCurrentUserWithServices(companyId: Int?): ApiSingle<Pair<User, List<UserService>>> {
    // Services are requested only after the user arrives, because the non-company request needs
    // user.serviceIds.
    val single = this.getCurrentUser().flatMap { user ->
        if (user.serviceIds.isNotEmpty()) {
            val singleServices = if (companyId == null) {
                getServices(user.serviceIds)
            } else {
                getCompanyServices(companyId)
            }
            return@flatMap singleServices.map { services ->
                user to services.map { UserService(it, user.getServiceState(it.id)) }
            }
        } else {
            // A user with no service ids gets an empty list with no request, even when companyId
            // is set.
            return@flatMap Single.just(user to listOf<UserService>())
        }
    }
    return single.async().asApiSingle()
}

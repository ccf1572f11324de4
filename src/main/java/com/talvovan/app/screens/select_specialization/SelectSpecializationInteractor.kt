/*
 * Callbacks a specialization view model uses to reach its screen: going back, getting or
 * confirming profile change requests as Maybe results, and reporting sent requests and errors.
 */
package com.talvovan.app.screens.select_specialization

import com.talvovan.app.model.Service
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest

import io.reactivex.Maybe

interface SelectSpecializationInteractor {
    fun back()
    fun provideServiceStateChangeRequest(service: Service, type: ProfileUpdateRequest.ServiceRequestType): Maybe<ProfileUpdateRequest>
    fun acceptRequestCancellation(): Maybe<Boolean>
    fun notifyRequestSent()
    fun showError(throwable: Throwable)
}

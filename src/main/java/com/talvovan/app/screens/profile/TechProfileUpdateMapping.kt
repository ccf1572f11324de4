/*
 * Turns a profile update request into a tech profile update call. The request mapper rewrites the
 * request first, and the result becomes the only list entry of TechProfileUpdateData. That data is
 * sent for userId, and the view model's progress bar is attached to the call.
 */
package com.talvovan.app.screens.profile

import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest
import com.talvovan.app.repositories.api.models.TechProfileUpdateData
import io.reactivex.MaybeSource

/**
 * requestMapper can be TechProfileRequestIdentity to send the request unchanged, or
 * CropImageRequestMapper to replace the payload value with an image Uri.
 */
internal class TechProfileUpdateMapping(
        private val requestMapper: (ProfileUpdateRequest) -> ProfileUpdateRequest,
        private val viewModel: ProfileViewModel,
        private val userId: String
) : (ProfileUpdateRequest) -> MaybeSource<*> {

    // Sends the mapped request as a tech profile update while showing the view model's progress bar
    override fun invoke(request: ProfileUpdateRequest): MaybeSource<*> =
            requestMapper(request)
                    .let { TechProfileUpdateData(null, null, listOf(it)) }
                    .let { ApiRepository.updateTechProfile(userId, it).toMaybe() }
                    .let { with(viewModel) { it.attachInProgressIndicator(TechProfileUpdateProgressBarAccessor(viewModel)) } }
}

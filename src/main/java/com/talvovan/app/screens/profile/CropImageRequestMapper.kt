package com.talvovan.app.screens.profile

import android.net.Uri
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest

/**
 * Only the payload's value changes, to the given Uri as a string; every other field is copied.
 */
internal class CropImageRequestMapper(private val uri: Uri) : (ProfileUpdateRequest) -> ProfileUpdateRequest by {
    it.copy(payload = it.payload.copy(value = uri.toString()))
}

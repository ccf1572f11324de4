/*
 * Returns the request unchanged, matching the requestMapper shape TechProfileUpdateMapping takes.
 */
package com.talvovan.app.screens.profile

import com.talvovan.app.repositories.api.models.ProfileUpdateRequest

internal object TechProfileRequestIdentity : (ProfileUpdateRequest) -> ProfileUpdateRequest by { it }

/*
 * Ignores the throwable and toasts the fixed crop-failure string resource.
 */
package com.talvovan.app.screens.profile

import com.talvovan.app.R
import com.talvovan.app.ext.toast

internal object CropImageErrorToaster : (Throwable) -> Unit by { toast(R.string.profileScreenUnableToCropError) }

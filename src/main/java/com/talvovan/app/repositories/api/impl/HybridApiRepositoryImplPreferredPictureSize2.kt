/*
 * Chooses a PictureSize from the screen's densityDpi, which it reads from the application's
 * resources.
 */
package com.talvovan.app.repositories.api.impl

import android.util.DisplayMetrics
import com.talvovan.app.App
import com.talvovan.app.model.PictureSize

internal object HybridApiRepositoryImplPreferredPictureSize2 : () -> PictureSize {
    override fun invoke(): PictureSize {
        val density = App.app.resources.displayMetrics.densityDpi

        // The checks run top down, so the first match wins: 480 dpi or more gives LARGE, 240 to
        // 479 gives MEDIUM, and lower values such as 160 give SMALL.
        return when {
            density >= DisplayMetrics.DENSITY_XXHIGH -> PictureSize.LARGE
            density >= DisplayMetrics.DENSITY_HIGH -> PictureSize.MEDIUM
            else -> PictureSize.SMALL
        }
    }
}

package com.talvovan.app.testing

import android.widget.ViewAnimator
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own ViewAnimator shadow keeps the shown child apart from the framework's field that
 * TextSwitcher.setText reads, so the text lands in the hidden child. With this shadow (use it in
 * @Config(shadows = ...)) the framework's code runs as on a device.
 */
@Implements(ViewAnimator::class)
class RealViewAnimator : ShadowViewGroup()

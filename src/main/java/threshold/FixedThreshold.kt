/*
 * Sets a swipe threshold at a fixed distance from the current position, toward the target.
 */
package threshold

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ThresholdConfig
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterialApi::class)
data class FixedThreshold(
    val offset: Dp
) : ThresholdConfig {
    override fun Density.computeThreshold(current: Float, target: Float): Float {
        // Example with current 0, target 100, a 56dp offset and density 2: 0 + 112 × 1 = 112. If
        // target equals current, the sign is 0 and the result is current.
        return current + offset.toPx() * Math.signum(target - current)
    }
}

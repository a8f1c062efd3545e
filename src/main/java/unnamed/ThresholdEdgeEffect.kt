/*
 * An EdgeEffect that releases itself once the pull added through addPullDistance passes one dp in
 * either direction.
 */
package unnamed

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.abs

internal class ThresholdEdgeEffect(context: Context) : EdgeEffect(context) {
    private val releaseThreshold: Float

    private var accumulatedPull: Float = 0f

    init {
        releaseThreshold = with(Density(context)) {
            1.dp.toPx()
        }
    }

    /**
     * At density 2 the threshold is 2px. Deltas of 1.5 and then 1.0 sum to 2.5, which exceeds it,
     * so onRelease runs and resets the sum to zero.
     */
    fun addPullDistance(delta: Float) {
        accumulatedPull += delta
        if (abs(accumulatedPull) > releaseThreshold) {
            onRelease()
        }
    }

    override fun onAbsorb(velocity: Int) {
        accumulatedPull = 0f
        super.onAbsorb(velocity)
    }

    /**
     * Every pull, absorb and release override zeroes the sum, so only deltas from addPullDistance
     * accumulate.
     */
    override fun onPull(deltaDistance: Float, displacement: Float) {
        accumulatedPull = 0f
        super.onPull(deltaDistance, displacement)
    }

    override fun onRelease() {
        accumulatedPull = 0f
        super.onRelease()
    }

    override fun onPull(deltaDistance: Float) {
        accumulatedPull = 0f
        super.onPull(deltaDistance)
    }
}

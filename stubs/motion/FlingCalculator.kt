package motion

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * Stand-in for Compose's fling calculator: how long and how far a fling at a given velocity goes,
 * with the platform's scroll friction and deceleration.
 */
class FlingCalculator(private val friction: Float = 0.015f, density: Float = 1f) {
    private val physicalCoefficient = 9.80665f * 39.37f * density * 160f * 0.84f

    /** How a fling starting at [velocity] (pixels per second) runs. */
    class FlingInfo(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val durationMs: Long)

    fun flingInfo(velocity: Float): FlingInfo {
        val deceleration = ln(INFLEXION * abs(velocity) / (friction * physicalCoefficient))
        val duration = (1000.0 * exp(deceleration / (DECELERATION_RATE - 1.0))).toLong()
        val distance = friction * physicalCoefficient * exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * deceleration)
        return FlingInfo(velocity, distance.toFloat(), duration)
    }

    private companion object {
        const val INFLEXION = 0.35f
        val DECELERATION_RATE = ln(0.78) / ln(0.9)
    }
}

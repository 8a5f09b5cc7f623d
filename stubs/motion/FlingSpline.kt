package motion

/** Stand-in for Compose's fling spline: the share of distance and velocity at a point of a fling. */
object FlingSpline {
    class Result(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)

    /** At [time] (0 to 1 of the fling's duration); a cubic ease-out that ends at rest. */
    fun deceleration(time: Float): Result {
        val t = time.coerceIn(0f, 1f)
        val left = 1f - t
        return Result(1f - left * left * left, 3f * left * left)
    }
}

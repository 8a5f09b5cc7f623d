package animation

/** Stand-in for Compose's vectorized animation spec: values and velocities of a vector over time. */
interface VectorSpec {
    fun isInfinite(): Boolean

    fun durationNanos(initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Long

    fun valueAt(playTimeNanos: Long, initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Vector

    fun velocityAt(playTimeNanos: Long, initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Vector

    fun endVelocity(initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Vector
}

/** The vectorized animation spec under the name the auto-switch coordinator uses. */
typealias AnimationSpec = VectorSpec

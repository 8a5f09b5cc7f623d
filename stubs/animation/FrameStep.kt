package animation

/** Stand-in for a per-frame step under a renamed name, by kind; it keeps the last frame time it ran at. */
class FrameStep(@JvmField val kind: Int) {
    @JvmField var lastFrameNanos = 0L

    fun run(frameTimeNanos: Long) {
        lastFrameNanos = frameTimeNanos
    }
}

/** Stand-in for an animation spec under a renamed name (the stand-in does not animate). */
class MotionSpec

/** Stand-in for Compose's float Animatable under a renamed name: animateTo takes the target at once (nothing animates). */
class FloatAnimatable(@JvmField var value: Float) {
    suspend fun animateTo(target: Float, spec: MotionSpec) {
        value = target
    }
}

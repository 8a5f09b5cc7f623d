package frames

/** Stand-in for a frame callback under a renamed name (kind 1): runs its step with the frame time. */
class FrameAction(private val kind: Int, private val step: animation.FrameStep) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = step.run(frameTimeNanos)
}

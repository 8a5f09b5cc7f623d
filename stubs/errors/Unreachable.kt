package errors

/** Stand-in for the runtime's "should not happen" throw under a renamed name. */
object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("Unsupported frame clock")
}

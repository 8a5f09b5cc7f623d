package callbacks

/** Stand-in for a library callback object of the given kind, bound to its arguments. */
class BoundCallback @JvmOverloads constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any? = null,
)

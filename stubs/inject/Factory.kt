package inject

/** Stand-in for a dependency-injection factory: builds its value on get. */
interface Factory {
    fun get(): Any
}

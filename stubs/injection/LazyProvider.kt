package injection

/** Stand-in for a dependency-injection provider that creates its value on first get. */
interface LazyProvider {
    fun get(): Any?
}

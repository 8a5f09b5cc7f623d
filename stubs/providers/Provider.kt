package providers

/** Stand-in for a dependency-injection provider. */
interface Provider {
    fun get(): Any?
}

package components

import injection.LazyProvider

/** Stand-in for a dependency-injection container: instances, providers and sets by key. */
interface Container {
    fun get(cls: Class<*>): Any?

    fun get(qualified: Qualified): Any?

    fun provider(qualified: Qualified): LazyProvider?

    fun provider(cls: Class<*>): LazyProvider?

    fun setOf(qualified: Qualified): Set<*>?
}

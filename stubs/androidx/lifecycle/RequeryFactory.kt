package androidx.lifecycle

/** Stand-in for the lifecycle library's saved-state factory: a factory tied to a lifecycle and registry. */
abstract class RequeryFactory(@JvmField val lifecycle: Any?, @JvmField val registry: Any?) : ModelFactory

package androidx.lifecycle

/**
 * Stand-in for the lifecycle library's saved-state handle controller. This build has no
 * saved-state registry, so a reused model has no handle to attach.
 */
object HandleAttacher {
    /** The creation-extras key under which a model's store key is passed. */
    @JvmField val MODEL_KEY = Any()

    @JvmStatic
    fun attachIfNeeded(model: StoredModel, registry: Any, lifecycle: Any) {
    }
}

package androidx.lifecycle

/** Stand-in for the lifecycle library's view model store: models by key. */
class ModelStore {
    @JvmField val map = LinkedHashMap<String, StoredModel>()
}

package androidx.lifecycle

/** Stand-in for the lifecycle library's view model: cleared once its store lets it go. */
open class StoredModel {
    fun clear() {
        onCleared()
    }

    protected open fun onCleared() {
    }
}

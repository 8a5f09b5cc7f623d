package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Stand-in for the lifecycle library's view model: cleared once its store lets it go. */
open class StoredModel {
    /** The scope that viewModelScope gives, made on first use and cancelled when cleared. */
    @JvmField var scope: CoroutineScope? = null

    fun clear() {
        scope?.cancel()
        onCleared()
    }

    protected open fun onCleared() {
    }
}

/** The lifecycle library's viewModelScope: main-thread work that ends when the model is cleared. */
val StoredModel.viewModelScope: CoroutineScope
    get() = synchronized(this) {
        scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }
    }

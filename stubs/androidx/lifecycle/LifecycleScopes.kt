package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** The lifecycle library's lifecycleScope: main-thread work that ends when the owner is destroyed. */
val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = s0_2.g(this)

package androidx.lifecycle

import extras.ExtrasBase
import kotlin.reflect.KClass

/** Stand-in for the lifecycle library's view model factory, with its three creation forms. */
interface ModelFactory {
    fun create(modelClass: KClass<*>, extras: ExtrasBase): StoredModel = create(modelClass.java, extras)

    fun create(modelClass: Class<*>, extras: ExtrasBase): StoredModel = create(modelClass)

    fun create(modelClass: Class<*>): StoredModel =
        throw UnsupportedOperationException("This factory requires creation extras to be passed into create")
}

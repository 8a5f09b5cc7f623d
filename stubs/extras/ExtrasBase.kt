package extras

/** Stand-in for the lifecycle library's creation extras: values by key. */
open class ExtrasBase {
    @JvmField val map: MutableMap<Any, Any?> = LinkedHashMap()
}

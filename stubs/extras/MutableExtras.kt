package extras

/** Stand-in for the lifecycle library's mutable creation extras, starting from [initial]. */
class MutableExtras(initial: ExtrasBase) : ExtrasBase() {
    init {
        map.putAll(initial.map)
    }
}

package interaction

/** Stand-in for a mutable interaction source under a renamed name: emit records the interaction. */
class InteractionEmitter {
    @JvmField val emitted = ArrayList<Any>()

    suspend fun emit(interaction: Any) {
        emitted.add(interaction)
    }
}

/** Stand-in for a press or drag start under a renamed name. */
class StartInteraction

/** Stand-in for the matching stop under a renamed name. */
class StopInteraction(@JvmField val start: StartInteraction)

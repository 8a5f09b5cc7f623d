package inputservice

/** Stand-in for a platform text input session under a renamed name: start begins taking input, dispose ends it. */
class InputSession {
    @JvmField var started = false

    fun start() {
        started = true
    }

    fun dispose() {
        started = false
    }
}

/** Stand-in for the record of the active session of a text input service, under a renamed name. */
class ActiveSession(@JvmField val service: Any, @JvmField val session: InputSession)

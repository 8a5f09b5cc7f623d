package app.inbox

/** Reads the project messages out of an API reply. */
interface MessageApiService {
    fun parseMessages(body: String): ArrayList<*>
}

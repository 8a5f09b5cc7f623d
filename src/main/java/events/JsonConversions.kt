package events

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Map-to-JSON helpers for report payloads. */
object JsonConversions {
    /** Each entry as a string member; null values and a null map are left out. */
    @JvmStatic
    fun toJsonObject(map: Map<*, *>?): JsonObject =
        JsonObject(map.orEmpty().filterValues { it != null }.entries.associate { (key, value) -> key.toString() to JsonPrimitive(value.toString()) })
}

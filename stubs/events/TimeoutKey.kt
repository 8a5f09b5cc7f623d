package events

/** Stand-in for the key a pending timeout is scheduled and cancelled under. */
data class TimeoutKey(val name: String)

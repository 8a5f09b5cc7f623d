package app.result

/** Stand-in for what a produced state reports after a refresh: its value and whether its coroutine was still active. */
data class ResultSnapshot(val value: Any?, val active: Boolean)

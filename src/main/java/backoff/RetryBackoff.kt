package backoff

/** Delay before the next try of a queued report: one minute, doubling with each attempt, at most an hour. */
class RetryBackoff {
    fun delayMillis(attempt: Int): Long =
        minOf(60_000L shl (attempt - 1).coerceIn(0, 6), 3_600_000L)
}

package app.bootstrap

import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/** Reads when a subscription's access ends. */
object ExpiryParser {
    /** The statuses under which a subscription gives access until it expires. */
    @JvmField
    val ACTIVE_ACCESS_STATUSES: Set<SubscriptionStatus> = setOf(SubscriptionStatus.ACTIVE, SubscriptionStatus.TRIAL)

    /**
     * The access end in epoch milliseconds: expiresAt, or trialEndsAt when expiresAt is blank; null
     * when neither is an ISO-8601 time with an offset.
     */
    @JvmStatic
    fun parseExpiryMillis(profile: SubscriptionProfile): Long? {
        val text = profile.expiresAtIso.ifBlank { profile.trialEndsAtIso } ?: return null
        return try {
            OffsetDateTime.parse(text.trim()).toInstant().toEpochMilli()
        } catch (_: DateTimeParseException) {
            null
        }
    }
}

package app.bootstrap

/**
 * The outcome of a backend call (FetchSuccess or Failure) or of applying a bootstrap (Online,
 * OfflineLastKnownGood, AccessDenied or Failed).
 */
interface FetchResult<out T>

/** A backend call that answered with a value. */
data class FetchSuccess<out T>(@JvmField val value: T) : FetchResult<T>

/** A bootstrap fresh from the backend, applied and stored. */
data class Online(@JvmField val payload: BootstrapPayload) : FetchResult<Nothing>

/** The backend was out of reach; the last bootstrap stored before is used. */
data class OfflineLastKnownGood(@JvmField val payload: BootstrapPayload) : FetchResult<Nothing>

/**
 * Access refused: a call's 401/403 answer, and the result of a bootstrap whose subscription or
 * device is revoked or restricted.
 */
data class AccessDenied(@JvmField val reason: RejectReason) : AccessOutcome, FetchResult<Nothing>

/** Why access is refused. */
enum class RejectReason { REVOKED, RESTRICTED }

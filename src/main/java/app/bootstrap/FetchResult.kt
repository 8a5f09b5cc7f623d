package app.bootstrap

/**
 * The outcome of a backend call (FetchSuccess or Failure) or of applying a bootstrap (Online,
 * OfflineLastKnownGood, AccessDenied or Failed). Not generic, so that Failure and Failed stand for
 * every call; a caller reads FetchSuccess.value as the type its call answers with.
 */
interface FetchResult

/** A backend call that answered with a value. */
data class FetchSuccess<out T>(@JvmField val value: T) : FetchResult

/** A bootstrap fresh from the backend, applied and stored. */
data class Online(@JvmField val payload: BootstrapPayload) : FetchResult

/** The backend was out of reach; the last bootstrap stored before is used. */
data class OfflineLastKnownGood(@JvmField val payload: BootstrapPayload) : FetchResult

/**
 * Access refused: a call's 401/403 answer, and the result of a bootstrap whose subscription or
 * device is revoked or restricted.
 */
data class AccessDenied(@JvmField val reason: RejectReason) : AccessOutcome, FetchResult

/** Why access is refused. */
enum class RejectReason { REVOKED, RESTRICTED }

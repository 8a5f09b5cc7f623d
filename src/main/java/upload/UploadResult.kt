package upload

/** How a manual diagnostics upload ended. */
sealed interface UploadResult

/** The archive was taken; alreadySent when the backend had it already. */
data class UploadSuccess(val eventCount: Int, val sourceFileCount: Int, val alreadySent: Boolean) : UploadResult

/** A manual upload was made recently; the next one is allowed from this time on. */
data class UploadCooldown(val cooldownUntilEpochMillis: Long) : UploadResult

/** The log policy has logging switched off. */
object UploadDisabled : UploadResult

/** There are no log events that have not been sent. */
object UploadEmpty : UploadResult

/** No device session: the app must register or sign in again first. */
object UploadNeedsSession : UploadResult

/** The upload failed; reason names why (access_denied, backend_unavailable, invalid_response). */
data class UploadFailed(val reason: String) : UploadResult

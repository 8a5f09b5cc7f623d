package apperror

import app.error.SubmitResult

/** The report could not be delivered now (network, 429 or 5xx); it stays queued. */
data class Retrying(val reason: String?) : SubmitResult

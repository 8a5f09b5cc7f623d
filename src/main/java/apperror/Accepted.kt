package apperror

import app.error.SubmitResult

/** The backend took the report. */
object Accepted : SubmitResult

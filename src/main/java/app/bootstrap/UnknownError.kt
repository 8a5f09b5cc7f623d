package app.bootstrap

/** The backend could not be reached or failed (network error or 5xx). */
object UnknownError : AccessOutcome

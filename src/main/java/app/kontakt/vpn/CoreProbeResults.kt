package app.kontakt.vpn

/** The probe core started. */
object CoreProbeSucceeded

/** The probe core did not start, with the failure's code and message. */
data class CoreProbeFailed(val code: String, val message: String)

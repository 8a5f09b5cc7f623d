package app.bootstrap

/** Why a backend call failed (carried by Failure and Failed). */
interface AccessOutcome

/** The backend could not be reached. */
object OfflineError : AccessOutcome

/** The backend answered with a server error (5xx). */
object ServerError : AccessOutcome

/** The backend's answer could not be read, or was refused as malformed (other 4xx). */
object ProtocolError : AccessOutcome

/** No device session is stored, so nothing was sent: the device must register first. */
object ProbeResult : AccessOutcome

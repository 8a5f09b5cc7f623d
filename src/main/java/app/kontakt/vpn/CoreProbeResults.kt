package app.kontakt.vpn

/** The probe core started. */
object CoreProbeSucceeded : VpnResult

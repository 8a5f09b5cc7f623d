package app.kontakt.backend

/**
 * Why a reload was asked for when a failed probe asked for it. Engines only hand it on; the
 * controller's own reloads pass none.
 */
class ProbeError

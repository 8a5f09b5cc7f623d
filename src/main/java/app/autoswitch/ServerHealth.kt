package app.autoswitch

/** A server's health snapshot; the Kotlin sources call [HealthReport] by this name. */
typealias ServerHealth = HealthReport

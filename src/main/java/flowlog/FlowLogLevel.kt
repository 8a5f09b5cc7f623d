package flowlog

/** The flow log level under the name the VPN runtime helper uses. */
typealias FlowLogLevel = app.kontakt.diagnostics.FlowLogLevel

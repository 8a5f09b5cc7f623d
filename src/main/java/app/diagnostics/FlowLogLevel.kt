package app.diagnostics

/** The flow log level under the name the log upload client uses. */
typealias FlowLogLevel = app.kontakt.diagnostics.FlowLogLevel

package bootstrap

/** No device session under the name the support uploader uses. */
typealias ProbeResult = app.bootstrap.ProbeResult

/** An unreadable or refused answer under the name the support uploader uses. */
typealias SampleOrigin = app.bootstrap.ProtocolError

package app.bootstrap

/** An unreadable or refused answer under the name the API clients use. */
typealias SampleOrigin = ProtocolError

package session

/** The device session source under the name the support uploader uses. */
typealias SessionStore = app.registration.RegistrationClient

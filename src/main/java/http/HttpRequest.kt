package http

/** A JSON request to the app's API (the same request the app.mobile clients send). */
typealias HttpRequest = app.mobile.MobileHttpRequest

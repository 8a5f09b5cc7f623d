package http

/** The API's answer to an [HttpRequest]. */
typealias HttpResponse = app.mobile.MobileHttpResponse

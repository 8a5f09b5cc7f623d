package app.mobile

/** The app's API client as the payment and push-token clients name it: the transport's JSON role. */
typealias HttpClient = ConfigFetcher

/** A JSON request to the app's API, as those clients name it. */
typealias HttpRequestModel = MobileHttpRequest

/** The API's answer to an [HttpRequestModel]. */
typealias HttpResponse = MobileHttpResponse

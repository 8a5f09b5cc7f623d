package http

/** Sends one JSON request to the app's API; every status comes back as a response. */
interface HttpClient {
    suspend fun fetch(request: HttpRequest): HttpResponse
}

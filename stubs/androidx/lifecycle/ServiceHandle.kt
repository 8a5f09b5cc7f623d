package androidx.lifecycle

import http.HttpRequest

/** Stand-in for a library service handle: sends HTTP requests and provides the service it stands for. */
interface ServiceHandle {
    suspend fun execute(request: HttpRequest): Any

    fun get(): Any
}

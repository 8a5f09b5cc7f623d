@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.mobile

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** A JSON request to the app's API; the transport sends body, when there is one, as UTF-8 JSON. */
data class MobileHttpRequest(
    @JvmField val method: String,
    @JvmField val url: String,
    @JvmField val headers: Map<String, String> = emptyMap(),
    @JvmField val body: String? = null,
)

/** The API's answer: every status comes back as a response, with the body read as text. */
data class MobileHttpResponse(@JvmField val body: String, @JvmField val statusCode: Int) {
    /** Only 200 to 299 count as successful. */
    @JvmField val successful: Boolean = statusCode in 200..299
}

/** Sends a request through the transport from a suspend function. */
suspend fun ConfigFetcher.fetch(request: MobileHttpRequest): MobileHttpResponse =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        fetch(request, continuation as ContinuationImpl)
    }

/** Sends a binary request through the transport from a suspend function. */
suspend fun BinaryHttpSender.send(request: MobileBinaryHttpRequest): MobileBinaryHttpResponse =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        send(request, continuation as ContinuationImpl)
    }

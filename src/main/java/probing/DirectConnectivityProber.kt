package probing

import app.autoswitch.ProbeStatus
import app.autoswitch.ProbeTarget
import app.autoswitch.ProbeTargetCheck
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Probes targets over the default route: a tcp:// target by connecting to it (port 443 unless
 * given), any other by a GET with redirects off. A GET succeeds when its status is in the
 * target's expected set, or in 200..399 when the set is empty.
 */
class DirectConnectivityProber(
    private val connectTimeoutMillis: Int = 2_500,
    private val readTimeoutMillis: Int = 3_000,
) : ConnectivityProber {
    override suspend fun probe(target: ProbeTarget): ProbeTargetCheck =
        withContext(Dispatchers.IO) {
            val startedAt = System.currentTimeMillis()
            try {
                if (target.url.startsWith("tcp://", ignoreCase = true)) connect(target, startedAt) else get(target, startedAt)
            } catch (e: SocketTimeoutException) {
                ProbeTargetCheck(target, ProbeStatus.TIMEOUT, null, null, "timeout", 12)
            } catch (e: IOException) {
                ProbeTargetCheck(target, ProbeStatus.FAILED, null, null, "io", 12)
            } catch (e: IllegalArgumentException) {
                ProbeTargetCheck(target, ProbeStatus.FAILED, null, null, "runtime", 12)
            }
        }

    private fun connect(target: ProbeTarget, startedAt: Long): ProbeTargetCheck {
        val uri = URI(target.url)
        Socket().use { it.connect(InetSocketAddress(uri.host, if (uri.port > 0) uri.port else 443), connectTimeoutMillis) }
        return ProbeTargetCheck(target, ProbeStatus.SUCCESS, elapsed(startedAt), null, null)
    }

    private fun get(target: ProbeTarget, startedAt: Long): ProbeTargetCheck {
        val connection = URI(target.url).toURL().openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "GET"
            connection.connectTimeout = connectTimeoutMillis
            connection.readTimeout = readTimeoutMillis
            connection.instanceFollowRedirects = false
            connection.setRequestProperty("User-Agent", "KontaktVPN/0.1")
            connection.setRequestProperty("Cache-Control", "no-cache")
            val code = connection.responseCode
            val expected = target.expectedStatusCodes
            val matches = if (expected.isEmpty()) code in 200..399 else code in expected
            return ProbeTargetCheck(
                target,
                if (matches) ProbeStatus.SUCCESS else ProbeStatus.FAILED,
                elapsed(startedAt),
                code,
                if (matches) null else "unexpected_http_$code",
            )
        } finally {
            connection.disconnect()
        }
    }

    private fun elapsed(startedAt: Long): Long = (System.currentTimeMillis() - startedAt).coerceAtLeast(0L)
}

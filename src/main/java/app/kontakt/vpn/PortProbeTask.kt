/*
 * Runs one of two suspend jobs chosen by mode: mode 0 tries a TCP connect to the loopback address
 * on port and returns whether it worked, and any other mode keeps awaiting Compose frames while
 * the scope is active.
 */
package app.kontakt.vpn

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class PortProbeTask(private var port: Int, private val mode: Int) {

    suspend fun invoke(scope: CoroutineScope): Any = when (mode) {
        0 -> probe()
        else -> awaitFrames(scope)
    }

    suspend fun probe(): Boolean {
        return try {
            java.net.Socket().use { s ->
                s.connect(java.net.InetSocketAddress("127.0.0.1", port), 100)
                true
            }
        } catch (e: Throwable) {
            false
        }
    }

    // Keeps requesting frames until the scope is cancelled
    private suspend fun awaitFrames(scope: CoroutineScope) {
        while (scope.coroutineContext.isActive) {
            withFrameNanos { }
        }
    }
}

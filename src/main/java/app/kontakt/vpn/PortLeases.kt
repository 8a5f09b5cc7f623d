package app.kontakt.vpn

import java.net.ServerSocket

/** Loopback ports reserved for probe cores, so two probes never get the same pair. */
object PortLeaseRegistry {
    val reservedPorts: MutableSet<Int> = mutableSetOf()

    /** Gives the ports back. */
    fun release(ports: List<Int>) {
        synchronized(this) { reservedPorts.removeAll(ports.toSet()) }
    }
}

/**
 * A reserved pair of loopback ports for one probe core. The sockets hold the ports until acquire
 * frees them for the core to bind; close gives the reservation back.
 */
class PortLease(
    val socksPort: Int,
    val httpPort: Int,
    private val sockets: List<ServerSocket>,
    private val release: (List<Int>) -> Unit,
) {
    /** Frees the ports so the probe core can listen on them. */
    fun acquire() {
        sockets.forEach { runCatching { it.close() } }
    }

    /** Frees the ports if still held, and ends the reservation. */
    fun close() {
        acquire()
        release(listOf(socksPort, httpPort))
    }
}

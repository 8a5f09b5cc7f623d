package app.kontakt.vpn

/**
 * Main-thread step of the service for one start command: kind 0 stops the service for that start
 * id, so a later start command keeps it alive.
 */
class DomainUtils(
    private val startId: Int,
    private val kind: Int,
    private val service: KontaktVpnService,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            service.stopSelf(startId)
        }
    }
}

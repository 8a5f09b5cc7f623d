package app.kontakt.vpn

/** Work run again every intervalMillis while its scope lives (case 3 of SuspendDispatchLambda). */
interface PeriodicTask {
    val intervalMillis: Long

    suspend fun runOnce()
}

/*
 * Checks CrashReporter against DiagnosticsEndpoints on ApiStubServer, with a device session saved
 * first. One test sends a report while the VPN state is Running and checks its JSON fields, the
 * redacted message and the empty queue. The other sends with the server stopped, then restarts it
 * and checks that a flush leaves the report queued. The queue is read through StateStore kind 11.
 * The VPN state is reset to idle after each test because VpnStateHolder is set statically.
 */
package app.continuation

import android.content.Context
import app.bootstrap.DeviceSession
import app.bootstrap.Secret
import app.error.AppErrorFlushResult
import app.kontakt.state.StateStore
import app.kontakt.vpn.IdleEvent
import app.kontakt.vpn.Running
import app.kontakt.vpn.VpnStateHolder
import app.session.SessionStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.StandInKeyStoreProvider
import server.ApiStubServer
import server.DiagnosticsEndpoints

/** An error report is sent to POST /app/v1/errors; an undeliverable one stays queued until its retry is due. */
@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = ApiStubServer()

    @Before
    fun start() {
        DiagnosticsEndpoints.install(server)
        server.start()
        StandInKeyStoreProvider.install()
        // This session supplies the deviceId and sessionToken that the report carries.
        SessionStore(context).saveSession(DeviceSession("app_kontakt_android", "device-7", Secret("token-7")))
    }

    @After
    fun stop() {
        server.stop()
        VpnStateHolder.setState(IdleEvent.INSTANCE)
    }

    private fun queued() = runBlocking { StateStore(context, 11).readStoredValue() }

    @Test
    fun reportIsDeliveredWithSessionAndRedactedMessage() = runBlocking {
        VpnStateHolder.setState(Running(System.currentTimeMillis(), "Netherlands", "subscription-nl-1"))
        // The bearer token in the message must come out as a redaction marker, while the words
        // after it stay.
        CrashReporter.sendReport(context, "vpn", "runtime", "core_crash", "Bearer abcdef123456 failed",
            throwable = IllegalStateException("boom"), tags = mapOf("screen" to "home"))
        val report = DiagnosticsEndpoints.errors.values.single()
        assertEquals("app-error-report.v1", report.getString("schemaVersion"))
        assertEquals("error", report.getString("severity"))
        assertEquals("core_crash", report.getString("code"))
        assertEquals("device-7", report.getString("deviceId"))
        assertEquals("token-7", report.getString("sessionToken"))
        assertEquals("java.lang.IllegalStateException", report.getJSONObject("exception").getString("type"))
        assertEquals("home", report.getJSONObject("tags").getString("screen"))
        assertEquals("<redacted:secret> failed", report.getString("message"))
        // The Running state appears both under device and under runtime.
        assertEquals("Running", report.getJSONObject("device").getString("vpnState"))
        assertEquals("Running", report.getJSONObject("runtime").getString("vpnRuntime"))
        // A delivered report leaves nothing queued.
        assertEquals(emptyList<Any>(), queued())
    }

    @Test
    fun unreachableBackendKeepsReportQueuedUntilDue() = runBlocking {
        server.stop()
        CrashReporter.sendReport(context, "vpn", "runtime", "core_crash")
        // The failed send is kept with one attempt counted.
        assertEquals(1, queued().single().attempts)
        server.start()
        // Not due yet: the backoff holds it back.
        assertEquals(AppErrorFlushResult(0, 0, 0), CrashReporter.fetchConfig(context))
        assertEquals(1, queued().size)
        assertEquals(0, DiagnosticsEndpoints.errors.size)
    }
}

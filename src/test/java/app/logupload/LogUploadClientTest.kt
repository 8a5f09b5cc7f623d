/*
 * Runs LogUploadClient against ApiStubServer with DiagnosticsEndpoints installed. fetchPolicy
 * parses the served policy into a FlowLogPolicy. uploadLogFile sends a gzip body with the
 * session's bearer token and an idempotency key, and the stub answers with an acknowledgement. The
 * registration client reads the mutable session field on every call, so setting it to null takes
 * effect for the next request.
 */
package app.logupload

import app.bootstrap.DeviceSession
import app.bootstrap.Failure
import app.bootstrap.FetchSuccess
import app.bootstrap.ProbeResult
import app.bootstrap.ProtocolError
import app.bootstrap.Secret
import app.kontakt.diagnostics.FlowLogLevel
import app.kontakt.diagnostics.FlowLogPolicy
import app.kontakt.diagnostics.FlowLogUploadAck
import app.mobile.MobileServiceConfig
import app.registration.RegistrationClient
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.ApiStubServer
import server.DiagnosticsEndpoints

/** The log policy is fetched and flow logs are uploaded gzip-compressed, against the API stand-in. */
class LogUploadClientTest {
    private val server = ApiStubServer()
    private var session: DeviceSession? = DeviceSession("app_kontakt_android", "device-1", Secret("token-1"))
    private val client = LogUploadClient(MobileServiceConfig(), object : RegistrationClient {
        override fun loadSession() = session
    })

    @Before
    fun start() {
        DiagnosticsEndpoints.install(server)
        server.start()
    }

    @After
    fun stop() = server.stop()

    private fun gzip(text: String): ByteArray =
        ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()

    @Test
    fun policyIsFetchedWithoutSessionAndCategoriesAreNormalised() = runBlocking {
        session = null
        DiagnosticsEndpoints.policy.put("level", "debug").put("max_file_bytes", 1024)
            .put("categories", JSONObject().put(" VPN ", "error"))
        val policy = (client.fetchPolicy() as FetchSuccess<FlowLogPolicy>).value
        assertEquals(FlowLogLevel.DEBUG, policy.level)
        assertEquals(mapOf("vpn" to FlowLogLevel.ERROR), policy.categoryLevels)
        // The served max_file_bytes of 1024 is not what the parsed policy holds; it holds
        // 3_145_728.
        assertEquals(3_145_728L, policy.maxFileBytes)
        // With no session the policy request still goes out, and it carries the application id
        // header from MobileServiceConfig.
        assertEquals("YOUR_APPLICATION_ID", server.received().single().header("X-Application-Id"))
    }

    @Test
    fun uploadIsAcceptedOnceAndRepeatedKeyIsDuplicate() = runBlocking {
        val body = gzip("{\"event\":\"a\"}\n{\"event\":\"b\"}\n")
        // The key goes out trimmed, and the reason header reads automatic_policy for a call that
        // names no reason.
        val first = client.uploadLogFile("log-1", body, "0.1.0", "15", idempotencyKey = " manual_support:abc ")
        val ack = (first as FetchSuccess<FlowLogUploadAck>).value
        assertTrue(ack.accepted)
        assertFalse(ack.duplicate)
        // The stub counts the two newline-separated JSON events in the decompressed body.
        assertEquals(2, ack.eventCount)
        val request = server.received().single()
        assertEquals("Bearer token-1", request.header("Authorization"))
        assertEquals("manual_support:abc", request.header("X-Idempotency-Key"))
        assertEquals("automatic_policy", request.header("X-Log-Upload-Reason"))
        val again = client.uploadLogFile("log-1", body, "0.1.0", "15", idempotencyKey = "manual_support:abc")
        // Sending the same key again returns an ack marked duplicate, and the stub stores no
        // second upload.
        assertTrue((again as FetchSuccess<FlowLogUploadAck>).value.duplicate)
        assertEquals(1, DiagnosticsEndpoints.uploads.size)
    }

    @Test
    fun invalidArchiveAndMissingSessionFail() = runBlocking {
        assertEquals(Failure(ProtocolError), client.uploadLogFile("log-1", "plain".toByteArray(), "0.1.0", "15"))
        session = null
        // A non-gzip body fails as ProtocolError and a null session gives Failure(ProbeResult).
        // Across both calls the stub records a single request.
        assertEquals(Failure(ProbeResult), client.uploadLogFile("log-1", gzip("{}"), "0.1.0", "15"))
        assertEquals(1, server.received().size)
    }
}

/*
 * Runs BackendRepository.downloadAssets under Robolectric against an ApiStubServer with
 * RoutingEndpoints installed. Each test checks the files written under filesDir, the stored
 * state.json manifest and the LoadResult returned. Before each test two assets are published,
 * geoip-ru (geoip, dat) and ru-direct (rule-set, srs), and the server is stopped after each test.
 * The first test covers a full activation with progress reports. The second shows that refused
 * signatures and hash mismatches leave the earlier assets in place.
 */
package app.kontakt.backend

import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.remote.ConfigCodec
import app.routing.ResolvedRoutingAsset
import app.routing.RoutingAssetStatus
import functions.Transform
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import routing2.DownloadProgress
import routing2.LoadResultError
import routing2.LoadResultSuccess
import server.ApiStubServer
import server.RoutingEndpoints
import java.io.File

/**
 * Routing and GEO assets refreshed from the API stand-in. The stand-in signs with its own
 * test key, which is none of the keys RoutingConfigLoader loads, so a manifest that requires its
 * signature is refused; the download path is run with a manifest that requires none.
 */
@RunWith(RobolectricTestRunner::class)
class RoutingAssetRefreshTest {
    private val server = ApiStubServer()
    private lateinit var endpoints: RoutingEndpoints
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The clock is system time, and no test compares timestamps.
     */
    private val repository = BackendRepository(context) { System.currentTimeMillis() }

    @Before
    fun start() {
        endpoints = RoutingEndpoints.install(server)
        server.start()
        endpoints.putAsset("geoip-ru", "geoip", "dat", "GEOIP-v1".toByteArray(), true)
        endpoints.putAsset("ru-direct", "rule-set", "srs", "SRS-v1".toByteArray(), false)
    }

    @After
    fun stop() = server.stop()

    /**
     * GEO files go under geo-routing-assets and rule sets under routing-assets, each named by
     * asset id.
     */
    private fun geoFile() = File(context.filesDir, "geo-routing-assets/geoip-ru")

    @Test
    fun unsignedManifestIsDownloadedCheckedAndActivated() = runBlocking {
        endpoints.setSignatureRequired(false)
        val progress = mutableListOf<DownloadProgress>()

        // The Transform records each progress value, and its cast makes any value that is not a
        // DownloadProgress fail the test.
        val result = repository.downloadAssets(true, object : Transform {
            override fun invoke(value: Any?): Any? = progress.add(value as DownloadProgress)
        }) as LoadResultSuccess

        assertEquals("GEOIP-v1", geoFile().readText())
        assertEquals("SRS-v1", File(context.filesDir, "routing-assets/ru-direct").readText())
        // The manifest written to state.json parses back equal to the returned value, so what is
        // returned is what was saved.
        val stored = ConfigCodec(0).parseManifest(File(context.filesDir, "routing-assets/state.json").readText())
        assertEquals(result.value, stored)
        assertEquals(listOf(RoutingAssetStatus.ACTIVE, RoutingAssetStatus.ACTIVE), stored.assets.map { (it as ResolvedRoutingAsset).status })
        assertEquals(DownloadProgress::class, progress.last()::class)
        // 6 is the length of SRS-v1. A running total over both assets would be 14, since GEOIP-v1
        // is 8 bytes, so bytesRead counts a single asset.
        assertEquals(6L, progress.last().bytesRead)
    }

    @Test
    fun badSignatureOrHashKeepsTheActiveAssets() = runBlocking {
        endpoints.setSignatureRequired(false)
        // The first successful download sets the active manifest that later refusals fall back to.
        val active = (repository.downloadAssets(true, null) as LoadResultSuccess).value

        endpoints.putAsset("geoip-ru", "geoip", "dat", "GEOIP-v2".toByteArray(), true)
        endpoints.setSignatureRequired(true)
        val refused = repository.downloadAssets(true, null) as LoadResultError
        assertEquals("manifest_signature_invalid", refused.reason)
        // A signature refusal carries the previously active manifest as its fallback value.
        assertEquals(active, refused.fallbackValue)

        endpoints.setSignatureRequired(false)
        // The server now sends bytes for geoip-ru that differ from its manifest hash. The sha256
        // check names the asset, and the v1 file on disk stays.
        endpoints.serveInstead("geoip-ru", "tampered".toByteArray())
        val mismatch = repository.downloadAssets(true, null) as LoadResultError
        assertEquals("sha256_mismatch:geoip-ru", mismatch.reason)
        assertEquals("GEOIP-v1", geoFile().readText())
        // Called with false after these failures, downloadAssets returns a LoadResultFallback
        // rather than an error.
        assertTrue(repository.downloadAssets(false, null) is routing2.LoadResultFallback)
    }
}

package app.kontakt.core

import a.CompatHelpers
import android.content.Context
import app.coreconfig.CoreConfigBuildRequest
import app.coreconfig.CoreConfigSuccess
import app.coreconfig.InboundPolicy
import app.coreconfig.SingBoxConfigBuilder
import app.kontakt.backend.BackendRepository
import app.kontakt.backend.CoreConfig
import app.kontakt.backend.EngineType
import app.kontakt.backend.FailedSessionState
import app.kontakt.backend.ReloadedState
import app.kontakt.backend.RunningState
import app.kontakt.support3.ShareLinkParser
import app.kontakt.support3.Success
import app.kontakt.backend.CoreResult
import app.kontakt.vpn.RuntimeInstaller
import app.push.PushNotificationParams
import app.kontakt.vpn.ClockMillisFunction
import cores.CoreStandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.io.File
import java.nio.channels.FileLock

/** The runtime controller the VPN service builds runs the core stand-ins as processes. */
@RunWith(RobolectricTestRunner::class)
class CoreRuntimeTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var controller: BackendRepository
    private var ports: FileLock? = null

    @Before
    fun installCores() {
        ports = FixedCorePorts.hold()
        ShadowBuild.setSupportedAbis(arrayOf("arm64-v8a"))
        CoreStandIns.install(context)
        controller = CompatHelpers.buildRuntimeController(context, ClockMillisFunction.CLOCK)
    }

    /** A core that a failed check leaves running is stopped, so its process does not outlive the test. */
    @After
    fun stopCores() {
        try {
            runBlocking { controller.stopInternal() }
        } finally {
            FixedCorePorts.release(ports)
        }
    }

    private fun freePort() = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }

    private fun listening(port: Int) = runCatching { Socket(InetAddress.getLoopbackAddress(), port).close() }.isSuccess

    private fun config(link: String, id: String, socksPort: Int): CoreConfig {
        val profile = (ShareLinkParser(if (link.startsWith("ss")) 4 else 3).parse(link) as Success).profile
        val request = CoreConfigBuildRequest(profile, inbounds = InboundPolicy(socksPort, 0, 0), configId = id)
        return (SingBoxConfigBuilder().buildConfig(request) as CoreConfigSuccess).config
    }

    private val shadowsocks = "ss://" + java.util.Base64.getEncoder().encodeToString("aes-256-gcm:pw".toByteArray()) + "@ss.example:8388#SS"

    /** A Shadowsocks profile runs on the sing-box core itself (no upstream core on the app's fixed ports). */
    @Test
    fun coreIsCheckedStartedProbedReloadedAndStopped() = runBlocking {
        val first = freePort()
        val running = controller.startWithConfig(config(shadowsocks, "a", first))
        assertTrue(running.toString(), running is RunningState)
        assertTrue(listening(first))

        val second = freePort()
        val reloaded = controller.hotReload(config(shadowsocks, "b", second))
        assertTrue(reloaded.toString(), reloaded is ReloadedState)
        assertTrue(listening(second))
        assertFalse(listening(first))

        controller.stopInternal()
        assertFalse(listening(second))
    }

    @Test
    fun naiveProfileRunsTheNaiveCoreBehindItsRouter() = runBlocking {
        val socks = freePort()
        val naive = "naive+https://" + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("user:pw@naive.example:443".toByteArray())
        val running = controller.startWithConfig(config(naive, "n", socks))
        assertTrue(running.toString(), running is RunningState)
        assertTrue(listening(socks))
        controller.stopInternal()
        assertFalse(listening(socks))
    }

    /** A command without check arguments starts the core with no check run. */
    @Test
    fun commandWithoutCheckArgumentsStartsWithoutACheck() = runBlocking {
        val binary = RuntimeInstaller(context, 0).install()
        val command = CoreRuntimeCommand(binary.executable.absolutePath, listOf("run", "-c", "{config}"), emptyList<String>(), binary.workingDirectory, emptyMap<String, String>())
        val manager = CoreRuntimeManager("sing-box", command, PushNotificationParams(4, File(context.noBackupFilesDir, "unchecked")))
        val port = freePort()
        try {
            assertEquals(CoreResult.Success, manager.start(config(shadowsocks, "u", port)))
            assertTrue(listening(port))
        } finally {
            manager.stop()
        }
    }

    @Test
    fun configTheCoreCannotRunFailsTheStart() = runBlocking {
        val bad = CoreConfig("bad", EngineType.SingBox, "{\"inbounds\":[]}", "Bad", 1L, emptyList<String>(), emptyList<String>())
        val failed = controller.startWithConfig(bad) as FailedSessionState
        assertEquals("core_runtime_config_invalid", failed.failure.code)
    }
}

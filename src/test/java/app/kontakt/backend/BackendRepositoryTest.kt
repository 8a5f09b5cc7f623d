/*
 * Drives BackendRepository's session states with two RecordingEngine fakes. The selection lambda
 * sends Xray configs to one fake and every other engine type to the other. JUnit gives each test a
 * fresh instance, so every test starts with an idle repository and empty call logs. The clock
 * lambda returns now and then increments it, so each timestamp taken is later than the one before.
 * The tests read the returned states and the engines' call logs together to see which engine was
 * started, reloaded or stopped, and in what order.
 */
package app.kontakt.backend

import app.kontakt.core.CoreSelectionController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BackendRepositoryTest {
    /** An engine that records its calls and fails when its next result says so. */
    private class RecordingEngine(override val name: String) : CoreEngine {
        /**
         * Entries are op:configId, so asserts can check the order across start, reload and stop.
         */
        val calls = mutableListOf<String>()
        /**
         * Both start and reload return this value, while stop succeeds regardless of it.
         */
        var next: CoreResult = CoreResult.Success

        /**
         * The call is recorded whatever next holds, so a failing start still shows up in calls.
         */
        override suspend fun start(config: CoreConfig): CoreResult = next.also { calls += "start:${config.id}" }

        override suspend fun stop(): CoreResult = CoreResult.Success.also { calls += "stop" }

        override suspend fun reload(config: CoreConfig, probeError: ProbeError?): CoreResult =
            next.also { calls += "reload:${config.id}" }
    }

    /**
     * The engine type defaults to SingBox, and the JSON is an empty object because the fakes never
     * read it.
     */
    private fun config(id: String, engine: EngineType = EngineType.SingBox) =
        CoreConfig(id, engine, "{}", "Profile $id", 1L, emptyList<String>(), emptyList<String>())

    private var now = 1_000L
    private val singBox = RecordingEngine("sing-box")
    private val xray = RecordingEngine("xray")
    private val controller = BackendRepository(
        CoreSelectionController { if (it.engine == EngineType.Xray) xray else singBox },
    ) { now++ }

    @Test
    fun startReloadAndStopRunTheSelectedEngine() = runBlocking {
        val running = controller.startWithConfig(config("a")) as RunningState
        assertEquals("a", running.session.config.id)
        // The session's engine name is not the RecordingEngine's own name, sing-box.
        assertEquals("kontakt-runtime", running.session.engineName)

        val reloaded = controller.hotReload(config("b")) as ReloadedState
        // A reload on the same engine keeps the original start time and only stamps reloadedAt
        // with a later tick.
        assertEquals(running.session.startedAtEpochMillis, reloaded.state.session.startedAtEpochMillis)
        assertTrue(reloaded.state.session.reloadedAtEpochMillis!! > running.session.startedAtEpochMillis)
        // The same engine type gives a reload call, not a stop followed by a start.
        assertEquals(listOf("start:a", "reload:b"), singBox.calls)

        // Another engine type stops the running engine and starts the other one.
        assertTrue(controller.hotReload(config("c", EngineType.Xray)) is ReloadedState)
        assertEquals("stop", singBox.calls.last())
        assertEquals(listOf("start:c"), xray.calls)

        controller.stopInternal()
        // After stopInternal the state returns to Idle, and the active engine gets a stop call.
        assertEquals(CoreState.Idle, controller.state.value)
        assertEquals("stop", xray.calls.last())
    }

    @Test
    fun failuresFailTheStartAndRejectReloads() = runBlocking {
        // A reload with no running session is rejected with core_not_running and has no previous
        // state.
        val refused = controller.hotReload(config("a")) as RejectedState
        assertEquals("core_not_running", refused.failure.code)
        assertNull(refused.previousState)

        singBox.next = CoreResult.Failure(CoreFailure("core_runtime_check_failed", "bad", true, null))
        val failed = controller.startWithConfig(config("a")) as FailedSessionState
        assertEquals("core_runtime_check_failed", failed.failure.code)
        // A failed start is followed by a stop on the same engine.
        assertEquals(listOf("start:a", "stop"), singBox.calls)

        singBox.next = CoreResult.Success
        val running = controller.startWithConfig(config("b")) as RunningState
        // A non-fatal reload failure keeps the session; a fatal one fails it.
        singBox.next = CoreResult.Failure(CoreFailure("busy", "later", false, null))
        // A rejection whose failure is not fatal hands back the session unchanged as
        // previousState, and the repository's state still holds it.
        assertEquals(running, (controller.hotReload(config("c")) as RejectedState).previousState)
        assertEquals(running, controller.state.value)
        // The third CoreFailure argument, true here, turns the same rejection into a failed
        // session with no previous state.
        singBox.next = CoreResult.Failure(CoreFailure("core_runtime_exited_early", "gone", true, null))
        assertNull((controller.hotReload(config("d")) as RejectedState).previousState)
        assertTrue(controller.state.value is FailedSessionState)
    }
}

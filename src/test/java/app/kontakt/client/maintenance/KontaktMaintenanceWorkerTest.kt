package app.kontakt.client.maintenance

import android.content.Context
import app.bootstrap.DeviceSession
import app.bootstrap.Secret
import app.maintenance.MaintenanceRunStatus
import app.maintenance.MaintenanceTask
import app.maintenance.MaintenanceTaskSnapshot
import app.secure.SecureStore
import app.session.SessionStore
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.StandInKeyStoreProvider
import server.ApiStubServer
import server.AccountEndpoints
import server.DiagnosticsEndpoints

/** C2: each periodic maintenance work runs its task through the worker and is recorded in the diagnostics. */
@RunWith(RobolectricTestRunner::class)
class KontaktMaintenanceWorkerTest {
    private val server = ApiStubServer()
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val scheduler get() = e5.t_2.c(context)

    @Before
    fun start() {
        StandInKeyStoreProvider.install()
        DiagnosticsEndpoints.install(server)
        AccountEndpoints.install(server)
        server.start()
        SessionStore(context).saveSession(DeviceSession("app_kontakt_android", "device-1", Secret("token-1")))
    }

    @After
    fun stop() = server.stop()

    /** Enqueues the task's unique periodic work the way CommonUtils.scheduleMaintenanceWork builds it. */
    private fun schedule(task: MaintenanceTask, uniqueName: String, intervalMinutes: Long) {
        val builder = d5.e0_2(KontaktMaintenanceWorker::class.java)
        builder.c.h = intervalMinutes * 60_000L
        builder.c.i = builder.c.h
        builder.c.e = androidx.lifecycle.e1_2(1).apply { c(task.key, "kontakt_maintenance_task") }.b()
        e5.x_2(scheduler, uniqueName, builder.a(), 0).b()
    }

    private fun snapshot(task: MaintenanceTask) =
        SecureStore(context, 6).loadDiagnostics().tasks[task] as MaintenanceTaskSnapshot

    @Test
    fun logPolicyAndUploadRunAndAreRecorded() {
        DiagnosticsEndpoints.policy.put("level", "debug").put("uploadLevel", "info")
        schedule(MaintenanceTask.LOG_POLICY_SYNC, "kontakt-maintenance-log-policy", 360)
        val logs = File(context.filesDir, "diagnostics/logs").apply { mkdirs() }
        File(logs, "flow-1.jsonl").writeText("{\"level\":\"INFO\",\"event\":\"a\",\"fields\":{\"sessionId\":\"s-1\"}}\n{\"level\":\"DEBUG\",\"event\":\"b\"}\n")
        schedule(MaintenanceTask.LOG_UPLOAD, "kontakt-maintenance-log-upload", 1440)

        val now = System.currentTimeMillis()
        assertEquals(2, scheduler.runDueWork(now))
        val prefs = context.getSharedPreferences("kontakt_flow_diagnostics", 0)
        assertEquals("DEBUG", prefs.getString("policy_level", null))
        assertEquals(MaintenanceRunStatus.SUCCEEDED, snapshot(MaintenanceTask.LOG_POLICY_SYNC).lastStatus)
        assertNotNull(snapshot(MaintenanceTask.LOG_POLICY_SYNC).lastFinishedAtEpochMillis)
        val upload = DiagnosticsEndpoints.uploads.single()
        assertEquals("s-1", upload["logSessionId"])
        assertEquals(1, upload["eventCount"])

        // Periodic: nothing is due again before the interval; after it the upload finds nothing new.
        assertEquals(0, scheduler.runDueWork(now + 60_000L))
        assertEquals(2, scheduler.runDueWork(now + 1440 * 60_000L))
        assertEquals(1, DiagnosticsEndpoints.uploads.size)
        assertEquals("nothing_to_upload", snapshot(MaintenanceTask.LOG_UPLOAD).lastReason)
    }

    @Test
    fun failuresAreRecordedAndRetried() {
        schedule(MaintenanceTask.LOG_POLICY_SYNC, "kontakt-maintenance-log-policy", 360)
        server.stop()
        val now = System.currentTimeMillis()
        scheduler.runDueWork(now)
        assertEquals(MaintenanceRunStatus.FAILED, snapshot(MaintenanceTask.LOG_POLICY_SYNC).lastStatus)
        assertEquals("UnknownError", snapshot(MaintenanceTask.LOG_POLICY_SYNC).lastReason)
        val work = scheduler.pendingByName("kontakt-maintenance-log-policy")
        assertEquals(1, work.runAttemptCount)
        assertEquals(now + 30_000L, work.dueAtMillis)
    }

    @Test
    fun bootstrapRefreshStoresTheBackendsBootstrap() = kotlinx.coroutines.runBlocking {
        val api = app.api.BootstrapApi(app.mobile.ApiConfig(), SessionStore(context), androidx.lifecycle.a1_2(18))
        val device = app.bootstrap.DeviceActivation("app_kontakt_android", "uid-1", "android", "Pixel 8", "0.1.0", "15")
        val user = (api.createUser(device) as app.bootstrap.FetchSuccess<*>).value as app.mobile.MobileStartupUser
        api.startTrial(user, device)
        api.registerDevice(user, device)
        assertNull(SecureStore(context, 5).loadCachedBundle())
        schedule(MaintenanceTask.BOOTSTRAP_REFRESH, "kontakt-maintenance-bootstrap-refresh", 360)
        scheduler.runDueWork(System.currentTimeMillis())
        assertEquals(user.userId, SecureStore(context, 5).loadCachedBundle()!!.user.id)
        assertEquals(MaintenanceRunStatus.SUCCEEDED, snapshot(MaintenanceTask.BOOTSTRAP_REFRESH).lastStatus)
    }
}

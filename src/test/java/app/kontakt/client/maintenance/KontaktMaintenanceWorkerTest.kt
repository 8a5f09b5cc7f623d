package app.kontakt.client.maintenance

import android.content.Context
import androidx.lifecycle.a1_2
import app.api.BootstrapApi
import app.bootstrap.DeviceActivation
import app.bootstrap.DeviceSession
import app.bootstrap.FetchSuccess
import app.bootstrap.NodeEndpoint
import app.bootstrap.Secret
import app.kontakt.support3.CommonUtils
import app.maintenance.MaintenanceRunStatus
import app.maintenance.MaintenanceTask
import app.maintenance.MaintenanceTaskSnapshot
import app.mobile.ApiConfig
import app.mobile.MobileStartupUser
import app.policy.NodeHealthRecord
import app.policy.ProbeStatus
import app.secure.SecureStore
import app.session.SessionStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.StandInKeyStoreProvider
import server.AccountEndpoints
import server.ApiStubServer
import server.DiagnosticsEndpoints
import server.RoutingEndpoints

/** The periodic maintenance works that the app schedules run their tasks through the worker, recorded in the diagnostics. */
@RunWith(RobolectricTestRunner::class)
class KontaktMaintenanceWorkerTest {
    private val server = ApiStubServer()
    /**
     * A getter, so each use reads the current application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val scheduler get() = e5.t_2.c(context)
    private lateinit var accounts: AccountEndpoints

    @Before
    fun start() {
        StandInKeyStoreProvider.install()
        DiagnosticsEndpoints.install(server)
        accounts = AccountEndpoints.install(server)
        RoutingEndpoints.install(server).apply {
            setSignatureRequired(false)
            // Signature checks are off and the asset has fixed bytes, so the test can compare the
            // installed file's text with "GEOIP-v1".
            putAsset("geoip-ru", "geoip", "dat", "GEOIP-v1".toByteArray(), true)
        }
        server.start()
    }

    @After
    fun stop() = server.stop()

    /**
     * The cast throws if the task has no snapshot, so a task that never ran fails the test here.
     */
    private fun snapshot(task: MaintenanceTask) =
        SecureStore(context, 6).loadDiagnostics().tasks[task] as MaintenanceTaskSnapshot

    /** A device registered with the API, so the bootstrap refresh has a session to send. */
    private fun register(): MobileStartupUser = runBlocking {
        val api = BootstrapApi(ApiConfig(), SessionStore(context), a1_2(18))
        val device = DeviceActivation("app_kontakt_android", "uid-1", "android", "Pixel 8", "0.1.0", "15")
        // Any result other than FetchSuccess makes this cast throw, so registration problems fail
        // the test at once.
        val user = (api.createUser(device) as FetchSuccess<*>).value as MobileStartupUser
        api.startTrial(user, device)
        api.registerDevice(user, device)
        user
    }

    @Test
    fun scheduledTasksRunAndAreRecorded() {
        val user = register()
        // The local level is debug and the upload level is info. Of the two lines written below,
        // only the INFO line is uploaded, which gives eventCount 1 and session s-1.
        DiagnosticsEndpoints.policy.put("level", "debug").put("uploadLevel", "info")
        val logs = File(context.filesDir, "diagnostics/logs").apply { mkdirs() }
        File(logs, "flow-1.jsonl").writeText("{\"level\":\"INFO\",\"event\":\"a\",\"fields\":{\"sessionId\":\"s-1\"}}\n{\"level\":\"DEBUG\",\"event\":\"b\"}\n")
        // Only schedules the works; nothing runs until runDueWork is called.
        CommonUtils.scheduleMaintenanceWork(context)

        val now = System.currentTimeMillis()
        // At the first run all six scheduled works are due.
        assertEquals(6, scheduler.runDueWork(now))
        assertEquals(user.userId, SecureStore(context, 5).loadCachedBundle()!!.user.id)
        // The synced level is stored upper-cased: the policy's "debug" becomes "DEBUG".
        assertEquals("DEBUG", context.getSharedPreferences("kontakt_flow_diagnostics", 0).getString("policy_level", null))
        val upload = DiagnosticsEndpoints.uploads.single()
        assertEquals("s-1", upload["logSessionId"])
        assertEquals(1, upload["eventCount"])
        for (task in listOf(MaintenanceTask.BOOTSTRAP_REFRESH, MaintenanceTask.LOG_POLICY_SYNC, MaintenanceTask.LOG_UPLOAD)) {
            assertEquals(MaintenanceRunStatus.SUCCEEDED, snapshot(task).lastStatus)
        }
        // The routing and GEO refreshes share one asset set: it is downloaded and activated once.
        assertEquals(MaintenanceRunStatus.SUCCEEDED, snapshot(MaintenanceTask.GEO_ASSET_REFRESH).lastStatus)
        assertEquals("GEOIP-v1", File(context.filesDir, "geo-routing-assets/geoip-ru").readText())
        // The allocation probe records no_allocation as its reason on this first run.
        assertEquals("no_allocation", snapshot(MaintenanceTask.ALLOCATION_PROBE).lastReason)
        assertEquals("kontakt-maintenance-log-upload", snapshot(MaintenanceTask.LOG_UPLOAD).uniqueName)

        // Periodic: only the 30-minute probe is due after half an hour; after a day the upload finds nothing new.
        assertEquals(1, scheduler.runDueWork(now + 30 * 60_000L))
        // 30 * 60_000 ms is half an hour and 1440 * 60_000 ms is one day. The upload count staying
        // at 1 shows that the file already sent is not sent again.
        scheduler.runDueWork(now + 1440 * 60_000L)
        assertEquals(1, DiagnosticsEndpoints.uploads.size)
        assertEquals("nothing_to_upload", snapshot(MaintenanceTask.LOG_UPLOAD).lastReason)
    }

    /** A node whose host is down is reported on each probe and replaced once its failures reach the policy's count. */
    @Test
    fun allocationProbeReplacesAFailingNode() {
        register()
        CommonUtils.scheduleMaintenanceWork(context)
        val now = System.currentTimeMillis()
        // The first run caches the bootstrap bundle, whose allocation id keys the outcomes and
        // health read below.
        scheduler.runDueWork(now)
        val groupId = SecureStore(context, 5).loadCachedBundle()!!.allocation.id
        accounts.allocations().takeDown("node-de-1")
        // The bootstrap's probe policy replaces a node after 3 failed attempts; the stored health carries the count.
        for (run in 1..3) scheduler.runDueWork(now + run * 30 * 60_000L)

        // The runs at 30, 60 and 90 minutes each probe once, so three failed outcomes are reported
        // for node-de-1.
        val reported = accounts.allocations().outcomes(groupId).filter { it.getString("allocationNodeId") == "node-de-1" }
        assertEquals(listOf("failed", "failed", "failed"), reported.map { it.getString("probeStatus") })
        val bootstrap = SecureStore(context, 5).loadCachedBundle()!!
        // The replacement raises the allocation version to 2 and puts node-de-1-r2 where node-de-1
        // was, keeping node-nl-1 second.
        assertEquals(2, bootstrap.allocation.version)
        assertEquals(listOf("node-de-1-r2", "node-nl-1"), bootstrap.nodes.map { (it as NodeEndpoint).id })
        val health = SecureStore(context, 7).loadAllocationHealth(groupId)
        // The health record keeps the old node's 3 failures and the healthy node's successful
        // probe, and a replacement time is set.
        assertEquals(3, (health.nodes["node-de-1"] as NodeHealthRecord).failedAttempts)
        assertEquals(ProbeStatus.SUCCESS, (health.nodes["node-nl-1"] as NodeHealthRecord).lastProbeStatus)
        assertNotNull(health.lastReplacementAtEpochMillis)
        assertEquals(MaintenanceRunStatus.SUCCEEDED, snapshot(MaintenanceTask.ALLOCATION_PROBE).lastStatus)
    }

    @Test
    fun failedTaskIsRecordedAndRetried() {
        // Only a local session is saved, with no account on the server. The server is then
        // stopped, so every request fails.
        SessionStore(context).saveSession(DeviceSession("app_kontakt_android", "device-1", Secret("token-1")))
        CommonUtils.scheduleMaintenanceWork(context)
        server.stop()
        val now = System.currentTimeMillis()
        scheduler.runDueWork(now)
        assertEquals(MaintenanceRunStatus.FAILED, snapshot(MaintenanceTask.LOG_POLICY_SYNC).lastStatus)
        // A request to the stopped server is recorded as UnknownError.
        assertEquals("UnknownError", snapshot(MaintenanceTask.LOG_POLICY_SYNC).lastReason)
        val work = scheduler.pendingByName("kontakt-maintenance-log-policy")
        assertEquals(1, work.runAttemptCount)
        // After the first failed attempt the retry is due 30 seconds after the run time, for
        // example at now + 30_000.
        assertEquals(now + 30_000L, work.dueAtMillis)
    }
}

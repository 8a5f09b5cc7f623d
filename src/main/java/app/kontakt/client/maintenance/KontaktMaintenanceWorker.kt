/*
 * Runs one maintenance task per work run and records it in the diagnostics. doWork reads the task
 * name from the input, writes a RUNNING snapshot, dispatches through runTask to one refresh, sync,
 * upload or probe routine, then writes the final status and reason and maps the Outcome to a
 * WorkManager result. Each routine builds its own stores and clients from the application context,
 * so nothing but the diagnostics store is kept between calls. The allocation probe ends in a
 * bootstrap refresh once the evaluator replaced nodes or reports a newer revision.
 */
package app.kontakt.client.maintenance

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.lifecycle.a1_2
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.BootstrapApi
import app.bootstrap.AccessDenied
import app.bootstrap.DeviceActivation
import app.bootstrap.Failure
import app.bootstrap.FetchSuccess
import app.bootstrap.NodeEndpoint
import app.bootstrap.Online
import app.kontakt.backend.BackendRepository
import app.data.NodeRepository
import app.kontakt.backend.downloadAssets
import app.kontakt.diagnostics.FlowLogPolicy
import app.kontakt.diagnostics.FlowLogUploadAck
import app.kontakt.vpn.UploadStateStore
import app.logupload.LogUploadClient
import app.maintenance.MaintenanceDiagnosticsState
import app.maintenance.MaintenanceRunStatus
import app.maintenance.MaintenanceTask
import app.maintenance.MaintenanceTaskSnapshot
import app.mobile.ApiConfig
import app.mobile.MobileServiceConfig
import app.model.HostConfig
import app.policy.AllocationHealthState
import app.policy.DeviceInfo
import app.policy.NetworkMode
import app.policy.NodeDescriptor
import app.policy.NodeHealth
import app.policy.NodeHealthRecord
import app.policy.RetryPolicyEvaluator
import app.policy.RetryState
import app.policy.probeNode
import app.remote.AllocationHealthEnvelope
import app.scheduling.MaintenanceTaskLookup
import app.secure.SecureStore
import app.session.SessionStore
import app.token.TokenStore
import routing2.LoadResultError
import java.time.Instant
import java.util.UUID

/**
 * Runs the periodic maintenance task that its input names under "kontakt_maintenance_task"
 * (CommonUtils.scheduleMaintenanceWork enqueues one unique periodic work per task), and records
 * each run in the maintenance diagnostics: started, then succeeded or failed with a reason. A
 * failure the backend may get over (offline, server error) is retried; others wait for the next
 * period.
 */
class KontaktMaintenanceWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    /**
     * The store that record reads and rewrites on each status change of a run.
     */
    private val diagnostics = SecureStore(appContext, 6)

    override suspend fun doWork(): Result {
        // When fromName finds no task for the input, the worker fails before any diagnostics are
        // written.
        val task = MaintenanceTaskLookup.fromName(inputData.getString("kontakt_maintenance_task").orEmpty())
            ?: return Result.failure()
        // Written before the work starts, so a run that never finishes still shows as RUNNING.
        record(task, MaintenanceRunStatus.RUNNING, null)
        // Any throwable becomes a retried failure named by its class, e.g. a thrown IOException is
        // recorded with the reason "IOException".
        val outcome = runCatching { runTask(task) }.getOrElse { Outcome(false, it.javaClass.simpleName, true) }
        record(task, if (outcome.succeeded) MaintenanceRunStatus.SUCCEEDED else MaintenanceRunStatus.FAILED, outcome.reason)
        return when {
            outcome.succeeded -> Result.success()
            // A non-retried failure waits for the next period of the periodic work.
            outcome.retry -> Result.retry()
            else -> Result.failure()
        }
    }

    /** How a task ended: the reason is kept in the diagnostics. */
    private class Outcome(val succeeded: Boolean, val reason: String?, val retry: Boolean = false)

    /**
     * Both the routing and the GEO task reach the same refresh.
     */
    private suspend fun runTask(task: MaintenanceTask): Outcome = when (task) {
        MaintenanceTask.BOOTSTRAP_REFRESH -> refreshBootstrap()
        MaintenanceTask.LOG_POLICY_SYNC -> syncLogPolicy()
        MaintenanceTask.LOG_UPLOAD -> uploadLogs()
        MaintenanceTask.ROUTING_ASSET_REFRESH, MaintenanceTask.GEO_ASSET_REFRESH -> refreshRoutingAssets()
        MaintenanceTask.ALLOCATION_PROBE -> probeAllocation()
    }

    /**
     * Probes each node of the allocation in force, reports the outcomes and asks for replacements
     * as the bootstrap's probe policy says (RetryPolicyEvaluator), and keeps the nodes' health for
     * the next run. Once nodes were replaced, the bootstrap is refreshed: it brings the new nodes.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun probeAllocation(): Outcome {
        // With no cached bundle nothing is probed and the run counts as a success with the reason
        // "no_allocation".
        val payload = SecureStore(applicationContext, 5).loadCachedBundle() ?: return Outcome(true, "no_allocation")
        val host = HostConfig(payload.allocation, payload.probePolicy, payload.nodes as List<NodeEndpoint>)
        val healthStore = SecureStore(applicationContext, 7)
        val stored = healthStore.loadAllocationHealth(host.group.id)
        // Lookup of the assigned nodes by id; with duplicate ids the last node wins.
        val nodes = host.assignedNodes.associateBy { it.id }
        // Stored health is kept only for nodes still assigned; records of nodes that left the
        // allocation are dropped here.
        val known = (stored.nodes.values as Collection<NodeHealthRecord>).mapNotNull { record ->
            nodes[record.descriptor.allocationNodeId]?.let { NodeHealth(it, record.failedAttempts, record.lastProbeStatus, record.lastErrorCode, null, record.lastErrorCode) }
        }
        // Probes run in OFFLINE mode when the system reports no active network.
        val online = applicationContext.getSystemService(ConnectivityManager::class.java)?.activeNetwork != null
        val device = DeviceInfo(if (online) NetworkMode.NORMAL else NetworkMode.OFFLINE)
        val pool = host.assignedNodes.map { probeNode(it, device) }
        // The retry state starts from the kept health of each node and the stored time of the last
        // replacement.
        val result = RetryPolicyEvaluator(NodeRepository(BackendRepository(applicationContext) { System.currentTimeMillis() }, SessionStore(applicationContext))).evaluate(host, RetryState(known.associateBy { it.node.id }, stored.lastReplacementAtEpochMillis), pool)
        // One ISO-8601 instant stamps every record of this run.
        val observedAt = Instant.now().toString()
        val records = result.state.nodes.mapValues { (id, health) ->
            val node = health.node
            // Latency comes from the probe's "latencyMs" detail and stays null when missing or not
            // an integer.
            NodeHealthRecord(
                NodeDescriptor(id, node.stableFingerprint, node.countryCode, node.protocol, node.tunnelType, node.nodeClass),
                health.failureCount, health.status, health.code ?: health.reason, observedAt,
                pool.firstOrNull { it.node.id == id }?.details?.get("latencyMs")?.toIntOrNull(),
            )
        }
        // Health is saved before the error check, so a failed evaluation still keeps the new
        // counts.
        healthStore.saveAllocationHealth(AllocationHealthEnvelope(host.group.id, AllocationHealthState(records, result.state.lastReplacementAtMillis)))
        // Only "network" and codes starting with "http_5" are retried, e.g. "http_503" retries and
        // "http_404" does not.
        result.error?.let { return Outcome(false, it, it == "network" || it.startsWith("http_5")) }
        val replacement = result.replacement ?: return Outcome(true, null)
        // With no replaced nodes and revision 7 against group version 7 the run ends here;
        // revision 8 or any replaced node triggers a bootstrap refresh.
        return if (replacement.replacedNodes.isEmpty() && replacement.revision <= host.group.version) Outcome(true, null) else refreshBootstrap()
    }

    /**
     * Routing and GEO assets come in one manifest, so both tasks refresh the set once it is due; a
     * manifest the API could not serve is retried.
     */
    private suspend fun refreshRoutingAssets(): Outcome =
        when (val result = BackendRepository(applicationContext) { System.currentTimeMillis() }.downloadAssets(false, null)) {
            is LoadResultError -> Outcome(false, result.reason, result.reason == "manifest_io" || result.reason.startsWith("manifest_http_5"))
            else -> Outcome(true, null)
        }

    private suspend fun refreshBootstrap(): Outcome {
        val sessions = SessionStore(applicationContext)
        // Bootstrap cache shared with the probe, which reads it through the same SecureStore kind.
        val repository = SecureStore(BootstrapApi(ApiConfig(), sessions, a1_2(18)), TokenStore(applicationContext), SecureStore(applicationContext, 5))
        // Online succeeds, AccessDenied fails without retry, and any other result is retried under
        // its lowercased class name.
        return when (val result = repository.refreshBootstrap(deviceActivation())) {
            is Online -> Outcome(true, null)
            is AccessDenied -> Outcome(false, "access_denied")
            else -> Outcome(false, result.javaClass.simpleName.lowercase(), true)
        }
    }

    private suspend fun syncLogPolicy(): Outcome {
        // Any result but FetchSuccess is classified by failed.
        val policy = when (val result = logClient().fetchPolicy()) {
            is FetchSuccess<*> -> result.value as FlowLogPolicy
            else -> return failed(result)
        }
        // The fetched policy is mirrored before success is reported.
        savePolicy(policy)
        return Outcome(true, null)
    }

    /** Uploads the flow log events the policy asks for that were not sent yet. */
    private suspend fun uploadLogs(): Outcome {
        val client = logClient()
        // The policy is fetched again on every upload, so the writer's settings follow it even
        // when uploading is off.
        val policy = when (val result = client.fetchPolicy()) {
            is FetchSuccess<*> -> result.value as FlowLogPolicy
            else -> return failed(result)
        }
        savePolicy(policy)
        // A disabled upload is a success, not a failure, so it is not retried.
        if (!policy.enabled || !policy.uploadEnabled) return Outcome(true, "upload_disabled")
        val store = UploadStateStore(applicationContext)
        // A null archive means the store found nothing to send.
        val archive = store.upload(policy, policy.uploadLevel) ?: return Outcome(true, "nothing_to_upload")
        // The app version "0.1.0" and the OS release, or an empty string, go with the archive.
        return when (val result = client.uploadLogFile(archive.logSessionId, archive.gzipJsonl, "0.1.0", Build.VERSION.RELEASE ?: "")) {
            is FetchSuccess<*> -> {
                // Checksum and sources are remembered only for an accepted archive; a rejected one
                // still ends the run as a success.
                if ((result.value as FlowLogUploadAck).accepted) {
                    store.rememberChecksum(archive.checksumSha256)
                    store.rememberSources(archive.sourceFiles)
                }
                Outcome(true, null)
            }
            else -> failed(result)
        }
    }

    private fun failed(result: Any): Outcome {
        val failure = (result as? Failure)?.failure
        // Only these three failures are treated as temporary and retried.
        val temporary = failure == app.bootstrap.UnknownError || failure == app.bootstrap.ServerError || failure == app.bootstrap.OfflineError
        // Without a Failure wrapper the reason falls back to the result's toString.
        return Outcome(false, failure?.javaClass?.simpleName ?: result.toString(), temporary)
    }

    /**
     * A fresh client per call; uploadLogs keeps one client for both its policy fetch and its
     * upload.
     */
    private fun logClient() = LogUploadClient(MobileServiceConfig(), SessionStore(applicationContext))

    /** Mirrors the policy into the preferences the flow log writer reads it from (kontakt_flow_diagnostics). */
    private fun savePolicy(policy: FlowLogPolicy) {
        // apply writes in the background; category_levels becomes key=LEVEL pairs joined by ";",
        // e.g. "dns=INFO;tcp=ERROR", in the map's order.
        applicationContext.getSharedPreferences("kontakt_flow_diagnostics", Context.MODE_PRIVATE).edit()
            .putInt("policy_version", policy.policyVersion)
            .putBoolean("policy_enabled", policy.enabled)
            .putString("policy_level", policy.level.name)
            .putBoolean("upload_enabled", policy.uploadEnabled)
            .putString("upload_level", policy.uploadLevel.name)
            .putInt("retention_days", policy.retentionDays)
            .putLong("max_total_bytes", policy.maxTotalBytes)
            .putLong("max_file_bytes", policy.maxFileBytes)
            .putLong("max_upload_bytes", policy.maxUploadBytes)
            .putString("category_levels", (policy.categoryLevels as Map<*, *>).entries.joinToString(";") { "${it.key}=${(it.value as Enum<*>).name}" })
            .putString("upload_window", policy.uploadWindowLocalTime)
            .putLong("next_check_seconds", policy.nextCheckAfterSeconds)
            .putLong("jitter_seconds", policy.jitterSeconds)
            .putString("expires_at", policy.expiresAtIso)
            .apply()
    }

    /** This device as the backend knows it: the id kept in kontakt_device_identity. */
    private fun deviceActivation(): DeviceActivation {
        val prefs = applicationContext.getSharedPreferences("kontakt_device_identity", 0)
        // The id is made once and kept, so later runs send the same device id.
        val uid = prefs.getString("device_uid", null) ?: UUID.randomUUID().toString().also {
            // commit writes synchronously, so the id is stored before the activation goes out.
            prefs.edit().putString("device_uid", it).commit()
        }
        // Build.MODEL falls back to "Android" and the release to an empty string.
        return DeviceActivation("app_kontakt_android", uid, "android", Build.MODEL ?: "Android", "0.1.0", Build.VERSION.RELEASE ?: "")
    }

    @Suppress("UNCHECKED_CAST")
    private fun record(task: MaintenanceTask, status: MaintenanceRunStatus, reason: String?) {
        // The whole diagnostics state is read, changed for one task and written back.
        val state = diagnostics.loadDiagnostics()
        // The insertion-ordered copy keeps the other tasks in place and appends a task seen for
        // the first time.
        val tasks = LinkedHashMap(state.tasks as Map<MaintenanceTask, MaintenanceTaskSnapshot>)
        val now = System.currentTimeMillis()
        // A task with no snapshot yet starts from one holding only the task.
        val previous = tasks[task] ?: MaintenanceTaskSnapshot(task, null, null, null, null, null, null)
        // The running and the finished snapshot put now in different positions of the copy, and
        // only the finished one carries the reason.
        tasks[task] = if (status == MaintenanceRunStatus.RUNNING) {
            MaintenanceTaskSnapshot.copy(previous, null, null, now, null, status, null, 2 or 4 or 16)
        } else {
            MaintenanceTaskSnapshot.copy(previous, null, null, null, now, status, reason, 2 or 4 or 8)
        }
        diagnostics.saveDiagnostics(MaintenanceDiagnosticsState(tasks))
    }
}

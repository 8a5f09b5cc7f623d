/*
 * Packs many separate jobs into one class whose four untyped slots, first to fourth, mean
 * different things depending on which constructor filled them: an emoji metadata index, an auto
 * server selector with a switch guard, a connectivity detector, an error report sender, a timeout
 * scheduler, a per-dimension animation spec, a restricted dependency container, a model store and
 * more. Each method casts the slots to the types it expects, so calling a method on an instance
 * built for another role can fail at one of those casts. Some methods fill an empty slot lazily
 * and then reuse it as a cache or output buffer.
 */
@file:Suppress("UNCHECKED_CAST")

package app.vpn.switcher

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import androidx.lifecycle.HandleAttacher
import androidx.lifecycle.ModelFactory
import androidx.lifecycle.ModelStore
import androidx.lifecycle.RequeryFactory
import androidx.lifecycle.ServiceHandle
import androidx.lifecycle.StoredModel
import animation.AnimationSpec
import animation.FloatSpec
import animation.Vector
import binding.Binding
import callbacks.BoundCallback
import routing.ClientConfig.INSTANCE as AutoMode
import routing.NodeKind
import routing.RestrictedCountries
import components.Container
import components.Qualified
import components.RestrictedPublisher
import emoji.EmojiRasterizer
import emoji.MetadataNode
import errorreport.ReportSectionWriter
import events.JsonConversions
import events.TimeoutKey
import extras.ExtrasBase
import extras.MutableExtras
import flatbuffer.MetadataList
import guard.SwitchGuard
import handles.IndexedSource
import http.EndpointConfig
import http.HttpRequest
import http.HttpResponse
import inject.Factory
import injection.LazyProvider
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.Executor
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import locking.Lock
import motion.FlingCalculator
import motion.FlingSpline
import ordering.ComparatorLink
import persistence.EventStore
import preferences.StoreSchema
import probing.ConnectivityProber
import providers.Provider
import publishing.Publisher
import apperror.Accepted as Delivered
import app.error.AppErrorReport as ErrorReport
import app.error.Rejected
import apperror.Retrying as RetryLater
import app.error.SubmitResult as SendResult
import app.autoswitch.AutoServerSelectionRequest as AutoSelectionRequest
import app.autoswitch.ConnectivityMode
import app.autoswitch.ConnectivityDetectionPolicy as ConnectivityPolicy
import app.autoswitch.ConnectivityDetectionResult as ConnectivitySnapshot
import app.autoswitch.DegradedDecision
import app.autoswitch.HealthStatus
import app.autoswitch.HoldDecision
import app.autoswitch.HoldReason
import app.autoswitch.NetworkType
import app.autoswitch.ProbeStatus as ProbeOutcome
import app.autoswitch.ProbeTargetCheck as ProbeResult
import app.autoswitch.ProbeTarget
import app.autoswitch.ScoredServer
import app.autoswitch.ServerRankingComparator as SelectionComparators
import app.autoswitch.PageResult as SelectionDecision
import selection.ServerScorer
import selection.SwitchAllowed
import app.autoswitch.SwitchBlockReason
import app.autoswitch.BlockedSwitch as SwitchBlocked
import app.autoswitch.SwitchCandidateDecision as SwitchDecision
import app.autoswitch.SwitchGuardPolicy
import app.autoswitch.SwitchRecord
import app.autoswitch.ProbeGroup as TargetCategory
import state.StateStore
import app.remote.ConfigCodec as StoreCodec
import sync.RefreshBlock
import sync.RefreshResult
import sync.TableTracker
import tasks.TimeoutTask
import text.LabelFunction

/**
 * The meaning of each slot is fixed by the constructor used, so a maintainer must match each
 * method to the constructor that prepares the slots it reads.
 */
class VpnSwitchCoordinator : Factory, Binding, AnimationSpec, Container {
    /**
     * Holds, by role, the metadata list, a directory, the model store, the server scorer, the
     * prober, an IndexedSource of per-dimension specs, the endpoint config, the declared-key set
     * for plain lookups, a provider, a scroll node, or the Mutex used by syncOnce.
     */
    @JvmField var first: Any? = null
    /**
     * Holds, by role, the emoji char table, a codec, the model factory, the SwitchGuard, the
     * clock, the state store, the declared provider-key set, the value buffer, a fallback scroll
     * node, the sync CompletableDeferred, or the cached wake lock permission flag.
     */
    @JvmField var second: Any? = null
    /**
     * Holds, by role, the root MetadataNode, a schema, default extras, the restricted country set,
     * the connectivity policy, the lock object for the timeout map, the declared set-key set, the
     * velocity buffer, a scope supplier, a table list, or the cached network state permission
     * flag.
     */
    @JvmField var third: Any? = null
    /**
     * Holds, by role, the typeface, an IO dispatcher, the model Lock, the default scorer, a deque,
     * the logger, the Json codec, the timeout map, the delegate Container, the end velocity
     * buffer, the TableTracker, or a provider.
     */
    @JvmField var fourth: Any? = null

    /**
     * Builds the emoji lookup: the typeface goes to fourth, the metadata to first, a fresh root
     * node to third, and a char table to second, then each metadata entry is inserted into the
     * root node.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        fourth = typeface
        first = metadataList
        third = MetadataNode(1024)
        // Reads a vector length from field slot 6; a zero offset means the field is absent, so the
        // count falls back to 0 and no entries are processed.
        val sizeOffset = metadataList.offset(6)
        val emojiCount = if (sizeOffset != 0) {
            val vectorStart = sizeOffset + metadataList.position
            // The int stored at vectorStart is a relative offset; adding it yields the vector's
            // location, whose first int is read as its element count.
            val vectorData = (metadataList.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
            (metadataList.buffer as ByteBuffer).getInt(vectorData)
        } else {
            0
        }
        second = CharArray(emojiCount * 2)
        val loopOffset = metadataList.offset(6)
        // Same slot and same reading steps as above, so for one buffer the loop count equals the
        // size used for the char table.
        val itemCount = if (loopOffset != 0) {
            val vectorStart = loopOffset + metadataList.position
            val vectorData = (metadataList.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
            (metadataList.buffer as ByteBuffer).getInt(vectorData)
        } else {
            0
        }
        for (index in 0 until itemCount) {
            val rasterizer = EmojiRasterizer(this, index)
            val idItem = rasterizer.metadataItem()
            // An absent id field writes code point 0; Character.toChars throws
            // IllegalArgumentException for an int that is not a valid code point, which aborts the
            // constructor.
            val idOffset = idItem.offset(4)
            // Each emoji id is stored as a surrogate pair at index * 2.
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                second as CharArray,
                index * 2
            )
            val lengthItem = rasterizer.metadataItem()
            val lengthOffset = lengthItem.offset(16)
            // Reads the length of the vector at slot 16 of this entry's metadata item.
            val codepointsLength = if (lengthOffset != 0) {
                val vectorStart = lengthOffset + lengthItem.position
                val vectorData = (lengthItem.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
                (lengthItem.buffer as ByteBuffer).getInt(vectorData)
            } else {
                0
            }
            // Any entry with no code points stops construction entirely, so one bad entry leaves
            // no usable instance.
            if (codepointsLength <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val rootNode = third as MetadataNode
            val rangeItem = rasterizer.metadataItem()
            val rangeOffset = rangeItem.offset(16)
            // Slot 16 is read again, so rangeLength equals codepointsLength here and is at least 1
            // after the check above.
            val rangeLength = if (rangeOffset != 0) {
                val vectorStart = rangeOffset + rangeItem.position
                val vectorData = (rangeItem.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
                (rangeItem.buffer as ByteBuffer).getInt(vectorData)
            } else {
                0
            }
            // Inserts the rasterizer into the root node over positions 0 to the last one; for a
            // length of 3 the call is put(rasterizer, 0, 2).
            rootNode.put(rasterizer, 0, rangeLength - 1)
        }
    }

    /**
     * Plain slot constructor; get() uses it to assemble an instance from four provided objects.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fills the slots with the directory, a codec built with argument 5, the default schema and
     * Dispatchers.IO.
     */
    constructor(directory: File) {
        val codec = StoreCodec(5)
        val schema = StoreSchema.DEFAULT
        first = directory
        second = codec
        third = schema
        fourth = Dispatchers.IO
    }

    /**
     * Prepares getViewModel: a fresh Lock in fourth serialises every lookup and creation on this
     * instance.
     */
    constructor(store: ModelStore, factory: ModelFactory, defaultExtras: ExtrasBase) {
        first = store
        second = factory
        third = defaultExtras
        fourth = Lock()
    }

    /**
     * Prepares selectServer and recordSwitch with a new scorer, the guard, the restricted country
     * set and the default scorer.
     */
    constructor(switchGuard: SwitchGuard, defaultsMask: Int) {
        val scorer = ServerScorer()
        var guard = switchGuard
        // Bit value 2 of the mask replaces the passed guard with one that has empty history and a
        // default policy; a mask of 3 replaces it, while a mask of 1 keeps the passed guard.
        if (defaultsMask and 2 != 0) {
            guard = SwitchGuard(emptyList<SwitchRecord>(), SwitchGuardPolicy())
        }
        first = scorer
        second = guard
        third = RestrictedCountries.restrictedCountries
        fourth = ServerScorer.DEFAULT
    }

    /**
     * Sets only first, leaving the other slots null; the animation methods rely on those nulls to
     * allocate their reusable vectors on first use.
     */
    constructor(value: Any?) {
        first = value
    }

    constructor(variant: Int) {
        // Variant 18 puts a BoundCallback bound to this instance in third; every other value, such
        // as the 0 used by getInstance, clears first to third and puts an empty ArrayDeque in
        // fourth.
        when (variant) {
            18 -> third = BoundCallback(15, this)
            else -> {
                first = null
                second = null
                third = null
                fourth = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Prepares detect: the prober in first, the clock in second, a default policy in third and the
     * logger in fourth.
     */
    constructor(prober: ConnectivityProber, clock: () -> Long, logger: EventLogger) {
        val threshold = 0.5
        val policy = ConnectivityPolicy()
        // Each of the four values must lie in 0..1; require throws IllegalArgumentException with
        // the given message otherwise, before any slot is set.
        for (value in listOf(threshold, threshold, threshold, threshold)) {
            require(0.0 <= value && value <= 1.0) { "Connectivity thresholds must be in 0..1" }
        }
        first = prober
        second = clock
        third = policy
        fourth = logger
    }

    /**
     * Wraps the spec in an IndexedSource (built with argument 23) that the animation methods query
     * per dimension through specAt.
     */
    constructor(spec: FloatSpec) : this(IndexedSource(23, spec))

    /**
     * Leaves all four slots null.
     */
    constructor()

    /**
     * Chooses between holding the current server, reporting a degraded state, and switching: it
     * scores the current server, ranks the other candidates that have health data, picks one from
     * the best latency tier, and then applies the switch guard limits unless a switch is forced.
     */
    fun selectServer(request: AutoSelectionRequest): SelectionDecision {
        val restricted = third as Set<String>
        val scorer = first as ServerScorer
        val registry = request.healthCache
        val catalog = request.catalog
        val context = request.context
        val currentId = request.currentServerId
        // Any mode other than AUTO holds at once, before any catalog or health lookup.
        if (request.mode != AutoMode) {
            return HoldDecision(HoldReason.AUTO_DISABLED, currentId, "AUTO mode is disabled.")
        }
        val currentNode = if (currentId != null) catalog.nodeById(currentId) else null
        val currentHealth = if (currentId != null) registry.find(currentId) else null
        // The current server is scored only when both its node and its health entry exist; a null
        // here later skips the score ratio check.
        val currentScored = if (currentNode != null && currentHealth != null) {
            scorer.score(currentNode, currentHealth, context)
        } else {
            null
        }
        val networkType = context.transport
        val connectivity = context.connectivityMode
        // Whitelist conditions count as detected only on LTE with whitelist connectivity; with no
        // current server both enterWhitelist and leaveWhitelist are false, because the node type
        // check sees null.
        val whitelistDetected = networkType == NetworkType.LTE && connectivity == ConnectivityMode.WHITELIST_MODE
        val enterWhitelist = currentNode?.type == NodeKind.NORMAL && whitelistDetected
        val leaveWhitelist = currentNode?.type == NodeKind.WHITELIST &&
            (networkType == NetworkType.WIFI || connectivity == ConnectivityMode.NORMAL_INTERNET)
        val currentRestricted = currentNode != null && catalog.isNodeInCountries(currentNode, restricted)
        val currentHealthy = currentHealth != null && currentHealth.status == HealthStatus.HEALTHY
        // A missing health entry counts as neither healthy nor failing; a present one fails on
        // DOWN status, a failed HTTP or handshake check, or a success rate of exactly 0.0.
        val currentFailing = currentHealth != null && (currentHealth.status == HealthStatus.DOWN ||
            !currentHealth.httpRequestOk || !currentHealth.protocolHandshakeOk || currentHealth.successRate == 0.0)
        // Stability rule: a healthy current server is kept unless a whitelist transition or a
        // restricted country forces a move.
        if (currentHealthy && !enterWhitelist && !leaveWhitelist && !currentRestricted) {
            return HoldDecision(
                HoldReason.CURRENT_HEALTHY,
                currentId,
                "Current server is healthy; stability wins over micro-optimizations."
            )
        }
        // Candidates exclude restricted countries and the current server; entering whitelist mode
        // allows only whitelist nodes, leaving it allows only normal nodes.
        val others = (catalog.excludeCountries(restricted) as List<routing.ServerNode>).filter {
            it.id != currentId &&
                (!enterWhitelist || it.type == NodeKind.WHITELIST) &&
                (!leaveWhitelist || it.type == NodeKind.NORMAL)
        }
        // Nodes without a cached health entry are dropped, which is what the messages below call
        // unchecked.
        val scored = others.mapNotNull { node ->
            val health = registry.find(node.id)
            if (health == null) null else scorer.score(node, health, context)
        }
        // The order of ranked drives both which status tier wins ties and the order in which the
        // shortlist is taken.
        val ranked = scored.sortedWith(ComparatorLink(6, ComparatorLink(5, SelectionComparators(2))))
        val candidate: ScoredServer? = if (ranked.isEmpty()) {
            null
        } else {
            // Picks the best status present: HEALTHY if any server has it, else DEGRADED, else
            // whatever status the top-ranked server has.
            val bestStatus = when {
                ranked.any { it.health.status == HealthStatus.HEALTHY } -> HealthStatus.HEALTHY
                ranked.any { it.health.status == HealthStatus.DEGRADED } -> HealthStatus.DEGRADED
                else -> ranked.first().health.status
            }
            val sameStatus = ranked.filterTo(ArrayList()) { it.health.status == bestStatus }
            var pool: List<ScoredServer> = sameStatus
            if (sameStatus.isNotEmpty()) {
                // Tiers are cumulative; with latencies 700, 1200 and null the pool is just the 700
                // ms server, and with only 1200 and null it is the 1200 ms server. Servers slower
                // than 2500 ms are used only when no tier, including unmeasured, has a member.
                val within800 = sameStatus.filter { val latency = it.health.latencyMillis; latency != null && latency.toLong() <= 800L }
                val within1500 = sameStatus.filter { val latency = it.health.latencyMillis; latency != null && latency.toLong() <= 1500L }
                val within2500 = sameStatus.filter { val latency = it.health.latencyMillis; latency != null && latency.toLong() <= 2500L }
                val unmeasured = sameStatus.filter { it.health.latencyMillis == null }
                // Prefer the tightest latency tier that has any server in it.
                pool = listOf(within800, within1500, within2500, unmeasured, sameStatus).first { it.isNotEmpty() }
            }
            // Filters keep ranked order, so the shortlist holds the five best-ranked servers of
            // the chosen tier.
            var shortlist = pool.take(5)
            if (shortlist.isEmpty()) {
                shortlist = listOf(ranked.first())
            }
            val size = shortlist.size
            // A uniform random pick spreads load across the shortlist, so identical inputs may
            // return different candidates.
            val index = if (size <= 1) 0 else Random.nextInt(size).mod(size)
            shortlist[index]
        }
        if (candidate == null) {
            // Without a candidate the current server is kept unless it is DOWN or a forced reason
            // applies; a missing health entry has a null status and therefore holds.
            if (currentHealth?.status != HealthStatus.DOWN && !enterWhitelist && !leaveWhitelist && !currentRestricted) {
                return HoldDecision(HoldReason.NO_CANDIDATE, currentId, "No eligible checked candidate is available.")
            }
            // When several forced reasons apply, the message follows the order whitelist entry,
            // whitelist exit, restricted country, then down.
            val message = when {
                enterWhitelist -> "Whitelist mode is detected and no checked whitelist candidate is available."
                leaveWhitelist -> "Normal internet is available and no checked normal candidate is available."
                currentRestricted -> "Current server is not allowed in AUTO and no checked candidate is available."
                else -> "Current server is down and no checked candidate is available."
            }
            return DegradedDecision(currentId, message)
        }
        val guard = second as SwitchGuard
        val now = request.nowEpochMillis
        // A forced switch skips the minimum interval, the window limit and the score ratio check.
        val mustSwitch = enterWhitelist || leaveWhitelist || currentRestricted || currentFailing
        val policy = guard.policy as SwitchGuardPolicy
        val verdict: Any = run {
            if (currentHealthy && !mustSwitch) {
                return@run SwitchBlocked(SwitchBlockReason.CURRENT_HEALTHY, "Current server is healthy.")
            }
            if (!mustSwitch) {
                val history = guard.history as List<SwitchRecord>
                val lastSwitch = history.lastOrNull()?.switchedAtEpochMillis
                // For example, with a last switch at 1,000,000, now at 1,030,000 and a minimum
                // interval of 60,000, the 30,000 ms gap blocks the switch.
                if (lastSwitch != null && now - lastSwitch < policy.minIntervalMillis) {
                    return@run SwitchBlocked(SwitchBlockReason.MIN_INTERVAL, "Minimum switch interval has not elapsed.")
                }
                val windowStart = now - policy.switchWindowMillis
                // Counts switches at or after the window start; when the count reaches the policy
                // maximum, further switches wait.
                val recentSwitches = history.count { it.switchedAtEpochMillis >= windowStart }
                if (recentSwitches >= policy.maxSwitchesPerWindow) {
                    return@run SwitchBlocked(SwitchBlockReason.SWITCH_WINDOW_LIMIT, "Switch window limit reached.")
                }
            }
            if (currentScored != null && !mustSwitch) {
                // The required advantage depends on the connectivity mode, because whitelist and
                // normal networks use separate ratios.
                val ratio = if (connectivity == ConnectivityMode.WHITELIST_MODE) {
                    policy.whitelistCandidateRatio
                } else {
                    policy.normalCandidateRatio
                }
                val candidateScore = candidate.score
                val currentScore = currentScored.score
                // With a current score of 80 and a ratio of 1.2 the candidate needs at least 96,
                // so a score of 90 is blocked.
                if (candidateScore < currentScore * ratio) {
                    val message = "Candidate score $candidateScore is below required ratio $ratio from $currentScore."
                    SwitchBlocked(SwitchBlockReason.INSUFFICIENT_CANDIDATE_ADVANTAGE, message)
                } else {
                    SwitchAllowed
                }
            } else {
                SwitchAllowed
            }
        }
        // SwitchAllowed is compared by equality, so the verdict must be that exact object for a
        // switch to happen.
        if (verdict == SwitchAllowed) {
            val message = when {
                enterWhitelist -> "Entering LTE whitelist mode because external targets are unavailable."
                leaveWhitelist -> "Leaving LTE whitelist server because normal internet is available."
                currentRestricted -> "Leaving country excluded from AUTO mode."
                currentFailing -> "Current server failed health check; switching to keep connectivity."
                else -> "Candidate passed ranking and switch guard."
            }
            return SwitchDecision(currentId, candidate, message)
        }
        if (verdict is SwitchBlocked) {
            return HoldDecision(HoldReason.SWITCH_GUARD, currentId, verdict.message)
        }
        // The verdict block produces only SwitchAllowed or SwitchBlocked; any other value throws
        // here.
        throw NoWhenBranchMatchedException()
    }

    /**
     * Wraps the class in a Qualified key and calls the member overload below, which checks the
     * declared set in third.
     */
    fun setOf(cls: Class<*>): Set<*>? {
        return setOf(Qualified.of(cls))
    }

    /**
     * Serialises the report into a JSON payload, posts it to the errors path under the endpoint
     * base URL, and maps the outcome to delivered, rejected or retry.
     */
    suspend fun send(report: ErrorReport): SendResult {
        val endpoint = first as EndpointConfig
        // With no current session there is no session token, and a device id comes only from the
        // report itself.
        val session = (second as StateStore).currentSession()
        var deviceId = session?.deviceId
        val sessionToken = if (session != null) session.sessionToken.value else null
        val payload = buildJsonObject {
            put("schemaVersion", "app-error-report.v1")
            put("eventId", report.eventId)
            put("occurredAt", report.occurredAtIso)
            // Maps severity by enum position, so reordering the severity constants changes the
            // label that is sent.
            val severity = when (report.severity.ordinal) {
                0 -> "debug"
                1 -> "info"
                2 -> "warning"
                3 -> "error"
                4 -> "fatal"
                5 -> "unknown"
                else -> throw NoWhenBranchMatchedException()
            }
            put("severity", severity)
            // take(n) truncates rather than rejects; for example, a 100-character source is sent
            // as its first 64 characters.
            put("source", report.source.take(64))
            put("category", report.category.take(64))
            put("code", report.code.take(128))
            val message = report.message
            if (message != null) {
                put("message", message.take(2048))
            }
            val fingerprint = report.fingerprint
            if (fingerprint != null) {
                put("fingerprint", fingerprint.take(160))
            }
            put("platform", report.platform)
            val applicationId = report.applicationId
            // A blank application id is replaced with a fixed default, so the field is present in
            // every payload.
            put("applicationId", if (applicationId.isBlank()) "app_kontakt_android" else applicationId)
            // A device id carried by the report wins over the one from the session.
            val reportDeviceId = report.deviceId
            if (reportDeviceId != null) {
                deviceId = reportDeviceId
            }
            if (deviceId != null) {
                put("deviceId", deviceId.take(128))
            }
            if (sessionToken != null) {
                put("sessionToken", sessionToken.take(512))
            }
            // The device, exception and breadcrumbs sections are each written by a
            // ReportSectionWriter created with a different selector.
            putJsonObject("device", ReportSectionWriter(report, 0))
            val runtime = report.runtime
            put("runtime", buildJsonObject {
                val vpnRuntime = runtime.vpnRuntime
                if (vpnRuntime != null) {
                    put("vpnRuntime", vpnRuntime.take(64))
                }
                val activeProtocol = runtime.activeProtocol
                if (activeProtocol != null) {
                    put("activeProtocol", activeProtocol.take(64))
                }
                val allocationId = runtime.allocationId
                if (allocationId != null) {
                    put("allocationId", allocationId.take(128))
                }
                val allocationVersion = runtime.allocationVersion
                if (allocationVersion != null) {
                    put("allocationVersion", allocationVersion)
                }
                val nodeFingerprint = runtime.nodeFingerprint
                if (nodeFingerprint != null) {
                    put("nodeFingerprint", nodeFingerprint.take(160))
                }
                val routeMode = runtime.routeMode
                if (routeMode != null) {
                    put("routeMode", routeMode.take(64))
                }
                val networkMode = runtime.networkMode
                if (networkMode != null) {
                    put("networkMode", networkMode.take(64))
                }
                put("details", JsonConversions.toJsonObject(runtime.details))
            })
            putJsonObject("exception", ReportSectionWriter(report, 1))
            putJsonArray("breadcrumbs", ReportSectionWriter(report, 2))
            put("tags", JsonConversions.toJsonObject(report.tags))
            put("context", JsonConversions.toJsonObject(report.context))
        }
        // The HTTP client comes from third and the Json codec from fourth; both casts run inside
        // the try block.
        return try {
            val client = third as ServiceHandle
            val request = HttpRequest(
                "POST",
                endpoint.baseUrl + "/app/v1/errors",
                body = (fourth as Json).encodeToString(JsonObject.serializer(), payload)
            )
            val response = client.execute(request) as HttpResponse
            classifyResponse(response)
        } catch (e: IOException) {
            RetryLater("network")
        } catch (e: CancellationException) {
            throw e
        } catch (e: RuntimeException) {
            // Other runtime failures, such as a failed cast of the response, become a retry marked
            // as an invalid response.
            RetryLater("invalid_response")
        }
    }

    /**
     * Registers the task under its key before posting it, so cancelTimeout can find and remove it;
     * the map is guarded by the object in third.
     */
    fun scheduleTimeout(key: TimeoutKey) {
        val task = TimeoutTask(6, this, key)
        synchronized(third!!) {
            (fourth as LinkedHashMap<TimeoutKey, Runnable>).put(key, task)
        }
        ((first as IndexedSource).target as Handler).postDelayed(task, 5400000L)
    }

    /**
     * The spec is finite; its duration is given by durationNanos.
     */
    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * Returns the longest per-dimension duration; for dimensions taking 300 ms and 500 ms the
     * result is the 500 ms value. A zero-size vector gives 0.
     */
    override fun durationNanos(initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Long {
        val size = initialValue.size()
        var duration = 0L
        for (i in 0 until size) {
            duration = maxOf(
                duration,
                (first as IndexedSource).specAt(i).durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return duration
    }

    /**
     * Only keys declared in the set in first may be looked up. A Publisher request still fetches
     * and casts the delegate's value but returns a new RestrictedPublisher in its place.
     */
    override fun get(cls: Class<*>): Any? {
        if ((first as Set<*>).contains(Qualified.of(cls))) {
            val value = (fourth as Container).get(cls)
            if (cls != Publisher::class.java) {
                return value
            }
            value as Publisher
            return RestrictedPublisher()
        }
        throw IllegalArgumentException("Attempting to request an undeclared dependency $cls.")
    }

    /**
     * The end velocity vector is allocated once in fourth and overwritten on every call, so a
     * caller must copy the result to keep it.
     */
    override fun endVelocity(initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Vector {
        if (fourth == null) {
            fourth = initialVelocity.newInstance()
        }
        val endVelocityVector = fourth as Vector
        for (i in 0 until endVelocityVector.size()) {
            endVelocityVector.set(
                (first as IndexedSource).specAt(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return endVelocityVector
    }

    /**
     * Provider lookups are checked against the declared set in second before the request is passed
     * to the delegate.
     */
    override fun provider(qualified: Qualified): LazyProvider? {
        if ((second as Set<*>).contains(qualified)) {
            return (fourth as Container).provider(qualified)
        }
        throw IllegalArgumentException("Attempting to request an undeclared dependency Provider<$qualified>.")
    }

    /**
     * The value vector is allocated once in second from initialValue and reused, so each call
     * overwrites the previous result.
     */
    override fun valueAt(playTimeNanos: Long, initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Vector {
        if (second == null) {
            second = initialValue.newInstance()
        }
        val valueVector = second as Vector
        for (i in 0 until valueVector.size()) {
            valueVector.set(
                (first as IndexedSource).specAt(i)
                    .valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return valueVector
    }

    /**
     * Allocated in third from initialVelocity; decayVelocityAt reuses the same slot, so the two
     * methods share and overwrite one buffer.
     */
    override fun velocityAt(playTimeNanos: Long, initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Vector {
        if (third == null) {
            third = initialVelocity.newInstance()
        }
        val velocityVector = third as Vector
        for (i in 0 until velocityVector.size()) {
            velocityVector.set(
                (first as IndexedSource).specAt(i)
                    .velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return velocityVector
    }

    /**
     * Resolves all four providers on each call and assembles a new instance through the four-slot
     * constructor, so each call returns a separate object.
     */
    override fun get(): Any {
        val executor = (first as Provider).get() as Executor
        val eventStore = (second as Provider).get() as EventStore
        val scheduler = (third as ServiceHandle).get() as ServiceHandle
        val guard = (fourth as Provider).get() as EventStore
        return VpnSwitchCoordinator(executor, eventStore, scheduler, guard)
    }

    /**
     * Set lookups are checked against the declared set in third.
     */
    override fun setOf(qualified: Qualified): Set<*>? {
        if ((third as Set<*>).contains(qualified)) {
            return (fourth as Container).setOf(qualified)
        }
        throw IllegalArgumentException("Attempting to request an undeclared dependency Set<$qualified>.")
    }

    override fun provider(cls: Class<*>): LazyProvider? {
        return provider(Qualified.of(cls))
    }

    /**
     * Unlike get(cls), this path returns the delegate's value unchanged, even for a Publisher.
     */
    override fun get(qualified: Qualified): Any? {
        if ((first as Set<*>).contains(qualified)) {
            return (fourth as Container).get(qualified)
        }
        throw IllegalArgumentException("Attempting to request an undeclared dependency $qualified.")
    }

    /**
     * Removes the entry under the same lock used by scheduleTimeout and cancels the Handler
     * callback outside it; an unknown key does nothing.
     */
    fun cancelTimeout(key: TimeoutKey) {
        val task = synchronized(third!!) {
            (fourth as LinkedHashMap<TimeoutKey, Runnable>).remove(key)
        }
        if (task != null) {
            ((first as IndexedSource).target as Handler).removeCallbacks(task)
        }
    }

    /**
     * Probes every target concurrently, computes success rates for the control, external and CDN
     * groups, classifies the network, logs the outcome and returns a snapshot with the results
     * sorted.
     */
    suspend fun detect(targets: List<ProbeTarget>): ConnectivitySnapshot {
        val clock = second as () -> Long
        var mode = ConnectivityMode.UNKNOWN
        // No targets means no probing: the mode stays UNKNOWN and all rates are 0.0.
        if (targets.isEmpty()) {
            val now = clock()
            return ConnectivitySnapshot(mode, emptyList<ProbeResult>(), 0.0, 0.0, 0.0, now)
        }
        val results: List<ProbeResult> = coroutineScope {
            // coroutineScope waits for every probe; if one throws, the others are cancelled and
            // the exception leaves detect.
            targets.map { target -> async { (first as ConnectivityProber).probe(target) } }.awaitAll()
        }
        val control = results.filterTo(ArrayList()) { it.target.group == TargetCategory.CONTROL }
        val external = results.filterTo(ArrayList()) { it.target.group == TargetCategory.EXTERNAL }
        val cdn = results.filterTo(ArrayList()) { it.target.group == TargetCategory.CDN_GENERATE_204 }
        val controlRate = successRate(control)
        val externalRate = successRate(external)
        val cdnRate = successRate(cdn)
        // A group counts only with enough members: at least 1 control, 2 external and 1 CDN
        // target.
        val hasControl = control.size >= 1
        val hasExternal = external.size >= 2
        val hasCdn = cdn.size >= 1
        val controlReliable = hasControl && controlRate >= 0.5
        val externalFailureRate = if (external.isEmpty()) {
            0.0
        } else {
            // For example, 3 external targets with 1 success give a failure rate of about 0.67,
            // which counts as blocked.
            external.count { !it.isSuccess() }.toDouble() / external.size
        }
        val externalBlocked = hasExternal && externalFailureRate >= 0.5
        val externalReachable = hasExternal && externalRate >= 0.5
        val cdnReachable = hasCdn && cdnRate >= 0.5
        val nothingSucceeded = results.none { it.isSuccess() }
        // Order decides ties: with 2 external targets and 1 success, the external group is both
        // blocked and reachable, and the whitelist branch wins. A reliable control group with 1
        // external target and no CDN group stays UNKNOWN.
        if (controlReliable && externalBlocked) {
            mode = ConnectivityMode.WHITELIST_MODE
        } else if (controlReliable && (externalReachable || cdnReachable)) {
            mode = ConnectivityMode.NORMAL_INTERNET
        } else if (nothingSucceeded || !controlReliable && (externalReachable || cdnReachable)) {
            mode = ConnectivityMode.CAPTIVE_OR_BROKEN
        }
        // Results are sorted before they are stored and logged, so the snapshot keeps that order
        // rather than the probe order.
        val sorted = results.sortedWith(SelectionComparators(0))
        val snapshot = ConnectivitySnapshot(mode, sorted, controlRate, externalRate, cdnRate, clock())
        val code = when (mode) {
            ConnectivityMode.NORMAL_INTERNET -> "connectivity_normal_internet"
            ConnectivityMode.WHITELIST_MODE -> "connectivity_whitelist_mode"
            ConnectivityMode.CAPTIVE_OR_BROKEN -> "connectivity_captive_or_broken"
            ConnectivityMode.UNKNOWN -> "connectivity_unknown"
        }
        val attributes = mapOf(
            "mode" to mode.name,
            "controlSuccessRate" to controlRate.toString(),
            "externalSuccessRate" to externalRate.toString(),
            "cdnSuccessRate" to cdnRate.toString(),
            "targetCount" to sorted.size.toString(),
            "successCount" to sorted.count { it.isSuccess() }.toString(),
            "timeoutCount" to sorted.count { it.status == ProbeOutcome.TIMEOUT }.toString(),
            "failedTargets" to sorted.filter { !it.isSuccess() }.joinToString(",", transform = LabelFunction(8)).take(512)
        )
        val logger = fourth as EventLogger
        // Normal internet is logged at info level; every other mode, including UNKNOWN, is logged
        // as a warning.
        if (mode == ConnectivityMode.NORMAL_INTERNET) {
            logger.info("connectivity", code, "Connectivity detector classified network as normal internet", attributes)
            return snapshot
        }
        logger.warn("connectivity", code, "Connectivity detector classified network as restricted or unknown", attributes)
        return snapshot
    }

    /**
     * Passes the post-fling to the parent of the node in first; when first is null or has no
     * parent, it falls back to the node in second, and with neither the velocity is 0.
     */
    suspend fun dispatchPostFling(consumed: Long, available: Long): Velocity {
        val parent = (first as ScrollNode?)?.parentNode()
        val value: Long
        if (parent == null) {
            val fallback = second as ScrollNode?
            value = if (fallback != null) fallback.onPostFling(consumed, available).packedValue else 0L
        } else {
            val node = (first as ScrollNode?)?.parentNode()
            value = if (node == null) 0L else node.onPostFling(consumed, available).packedValue
        }
        return Velocity(value)
    }

    /**
     * Unlike the post-fling path there is no fallback, so without a parent the pre-fling consumes
     * nothing.
     */
    suspend fun dispatchPreFling(available: Long): Velocity {
        val parent = (first as ScrollNode?)?.parentNode()
        val value = if (parent == null) 0L else parent.onPreFling(available).packedValue
        return Velocity(value)
    }

    /**
     * A non-empty table list in third runs a RefreshBlock through the tracker's connection runner;
     * otherwise the tracker refreshes directly. In both cases the listeners receive the result.
     */
    suspend fun refresh() {
        val tracker = fourth as TableTracker
        val tables = third as List<*>?
        val result = if (tables != null && !tables.isEmpty()) {
            tracker.connectionRunner().run(RefreshBlock(tracker, this, null)) as RefreshResult
        } else {
            tracker.refresh(false) as RefreshResult
        }
        (fourth as TableTracker).listeners.onRefreshed(result)
    }

    /**
     * The supplier in third returns null until a dispatcher is attached, and the call then fails
     * with the given message.
     */
    fun nestedScope(): CoroutineScope {
        val scope = (third as () -> CoroutineScope?).invoke()
        return scope
            ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    /**
     * Computes per-dimension decay velocity: the fling info gives the distance and duration, the
     * elapsed fraction gives a spline coefficient, and the result is scaled to units per second.
     */
    fun decayVelocityAt(playTimeNanos: Long, initialValue: Vector, initialVelocity: Vector): Vector {
        if (third == null) {
            third = initialValue.newInstance()
        }
        val velocityVector = third as Vector
        for (i in 0 until velocityVector.size()) {
            val source = first as IndexedSource
            val velocity = initialVelocity.get(i)
            // Integer division drops sub-millisecond time, so 1,999,999 ns counts as 1 ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val info = (source.target as FlingCalculator).flingInfo(velocity)
            val duration = info.durationMs
            val coefficient = FlingSpline.deceleration(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityCoefficient
            // For a positive fling of distance 500 over 250 ms with a coefficient of 0.4, the
            // velocity is 0.4 * 500 / 250 * 1000 = 800.
            velocityVector.set(Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f, i)
        }
        return velocityVector
    }

    /**
     * Returns the model stored under the key if it has the requested class; otherwise it creates a
     * new one and replaces the stored entry. Everything happens under the Lock in fourth, so
     * concurrent callers cannot create two models for one key.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): StoredModel {
        return synchronized(fourth as Lock) {
            val store = first as ModelStore
            val existing = store.map[key]
            if (modelClass.isInstance(existing)) {
                val factory = second as ModelFactory
                // A reused model from a RequeryFactory with a lifecycle has its handle attached;
                // the registry must be non-null at that point.
                if (factory is RequeryFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        HandleAttacher.attachIfNeeded(existing!!, factory.registry!!, lifecycle)
                    }
                }
                existing!!
            } else {
                // The default extras are copied and extended with the key, so the defaults in
                // third are not changed.
                val extras = MutableExtras(third as ExtrasBase)
                extras.map[HandleAttacher.MODEL_KEY] = key
                val factory = second as ModelFactory
                // Fall back to the older factory signatures when the newer one is not implemented.
                val created = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                // A model of another class under the same key is replaced and then cleared; for
                // example, asking for Y where X was stored creates a Y and calls clear on X.
                val previous = (first as ModelStore).map.put(key, created)
                previous?.clear()
                created
            }
        }
    }

    /**
     * The permission check runs once per instance and is cached in third; PackageManager reports a
     * granted permission as 0. A missing permission is logged on every call when debug level (3)
     * is loggable.
     */
    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        if (third == null) {
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(third as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return third as Boolean
    }

    /**
     * Same as above, with the result cached in second.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if (second == null) {
            second = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(second as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return second as Boolean
    }

    /**
     * Appends the record, keeps only records inside the window that ends at the new record's time,
     * and re-sorts; with a 600,000 ms window and a record at 1,000,000, entries before 400,000 are
     * dropped.
     */
    fun recordSwitch(record: SwitchRecord) {
        val guard = second as SwitchGuard
        val windowStart = record.switchedAtEpochMillis - (guard.policy as SwitchGuardPolicy).switchWindowMillis
        val history = (guard.history as List<SwitchRecord>) + record
        guard.history = history.filter { it.switchedAtEpochMillis >= windowStart }.sortedWith(SelectionComparators(3))
    }

    /**
     * Runs refresh at most once successfully: the fast path skips the lock once the deferred is
     * complete, and the check inside the Mutex stops a second concurrent caller. If refresh
     * throws, the deferred stays incomplete and the next call tries again.
     */
    suspend fun syncOnce() {
        val done = second as CompletableDeferred<Unit>
        if (done.isCompleted) {
            return
        }
        (first as Mutex).withLock {
            if (!(second as CompletableDeferred<Unit>).isCompleted) {
                refresh()
                (second as CompletableDeferred<Unit>).complete(Unit)
            }
        }
    }

    companion object {
        @JvmField
        var instance: VpnSwitchCoordinator? = null

        /**
         * An empty group yields 0.0, so a missing group reads the same as a fully failing one; 3
         * successes out of 4 give 0.75.
         */
        @JvmStatic
        fun successRate(results: ArrayList<ProbeResult>): Double {
            if (results.isEmpty()) {
                return 0.0
            }
            return results.count { it.isSuccess() }.toDouble() / results.size
        }

        /**
         * 2xx is delivered; 429 and any status of 500 or above are retried; all others, such as
         * 404, are rejected with the status in the reason.
         */
        @JvmStatic
        fun classifyResponse(response: HttpResponse): SendResult {
            val status = response.statusCode
            if (status in 200..299) {
                return Delivered
            }
            if (status != 429 && status < 500) {
                return Rejected("status:$status")
            }
            return RetryLater("status:$status")
        }

        /**
         * Returns null for a path that is missing or not a regular file, and for any read failure,
         * which runCatching turns into null.
         */
        @JvmStatic
        fun readTextOrNull(owner: VpnSwitchCoordinator, file: File): String? {
            return runCatching {
                val regularFile = if (file.isFile) file else null
                regularFile?.readText()
            }.getOrNull()
        }

        /**
         * Synchronized lazy creation through variant 0, which gives an instance with an empty
         * ArrayDeque in fourth.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): VpnSwitchCoordinator {
            if (instance == null) {
                instance = VpnSwitchCoordinator(0)
            }
            return instance!!
        }

        @JvmStatic
        @Throws(IOException::class)
        fun moveFile(source: File, target: File) {
            // Parent directories are created first; an existing target is deleted, and a target
            // that cannot be deleted aborts with IOException.
            target.parentFile?.mkdirs()
            if (target.exists() && !target.delete()) {
                throw IOException("Cannot replace " + target.absolutePath)
            }
            // When rename fails, the file is copied and the source deleted; if that deletion
            // fails, the source stays until JVM exit.
            if (!source.renameTo(target)) {
                source.copyTo(target)
                if (!source.delete()) {
                    source.deleteOnExit()
                }
            }
        }

        /**
         * Replaces each run of disallowed characters with one dash and trims dashes at the ends;
         * "my file/v2" becomes "my-file-v2" and "///" becomes "unknown".
         */
        @JvmStatic
        fun sanitizeName(value: String): String {
            val source = if (value.isBlank()) "unknown" else value
            val cleaned = Regex("[^A-Za-z0-9._-]+").replace(source, "-")
            val trimmed = cleaned.trim('-')
            if (trimmed.isBlank()) {
                return "unknown"
            }
            return trimmed
        }
    }
}

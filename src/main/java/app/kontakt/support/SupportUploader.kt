/*
 * Holds six untyped fields that each method casts to the type it needs, so one instance serves
 * several unrelated jobs. These jobs are building an i_2 from builder-style properties, fetching
 * and uploading per-user route site rules over HTTP, filling a request Bundle with identity and
 * version fields before starting an i8.q_2 request, and uploading a diagnostics archive under a
 * cooldown. A field must hold the type the calling method casts to, or that method throws
 * ClassCastException. The HTTP rule calls and the diagnostics upload share the FetchResult failure
 * kinds, and uploadDiagnostics runs callers one at a time through a Mutex held in clientConfig.
 */
package app.kontakt.support

import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.lifecycle.p_2
import androidx.lifecycle.x0_2
import app.kontakt.vpn.FlowLogUploadArchive
import app.kontakt.vpn.VpnRuntimeHelper
import app.kontakt.vpn.UploadStateStore
import app.kontakt.vpn.VpnDiagnostics
import app.kontakt.support.i_2
import app.kontakt.support.m_2
import app.bootstrap.AccessDenied
import app.bootstrap.DeviceSession
import app.bootstrap.Failure
import app.bootstrap.FetchResult
import app.bootstrap.FetchSuccess
import bootstrap.ProbeResult
import app.bootstrap.RejectReason
import bootstrap.SampleOrigin
import app.bootstrap.UnknownError
import codec.SiteRulesCodec
import concurrent.ExecutorAdapter
import app.kontakt.diagnostics.FlowLogSinkHolder
import app.kontakt.diagnostics.FlowLogUploadAck
import http.ApiConfig
import http.HttpClient
import http.HttpRequest
import app.mobile.fetch
import java.io.IOException
import java.net.HttpURLConnection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import logging.logInfo
import logging.logWarn
import app.logupload.LogUploadClient
import app.routing.UserRouteSiteRules
import session.SessionStore
import app.vpn.switcher.PreferencesStore
import upload.UploadCooldown
import upload.UploadDisabled
import upload.UploadEmpty
import upload.UploadFailed
import upload.UploadNeedsSession
import upload.UploadSuccess
import upload.UploadResult

class SupportUploader() : b7.h_2() {
    /**
     * The same field is read as ApiConfig by the rule requests, as UploadStateStore by
     * uploadDiagnostics, as c1.l_2 by addFidInfo and as a nullable Int by build, so what it must
     * hold depends on which methods will be called.
     */
    @JvmField
    var cache: Any? = null

    @JvmField
    var scopes: Any? = null

    @JvmField
    var endpoint: Any? = null

    @JvmField
    var label: Any? = null

    @JvmField
    var clientConfig: Any? = null

    @JvmField
    var flags: Any? = null

    constructor(scopes: Set<*>?, endpoint: String?, label: String?) : this() {
        // A null scope set becomes the empty set, and a non-null one is wrapped read-only rather
        // than copied, so later changes to the caller's set stay visible through scopes.
        val requiredScopes: Set<*> = if (scopes == null) Collections.EMPTY_SET else Collections.unmodifiableSet(scopes)
        this.scopes = requiredScopes
        val apiMap: Map<*, *> = Collections.EMPTY_MAP
        this.endpoint = endpoint
        this.label = label
        clientConfig = f8.a_2.b
        val allScopes = HashSet<Any?>(requiredScopes)
        // The optional API map is always empty, so no extra scopes are ever added here.
        val iterator = apiMap.values.iterator()
        if (iterator.hasNext()) {
            iterator.next()!!
            throw NullPointerException()
        }
        // flags gets a read-only view of a new HashSet, so, unlike scopes, it does not follow
        // later changes to the caller's set.
        flags = Collections.unmodifiableSet(allScopes)
    }

    companion object {
        /**
         * Every rule request sends these three headers. The token is sent as "Bearer " followed by
         * the raw token value.
         */
        @JvmStatic
        fun buildHeaders(session: DeviceSession): Map<String, String> {
            return mapOf(
                "X-Application-Id" to session.applicationId,
                "X-Device-Id" to session.deviceId,
                "Authorization" to "Bearer ${session.sessionToken.value}",
            )
        }
    }

    /**
     * clientConfig must already hold a HashMap, or the call throws rather than creating one. A
     * repeated key overwrites the earlier value.
     */
    fun putMetadata(key: String, value: String) {
        @Suppress("UNCHECKED_CAST")
        val metadata = clientConfig as HashMap<String, String>?
        if (metadata != null) {
            metadata[key] = value
            return
        }
        throw IllegalStateException("Property \"autoMetadata\" has not been set")
    }

    fun build(): i_2 {
        var missing = if ((endpoint as String?) == null) " transportName" else ""
        if ((scopes as m_2?) == null) missing += " encodedPayload"
        if ((flags as Long?) == null) missing += " eventMillis"
        if ((label as Long?) == null) missing += " uptimeMillis"
        if ((clientConfig as HashMap<*, *>?) == null) missing += " autoMetadata"
        // Each null required property appends its name, so with endpoint and label both null the
        // message reads "Missing required properties: transportName uptimeMillis". cache is passed
        // through and may be null.
        if (missing.isEmpty()) {
            return i_2(
                endpoint as String,
                cache as Int?,
                scopes as m_2,
                flags as Long,
                label as Long,
                clientConfig as HashMap<*, *>,
            )
        }
        throw IllegalStateException("Missing required properties:$missing")
    }

    fun parseRules(envelopeJson: String): UserRouteSiteRules {
        val json = clientConfig as Json
        // A blank body parses as an empty object, so the whole-object fallback below hands "{}" to
        // the codec.
        val normalizedEnvelope = if (envelopeJson.isBlank()) "{}" else envelopeJson
        val envelope = try {
            json.parseToJsonElement(normalizedEnvelope).jsonObject
        } catch (ex: SerializationException) {
            throw IllegalArgumentException("Invalid user route site rules envelope JSON", ex)
        } catch (ex: IllegalArgumentException) {
            throw IllegalArgumentException("Invalid user route site rules envelope JSON", ex)
        }
        // The rules may be wrapped under "rules" or "userRouteSiteRules"; otherwise the whole object is used.
        val ruleElement: JsonElement = envelope["rules"]
            ?: envelope["userRouteSiteRules"]
            ?: envelope
        // The chosen element is written back to text because the codec only accepts a string.
        return (label as SiteRulesCodec).parseSiteRules(json.encodeToString(JsonElement.serializer(), ruleElement))
    }

    suspend fun executeRequest(request: HttpRequest): FetchResult {
        return try {
            // The HTTP 401 and 403 statuses map to AccessDenied with RESTRICTED, and any status of
            // 500 or above maps to UnknownError. Every other unsuccessful status maps to
            // SampleOrigin, so 404 gives SampleOrigin and 503 gives UnknownError.
            val fetchResponse = (flags as HttpClient).fetch(request)
            if (fetchResponse.successful) {
                FetchSuccess(parseRules(fetchResponse.body))
            } else {
                when (fetchResponse.statusCode) {
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpURLConnection.HTTP_FORBIDDEN,
                    -> Failure(AccessDenied(RejectReason.RESTRICTED))
                    in 500..Int.MAX_VALUE -> Failure(UnknownError)
                    else -> Failure(SampleOrigin)
                }
            }
        } catch (ex: IOException) {
            Failure(UnknownError)
        } catch (ex: CancellationException) {
            // CancellationException is a RuntimeException, so this catch must come before the next
            // one, or coroutine cancellation would be swallowed as Failure(SampleOrigin).
            throw ex
        } catch (ex: RuntimeException) {
            Failure(SampleOrigin)
        }
    }

    /**
     * Returns whatever task.d yields, given an ExecutorAdapter(1) and an x0_2 wrapping this
     * instance.
     */
    fun attachListener(task: i8.q_2): i8.q_2 {
        return task.d(
            ExecutorAdapter(1),
            x0_2(this),
        )
    }

    /**
     * Without a stored session no request is made, and the result is Failure(ProbeResult).
     */
    suspend fun fetchUserRouteSiteRules(): FetchResult {
        val session = (scopes as SessionStore).loadSession() ?: return Failure(ProbeResult)
        return executeRequest(
            HttpRequest(
                method = "GET",
                url = (cache as ApiConfig).baseUrl + (endpoint as String?),
                headers = buildHeaders(session),
            ),
        )
    }

    suspend fun uploadRules(rules: UserRouteSiteRules): FetchResult {
        val json = clientConfig as Json
        val session = (scopes as SessionStore).loadSession() ?: return Failure(ProbeResult)
        // The envelope carries the rules together with the app and device identity.
        val envelope = buildJsonObject {
            put("schemaVersion", "mobile-user-route-site-rules.v1")
            put("applicationId", session.applicationId)
            put("deviceId", session.deviceId)
            // The codec output must parse as a JSON object. Otherwise jsonObject throws here,
            // outside executeRequest's try, so the caller gets the exception instead of a Failure.
            put("rules", json.parseToJsonElement((label as SiteRulesCodec).encodeRoutingRules(rules)).jsonObject)
        }
        return executeRequest(
            HttpRequest(
                method = "PUT",
                url = (cache as ApiConfig).baseUrl + (endpoint as String?),
                headers = buildHeaders(session),
                body = json.encodeToString(JsonObject.serializer(), envelope),
            ),
        )
    }

    fun addFidInfo(sender: String, scope: String, out: Bundle) {
        out.putString("scope", scope)
        out.putString("sender", sender)
        out.putString("subtype", sender)
        val app = endpoint as k8.g_2
        app.a()
        out.putString("gmp_app_id", app.c.b)
        val metadata = cache as c1.l_2
        // A cached a of 0 means not yet looked up. If the package info is null the value stays 0,
        // is sent as "0" and is looked up again on the next call.
        val gmsVersion = synchronized(metadata) {
            if (metadata.a == 0) {
                val info: PackageInfo? = metadata.e("com.google.android.gms")
                if (info != null) {
                    metadata.a = info.versionCode
                }
            }
            metadata.a
        }
        out.putString("gmsv", Integer.toString(gmsVersion))
        out.putString("osv", Integer.toString(Build.VERSION.SDK_INT))
        out.putString("app_ver", (cache as c1.l_2).b())
        out.putString("app_ver_name", (cache as c1.l_2).c())
        val firebaseApp = endpoint as k8.g_2
        firebaseApp.a()
        val appName: String = firebaseApp.b
        // The name is hashed with SHA-1 and encoded as URL-safe Base64 without padding or line
        // breaks. A fixed placeholder is sent if the digest algorithm is unavailable.
        val appNameHash = try {
            Base64.encodeToString(
                MessageDigest.getInstance("SHA-1").digest(appName.toByteArray()),
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP,
            )
        } catch (e: NoSuchAlgorithmException) {
            "[HASH-ERROR]"
        }
        out.putString("firebase-app-name-hash", appNameHash)
        try {
            // If the token lookup fails or returns an empty token, the failure is only logged and
            // the Bundle is sent without the auth entry.
            val fisToken = (y7.a_2.s((clientConfig as z8.c_2).e()) as z8.a_2).a
            if (!TextUtils.isEmpty(fisToken)) {
                out.putString("Goog-Firebase-Installations-Auth", fisToken)
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty")
            }
        } catch (e: ExecutionException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        } catch (e: InterruptedException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        }
        // This lookup is not wrapped, so an ExecutionException or InterruptedException it raises
        // leaves addFidInfo and is caught in startRequest.
        out.putString("appid", y7.a_2.s((clientConfig as z8.c_2).d()) as String)
        out.putString("cliv", "fcm-25.0.2")
        val heartBeatInfo = (label as y8.a_2).get() as w8.f_2?
        val publisher = (flags as y8.a_2).get() as g9.b_2?

        // Only send the heart beat and user agent if it exists.
        if (heartBeatInfo != null && publisher != null) {
            // Both values must be present, and a kind of 1 adds neither header.
            val kind = (heartBeatInfo as w8.c_2).a()
            if (kind != 1) {
                out.putString("Firebase-Client-Log-Type", Integer.toString(x3.h_2.b(kind)))
                out.putString("Firebase-Client", publisher.a())
            }
        }
    }

    fun startRequest(sender: String, scope: String, out: Bundle): i8.q_2 {
        val failure: Exception? = try {
            addFidInfo(sender, scope, out)
            null
        } catch (e: InterruptedException) {
            e
        } catch (e: ExecutionException) {
            e
        }
        // An exception from addFidInfo is not rethrown. It is passed to a fresh i8.q_2 through l,
        // and that i8.q_2 is returned.
        if (failure != null) {
            val failedTask = i8.q_2()
            failedTask.l(failure)
            return failedTask
        }
        val rpc = scopes as o7.b_2
        val executor = o7.h_2.f
        val rpcMetadata: o0.z0_2 = rpc.c
        // When c() is below the threshold, the request goes through rpc.a if j() is nonzero.
        // Otherwise an i8.q_2 carrying IOException("MISSING_INSTANCEID_SERVICE") is returned.
        if (rpcMetadata.c() < 12000000) {
            if (rpcMetadata.j() != 0) {
                return rpc.a(out).e(executor, a9.d_2(29, rpc, out))
            }
            val failedTask = i8.q_2()
            failedTask.l(IOException("MISSING_INSTANCEID_SERVICE"))
            return failedTask
        }
        val client = o7.n_2.a(rpc.b)
        // The post-increment returns the value before the increment, and the lock on client gives
        // each caller sharing that client a different id.
        val requestId = synchronized(client) { client.a++ }
        return client.b(o7.m_2(requestId, 1, out, 1)).d(executor, o7.d_2.e)
    }

    suspend fun uploadDiagnostics(
        appVersion: String,
        platform: String,
    ): UploadResult {
        // The lock covers the whole check, build, upload and record sequence, so two concurrent
        // calls cannot both pass the cooldown check before either records a success.
        return (clientConfig as Mutex).withLock {
            @Suppress("UNCHECKED_CAST")
            val clock = label as () -> Long
            val now = clock()
            // A missing key reads as 0, so on a fresh install the cooldown never blocks.
            val cooldownUntil = (flags as PreferencesStore).preferences.getLong("cooldown_until", 0L)
            if (cooldownUntil > now) {
                (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logInfo(
                    "logs",
                    "manual_upload_cooldown",
                    "Manual diagnostics upload blocked by local cooldown",
                    mapOf("cooldownUntilEpochMillis" to cooldownUntil.toString()),
                )
                return UploadCooldown(cooldownUntil)
            }
            val logPolicy = (scopes as VpnRuntimeHelper).loadPolicy()
            if (!logPolicy.enabled) {
                (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logWarn(
                    "logs",
                    "manual_upload_disabled",
                    "Manual diagnostics upload skipped because logging is disabled",
                    mapOf("policyVersion" to logPolicy.policyVersion.toString()),
                )
                return UploadDisabled
            }
            (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logInfo(
                "logs",
                "manual_upload_prepare",
                "Preparing manual diagnostics archive",
                mapOf("policyVersion" to logPolicy.policyVersion.toString()),
            )
            // The archive is assembled off the caller's thread.
            @Suppress("UNCHECKED_CAST")
            val archive = withContext(
                Dispatchers.IO,
                p_2(this, logPolicy, null, 12) as suspend CoroutineScope.() -> Any?,
            ) as FlowLogUploadArchive?
            if (archive == null) {
                // No archive means nothing to send. The call returns without contacting the server
                // and without starting a cooldown.
                return UploadEmpty
            }
            (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logInfo(
                "logs",
                "manual_upload_started",
                "Uploading manual diagnostics archive",
                mapOf(
                    "eventCount" to archive.eventCount.toString(),
                    "sourceFileCount" to archive.sourceFiles.size.toString(),
                    "checksum" to archive.checksumSha256,
                ),
            )
            val uploader = endpoint as LogUploadClient
            // The key is "manual_support:" followed by the checksum, so the same archive always
            // produces the same key. It is cut to 128 characters only when the checksum is longer
            // than 113.
            val result = uploader.uploadLogFile(
                archive.logSessionId,
                archive.gzipJsonl,
                appVersion,
                platform,
                idempotencyKey = "manual_support:${archive.checksumSha256}".take(128),
            ) as FetchResult
            when (result) {
                is FetchSuccess<*> -> {
                    val ack = result.value as FlowLogUploadAck
                    // The cooldown is written only after a success, so a failed upload can be
                    // retried at once. For example, a success at 1,000,000 ms stores a
                    // cooldown_until of 2,800,000 (1,800,000 ms, or 30 minutes, later), and a call
                    // at 2,000,000 then returns UploadCooldown(2,800,000).
                    val uploadedAt = clock()
                    (flags as PreferencesStore).preferences.edit()
                        .putLong("last_uploaded_at", uploadedAt)
                        .putLong("cooldown_until", uploadedAt + 1800000L)
                        .apply()
                    (cache as UploadStateStore).rememberChecksum(archive.checksumSha256)
                    (cache as UploadStateStore).rememberSources(archive.sourceFiles)
                    (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logInfo(
                        "logs",
                        "manual_upload_finished",
                        "Manual diagnostics archive uploaded",
                        mapOf(
                            "uploadId" to ack.uploadId,
                            "duplicate" to ack.duplicate.toString(),
                            "eventCount" to ack.eventCount.toString(),
                        ),
                    )
                    // Prefer the server's count when it reports one.
                    val eventCount = ack.eventCount.takeIf { it > 0 } ?: archive.eventCount
                    // When the server reports an eventCount of 0, the count from the local archive
                    // is returned instead.
                    return UploadSuccess(eventCount, archive.sourceFiles.size, ack.duplicate)
                }
                is Failure -> {
                    // The same failure kinds that executeRequest produces are turned into log
                    // reasons, and any other failure type throws.
                    val reason = when (val error = result.failure) {
                        is AccessDenied -> "access_denied"
                        UnknownError -> "backend_unavailable"
                        SampleOrigin -> "invalid_response"
                        ProbeResult -> "unauthorized"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logWarn(
                        "logs",
                        "manual_upload_failed",
                        "Manual diagnostics archive upload failed",
                        mapOf("reason" to reason),
                    )
                    // A missing session is reported as UploadNeedsSession, and every other failure
                    // becomes UploadFailed with the reason logged above.
                    return if (result.failure is ProbeResult) UploadNeedsSession else UploadFailed(reason)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

package app.kontakt.backend

import app.mobile.ApiConfig
import app.mobile.MobileHttpRequest
import app.mobile.fetch
import app.remote.ConfigCodec
import app.routing.ResolvedRoutingAsset
import app.routing.ResolvedRoutingAssets
import app.routing.RoutingAsset
import app.routing.RoutingAssetKind
import app.routing.RoutingAssetManifest
import app.routing.RoutingAssetStatus
import functions.Transform
import key.routing.RoutingConfigLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import routing2.DownloadContext
import routing2.DownloadFailure
import routing2.Failed
import routing2.LoadResult
import routing2.LoadResultError
import routing2.LoadResultFallback
import routing2.LoadResultSuccess
import routing2.NetworkConfig
import routing2.Promoted
import routing2.RoutingState
import routing2.RoutingTask
import java.io.File
import java.io.IOException
import java.security.MessageDigest

/** The transport the manifest and the asset downloads go through, and the codec of both. */
private val assetTransport = NetworkConfig(0)
private val assetCodec = ConfigCodec(0)

/**
 * Refreshes the routing assets: fetches the manifest, checks its signature with the keys
 * RoutingConfigLoader loads (unless the manifest says none is required), downloads each asset
 * through RoutingTask, checks its SHA-256 and then activates the whole set under
 * filesDir/routing-assets (rule sets) and filesDir/geo-routing-assets (GEOIP and GEOSITE),
 * recording it in routing-assets/state.json. Unless forced, a set younger than its refresh
 * interval is kept. Any failure of the manifest or of a required asset keeps the active set.
 * provider receives the DownloadProgress events.
 */
suspend fun BackendRepository.downloadAssets(force: Boolean, provider: Transform?): LoadResult {
    val filesDir = assetFilesDir!!
    val stateFile = File(File(filesDir, "routing-assets"), "state.json")
    val active = if (stateFile.isFile) runCatching { assetCodec.parseManifest(stateFile.readText()) }.getOrNull() else null
    if (!force && active != null && clock() - active.refreshedAtEpochMillis < active.refreshIntervalDays * 86_400_000L) {
        return LoadResultFallback(active)
    }
    val response = try {
        assetTransport.fetch(MobileHttpRequest("GET", ApiConfig().baseUrl + "/app/v1/routing/assets/manifest"))
    } catch (e: IOException) {
        return LoadResultError("manifest_io", active)
    }
    if (!response.successful) return LoadResultError("manifest_http_${response.statusCode}", active)
    val manifest = try {
        assetCodec.parseAssetManifest(response.body)
    } catch (e: IllegalArgumentException) {
        return LoadResultError("manifest_invalid", active)
    }
    if (manifest.signatureRequired && !RoutingConfigLoader.load().verify(manifest.signature, signedAssetPayload(manifest))) {
        return LoadResultError("manifest_signature_invalid", active)
    }
    return when (val state = stageAndPromote(filesDir, manifest, active, provider)) {
        is Promoted -> LoadResultSuccess(state.assets)
        else -> LoadResultError((state as Failed).reason, state.lastKnownGood)
    }
}

private suspend fun BackendRepository.stageAndPromote(
    filesDir: File,
    manifest: RoutingAssetManifest,
    active: ResolvedRoutingAssets?,
    provider: Transform?,
): RoutingState {
    val staging = File(filesDir, "routing-assets.staging").apply { deleteRecursively(); mkdirs() }
    val collector = provider ?: object : Transform {
        override fun invoke(value: Any?): Any? = Unit
    }
    val assets = manifest.assets.map { it as RoutingAsset }
    val staged = ArrayList<Pair<RoutingAsset, File>>()
    for ((index, asset) in assets.withIndex()) {
        if (asset.id.contains('/') || asset.id == "." || asset.id == "..") {
            if (asset.required) {
                staging.deleteRecursively()
                return Failed("asset_id_invalid:${asset.id}", active)
            }
            continue
        }
        val file = File(staging, asset.id)
        val task = RoutingTask(file, asset, DownloadContext(asset, collector, index, assets.size), assetTransport, null, 0)
        @Suppress("UNCHECKED_CAST")
        val result = withContext(assetTransport.dispatcher, task as suspend CoroutineScope.() -> Any?)
        val reason = when {
            result is DownloadFailure -> result.reason
            !sha256(file).equals(asset.sha256, ignoreCase = true) -> "sha256_mismatch:${asset.id}"
            else -> null
        }
        if (reason == null) {
            staged.add(asset to file)
        } else if (asset.required) {
            staging.deleteRecursively()
            return Failed(reason, active)
        }
    }
    val resolved = staged.map { (asset, file) ->
        val dir = File(filesDir, if (asset.kind == RoutingAssetKind.GEOIP || asset.kind == RoutingAssetKind.GEOSITE) "geo-routing-assets" else "routing-assets")
        dir.mkdirs()
        val target = File(dir, asset.id)
        file.copyTo(target, overwrite = true)
        ResolvedRoutingAsset(asset.id, asset.kind, asset.format, target.absolutePath, asset.sha256, target.length(), asset.required, RoutingAssetStatus.ACTIVE)
    }
    staging.deleteRecursively()
    val assetsState = ResolvedRoutingAssets(manifest.version, clock(), manifest.refreshIntervalDays, resolved)
    File(filesDir, "routing-assets").mkdirs()
    File(File(filesDir, "routing-assets"), "state.json").writeText(encodeAssetState(assetsState))
    return Promoted(assetsState)
}

/** The state in the form ConfigCodec.parseManifest reads. */
private fun encodeAssetState(state: ResolvedRoutingAssets): String {
    val assets = JSONArray()
    for (asset in state.assets.map { it as ResolvedRoutingAsset }) {
        assets.put(
            JSONObject().put("id", asset.id).put("kind", ConfigCodec.kindName(asset.kind))
                .put("format", ConfigCodec.formatName(asset.format)).put("localPath", asset.localPath)
                .put("sha256", asset.sha256).put("sizeBytes", asset.sizeBytes).put("required", asset.required)
                .put("status", asset.status.name),
        )
    }
    return JSONObject().put("manifestVersion", state.manifestVersion).put("refreshedAtEpochMillis", state.refreshedAtEpochMillis)
        .put("refreshIntervalDays", state.refreshIntervalDays).put("assets", assets).toString()
}

private fun sha256(file: File): String =
    MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

/**
 * The bytes the manifest signature covers: schemaVersion, projectId, version,
 * refreshIntervalDays, generatedAt and one line per asset (id, kind and format by their wire
 * names, downloadUrl, sha256, sizeBytes, required, tab-separated), joined by newlines, as UTF-8.
 */
fun signedAssetPayload(manifest: RoutingAssetManifest): ByteArray {
    val lines = mutableListOf(
        manifest.schemaVersion.toString(), manifest.projectId, manifest.version,
        manifest.refreshIntervalDays.toString(), manifest.generatedAt,
    )
    for (asset in manifest.assets.map { it as RoutingAsset }) {
        lines.add(listOf(asset.id, ConfigCodec.kindName(asset.kind), ConfigCodec.formatName(asset.format), asset.downloadUrl, asset.sha256, asset.sizeBytes.toString(), asset.required.toString()).joinToString("\t"))
    }
    return lines.joinToString("\n").toByteArray(Charsets.UTF_8)
}

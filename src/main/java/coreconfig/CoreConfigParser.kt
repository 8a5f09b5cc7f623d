package coreconfig

import app.kontakt.backend.CoreConfig
import org.json.JSONObject

/** The local proxy inbounds of a generated core config, as "socks://host:port" or "http://host:port". */
data class ParsedCoreConfig(val proxyUrls: List<String>)

/** Reads the inbounds of a generated sing-box config. */
object CoreConfigParser {
    /** The config's socks and http inbounds; fallback when the JSON cannot be read. */
    fun parse(config: CoreConfig, fallback: ParsedCoreConfig?): ParsedCoreConfig? = runCatching {
        val inbounds = JSONObject(config.generatedJson).optJSONArray("inbounds")
        val urls = (0 until (inbounds?.length() ?: 0)).mapNotNull { index ->
            val inbound = inbounds!!.optJSONObject(index) ?: return@mapNotNull null
            val type = inbound.optString("type")
            val port = inbound.optInt("listen_port", 0)
            if ((type != "socks" && type != "http") || port <= 0) return@mapNotNull null
            "$type://${inbound.optString("listen", "127.0.0.1")}:$port"
        }
        ParsedCoreConfig(urls)
    }.getOrElse { fallback }
}

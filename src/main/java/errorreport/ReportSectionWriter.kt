/*
 * Fills one part of an error report's JSON from the report it holds, picked by section. Sections 0
 * and 1 write into an object builder, and any other value appends to an array builder. Each case
 * casts the builder it gets, so the caller must pass the builder kind that matches the section.
 */
package errorreport

import app.error.AppErrorBreadcrumb
import app.error.AppErrorReport
import events.JsonConversions
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Writes one section of an error report payload: 0 the device object, 1 the exception object,
 * 2 the breadcrumbs array.
 */
class ReportSectionWriter(private val report: AppErrorReport, private val section: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        when (section) {
            0 -> (builder as JsonObjectBuilder).run {
                // This return leaves invoke itself, so a report without device data adds no keys
                // to the object.
                val device = report.device ?: return
                put("platform", device.platform)
                put("manufacturer", device.manufacturer)
                put("model", device.model)
                put("osVersion", device.osVersion)
                put("appVersion", device.appVersion)
                put("locale", device.locale)
                put("networkType", device.networkType)
                put("vpnState", device.vpnState)
            }
            1 -> (builder as JsonObjectBuilder).run {
                val exception = report.exception ?: return
                put("type", exception.type)
                // Keeps only the first 2048 characters of the message and the first 16384 of the
                // stack trace; a null value stays null.
                put("message", exception.message?.take(2048))
                put("stackTrace", exception.stackTrace?.take(16384))
                put("thread", exception.thread)
            }
            else -> (builder as JsonArrayBuilder).run {
                // A null breadcrumb list adds nothing, which leaves the array empty.
                for (item in report.breadcrumbs.orEmpty()) {
                    val breadcrumb = item as AppErrorBreadcrumb
                    add(buildJsonObject {
                        put("timestamp", breadcrumb.timestampIso)
                        put("category", breadcrumb.category)
                        // Breadcrumb messages are cut to 512 characters, and the data map becomes
                        // string members through JsonConversions.toJsonObject.
                        put("message", breadcrumb.message?.take(512))
                        put("data", JsonConversions.toJsonObject(breadcrumb.data))
                    })
                }
            }
        }
    }
}

package report

/** What a diagnostic report says about the routing profile in force, and its extra fields. */
data class ReportContext(
    val profileName: String?,
    val profileVersion: String?,
    val routingMode: String,
    val fields: Map<String, String>,
)

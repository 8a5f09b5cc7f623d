package app.model

/** An API call's value, or the error code it failed with. */
sealed class ApiResult<out T> {
    data class Success<T>(val value: T) : ApiResult<T>()

    data class Failure(val error: String) : ApiResult<Nothing>()
}

/** Reply to an outcome report: how many outcomes the API accepted. */
data class OutcomeReport(val accepted: Int)

/** Reply to a replacement request: the replaced node ids and the group's revision after it. */
data class NodeReplacement(val replacedNodes: List<String>, val revision: Int)

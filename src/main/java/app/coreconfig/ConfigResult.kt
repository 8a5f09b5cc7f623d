package app.coreconfig

/**
 * What ConfigValidator makes of a CoreConfig: Valid, or CoreConfigInvalid with every problem found.
 */
sealed interface ConfigResult {
    data object Valid : ConfigResult
}

/** A config that failed validation, with its problems in the order the checks ran. */
data class CoreConfigInvalid(val errors: List<CoreConfigValidationError>) : ConfigResult

/** One problem: a stable code such as missing_inbounds, and a readable message. */
data class CoreConfigValidationError(val code: String, val message: String)

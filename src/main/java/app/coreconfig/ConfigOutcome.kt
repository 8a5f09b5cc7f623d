package app.coreconfig

import app.kontakt.backend.CoreConfig

/** What SingBoxConfigBuilder.buildConfig gives: CoreConfigSuccess or CoreConfigFailure. */
sealed interface ConfigOutcome

/** A built config, its JSON with secrets redacted for logs, and the warnings met on the way. */
data class CoreConfigSuccess(
    @JvmField val config: CoreConfig,
    @JvmField val redactedJson: String,
    @JvmField val warnings: List<CoreConfigBuildWarning>,
) : ConfigOutcome

/** A request that could not be built, with every error found. */
data class CoreConfigFailure(@JvmField val errors: List<CoreConfigBuildError>) : ConfigOutcome

/** Why a config could not be built: a stable code such as custom_json_unsupported, and a message. */
data class CoreConfigBuildError(@JvmField val code: String, @JvmField val message: String)

/** Something the builder left out or changed while still building the config. */
data class CoreConfigBuildWarning(@JvmField val code: String, @JvmField val message: String)

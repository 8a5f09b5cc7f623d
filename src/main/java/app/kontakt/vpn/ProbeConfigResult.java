package app.kontakt.vpn;

/** What a probe core's config comes to: the built config, or the failure's code. */
public sealed interface ProbeConfigResult permits BuiltConfig, Failure {
}

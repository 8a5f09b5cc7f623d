package app.kontakt.support3;

/**
 * What ShareLinkParser.parse gives: a Success with the profile, or a Failure with the reason.
 */
public sealed interface ParseResult permits Success, Failure {
}

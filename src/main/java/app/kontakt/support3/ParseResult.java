package app.kontakt.support3;

/**
 * What ShareLinkParser.parse gives: a Success with the profile, or a Failure with the reason.
 */
public interface ParseResult {
}

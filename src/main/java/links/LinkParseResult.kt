package links

import app.kontakt.support3.ProfileError
import app.kontakt.support3.ProfileInfo

/** What ProbeWorker.parseLink makes of a server's share link: its profile, or why it has none. */
sealed interface LinkParseResult

/** The link's profile. */
class ParsedLink(@JvmField val profile: ProfileInfo) : LinkParseResult

/** The link gave no profile: the parser's reason, or an unsupported link. */
class LinkParseFailure(@JvmField val error: ProfileError) : LinkParseResult

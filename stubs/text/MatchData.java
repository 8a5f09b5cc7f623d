package text;

import java.util.regex.Matcher;

/** Stand-in for kotlin.text.MatchResult's JVM implementation under a renamed name: the matcher at one match. */
public final class MatchData {
    public final Matcher matcher;

    public MatchData(Matcher matcher) {
        this.matcher = matcher;
    }
}

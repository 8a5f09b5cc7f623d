package ha;

/** Stand-in for kotlin.text.MatchResult under its renamed name; hands on to the real one. */
public final class j_2 {
    private final kotlin.text.MatchResult match;

    public j_2(kotlin.text.MatchResult match) {
        this.match = match;
    }

    /** groupValues: the whole match, then each group's text ("" for a group that took no part). */
    public i_2 a() {
        return new i_2(match.getGroupValues());
    }
}

package text;

import java.util.ArrayList;
import java.util.regex.Matcher;

/** Stand-in for kotlin.text.MatchResult under a renamed name: one match and the way to the next. */
public final class RegexMatch {
    private final Matcher matcher;
    private final CharSequence input;
    private final GroupValues groups = new GroupValues();
    private final String value;

    RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.value = matcher.group();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            groups.add(group == null ? "" : group);
        }
    }

    /** The matched text. */
    public String getValue() {
        return value;
    }

    /** The text of each group, group 0 first; "" for a group that took no part. */
    public GroupValues groupValues() {
        return groups;
    }

    /** The next match after this one, or null. */
    public RegexMatch next() {
        int end = matcher.end();
        int from = matcher.end() == matcher.start() ? end + 1 : end;
        if (from > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(from) ? new RegexMatch(nextMatcher, input) : null;
    }
}

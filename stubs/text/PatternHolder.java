package text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for kotlin.text.Regex under a renamed name. */
public final class PatternHolder {
    public final Pattern pattern;

    public PatternHolder(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** The first match in input at or after startIndex, or null. */
    public RegexMatch find(CharSequence input, int startIndex) {
        Matcher matcher = pattern.matcher(input);
        return matcher.find(startIndex) ? new RegexMatch(matcher, input) : null;
    }
}

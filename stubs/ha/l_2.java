package ha;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/** Stand-in for kotlin.text.Regex under its renamed name; hands on to the real one. */
public class l_2 {
    private final Regex regex;
    /** The compiled java.util.regex pattern (Regex.nativePattern). */
    public final Pattern d;

    public l_2(String pattern) {
        this.regex = new Regex(pattern);
        this.d = regex.toPattern();
    }

    /** replace(input, transform): each match is replaced by what transform returns for its MatchResult. */
    public String c(CharSequence input, Function1 transform) {
        return regex.replace(input, transform);
    }

    /** matches(input): whether the whole input matches. */
    public boolean b(CharSequence input) {
        return regex.matches(input);
    }

    /** matchEntire(input): the match of the whole input, or null. */
    public j_2 a(CharSequence input) {
        kotlin.text.MatchResult match = regex.matchEntire(input);
        return match == null ? null : new j_2(match);
    }
}

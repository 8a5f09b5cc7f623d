package d5;

/** The string-template helpers under another renamed name; see {@link templates.StringTemplates}. */
public class StringTemplates extends templates.StringTemplates {

    /** Appends the value and the suffix, and returns the text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }
}

package text;

/** The string-template and data-class hash helpers under another renamed name; see {@link templates.StringTemplates}. */
public class StringTemplates extends templates.StringTemplates {
    /** Same as builderOf. */
    public static StringBuilder startTemplate(Object first, Object second, Object third, Object fourth, Object fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    /** Same as finish. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }
}

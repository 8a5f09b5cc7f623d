package templates;

/**
 * Stand-in for the Kotlin compiler's string-template and data-class hash helpers under a renamed
 * name.
 */
public class StringTemplates {
    /** The parts joined as one string. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** One data-class hash step: (hash + value's hash, 0 for null) * multiplier. */
    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same step as hashStep, for a value that is never null. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    /** A builder holding the five parts, to which a toString appends the rest. */
    public static StringBuilder startBuilder(Object first, Object second, Object third, Object fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static void appendFields(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendAll(builder, first, second, third, fourth);
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder builderOf(Object first, Object second, Object third, Object fourth, Object fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    /** Appends the value and the suffix, and returns the text. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The same step as hashStep, for a value that is never null. */
    public static int hashCombine(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    /** prefix + value + suffix, as a one-value string template. */
    public static String wrapText(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The same template as wrapText (util.StringTemplates' name). */
    public static String withAffixes(int value, String prefix, String suffix) {
        return wrapText(value, prefix, suffix);
    }

    /** The same step as hashStep (readable names of other renamed copies). */
    public static int combine(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    public static int u(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    /** Same as builderOf. */
    public static StringBuilder begin(Object first, Object second, Object third, Object fourth, Object fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    public static StringBuilder builder(Object first, Object second, Object third, Object fourth, Object fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    /** Same as appendAll. */
    public static void appendPairs(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendAll(builder, first, second, third, fourth);
    }
}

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
}

package text;

/** Stand-in for the Kotlin stdlib startsWith(prefix, ignoreCase) under a renamed name. */
public class StringMatching {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

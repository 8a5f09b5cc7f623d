package o8;

/** Stand-in for a library's LocaleSpan factory under a renamed name. */
public final class SpanCompat {
    private SpanCompat() {
    }

    public static android.text.style.LocaleSpan newLocaleSpan(android.os.LocaleList locales) {
        return new android.text.style.LocaleSpan(locales);
    }
}

package font;

/** Stand-in for a resolved typeface that never changes: value is the Typeface. */
public final class ImmutableTypefaceResult implements TypefaceResult {
    public final Object value;

    public ImmutableTypefaceResult(Object value) {
        this.value = value;
    }
}

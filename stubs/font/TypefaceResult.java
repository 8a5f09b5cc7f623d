package font;

/** Stand-in for a typeface resolution result. */
public interface TypefaceResult {
}

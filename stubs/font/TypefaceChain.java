package font;

/** Stand-in for the chain of mutable typeface results a paragraph keeps (newest first) so later font loads can redraw it. */
public final class TypefaceChain {
    public final TypefaceResult result;
    public final TypefaceChain previous;
    public final Object typeface;

    public TypefaceChain(TypefaceResult result, TypefaceChain previous) {
        this.result = result;
        this.previous = previous;
        this.typeface = result instanceof ImmutableTypefaceResult ? ((ImmutableTypefaceResult) result).value : android.graphics.Typeface.DEFAULT;
    }
}

package functions;

/**
 * Stand-in for a Kotlin stdlib lambda under a renamed name: finds the first match of a regex in
 * an input, the seed of Regex.findAll.
 */
public final class IndexedSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final text.PatternHolder regex;
    public final CharSequence input;

    public IndexedSupplier(int kind, text.PatternHolder regex, CharSequence input) {
        this.kind = kind;
        this.regex = regex;
        this.input = input;
    }

    @Override
    public Object invoke() {
        return regex.find(input, 0);
    }
}

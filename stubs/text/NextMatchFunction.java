package text;

/** Stand-in for the MatchResult::next function reference under a renamed name. */
public final class NextMatchFunction implements kotlin.jvm.functions.Function1 {
    public static final NextMatchFunction INSTANCE = new NextMatchFunction();

    private NextMatchFunction() {
    }

    @Override
    public Object invoke(Object match) {
        return ((RegexMatch) match).next();
    }
}

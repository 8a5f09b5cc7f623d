package base;

/** Stand-in for Kotlin's Result helpers under the holder name base.Results. */
public final class Results {
    private Results() {
    }

    /** throwOnFailure: a failed result's exception is thrown. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

package lazy;

/** Stand-in for the Json { } builder function (kotlinx.serialization.json.JsonKt) under a renamed name. */
public final class Lazies {
    private Lazies() {
    }

    /** Runs configure on fresh options and returns a Json instance made with them. */
    public static json.LazyValue lazy(kotlin.jvm.functions.Function1 configure) {
        return json.JsonCodec.create(configure);
    }
}

package jsoncodec;

/** Stand-in for the Json { } builder function (kotlinx.serialization.json.JsonKt) under a renamed name; hands on to json.JsonCodec.create. */
public final class JsonCodec {
    private JsonCodec() {
    }

    public static json.LazyValue create(kotlin.jvm.functions.Function1 configure) {
        return json.JsonCodec.create(configure);
    }
}

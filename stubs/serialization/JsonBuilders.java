package serialization;

/** Stand-in for kotlinx-serialization's Json { } builder function under a renamed name. */
public final class JsonBuilders {
    private JsonBuilders() {
    }

    /** A Json instance with fresh options that configure sets. */
    public static json.JsonCodec build(y9.l_2 configure) {
        xa.i_2 options = new xa.i_2();
        configure.h(options);
        return new json.JsonCodec(new xa.r_2(options));
    }
}

package json;

/** Stand-in for kotlinx.serialization.StringFormat under a renamed name; {@link JsonCodec} is one. */
public interface JsonFormat {
}

package protobuf;

/** Stand-in for the encoders library's AtProtobuf builder result under a renamed name. */
public final class ProtobufAnnotation implements Protobuf {
    private final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}

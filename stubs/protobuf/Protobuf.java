package protobuf;

/** Stand-in for the encoders library's @Protobuf field annotation under a renamed name: the field's tag. */
public interface Protobuf {
    int tag();
}

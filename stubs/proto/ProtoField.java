package proto;

/** Stand-in for a protobuf field annotation type: the field's tag. */
public interface ProtoField {
    int tag();
}

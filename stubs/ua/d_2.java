package ua;

/** Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under a renamed name. */
public interface d_2 {

    /** The descriptor of the element at the index. */
    d_2 i(int index);

    /** Whether the element at the index is optional. */
    boolean j(int index);

    /** Whether the described value may be null. */
    boolean g();
}

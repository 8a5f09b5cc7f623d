package ua;

/** Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under a renamed name. */
public interface d_2 {
}

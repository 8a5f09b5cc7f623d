package androidx.compose.runtime;

/** Stand-in for the Compose mutable state interface; implemented by runtime.SnapshotState. */
public interface MutableState extends o0.w0_2 {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}

package callbacks;

/** Stand-in for a Compose state under a renamed name, read as a scale. */
public interface Callback extends runtime.ValueState {
}

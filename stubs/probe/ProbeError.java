package probe;

/** Stand-in for the gesture callbacks a pointer input body is given, under a renamed name. */
public interface ProbeError {
}

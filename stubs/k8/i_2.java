package k8;

/** Stand-in for an easing strategy type under its shortened name. */
public interface i_2 {
}

package values;

/** Stand-in for a library marker interface under a renamed name. */
public interface ValueScope {
}

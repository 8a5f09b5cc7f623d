package holder;

/** Stand-in for a library's value holder policy under a renamed name. */
public enum HolderPolicy {
    DEFAULT
}

package util;

/** Stand-in for an outlined data-class hash step for a list under a renamed name. */
public final class ListHashing {
    private ListHashing() {
    }

    /** (hash + list.hashCode()) * multiplier; the list is never null. */
    public static int mixListHash(java.util.List list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }
}

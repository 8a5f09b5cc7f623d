package k9;

import java.util.List;

/** Stand-in for the Kotlin runtime's empty list object under a renamed package; d, INSTANCE and instance are Kotlin's own. */
public final class EmptyList {
    public static final List d = collections.EmptyList.INSTANCE;
    public static final List INSTANCE = collections.EmptyList.INSTANCE;
    public static final List instance = collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}

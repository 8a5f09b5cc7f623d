package collections;

import java.util.List;

/** Stand-in for the Kotlin runtime's empty list object under another renamed name; INSTANCE is Kotlin's own. */
public final class EmptyListHolder {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}

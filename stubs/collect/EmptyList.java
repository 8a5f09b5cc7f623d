package collect;

import java.util.List;

/** Stand-in for Kotlin's empty list object under a second renamed package; INSTANCE is collections.EmptyList's. */
public final class EmptyList {
    public static final List INSTANCE = collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}

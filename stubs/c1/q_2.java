package c1;

import java.util.ArrayList;

/**
 * Stand-in for Compose's snapshot globals (SnapshotKt) under a renamed name: c is the lock, i the
 * apply observers, a the observer mapper.
 */
public final class q_2 {
    public static final Object c = new Object();
    public static final ArrayList i = new ArrayList();
    public static app.kontakt.backend.CoreMapper a;

    private q_2() {
    }
}

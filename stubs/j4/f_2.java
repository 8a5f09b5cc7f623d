package j4;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for an observer registry under its shortened name: c the observers by key, d the lock that guards them. */
public class f_2 {
    public final Map c = new LinkedHashMap();
    public final ReentrantLock d = new ReentrantLock();

    /** The connection state the registry reads. */
    public final r_2 a = new r_2();
}

package n6;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for a counter holder under its shortened name (kind picks the caller's role): b the count. */
public class j_2 {
    public final int kind;
    public final Object b = new AtomicInteger();

    public j_2(int kind) {
        this.kind = kind;
    }
}

package a0;

import java.util.ArrayList;

/** Stand-in for a text context menu's builder under its shortened name: a its items, b the callbacks run when it closes. */
public class a_2 {
    public final Items a = new Items();
    public final Items b = new Items();

    /** A growable list whose a adds. */
    public static final class Items extends ArrayList<Object> {
        public void a(Object item) {
            add(item);
        }
    }
}

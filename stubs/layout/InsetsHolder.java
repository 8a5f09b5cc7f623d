package layout;

import java.util.WeakHashMap;

/** Stand-in for the window insets holder's view cache under the name InsetsHolder; see s.z1_2. */
public final class InsetsHolder {
    public static final WeakHashMap VIEW_MAP = s.z1_2.w;

    private InsetsHolder() {
    }
}

package app.session;

/** Stand-in for the border stroke builder under the holder name SessionDefaults; see n.m_2. */
public final class SessionDefaults {
    private SessionDefaults() {
    }

    public static n.u_2 borderStroke(float width, long color) {
        return n.m_2.a(width, color);
    }
}

package u;

/**
 * Kind 2: restart of a hint text. Otherwise the messages screen's title bar end: while messages
 * are unread, the "read all" card, whose click marks them all read.
 */
public final class g_2 implements functions.Action2 {
    public final int number;
    public final int kind;
    public final Object value;

    public g_2(int changed, int kind, String text) {
        this.number = changed;
        this.kind = kind;
        this.value = text;
    }

    public g_2(int unreadCount, y9.a_2 onReadAll) {
        this.number = unreadCount;
        this.kind = 0;
        this.value = onReadAll;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        o0.g0_2 c = (o0.g0_2) composer;
        if (kind == 2) {
            app.vpn.ui.SettingsComponents.hintText((String) value, c, o0.p_2.z(number | 1));
        } else if (number > 0) {
            app.vpn.ui.SettingsComponents.CompactCard((y9.a_2) value, c, 0);
        }
        return j9.y_2.a;
    }
}

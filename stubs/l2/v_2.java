package l2;

/** Stand-in for the semantics property setters under their shortened holder name: b sets the content description. */
public final class v_2 {
    private v_2() {
    }

    public static void b(x_2 receiver, String description) {
        receiver.properties.put("contentDescription", description);
    }
}

package h0;

/** Stand-in for the text cursor's blink holder under its shortened name: whether the field is focused. */
public final class j_2 {
    public final boolean focused;

    public j_2(boolean focused) {
        this.focused = focused;
    }
}

package w1;

/** Stand-in for a boxed key event (KeyEvent) under its shortened name: a the platform event. */
public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent event) {
        this.a = event;
    }
}

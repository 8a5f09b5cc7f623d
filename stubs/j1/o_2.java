package j1;

/** Stand-in for the focus owner under its shortened name: c the root target, f() the active one, c() clears focus. */
public abstract class o_2 {
    public x_2 c;

    public abstract x_2 f();

    public abstract void c();
}

package o0;

/** Stand-in for a remembered value's observer holder under its shortened name: a the observer. */
public class j0_2 {
    public final Object a;

    public j0_2(Object observer) {
        this.a = observer;
    }
}

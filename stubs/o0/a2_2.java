package o0;

/**
 * Stand-in for a snapshot flow's read tracker under its shortened name: a the lock, d the state
 * objects the flow read (null before the first run), b the object observed when d is null, f the
 * channel told of a change.
 */
public class a2_2 {
    public final Object a = new Object();
    public i.l0_2 d;
    public Object b;
    public final ma.t_2 f = new ma.t_2();
}

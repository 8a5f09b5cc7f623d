package o0;

/**
 * Stand-in for a snapshot flow registry under its shortened name: a the lock, b the channel of each
 * state object read, d the channels to signal.
 */
public class v0_2 {
    public final Object a = new Object();
    public final i.k0_2 b = new i.k0_2();
    public final i.l0_2 d = new i.l0_2();
}

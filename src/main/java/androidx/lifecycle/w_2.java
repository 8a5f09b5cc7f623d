/*
 * While b.g runs, a holds the lower of the old state and the event's target, then the target.
 */
package androidx.lifecycle;

public final class w_2 {
    public o_2 a;
    public t_2 b;

    public final void a(v_2 source, n_2 event) {
        o_2 next = event.a();
        o_2 prev = this.a;
        if (next.compareTo(prev) < 0) {
            prev = next;
        }
        this.a = prev;

        this.b.g(source, event);
        this.a = next;
    }
}

/*
 * Copies a captured set of values into a c_2 when invoked. The k_2 and the label are compared with
 * the values c_2 already holds, while the other three values are always overwritten. Only a change
 * in the k_2 or the label, with c_2.i set, leads to task.P() and a fresh c_2.b().
 */
package b1;

import androidx.lifecycle.a1_2;

import j9.y_2;

public final class b_2 implements functions.Action0 {
    public final c_2 d;
    public final o_2 e;
    public final k_2 f;
    public final String g;
    public final Object h;
    public final Object[] i;

    public b_2(
            c_2 target,
            o_2 mode,
            k_2 policy,
            String label,
            Object payload,
            Object[] slots
    ) {
        this.d = target;
        this.e = mode;
        this.f = policy;
        this.g = label;
        this.h = payload;
        this.i = slots;
    }

    @Override
    public final Object b() {
        c_2 pending = d;
        boolean policyChanged = false;

        if (pending.e != f) {
            pending.e = f;
            policyChanged = true;
        }

        if (!z9.j_2.a(pending.f, g)) {
            pending.f = g;
            policyChanged = true;
        }

        pending.d = e;
        pending.g = h;
        pending.h = i;

        a1_2 task = pending.i;
        if (task != null && policyChanged) {
            task.P();
            // c_2.i is cleared before c_2.b() runs; if neither value changed, the existing task is
            // kept untouched.
            pending.i = null;
            pending.b();
        }

        return y_2.a;
    }
}

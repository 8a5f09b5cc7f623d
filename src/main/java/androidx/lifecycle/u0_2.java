/*
 * Keeps the saved state of a set of handles. b() loads restored state once from the registry into
 * c, and a() returns c merged with each handle's current state, then clears the loaded flag so the
 * next b() reads the registry again.
 */
package androidx.lifecycle;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import app.dispatch.f_2;

public final class u0_2 implements q4.d_2 {
    public boolean b;
    public Bundle c;
    public final p.n_2 a;
    public final j9.n_2 d;

    public u0_2(p.n_2 registry, f1_2 supplier) {
        this.a = registry;
        t0_2 task = new t0_2(0, supplier);
        this.d = new j9.n_2(task);
    }

    @Override
    public final Bundle a() {
        Bundle result = y7.a_2.v(Arrays.copyOf(new j9.j_2[0], 0));

        Bundle saved = this.c;
        if (saved != null) {
            result.putAll(saved);
        }
        // Handle bundles are put after c, so a handle key also present in c is overwritten; empty
        // handle bundles are left out.
        Set<Map.Entry> entries = (Set<Map.Entry>) ((v0_2) this.d.getValue()).b.entrySet();

        for (Map.Entry entry : entries) {
            String key = (String) entry.getKey();
            p0_2 handle = (p0_2) entry.getValue();

            Bundle handleState = ((f_2) handle.a.h).a();
            if (!handleState.isEmpty()) {
                result.putBundle(key, handleState);
            }
        }

        this.b = false;
        return result;
    }

    public final void b() {
        if (this.b) {
            return;
        }

        Bundle restoredState = this.a.r("androidx.lifecycle.internal.SavedStateHandlesProvider");

        Bundle result = y7.a_2.v(Arrays.copyOf(new j9.j_2[0], 0));

        Bundle saved = this.c;
        if (saved != null) {
            result.putAll(saved);
        }
        if (restoredState != null) {
            // Restored entries are put after c, so on a duplicate key the registry's value wins.
            result.putAll(restoredState);
        }
        this.c = result;
        this.b = true;
        v0_2 handles = (v0_2) this.d.getValue();
    }
}

/*
 * SavedStateRestorer.attach registers a kind 0 instance for itself. The type of target must match
 * kind, or g fails with a ClassCastException at the cast.
 */
package app.savedstate;

import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

/**
 * Lifecycle observer used in two ways: kind 0 tracks start/stop on a
 * {@link SavedStateRestorer}, any other kind runs its callback on resume.
 */
public final class ObserverAdapter implements t_2 {
    public final int kind;
    public final Object target;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.t_2
    public final void g(v_2 owner, n_2 event) {
        switch (this.kind) {
            case 0:
                SavedStateRestorer restorer = (SavedStateRestorer) this.target;
                if (event == n_2.ON_START) {
                    // Events other than ON_START and ON_STOP leave started unchanged, so only a
                    // stop clears it.
                    restorer.started = true;
                    return;
                } else if (event == n_2.ON_STOP) {
                    restorer.started = false;
                    return;
                } else {
                    return;
                }
            default:
                y9.a_2 callback = (y9.a_2) this.target;
                // Only ON_RESUME triggers the callback, so it runs again on every resume, not just
                // the first.
                if (event == n_2.ON_RESUME) {
                    callback.b();
                    return;
                }
                return;
        }
    }
}

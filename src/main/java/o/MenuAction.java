/*
 * A no-argument action whose behaviour depends on kind. Kind 0 runs a stored Function0 only when
 * enabled is true. Kind 1 passes the flag to MainActivity.enableEdgeToEdge. Any other kind asks an
 * h0.c_2 target for a job and, when enabled is true and the job is not null, calls q with Unit.
 * The kind, flag and target are fixed when the action is built.
 */
package o;

import app.kontakt.client.MainActivity;

import j9.Unit;

import na.e0_2;
import na.j0_2;

import y9.Function0;

public final class MenuAction implements functions.Action0 {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    /**
     * This constructor always sets kind 1, so the target is always a MainActivity.
     */
    public MenuAction(MainActivity activity, boolean enabled) {
        super();
        this.kind = 1;
        this.target = activity;
        this.enabled = enabled;
    }

    /**
     * The target must have the type that invoke casts to for the given kind, or invoke throws
     * ClassCastException.
     */
    public MenuAction(boolean enabled, Object target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean enabled = this.enabled;
        switch(kind) {
            case 0: {
                Function0 action = ((Function0)target);
                if(enabled) {
                    action.invoke();
                }

                return unit;
            }
            case 1: {
                MainActivity activity = (MainActivity)target;
                // the value read here is not used
                int ignored = MainActivity.STABLE;
                // Here enabled is an argument and not a guard, so the call is made even when it is
                // false.
                activity.enableEdgeToEdge(enabled);
                return unit;
            }
            default: {
                h0.c_2 owner = (h0.c_2)target;
                if(enabled) {
                    // A null job makes the action do nothing apart from returning Unit.
                    e0_2 job = owner.i();
                    if(job != null) {
                        ((j0_2)job).q(unit);
                    }
                }

                return unit;
            }
        }
    }
}

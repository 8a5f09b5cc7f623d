package o0;

import runtime.StatePolicy;

/**
 * Stand-in for a merged runtime type under its shortened name: both the empty-slot marker
 * (o0.j_2.a) and the state mutation policies are of this type. h is the structural-equality
 * policy.
 */
public interface c_2 {
    StatePolicy h = StatePolicy.STRUCTURAL;
}

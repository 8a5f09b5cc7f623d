/*
 * Routes a two-argument callback to one of several unrelated bodies chosen by caseIndex: a service
 * diagnostic report, a state-change handler on an n.e0_2 node, a VpnViewModel action started
 * through VpnStatusWorker, and a descriptor check that writes a flag. invoke forwards to g, which
 * casts e and both arguments to the types its case expects, so each instance must be built with
 * arguments matching its case.
 */
package app.kontakt.vpn;

import app.vpn.ui.VpnViewModel;

public final class VpnCallbackDispatcher extends z9.h_2 implements functions.Action2 {
    public final int caseIndex;

    public VpnCallbackDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int adaptedFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, adaptedFlags);
        this.caseIndex = caseIndex;
    }

    /** The Function2 call; the case's body is g(). */
    @Override
    public final Object invoke(Object first, Object second) {
        return g(first, second);
    }

    // caseIndex selects which bound function this reference invokes
    @Override
    public final Object g(Object first, Object second) {
        Object receiver = this.e;
        switch (caseIndex) {
            case 0: {
                // A Throwable with no message is reported by its simple class name, so new
                // IllegalStateException() produces IllegalStateException; the last argument passed
                // is always false.
                String tag = (String) first;
                Throwable error = (Throwable) second;
                KontaktVpnService service = (KontaktVpnService) receiver;
                String message = error.getMessage();
                service.reportRuntimeDiagnostic(tag, message == null ? error.getClass().getSimpleName() : message, false);
                return j9.y_2.a;
            }
            case 1: {
                j1.w_2 previousState = (j1.w_2) first;
                j1.w_2 currentState = (j1.w_2) second;
                n.e0_2 node = (n.e0_2) receiver;
                // Nothing happens unless node.q is true and a() differs between the previous and
                // current state; an unchanged value returns without side effects.
                if (node.q) {
                    boolean focused = currentState.a();
                    if (focused != previousState.a()) {
                        y9.l_2 onFocusChange = node.u;
                        if (onFocusChange != null) {
                            // When node.u is null the callback is skipped and the remaining steps
                            // still run.
                            onFocusChange.h(focused);
                        }
                        n.b_2 kind = n.f0_2.r;
                        if (focused) {
                            ka.a0_2.x(node.n0(), null, null, new j0.f1_2(node, null, 5), 3);
                            z9.u_2 pinRef = new z9.u_2();
                            d2.l_2.t(node, new d0.c_2(14, pinRef, node));
                            v.a0_2 pinnedHandle = (v.a0_2) pinRef.d;
                            // a() is called on the handle only when the d0.c_2 step stored one in
                            // pinRef; node.w then holds that handle or null.
                            if (pinnedHandle != null) {
                                pinnedHandle.a();
                            } else {
                                pinnedHandle = null;
                            }
                            node.w = pinnedHandle;
                            d2.h1_2 coordinator = node.x;
                            if (coordinator != null && coordinator.M0().q && node.q) {
                                d2.l_2.j(node, kind);
                            }
                        } else {
                            // On the false branch the handle saved by the true branch gets b() and
                            // node.w is cleared.
                            v.a0_2 pinnedHandle = node.w;
                            if (pinnedHandle != null) {
                                pinnedHandle.b();
                            }
                            node.w = null;
                            if (node.q) {
                                d2.l_2.j(node, kind);
                            }
                        }
                        d2.l_2.o(node);
                        q.k_2 interactionSource = node.t;
                        if (interactionSource != null) {
                            q.d_2 currentFocus = node.v;
                            // On true any earlier q.d_2 is first answered with a q.e_2 wrapping
                            // it, then a new q.d_2 is sent and stored; on false only the answer is
                            // sent, so node.v holds at most the latest q.d_2.
                            if (focused) {
                                if (currentFocus != null) {
                                    node.E0(interactionSource, new q.e_2(currentFocus));
                                    node.v = null;
                                }
                                q.d_2 newFocus = new q.d_2();
                                node.E0(interactionSource, newFocus);
                                node.v = newFocus;
                            } else if (currentFocus != null) {
                                node.E0(interactionSource, new q.e_2(currentFocus));
                                node.v = null;
                            }
                        }
                    }
                }
                return j9.y_2.a;
            }
            case 2: {
                String key = (String) first;
                // second must be a non-null Boolean; unboxing null throws NullPointerException
                // before any work is launched.
                boolean enabled = (Boolean) second;
                VpnViewModel viewModel = (VpnViewModel) receiver;
                // The worker receives the view model, key and flag; this case returns as soon as
                // ka.a0_2.x returns.
                ka.a0_2.x(androidx.lifecycle.s0_2.i(viewModel), null, null, new VpnStatusWorker(viewModel, key, enabled), 3);
                return j9.y_2.a;
            }
            default: {
                // Every caseIndex other than 0, 1 and 2 arrives here, so its casts decide which
                // inputs those indexes accept.
                ua.d_2 descriptor = (ua.d_2) first;
                int index = ((Number) second).intValue();
                ya.j_2 marker = (ya.j_2) receiver;
                // This case returns a Boolean instead of the value the other cases return.
                // marker.b is set to true only for a required element whose descriptor is nullable.
                boolean unmarkedNull = !descriptor.j(index) && descriptor.i(index).g();
                marker.b = unmarkedNull;
                return unmarkedNull;
            }
        }
    }
}

/*
 * Kotlin suspend lambda bound to a MainActivity that runs one of three actions chosen by mode.
 * Mode 0 calls maybeAutoConnect, mode 1 awaits VpnPermissionCheckKt.initializeApp, and any other
 * mode awaits VpnPermissionCheckKt.checkVpnPermission. invoke builds a fresh instance through
 * create and runs its body, and later resumes go through invokeSuspend.
 */
package app.kontakt.handlers;

import app.kontakt.client.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VpnStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which activity action this coroutine runs.
    public final int mode;

    public final MainActivity activity;

    /** 1 once the body made its suspend call: a resume then ends with the call's result. */
    private int label;

    public VpnStartCoroutine(MainActivity activity, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                // Mode 0 discards the body's result and always returns Unit. Modes 1 and 2 return
                // that result, which may be the coroutine-suspended marker.
                VpnStartCoroutine coroutine = (VpnStartCoroutine) create(scope, continuation);
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((VpnStartCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((VpnStartCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies activity and mode into a new instance bound to the given continuation; any mode
        // other than 0 or 1 becomes 2.
        switch (this.mode) {
            case 0:
                return new VpnStartCoroutine(this.activity, continuation, 0);
            case 1:
                return new VpnStartCoroutine(this.activity, continuation, 1);
            default:
                return new VpnStartCoroutine(this.activity, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                // throwOnFailure rethrows when the coroutine is resumed with a failed Result,
                // before any work runs.
                ResultKt.throwOnFailure(obj);
                // Mode 0 makes no suspend call, so it never touches label and finishes in one
                // pass.
                activity.maybeAutoConnect();
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                if (label++ != 0) return obj;
                return VpnPermissionCheckKt.initializeApp(activity, this);
            default:
                ResultKt.throwOnFailure(obj);
                if (label++ != 0) return obj;
                return VpnPermissionCheckKt.checkVpnPermission(activity, this);
        }
    }
}

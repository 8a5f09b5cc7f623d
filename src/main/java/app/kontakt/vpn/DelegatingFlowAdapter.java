/*
 * CoreEngine with two behaviours, chosen by which constructor built it. Mode 0 never runs a core:
 * it wraps a fixed CoreFailure, publishes a Failed outcome on its own state flow on reload and
 * start, and publishes Idle on stop. Mode 1 first converts each CoreConfig with an
 * XrayConfigConverter, then passes the converted config to a CoreRuntimeManager for start or
 * reload and forwards stop. A conversion failure becomes a CoreResult.Failure without touching the
 * runtime. Callers see the same CoreEngine contract in both modes.
 */
package app.kontakt.vpn;

import kotlin.coroutines.Continuation;
import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.CoreEngine;
import app.kontakt.backend.CoreFailure;
import app.kontakt.backend.CoreResult;
import app.kontakt.backend.CoreOutcome;
import app.kontakt.backend.ProbeError;
import flows.EventQueue;
import flows.MutableStateFlow;
import flows.StateFlows;
import app.kontakt.core.PendingMessage;
import app.kontakt.core.CoreRuntimeManager;
import app.kontakt.core.FailureResult;
import app.kontakt.core.SuccessResult;
import app.kontakt.core.XrayConfigConverter;

public final class DelegatingFlowAdapter implements CoreEngine {
    /**
     * 0 for the failure-only engine and 1 for the converter-plus-runtime engine; every method
     * switches on it, and any value other than 0 takes the runtime path.
     */
    public final int mode;
    public final String name;
    /**
     * Holds the CoreFailure in mode 0 and the XrayConfigConverter in mode 1, so the casts below
     * depend on mode.
     */
    public final Object source;
    /**
     * Holds the outcome state flow in mode 0 and the CoreRuntimeManager in mode 1.
     */
    public final Object delegate;

    public DelegatingFlowAdapter(String str, CoreFailure coreFailure) {
        this.mode = 0;
        this.name = str;
        this.source = coreFailure;
        // The flow starts in the Failed state, so observers see the failure before any call is
        // made.
        this.delegate = StateFlows.create(new CoreOutcome.Failed(coreFailure));
        new EventQueue((MutableStateFlow) this.delegate);
    }

    @Override
    public final Object reload(CoreConfig coreConfig, ProbeError options, Continuation continuation) {
        int currentMode = this.mode;
        Object obj = this.delegate;
        Object obj2 = this.source;
        switch (currentMode) {
            case 0:
                MutableStateFlow mutableStateFlow = (MutableStateFlow) obj;
                CoreFailure coreFailure = (CoreFailure) obj2;
                // Reload publishes and returns the original failure unchanged, unlike start, which
                // marks it non-fatal.
                CoreOutcome.Failed failedState = new CoreOutcome.Failed(coreFailure);
                mutableStateFlow.getClass();
                mutableStateFlow.k(null, failedState);
                return new CoreResult.Failure(coreFailure);
            default:
                Object result;
                // The converter's result is either a SuccessResult carrying the runtime config or
                // a FailureResult carrying a CoreFailure; any other type falls to the last branch,
                // which returns null.
                PendingMessage conversion = ((XrayConfigConverter) obj2).convert(coreConfig);
                if (conversion instanceof SuccessResult) {
                    result = ((CoreRuntimeManager) obj).reload(((SuccessResult) conversion).config, options, continuation);
                } else if (conversion instanceof FailureResult) {
                    result = new CoreResult.Failure(((FailureResult) conversion).failure);
                } else {
                    androidx.lifecycle.x0_2.n();
                    result = null;
                }
                return result;
        }
    }

    @Override
    public final Object start(CoreConfig coreConfig, Continuation continuation) {
        int currentMode = this.mode;
        Object obj = this.delegate;
        Object obj2 = this.source;
        switch (currentMode) {
            case 0:
                MutableStateFlow mutableStateFlow = (MutableStateFlow) obj;
                CoreFailure coreFailure = (CoreFailure) obj2;
                // asNonFatal is applied twice, once for the published state and once for the
                // returned result, so each gets its own value built from the same failure.
                CoreOutcome.Failed failedState = new CoreOutcome.Failed(CoreFailure.asNonFatal(coreFailure));
                mutableStateFlow.getClass();
                mutableStateFlow.k(null, failedState);
                return new CoreResult.Failure(CoreFailure.asNonFatal(coreFailure));
            default:
                Object result;
                PendingMessage conversion = ((XrayConfigConverter) obj2).convert(coreConfig);
                if (conversion instanceof SuccessResult) {
                    result = ((CoreRuntimeManager) obj).start(((SuccessResult) conversion).config, continuation);
                } else if (conversion instanceof FailureResult) {
                    result = new CoreResult.Failure(((FailureResult) conversion).failure);
                } else {
                    androidx.lifecycle.x0_2.n();
                    result = null;
                }
                return result;
        }
    }

    @Override
    public final Object stop(Continuation continuation) {
        Object obj = this.delegate;
        switch (this.mode) {
            case 0:
                MutableStateFlow mutableStateFlow = (MutableStateFlow) obj;
                mutableStateFlow.getClass();
                mutableStateFlow.k(null, CoreOutcome.Idle.INSTANCE);
                // In mode 0, stop always succeeds and leaves the flow Idle, even if nothing was
                // started.
                return CoreResult.Success.INSTANCE;
            default:
                // In mode 1, stop skips conversion and goes straight to the runtime.
                return ((CoreRuntimeManager) obj).stop(continuation);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public DelegatingFlowAdapter(String str, XrayConfigConverter xrayConfigConverter, CoreRuntimeManager coreRuntimeManager) {
        this.mode = 1;
        this.name = str;
        this.source = xrayConfigConverter;
        this.delegate = coreRuntimeManager;
        Object eventQueue = coreRuntimeManager.getState();
    }
}

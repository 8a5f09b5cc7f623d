package app.kontakt.vpn;

import continuations.ContinuationImpl;
import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.CoreEngine;
import app.kontakt.backend.CoreFailure;
import core.DoneResult;
import app.kontakt.backend.FailedState;
import app.kontakt.backend.FailureState;
import core.ReloadOptions;
import core.StoppedState;
import flows.EventQueue;
import flows.MutableStateFlow;
import flows.StateFlows;
import xray.ConversionResult;
import app.kontakt.core.CoreRuntimeManager;
import app.kontakt.core.FailureResult;
import app.kontakt.core.SuccessResult;
import app.kontakt.core.XrayConfigConverter;

/**
 * A CoreEngine with two modes, chosen by the constructor. Mode 0 always reports one fixed
 * CoreFailure and never runs anything. Mode 1 converts the config with XrayConfigConverter and
 * forwards to CoreRuntimeManager.
 */
public final class DelegatingFlowAdapter implements CoreEngine {
    public final int mode;
    public final String name;
    public final Object source;
    public final Object delegate;

    public DelegatingFlowAdapter(String str, CoreFailure coreFailure) {
        this.mode = 0;
        this.name = str;
        this.source = coreFailure;
        // In mode 0 the state flow starts as FailedState, so observers see the failure before any
        // call.
        this.delegate = StateFlows.create(new FailedState(coreFailure));
        new EventQueue((MutableStateFlow) this.delegate);
    }

    @Override
    public final Object reload(CoreConfig coreConfig, ReloadOptions options, ContinuationImpl continuation) {
        int currentMode = this.mode;
        Object obj = this.delegate;
        Object obj2 = this.source;
        switch (currentMode) {
            case 0:
                MutableStateFlow mutableStateFlow = (MutableStateFlow) obj;
                CoreFailure coreFailure = (CoreFailure) obj2;
                FailedState failedState = new FailedState(coreFailure);
                mutableStateFlow.getClass();
                // reload publishes and returns the original failure unchanged; start, below,
                // passes it through copyNonFatal first.
                mutableStateFlow.k(null, failedState);
                return new FailureState(coreFailure);
            default:
                Object result;
                ConversionResult conversion = ((XrayConfigConverter) obj2).convert(coreConfig);
                // A failed conversion is returned as FailureState and never reaches the runtime;
                // only a successful one is forwarded.
                if (conversion instanceof SuccessResult) {
                    result = ((CoreRuntimeManager) obj).reload(((SuccessResult) conversion).config, options, continuation);
                } else if (conversion instanceof FailureResult) {
                    result = new FailureState(((FailureResult) conversion).failure);
                } else {
                    androidx.lifecycle.x0_2.n();
                    result = null;
                }
                return result;
        }
    }

    @Override
    public final Object start(CoreConfig coreConfig, ContinuationImpl continuation) {
        int currentMode = this.mode;
        Object obj = this.delegate;
        Object obj2 = this.source;
        switch (currentMode) {
            case 0:
                MutableStateFlow mutableStateFlow = (MutableStateFlow) obj;
                CoreFailure coreFailure = (CoreFailure) obj2;
                // start publishes and returns the failure as passed through copyNonFatal, unlike
                // reload.
                FailedState failedState = new FailedState(CoreFailure.copyNonFatal(coreFailure));
                mutableStateFlow.getClass();
                mutableStateFlow.k(null, failedState);
                return new FailureState(CoreFailure.copyNonFatal(coreFailure));
            default:
                Object result;
                ConversionResult conversion = ((XrayConfigConverter) obj2).convert(coreConfig);
                if (conversion instanceof SuccessResult) {
                    result = ((CoreRuntimeManager) obj).start(((SuccessResult) conversion).config, continuation);
                } else if (conversion instanceof FailureResult) {
                    result = new FailureState(((FailureResult) conversion).failure);
                } else {
                    androidx.lifecycle.x0_2.n();
                    result = null;
                }
                return result;
        }
    }

    @Override
    public final Object stop(ContinuationImpl continuation) {
        Object obj = this.delegate;
        switch (this.mode) {
            case 0:
                MutableStateFlow mutableStateFlow = (MutableStateFlow) obj;
                mutableStateFlow.getClass();
                // In mode 0, stop only publishes StoppedState and returns DoneResult at once.
                mutableStateFlow.k(null, StoppedState.INSTANCE);
                return DoneResult.INSTANCE;
            default:
                return ((CoreRuntimeManager) obj).stop(continuation);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * In mode 1, source holds the converter and delegate holds the runtime manager. The casts in
     * each method rely on this pairing of mode and field types.
     */
    public DelegatingFlowAdapter(String str, XrayConfigConverter xrayConfigConverter, CoreRuntimeManager coreRuntimeManager) {
        this.mode = 1;
        this.name = str;
        this.source = xrayConfigConverter;
        this.delegate = coreRuntimeManager;
        EventQueue eventQueue = coreRuntimeManager.stateHandle;
    }
}

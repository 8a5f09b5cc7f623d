package interaction;

/**
 * Stand-in for a mutable interaction source; the stand-in emits no press or hover interactions, so
 * events, the flow of its interactions, stays empty.
 */
public class InteractionSource {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> events =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
}

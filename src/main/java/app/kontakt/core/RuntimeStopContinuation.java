/*
 * Resumption record for CoreRuntimeManager.stop, keeping one sa.c_2 value between entries.
 */
package app.kontakt.core;

public final class RuntimeStopContinuation extends q9.c_2 {
    public sa.c_2 L$0;
    public Object result;
    public int label;
    public final CoreRuntimeManager this$0;

    public RuntimeStopContinuation(CoreRuntimeManager coreRuntimeManager, q9.c_2 continuation) {
        super(continuation);
        this.this$0 = coreRuntimeManager;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.stop(this);
    }
}

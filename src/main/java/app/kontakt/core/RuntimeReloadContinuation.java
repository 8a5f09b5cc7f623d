/*
 * Resumption record for CoreRuntimeManager.reload; it keeps a CoreConfig and an sa.c_2 value
 * between entries.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;

public final class RuntimeReloadContinuation extends q9.c_2 {
    public CoreConfig L$0;
    public sa.c_2 L$1;
    public Object result;
    public int label;
    public final CoreRuntimeManager this$0;

    public RuntimeReloadContinuation(CoreRuntimeManager coreRuntimeManager, q9.c_2 continuation) {
        super(continuation);
        this.this$0 = coreRuntimeManager;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.reload(null, null, this);
    }
}

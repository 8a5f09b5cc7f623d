/*
 * Resumption record for NaiveProxyRuntime.reloadContinuation; it keeps a CoreConfig and an sa.c_2
 * value between entries.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;

public final class NaiveReloadContinuation extends q9.c_2 {
    public CoreConfig L$0;
    public sa.c_2 L$1;
    public Object result;
    public int label;
    public final NaiveProxyRuntime this$0;

    public NaiveReloadContinuation(NaiveProxyRuntime naiveProxyRuntime, q9.c_2 continuation) {
        super(continuation);
        this.this$0 = naiveProxyRuntime;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.reloadContinuation(null, null, this);
    }
}

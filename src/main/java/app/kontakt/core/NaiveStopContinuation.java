/*
 * Resumption record for NaiveProxyRuntime.stopContinuation, keeping one sa.c_2 value between
 * entries.
 */
package app.kontakt.core;

public final class NaiveStopContinuation extends q9.c_2 {
    public sa.c_2 L$0;
    public Object result;
    public int label;
    public final NaiveProxyRuntime this$0;

    public NaiveStopContinuation(NaiveProxyRuntime naiveProxyRuntime, q9.c_2 continuation) {
        super(continuation);
        this.this$0 = naiveProxyRuntime;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.stopContinuation(this);
    }
}

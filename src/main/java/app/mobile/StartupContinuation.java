/*
 * Continuation object for the a1_2 client's k method. Across a suspension it keeps a
 * MobileHttpRequest, a String and a long, along with the resume result and the state label.
 */
package app.mobile;

import androidx.lifecycle.a1_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;

public final class StartupContinuation extends ContinuationImpl {
    public MobileHttpRequest L$0;
    public String L$1;
    public long J$0;
    public Object result;
    public int label;
    public final a1_2 this$0;

    public StartupContinuation(a1_2 client, ContinuationImpl completion) {
        super(completion);
        this.this$0 = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call as a resume before k is re-entered with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.k(null, this);
    }
}

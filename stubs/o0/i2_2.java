package o0;

import kotlin.jvm.functions.Function0;
import runtime.CompositionLocal;

/** Stand-in for a providable composition local under its shortened name; see runtime.CompositionLocal. */
public class i2_2 extends CompositionLocal {
    public i2_2(Function0 defaultFactory) {
        super(defaultFactory);
    }
}

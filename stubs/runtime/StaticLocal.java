package runtime;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a composition local under the name StaticLocal: one link of the chain of local names
 * (runtime.CompositionLocal holds the body), so a local passes as any of them.
 */
public class StaticLocal extends runtime.LocalKey {
    public StaticLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }
}

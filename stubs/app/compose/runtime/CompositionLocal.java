package app.compose.runtime;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a composition local under the name CompositionLocal: one link of the chain of local names
 * (runtime.CompositionLocal holds the body), so a local passes as any of them.
 */
public class CompositionLocal extends runtime.StaticLocal {
    public CompositionLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }
}

package b1;

import kotlin.jvm.functions.Function0;
import runtime.ComposerEngine;

/**
 * Stand-in for rememberSaveable under its shortened holder name: c remembers the factory's value
 * until one of the inputs changes. The stand-in keeps no saved instance state, so a value lives as
 * long as its call stays in the composition.
 */
public final class p_2 {
    private p_2() {
    }

    public static Object c(Object[] inputs, Function0 factory, ComposerEngine composer) {
        boolean changed = false;
        for (Object input : inputs) {
            changed |= composer.changed(input);
        }
        Object slot = composer.rememberedValue();
        if (changed || slot == ComposerEngine.EMPTY) {
            slot = factory.invoke();
            composer.updateRememberedValue(slot);
        }
        return slot;
    }
}

package runtime;

import runtime.Composition;

/**
 * Stand-in for the Compose composer under the name UiComposer: one link of the chain of composer names
 * (runtime.ComposerEngine holds the body; androidx.compose.runtime.ComposerImpl, the last link, is
 * the class each composition creates), so a composer passes as any of them.
 */
public class UiComposer extends runtime.ComposerEngine {
    protected UiComposer(Composition composition) {
        super(composition);
    }
}

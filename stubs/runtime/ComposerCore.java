package runtime;

import runtime.Composition;

/**
 * Stand-in for the Compose composer under the name ComposerCore: one link of the chain of composer names
 * (runtime.ComposerEngine holds the body; androidx.compose.runtime.ComposerImpl, the last link, is
 * the class each composition creates), so a composer passes as any of them.
 */
public class ComposerCore extends app.compose.internal.ComposeContext {
    protected ComposerCore(Composition composition) {
        super(composition);
    }
}

package app.runtime;

import runtime.Composition;

/**
 * Stand-in for the Compose composer under the name Composer: one link of the chain of composer names
 * (runtime.ComposerEngine holds the body; androidx.compose.runtime.ComposerImpl, the last link, is
 * the class each composition creates), so a composer passes as any of them.
 */
public class Composer extends app.compose.runtime.Composer {
    protected Composer(Composition composition) {
        super(composition);
    }
}

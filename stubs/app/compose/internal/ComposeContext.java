package app.compose.internal;

import runtime.Composition;

/**
 * Stand-in for the Compose composer under the name ComposeContext: one link of the chain of composer names
 * (runtime.ComposerEngine holds the body; androidx.compose.runtime.ComposerImpl, the last link, is
 * the class each composition creates), so a composer passes as any of them.
 */
public class ComposeContext extends app.vpn.ui.Composer {
    protected ComposeContext(Composition composition) {
        super(composition);
    }
}

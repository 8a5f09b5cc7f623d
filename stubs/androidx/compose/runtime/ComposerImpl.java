package androidx.compose.runtime;

import runtime.Composition;

/**
 * Stand-in for the Compose composer under its real name. It is the class every composition
 * creates; the other composer names are its superclasses, down from runtime.ComposerEngine, which
 * holds the body.
 */
public class ComposerImpl extends runtime.ComposerImpl {
    public ComposerImpl(Composition composition) {
        super(composition);
    }
}

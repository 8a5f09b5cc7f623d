package app.startup;

import runtime.Composition;

/** Stand-in for the lifecycle composition local: the lifecycle owner that hosts the composition (its activity). */
public final class LocalLifecycleOwner {
    public static final app.runtime.CompositionLocal current =
            runtime.CompositionLocal.perRead(() -> Composition.current().getHost().getContext());

    private LocalLifecycleOwner() {
    }
}

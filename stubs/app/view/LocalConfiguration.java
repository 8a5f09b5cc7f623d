package app.view;

import runtime.Composition;

/** Stand-in for the platform configuration composition local, read from the host's resources. */
public final class LocalConfiguration {
    public static final app.runtime.CompositionLocal current =
            runtime.CompositionLocal.perRead(() -> Composition.current().getHost().getResources().getConfiguration());

    private LocalConfiguration() {
    }
}

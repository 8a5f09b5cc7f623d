package platform;

/** The platform's composition locals under the holder name PlatformLocals: the host's context and view; see e2.k0_2. */
public final class PlatformLocals {
    public static final app.runtime.CompositionLocal localContext = e2.k0_2.b;
    public static final app.runtime.CompositionLocal localView = e2.k0_2.f;

    private PlatformLocals() {
    }
}

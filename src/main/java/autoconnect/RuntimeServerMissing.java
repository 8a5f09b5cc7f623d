package autoconnect;

/** Boot auto-connect is held: the runtime profile lists no server. */
public final class RuntimeServerMissing {
    public static final RuntimeServerMissing INSTANCE = new RuntimeServerMissing();

    private RuntimeServerMissing() {
    }
}

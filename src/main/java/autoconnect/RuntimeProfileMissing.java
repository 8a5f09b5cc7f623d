package autoconnect;

/** Boot auto-connect is held: no enabled runtime profile is stored. */
public final class RuntimeProfileMissing {
    public static final RuntimeProfileMissing INSTANCE = new RuntimeProfileMissing();

    private RuntimeProfileMissing() {
    }
}

package layout;

/** Stand-in for the window insets holder of a composition: its system bar insets (none). */
public final class WindowScope {
    private static final WindowScope CURRENT = new WindowScope();

    public final WindowState insets = new WindowState();

    public static WindowScope current(runtime.ComposerEngine composer) {
        return CURRENT;
    }
}

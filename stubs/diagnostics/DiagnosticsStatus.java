package diagnostics;

/**
 * Stand-in for Compose's MutableIntList under a renamed name. The same name also stands for the
 * emoji compatibility library's entry point (EmojiCompat): this host configures no emoji font, so
 * isReady (isConfigured) stays false and getInstance throws as the library's get() does then.
 */
public final class DiagnosticsStatus extends java.util.ArrayList<Integer> {
    private static volatile DiagnosticsStatus configured;

    public static boolean isReady() {
        return configured != null;
    }

    public static DiagnosticsStatus getInstance() {
        if (configured == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return configured;
    }

    /** The load state; 1 is loaded. */
    public int getState() {
        return 2;
    }

    /** The start of the emoji covering offset, or -1. */
    public int findStart(CharSequence text, int offset) {
        return -1;
    }
}

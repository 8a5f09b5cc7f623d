package pa;

import la.Logger;

/** Stand-in for the library's default logger under a renamed name. */
public final class DefaultLogger implements Logger {
    public static final DefaultLogger INSTANCE = new DefaultLogger();

    private DefaultLogger() {
    }
}

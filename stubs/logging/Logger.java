package logging;

/** Stand-in for androidx.work's Logger under another renamed name: getInstance() is the logger, log hands on to work.logging.WorkLog. */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        work.logging.WorkLog.debug(tag, message);
    }
}

package hosting;

/** Stand-in for a library's main-thread host under a renamed name: the handler its callbacks are posted to. */
public class Host {
    public final android.os.Handler handler;

    public Host(android.os.Handler handler) {
        this.handler = handler;
    }
}

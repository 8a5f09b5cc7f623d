package inject;

/** Stand-in for a library holder of the application context under a renamed name. */
public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}

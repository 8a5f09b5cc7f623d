package app.threadlocal;

/** Stand-in for the thread state of a context's thread elements under a renamed name: the values and elements taken, count of them. */
public final class Collector {
    public final app.context.CoroutineContext context;
    public final Object[] values;
    public final ResultElement[] elements;
    public int count;

    public Collector(app.context.CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ResultElement[size];
    }
}

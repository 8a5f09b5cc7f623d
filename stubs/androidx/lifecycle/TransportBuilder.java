package androidx.lifecycle;

/** Stand-in for the log transport library's TransportContext builder under a renamed name; tertiary is the priority. */
public final class TransportBuilder {
    public Object tertiary;

    public TransportBuilder(int kind, boolean unused) {
    }
}

package b0;

/** Stand-in for a closeable text input session under its shortened name. */
public class g_2 implements java.io.Closeable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}

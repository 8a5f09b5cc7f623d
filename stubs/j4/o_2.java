package j4;

/** Stand-in for the database library's connection manager under its shortened name: f its pool, closed with it. */
public final class o_2 {
    public final java.io.Closeable f;

    public o_2(java.io.Closeable pool) {
        this.f = pool;
    }
}

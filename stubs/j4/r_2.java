package j4;

/**
 * Stand-in for a database connection's state under its shortened name: j whether it is open, m
 * whether it is in a transaction. As the database it also has a (its coroutine scope), d (its
 * connection manager) and f (ends its invalidation tracking; nothing tracks here).
 */
public class r_2 {
    public boolean open = true;
    public boolean inTransaction;

    public boolean j() {
        return open;
    }

    public boolean m() {
        return inTransaction;
    }

    public pa.c_2 a;
    public o_2 d;

    public void f() {
    }
}

package j4;

/** Stand-in for a database connection's state under its shortened name: j whether it is open, m whether it is in a transaction. */
public class r_2 {
    public boolean open = true;
    public boolean inTransaction;

    public boolean j() {
        return open;
    }

    public boolean m() {
        return inTransaction;
    }
}

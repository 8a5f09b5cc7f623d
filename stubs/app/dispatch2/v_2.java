package app.dispatch2;

/** Stand-in for androidx.work's WorkNameDao under its shortened name: a the work database its queries run on. */
public class v_2 {
    public final androidx.work.impl.WorkDatabase a;

    public v_2(androidx.work.impl.WorkDatabase database) {
        this.a = database;
    }
}

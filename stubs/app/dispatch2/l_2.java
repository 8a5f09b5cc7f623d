package app.dispatch2;

/** Stand-in for androidx.work's WorkTagDao under its shortened name: a the work database its queries run on. */
public class l_2 {
    public final androidx.work.impl.WorkDatabase a;

    public l_2(androidx.work.impl.WorkDatabase database) {
        this.a = database;
    }
}

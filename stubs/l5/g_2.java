package l5;

/** Stand-in for androidx.work's SystemIdInfo under its shortened name: a the work spec id, b its generation, c the system (job) id. */
public class g_2 {
    public final String a;
    public final int b;
    public final int c;

    public g_2(String workSpecId, int generation, int systemId) {
        this.a = workSpecId;
        this.b = generation;
        this.c = systemId;
    }
}

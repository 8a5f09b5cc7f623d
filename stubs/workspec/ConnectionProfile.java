package workspec;

/** Stand-in for androidx.work's WorkGenerationalId under a readable name: the same id as app.dispatch2.j_2, with its parts named. */
public class ConnectionProfile extends app.dispatch2.j_2 {
    public final String workSpecId;
    public final int generation;

    public ConnectionProfile(String workSpecId, int generation) {
        super(generation, workSpecId);
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}

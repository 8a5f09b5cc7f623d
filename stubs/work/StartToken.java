package work;

/** Stand-in for androidx.work's StartStopToken under a renamed name: the id of the work it starts. */
public class StartToken {
    public final workspec.ConnectionProfile id;

    public StartToken(workspec.ConnectionProfile id) {
        this.id = id;
    }
}

package e5;

/** Stand-in for a work continuation under its shortened name: the unique name and works it enqueues. */
public class o_2 {
    public final t_2 scheduler;
    public final String name;
    public final java.util.List<d5.WorkRequest> requests;
    public boolean enqueued;

    public o_2(t_2 scheduler, String name, java.util.List<d5.WorkRequest> requests) {
        this.scheduler = scheduler;
        this.name = name;
        this.requests = requests;
    }
}

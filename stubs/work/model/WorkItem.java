package work.model;

/** Stand-in for the work library's WorkSpec under a renamed name: the work whose constraints are tracked. */
public class WorkItem {
    public final String id;

    public WorkItem(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "WorkItem(" + id + ")";
    }
}

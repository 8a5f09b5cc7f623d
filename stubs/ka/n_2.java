package ka;

/** Stand-in for a job's handle on its parent (ChildHandle) under its shortened name: getParent the parent job. */
public interface n_2 {
    d1_2 getParent();
}

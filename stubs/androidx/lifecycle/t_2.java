package androidx.lifecycle;

/** Stand-in for a lifecycle event observer under its shortened name: g is told each event of the owner. */
public interface t_2 {
    void g(v_2 owner, n_2 event);
}

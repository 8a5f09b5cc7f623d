package androidx.lifecycle;

/** Stand-in for a lifecycle owner under its shortened name: f() is its lifecycle. */
public interface v_2 {
    LifecycleRegistry f();
}

package androidx.lifecycle;

/** Stand-in for the lifecycle library's LifecycleOwner under its real name. */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}

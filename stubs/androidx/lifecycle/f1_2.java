package androidx.lifecycle;

/** Stand-in for the lifecycle library's view model store owner under its shortened name. */
public interface f1_2 {
}

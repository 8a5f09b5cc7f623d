package o0;

/** Stand-in for a node's reuse and release callbacks (ComposeNodeLifecycleCallback) under its shortened name. */
public interface f_2 {
}

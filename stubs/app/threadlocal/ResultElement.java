package app.threadlocal;

/** Stand-in for a thread context element under a renamed name: captureValue takes its value for the current thread. */
public interface ResultElement extends app.context.CoroutineElement {
    Object captureValue();
}

package support;

/** Stand-in for an executor type under a renamed name. */
public interface Executor extends java.util.concurrent.Executor {
}

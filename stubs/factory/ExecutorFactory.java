package factory;

/** Stand-in for a supplier of executors under a renamed name. */
public interface ExecutorFactory {
    Object get();
}

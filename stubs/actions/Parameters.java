package actions;

/** Stand-in for a unit of work that may fail (a callable without a result) under a renamed name. */
public interface Parameters {
    void perform() throws Exception;
}

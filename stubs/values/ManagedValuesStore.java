package values;

/** Stand-in for a Compose retained-values store under a renamed name: whether it is entered or released. */
public final class ManagedValuesStore {
    public boolean entered;
    public boolean released;

    public void reset() {
        entered = false;
    }
}

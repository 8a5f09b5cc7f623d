package bindings;

/** Stand-in for a library's pair of references under a renamed name: the captured one and the current one. */
public final class Binding {
    public final Reference source;
    public final Reference target;

    public Binding(Reference source, Reference target) {
        this.source = source;
        this.target = target;
    }
}

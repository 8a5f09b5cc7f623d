package tracking;

/** Stand-in for a visitor of tracked objects: visit is called with each object. */
public interface Visitor {
    void visit(VisitScope scope, Object value);
}

package tracking;

/** Stand-in for the scope a visit runs in. */
public class VisitScope {
}

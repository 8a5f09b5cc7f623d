package scrolling;

/** Stand-in for a scroll delta not yet dispatched, under a renamed name. */
public class PendingOffset {
    public float offset;
}

package views;

/** Stand-in for a holder that records that its owner left the composition, under a renamed name. */
public class DisposalTracker {
    public boolean disposed;
}

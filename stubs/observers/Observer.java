package observers;

/** Stand-in for a snapshot state observer under a renamed name. */
public interface Observer {
}

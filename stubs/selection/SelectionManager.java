package selection;

/** Stand-in for the text selection manager under a renamed name; nothing is selected on this host. */
public class SelectionManager {
}

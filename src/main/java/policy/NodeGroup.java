package policy;

import java.util.ArrayList;

/** The nodes of one allocation group as a node report lists them, in order. */
public final class NodeGroup {
    public final ArrayList entries;

    public NodeGroup(ArrayList entries) {
        this.entries = entries;
    }
}

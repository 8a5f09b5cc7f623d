package grouping;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** The nodes grouped by protocol (kind 4): each node's key is its protocol's lower-case name. */
public final class ProtocolCounter implements kotlin.collections.Grouping {
    public final int kind;
    public final List nodes;

    public ProtocolCounter(int kind, List nodes) {
        this.kind = kind;
        this.nodes = nodes;
    }

    @Override
    public Iterator sourceIterator() {
        return nodes.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return ((app.bootstrap.NodeEndpoint) element).protocol.name().toLowerCase(Locale.ROOT);
    }
}

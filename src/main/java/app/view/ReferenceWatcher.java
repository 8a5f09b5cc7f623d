/*
 * A visitor that sets found when any visited object is the exact Layer given at construction,
 * compared by identity. Once set, found is never reset here.
 */
package app.view;

import graphics.Layer;
import tracking.VisitScope;
import tracking.Visitor;

public final class ReferenceWatcher implements Visitor {

    public boolean found;
    public final Layer reference;

    public ReferenceWatcher(Layer reference) {
        this.reference = reference;
    }

    @Override
    public final void visit(VisitScope scope, Object obj) {
        if (obj == this.reference) {
            this.found = true;
        }
    }
}

/*
 * Creates a shared hash table when the class loads, and reads the CompositionContext stored as a
 * tag on a view.
 */
package app.view;

import android.view.View;

import app.kontakt.client.R;
import collection.HashTables;
import collection.MutableHashTable;
import runtime.CompositionContext;

public abstract class ViewCompositionUtil {

    public static final MutableHashTable cache;

    static {
        long[] emptyGroup = HashTables.EMPTY_GROUP;
        cache = new MutableHashTable();
    }

    public static final CompositionContext getCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        // Returns null both when no tag is set and when the tag holds another type. Only this
        // view's own tag is read, not its ancestors'.
        if (tag instanceof CompositionContext) {
            return (CompositionContext) tag;
        }
        return null;
    }
}

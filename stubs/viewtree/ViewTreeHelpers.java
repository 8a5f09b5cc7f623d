package viewtree;

import android.view.View;
import android.view.ViewParent;

/** Stand-in for the saved-state library's view-tree lookup: the saved-state owner set on a view or its parents. */
public final class ViewTreeHelpers {
    private ViewTreeHelpers() {
    }

    public static Object findSavedStateOwner(View view) {
        Object current = view;
        while (current instanceof View) {
            Object tag = ((View) current).getTag(app.kontakt.client.R.id.view_tree_saved_state_registry_owner);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}

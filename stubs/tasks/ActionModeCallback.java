package tasks;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/** Stand-in for the floating text toolbar's action mode callback under a renamed name: it hands each event to its handler. */
public class ActionModeCallback extends ActionMode.Callback2 {
    public final ActionMenuHandler handler;

    public ActionModeCallback(ActionMenuHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return handler.onCreate(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return handler.populate(menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return handler.onClick(item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        handler.onDestroy();
    }
}

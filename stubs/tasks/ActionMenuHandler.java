package tasks;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.List;

import contextmenu.ContextMenuRequest;
import contextmenu.MenuItemData;

/**
 * Stand-in for the text context menu's action mode handler under a renamed name: it fills the
 * mode's menu with the request's items, runs an item's action when it is clicked (the session then
 * closes) and closes the session when the mode ends.
 */
public class ActionMenuHandler {
    public final ActionModeController controller;
    public final ContextMenuRequest request;
    public final ActionSession session;
    private List<MenuItemData> items = java.util.Collections.emptyList();

    public ActionMenuHandler(ActionModeController controller, ContextMenuRequest request, ActionSession session) {
        this.controller = controller;
        this.request = request;
        this.session = session;
    }

    public boolean onCreate(ActionMode mode, Menu menu) {
        controller.actionMode = mode;
        return populate(menu);
    }

    public boolean populate(Menu menu) {
        menu.clear();
        items = request.data();
        for (int index = 0; index < items.size(); index++) {
            menu.add(Menu.NONE, index, index, items.get(index).label);
        }
        return true;
    }

    public boolean onClick(MenuItem item) {
        int index = item.getItemId();
        if (index < 0 || index >= items.size()) {
            return false;
        }
        items.get(index).onClick.invoke();
        session.close();
        return true;
    }

    public void onDestroy() {
        controller.actionMode = null;
        session.close();
    }
}

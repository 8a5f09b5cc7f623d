package contextmenu;

/** Stand-in for a text context menu's data provider under a renamed name: data() the menu's items now. */
public interface ContextMenuRequest {
    java.util.List<MenuItemData> data();
}

package contextmenu;

/** Stand-in for an item of a text context menu under a renamed name: its label and what a click runs. */
public final class MenuItemData {
    public final CharSequence label;
    public final kotlin.jvm.functions.Function0 onClick;

    public MenuItemData(CharSequence label, kotlin.jvm.functions.Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}

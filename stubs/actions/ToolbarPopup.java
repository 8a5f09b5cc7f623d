package actions;

/** Stand-in for the floating text toolbar's popup under a renamed name: shown until dismissed. */
public class ToolbarPopup {
    public boolean showing;

    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }
}

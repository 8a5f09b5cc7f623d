package contextmenu;

/** Stand-in for an open text context menu session under a renamed name: open until closed. */
public class MenuSession {
    public boolean open = true;

    public void close() {
        open = false;
    }
}

package app.vpn.ui;

/**
 * The divider item of a legal document's section: one shared instance, recognised by equality,
 * drawn as a line between the other items.
 */
public final class Footer implements DocumentBlock {
    public static final Footer INSTANCE = new Footer();

    private Footer() {
    }
}

package scroll;

/** Stand-in for a list's pointer gesture handler; the stand-in delivers no pointer events, so it only carries its parts. */
public final class GestureHandler implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public final Object scope;
    public final Object lastScrolledItemKey;
    public final Object interactionSource;
    public final Object state;

    public GestureHandler(Object scope, Object lastScrolledItemKey, Object interactionSource, Object state) {
        this.scope = scope;
        this.lastScrolledItemKey = lastScrolledItemKey;
        this.interactionSource = interactionSource;
        this.state = state;
    }
}

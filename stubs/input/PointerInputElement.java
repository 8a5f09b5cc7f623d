package input;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stand-in for the pointer input modifier element: keys and handler are kept; no events are delivered. */
public final class PointerInputElement extends modifiers.ModifierElement {
    public PointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int mask) {
        super("pointerInput", key1, key2, handler);
    }
}

package androidx.compose.ui.input.pointer;

/** Stand-in for a pointer input handler; the stand-in delivers no pointer events. */
public interface PointerInputEventHandler {
}

/*
 * Lacks PointerInputChange's id, previous position and consumption state.
 */
package y1;

import java.util.List;

/** Stand-in for Compose's PointerInputChange under a renamed name. */
public final class PointerChange {
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    public final List<HistoricalPoint> history;

    public PointerChange(long uptimeMillis, long position, boolean pressed, boolean previousPressed, List<HistoricalPoint> history) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.history = history;
    }
}

package draw;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for the draw-behind modifier under the holder name RingDrawing: the draw block is only carried. */
public final class RingDrawing {
    private RingDrawing() {
    }

    public static AnyModifier drawRing(Modifier modifier, Object onDraw) {
        return Modifiers.with(modifier, "drawBehind", onDraw);
    }
}

package tasks;

import android.graphics.drawable.Drawable;
import modifiers.Modifiers;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;

/** Stand-in for a composable that paints a drawable (a menu item's icon) under a renamed name: an image node holding it. */
public class z_2 {
    public void a(Drawable drawable, ComposerEngine composer, int changed) {
        Nodes.layout(composer, Modifiers.of("drawableImage", drawable), new StyleValue("Image"), null);
    }
}

package layout;

import androidx.compose.ui.Modifier;
import runtime.ComposerEngine;

/** Stand-in for the spacer composable under the holder name Spacers; see SpacerLayout. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Modifier modifier, ComposerEngine composer, int changed) {
        SpacerLayout.spacer(modifier, composer, changed);
    }
}

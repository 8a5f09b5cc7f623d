package o;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import runtime.ComposerEngine;
import runtime.Nodes;

/**
 * Stand-in for the library's text context-menu item under a renamed name: content emits a row
 * that runs onClick when clicked (and enabled), holding the optional leading icon (called with its
 * colour) and the label.
 */
public final class ConnectionProfile {
    private ConnectionProfile() {
    }

    public static void content(String label, boolean enabled, ContextMenuColors colors, Modifier modifier,
            Function3 icon, Function0 onClick, ComposerEngine composer, int changed) {
        composer.startRestartGroup(-1412372911);
        Nodes.layout(composer, Nodes.clickable(modifier, enabled, onClick), null, (c, flags) -> {
            if (icon != null) {
                composer.startReplaceGroup(1);
                long color = enabled ? colors.iconColor : colors.disabledIconColor;
                icon.invoke(new l1.u_2(color), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2);
                composer.endReplaceGroup();
            }
            Nodes.text(composer, label, Modifier.Companion);
            return kotlin.Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}

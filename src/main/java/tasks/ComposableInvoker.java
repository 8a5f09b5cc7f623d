/*
 * Recomposition callback that holds a modifier, a content lambda and changed-flags, and calls one
 * of the menu or toolbar layout functions again with them. The kind, chosen at construction,
 * selects which layout function runs, and the callback always returns Unit.
 */
package tasks;

import composables.ComposableLambda;
import core.Unit;
import functions.SuspendFunction2;
import runtime.Composer;
import runtime.Updater;
import ui.Modifier;

public final class ComposableInvoker implements functions.Action2 {

    public final int kind;
    public final Modifier transition;
    public final ComposableLambda modifier;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kinds 0 to 3 each select a specific layout function, while kind 4 and any other value
        // fall through to menuArea. In every case bit 0 of the stored flags is set before they
        // pass through Updater.updateChangedFlags. For example, stored flags 6 become 7.
        switch (this.kind) {
            case 0:
                ContextMenuLayouts.menuContainer(this.transition, this.modifier, composer, Updater.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                ContextMenuLayouts.menuPopup(this.transition, this.modifier, composer, Updater.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                ToolbarLayouts.toolbarArea(this.transition, this.modifier, composer, Updater.updateChangedFlags(this.flags | 1));
                break;
            case 3:
                ContextMenuLayouts.menuButton(this.transition, this.modifier, composer, Updater.updateChangedFlags(this.flags | 1));
                break;
            default:
                ContextMenuLayouts.menuArea(this.transition, this.modifier, composer, Updater.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike DisposeAction, this constructor takes the kind as its last argument, after the flags.
     */
    public ComposableInvoker(Modifier transition, ComposableLambda modifier, int flags, int kind) {
        this.kind = kind;
        this.transition = transition;
        this.modifier = modifier;
        this.flags = flags;
    }
}

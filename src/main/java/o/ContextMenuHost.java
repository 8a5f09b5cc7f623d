/*
 * Collects context-menu entries as composable lambdas in a u_2 list and draws them in insertion
 * order. addItem wraps a label, an optional icon and a click handler in a kind-0
 * SettingsSectionContent. render calls each stored entry with the shared colours. After drawing,
 * render registers a ComposeLambda on the current scope so that scope can run render again with
 * the same colours and flags.
 */
package o;

import c1.u_2;

import tasks.ComposeLambda;

import o0.g0_2;
import o0.o1_2;

import y9.Function0;
import y9.Function2;
import y9.Function3;

public final class ContextMenuHost {
    public final u_2 items;

    public ContextMenuHost() {
        super();
        this.items = new u_2();
    }

    /**
     * Items are appended, so render draws them in addItem call order. For example, mask 8 drops a
     * passed icon, while mask 0 keeps it.
     */
    public static void addItem(ContextMenuHost host, Function2 label, y0.d_2 icon, Function0 onClick, int mask) {
        // bit 3 of the mask means no icon was passed
        y0.d_2 leadingIcon = (mask & 8) != 0 ? null : icon;
        u_2 items = host.items;
        SettingsSectionContent content = new SettingsSectionContent(label, host, leadingIcon, onClick, 0);
        items.add(new y0.d_2(-1789283891, true, content));
    }

    public final void render(ContextMenuColors colors, g0_2 composer, int flags) {
        composer.X(-798501095);
        // Bits 1-2 hold 4 when colors changed and 2 when it did not. Bits 4-5 do the same for the
        // host itself with 32 or 16. Example: nothing changed and flags 0 give 2|16 = 18, so (18 &
        // 19) == 18 and O is told the call may be skipped.
        int dirty = (composer.f(colors) ? 4 : 2) | flags | (composer.f(this) ? 32 : 16);
        int index = 0;
        if(composer.O(dirty & 1, (dirty & 19) != 18)) {
            u_2 items = this.items;
            int size = items.size();
            while(index < size) {
                ((Function3)items.get(index)).invoke(colors, composer, dirty & 14);
                ++index;
            }
        }
        else {
            composer.R();
        }

        o1_2 scope = composer.r();
        if(scope != null) {
            // A scope exists only when the composer returns one, so the restart lambda is
            // registered only in that case.
            scope.d = new ComposeLambda(flags, 7, this, colors);
        }
    }
}

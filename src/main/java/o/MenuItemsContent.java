/*
 * Draws one menu item. It builds a change mask over six inputs and forwards them, with the empty
 * l_2.a modifier, to ConnectionProfile.content. The composer uses the mask to decide whether the
 * whole call can be skipped.
 */
package o;

import e1.l_2;

import j9.Unit;

import o0.g0_2;

import y9.Function0;
import y9.Function3;
import y9.v_2;

public final class MenuItemsContent implements v_2 {
    @Override
    public final Object c(Object labelArg, Boolean enabledArg, Object colorsArg, Object iconArg, Object onClickArg, g0_2 composer, Integer changedArg) {
        int dirty;
        String label = ((String)labelArg);
        boolean enabled = enabledArg;
        ContextMenuColors colors = ((ContextMenuColors)colorsArg);
        Function3 icon = ((Function3)iconArg);
        Function0 onClick = ((Function0)onClickArg);
        int changed = changedArg;
        l_2 modifier = l_2.a;
        int bits = 2;
        // Each input owns a two-bit slot in the mask: modifier uses bits 1-2, label 4-5, enabled
        // 7-8, colors 10-11, icon 13-14 and onClick 16-17. When the caller left a slot at zero,
        // the composer is asked, and the higher bit is set for a changed value and the lower bit
        // for an unchanged one.
        if((changed & 6) == 0) {
            if(composer.f(modifier)) {
                bits = 4;
            }

            dirty = bits | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 48) == 0) {
            if(composer.f(label)) {
                bits = 0x20;
            }
            else {
                bits = 16;
            }

            dirty |= bits;
        }

        if((changed & 384) == 0) {
            if(composer.g(enabled)) {
                bits = 0x100;
            }
            else {
                bits = 0x80;
            }

            dirty |= bits;
        }

        if((changed & 3072) == 0) {
            if(composer.f(colors)) {
                bits = 2048;
            }
            else {
                bits = 1024;
            }

            dirty |= bits;
        }

        if((changed & 24576) == 0) {
            if(composer.h(icon)) {
                bits = 16384;
            }
            else {
                bits = 0x2000;
            }

            dirty |= bits;
        }

        if((changed & 0x30000) == 0) {
            if(composer.h(onClick)) {
                bits = 0x20000;
            }
            else {
                bits = 0x10000;
            }

            dirty |= bits;
        }

        // The composer may skip only when the masked bits equal 599186 exactly and bit 0 is clear.
        if(composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Regroups the slots to match content's parameter order. dirty >> 3 & 1022 moves
            // label, enabled and colours down to bits 1-8. dirty << 9 & 7168 lifts the modifier
            // slot to bits 10-12. Icon and onClick keep bits 13-15 and 16-18.
            ConnectionProfile.content(label, enabled, colors, modifier, icon, onClick, composer, dirty >> 3 & 1022 | dirty << 9 & 7168 | 57344 & dirty | dirty & 458752);
        }
        else {
            composer.R();
        }

        return Unit.INSTANCE;
    }
}

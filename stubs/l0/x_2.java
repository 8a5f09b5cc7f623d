package l0;

import runtime.ComposerEngine;

/** Stand-in for the text field defaults under their shortened name: a the defaults object, c its colours. */
public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    public static z0_2 c(long textColor, long idleTextColor, long disabledTextColor, long focusedContainer,
            long idleContainer, long disabledContainer, long cursorColor, long focusedBorder, long idleBorder,
            long disabledBorder, long focusedLabel, long idleLabel, long placeholder, ComposerEngine composer,
            int changed) {
        return new z0_2(textColor, idleTextColor, focusedContainer, idleContainer, focusedBorder, idleBorder);
    }
}

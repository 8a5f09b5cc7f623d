/*
 * Stores the arguments of one SettingsComponents.bottomHomeLogo call (selected, state, onClick,
 * modifier) and repeats that call from invoke with the composer given there.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionContent implements functions.Action2 {
    public final boolean selected;
    public final KontaktUiState state;
    public final Function0 onClick;
    public final e1.o_2 modifier;
    public final int changedFlags;

    public OptionContent(boolean selected, KontaktUiState state, Function0 onClick, e1.o_2 modifier, int changedFlags) {
        this.selected = selected;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Only the first argument is read. changedFlags is ORed with 1 before o0.p_2.z. onClick is
     * cast to y9.a_2, which throws ClassCastException if the stored Function0 is not one.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        o0.g0_2 composer = (o0.g0_2) object;
        int flags = o0.p_2.z(changedFlags | 1);
        SettingsComponents.bottomHomeLogo(selected, state, (y9.a_2) onClick, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}

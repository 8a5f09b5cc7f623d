/*
 * Captures the open callback and change flags of one link section call. g composes securitySection
 * for kind 1 and linksSection for any other kind, on the composer it receives.
 */
package o0;

/** Restart of the info screen's link sections: kind 1 the security section, 2 the links section. */
public final class k2_2 implements functions.Action2 {
    public final y9.l_2 onOpen;
    /**
     * Forwarded as changed | 1, so 0 becomes 1.
     */
    public final int changed;
    public final int kind;

    public k2_2(y9.l_2 onOpen, int changed, int kind) {
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        if (kind == 1) {
            app.vpn.ui.SettingsComponents.securitySection(onOpen, (g0_2) composer, p_2.z(changed | 1));
        } else {
            app.vpn.ui.SettingsComponents.linksSection(onOpen, (g0_2) composer, p_2.z(changed | 1));
        }
        return j9.y_2.a;
    }
}

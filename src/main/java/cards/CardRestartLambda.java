/*
 * Holds the profile, access status, access error, pricing and change flags of one subscription
 * card call, so that g can compose SettingsComponents.SubscriptionCard again with the same values
 * on the composer it is handed.
 */
package cards;

import app.bootstrap.PricingBundle;
import app.bootstrap.SubscriptionProfile;
import app.vpn.ui.AccessKeyStatus;

/** Restart of SettingsComponents.SubscriptionCard. */
public final class CardRestartLambda implements functions.Action2 {
    public final SubscriptionProfile profile;
    public final AccessKeyStatus accessStatus;
    public final String accessError;
    public final PricingBundle pricing;
    /**
     * g passes this on as changed | 1 through o0.p_2.z, so bit 0 is set: 4 goes out as 5.
     */
    public final int changed;

    public CardRestartLambda(SubscriptionProfile profile, AccessKeyStatus accessStatus, String accessError, PricingBundle pricing, int changed) {
        this.profile = profile;
        this.accessStatus = accessStatus;
        this.accessError = accessError;
        this.pricing = pricing;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        app.vpn.ui.SettingsComponents.SubscriptionCard(profile, accessStatus, accessError, pricing, (o0.g0_2) composer, o0.p_2.z(changed | 1));
        return j9.y_2.a;
    }
}

/*
 * Captures the eighteen arguments of a showSubscriptionCard call so that g can replay it with a
 * composer it is given. The six strings and the four callbacks are packed into two arrays, and g
 * unpacks them by index.
 */
package app.vpn.ui;

import app.bootstrap.PricingBundle;
import app.bootstrap.SubscriptionProfile;

/** Restart of SettingsComponents.showSubscriptionCard with every argument it was called with. */
public final class SubscriptionCardRestart implements functions.Action2 {
    public final PricingBundle pricing;
    public final AccessKeyStatus phase;
    public final String statusMessage;
    public final SubscriptionProfile profile;
    /**
     * Order is subscriptionTitle, subscriptionSubtitle, progressTitle, progressSubtitle,
     * profileTitle, selectedPlanId. g reads them back as texts[0] to texts[5], so both orders must
     * stay matched.
     */
    public final String[] texts;
    public final StartupState paymentStage;
    public final String paymentStatus;
    /**
     * Order is onRefresh, onPurchasePlan, onCreateInvoice, onCardClick, read back by g as
     * actions[0] to actions[3].
     */
    public final y9.a_2[] actions;
    public final e1.o_2 modifier;
    public final int changed;

    public SubscriptionCardRestart(PricingBundle pricing, AccessKeyStatus phase, String statusMessage, SubscriptionProfile profile,
            String subscriptionTitle, String subscriptionSubtitle, String progressTitle, String progressSubtitle,
            String profileTitle, String selectedPlanId, StartupState paymentStage, String paymentStatus, y9.a_2 onRefresh,
            y9.a_2 onPurchasePlan, y9.a_2 onCreateInvoice, y9.a_2 onCardClick, e1.o_2 modifier, int changed) {
        this.pricing = pricing;
        this.phase = phase;
        this.statusMessage = statusMessage;
        this.profile = profile;
        // Each instance gets new arrays, but the public fields expose them, so an element replaced
        // after construction is what g passes on.
        this.texts = new String[]{subscriptionTitle, subscriptionSubtitle, progressTitle, progressSubtitle, profileTitle, selectedPlanId};
        this.paymentStage = paymentStage;
        this.paymentStatus = paymentStatus;
        this.actions = new y9.a_2[]{onRefresh, onPurchasePlan, onCreateInvoice, onCardClick};
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // changedArg is unused. The stored changed value gets its lowest bit set before o0.p_2.z
        // (2 becomes 3). A composer that is not an o0.g0_2 makes the cast throw.
        SettingsComponents.showSubscriptionCard(pricing, phase, statusMessage, profile, texts[0], texts[1], texts[2], texts[3],
                texts[4], texts[5], paymentStage, paymentStatus, actions[0], actions[1], actions[2], actions[3], modifier,
                (o0.g0_2) composer, o0.p_2.z(changed | 1));
        return j9.y_2.a;
    }
}

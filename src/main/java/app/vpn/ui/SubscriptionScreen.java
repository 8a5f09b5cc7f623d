/*
 * Shows the subscription section from values captured at construction. It draws a summary, a plan
 * status banner, a purchase button whose label depends on the current subscription state, an
 * optional status message, and text buttons for entering a key or adding an email. invoke takes
 * the composer as its second argument and an Integer as its third; the first is ignored.
 * Everything is skipped through composer.R when composer.O returns false. Each optional part
 * starts with composer.W under a branch-specific key and is followed by composer.p(false).
 */
package app.vpn.ui;

import app.bootstrap.PricingBundle;
import app.bootstrap.SubscriptionProfile;
import app.bootstrap.SubscriptionStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SubscriptionScreen implements Function3 {
    public final SubscriptionProfile profile;
    public final AccessKeyStatus activationPhase;
    public final String subscriptionLabel;
    public final PricingBundle pricing;
    public final String headline;
    public final String email;
    public final String expiryText;
    public final String planName;
    public final String remainingText;
    public final SubscriptionProfile currentProfile;
    public final StartupState pricingStatus;
    public final Function0 onPurchase;
    public final String statusMessage;
    public final Function0 onEnterKey;
    public final Function0 onAddEmail;

    public SubscriptionScreen(SubscriptionProfile profile, AccessKeyStatus activationPhase, String subscriptionLabel,
            PricingBundle pricing, String headline, String email, String expiryText, String planName,
            String remainingText, SubscriptionProfile currentProfile, StartupState pricingStatus,
            Function0 onPurchase, String statusMessage, Function0 onEnterKey, Function0 onAddEmail) {
        this.profile = profile;
        this.activationPhase = activationPhase;
        this.subscriptionLabel = subscriptionLabel;
        this.pricing = pricing;
        this.headline = headline;
        this.email = email;
        this.expiryText = expiryText;
        this.planName = planName;
        this.remainingText = remainingText;
        this.currentProfile = currentProfile;
        this.pricingStatus = pricingStatus;
        this.onPurchase = onPurchase;
        this.statusMessage = statusMessage;
        this.onEnterKey = onEnterKey;
        this.onAddEmail = onAddEmail;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The composer arrives as the second argument here, not the first as in the two-argument
        // content classes.
        o0.g0_2 composer = (o0.g0_2) object2;
        int changed = (Integer) object3;
        boolean starting = true;
        // With changed = 0x10, composer.O gets false as its second argument; 0x11 or 0 give true.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            SubscriptionProfile profile = this.profile;
            AccessKeyStatus activationPhase = this.activationPhase;
            // The summary and the banner both run unconditionally, in this order, before the
            // purchase button.
            SettingsComponents.SubscriptionSummary(profile, activationPhase, subscriptionLabel, this.pricing, composer, 0);
            String headline = this.headline;
            String email = this.email;
            SettingsComponents.PlanStatusBanner(activationPhase, profile, headline, email, expiryText, planName,
                    remainingText, composer, 0);
            SubscriptionProfile currentProfile = this.currentProfile;
            SubscriptionStatus status;
            // A null currentProfile yields a null status, which the switch turns into -1 and
            // therefore the buy label.
            if (currentProfile != null) {
                status = currentProfile.state;
            } else {
                status = null;
            }
            // Button label: buy a new subscription or renew the current one
            String label;
            // The status is mapped by ordinal through EnumSwitchMaps. Ordinals 0 and 3 give 1 and
            // 2, which select the buy label Приобрести подписку. Ordinals 1, 2 and 4 give 3, 4 and
            // 5, which select the renew label Продлить подписку.
            switch (status == null ? -1 : EnumSwitchMaps.$SwitchMap$app$bootstrap$SubscriptionStatus[status.ordinal()]) {
                case -1:
                case 1:
                case 2:
                    label = "Приобрести подписку";
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    label = "Продлить подписку";
                    break;
                default:
                    androidx.lifecycle.x0_2.n();
                    return null;
            }
            StartupState startingStatus = StartupState.Starting;
            StartupState pricingStatus = this.pricingStatus;
            // The second PurchaseButton argument is true only while pricingStatus is
            // StartupState.Starting. Any other state, null included, passes false.
            SettingsComponents.PurchaseButton(label, pricingStatus != startingStatus ? false : starting, this.onPurchase,
                    composer, 48);
            String statusMessage = this.statusMessage;
            if (statusMessage == null) {
                composer.W(242676871);
                composer.p(false);
            } else {
                composer.W(242676872);
                long textColor;
                // Message colour is colorError when pricingStatus is Failed and
                // getPowerMiddleColor otherwise, so a null pricingStatus also takes the second
                // colour.
                if (pricingStatus == StartupState.Failed) {
                    composer.W(-600015085);
                    composer.p(false);
                    textColor = SettingsComponents.colorError;
                } else {
                    composer.W(-600014696);
                    textColor = SettingsComponents.getPowerMiddleColor(composer);
                    composer.p(false);
                }
                // The message style is derived from field l of the value composer.j returns, with
                // two parameters set to ba.a_2.B(11.5) and ba.a_2.C(15).
                o2.n0_2 textStyle = o2.n0_2.a(((l0.f1_2) composer.j(l0.g1_2.a)).l, 0L, ba.a_2.B(11.5), null, null,
                        0L, ba.a_2.C(15), null, 16646141);
                s2.s_2 fontWeight = s2.s_2.g;
                SettingsComponents.LocalizedText(statusMessage, s.c_2.w(6, 0.0F, 2, e1.l_2.a), textColor, 0L, fontWeight,
                        null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65496);
                composer.p(false);
            }
            if (activationPhase != AccessKeyStatus.Active) {
                composer.W(243128883);
                SettingsComponents.TextActionButton("У меня есть ключ", (y9.a_2) onEnterKey, composer, 6);
            } else {
                composer.W(125254359);
            }
            composer.p(false);
            // The Add email button shows when email is null or ha.m_2.s0 returns true for it. Both
            // skip branches, here and for the key button, use key 125254359.
            if (email != null && !ha.m_2.s0(email)) {
                composer.W(125254359);
            } else {
                composer.W(243331096);
                SettingsComponents.TextActionButton("Добавить email", (y9.a_2) onAddEmail, composer, 6);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}

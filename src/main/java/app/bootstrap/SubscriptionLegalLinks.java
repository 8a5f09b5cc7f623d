/*
 * Holds three optional document links as an immutable value, and all three take part in equality,
 * hashing and text.
 */
package app.bootstrap;

import java.util.Objects;

/** Links to the legal documents shown with the plans; each may be absent. */
public final class SubscriptionLegalLinks {
    public final String privacyPolicyUrl;
    public final String personalDataPolicyUrl;
    public final String offerUrl;

    public SubscriptionLegalLinks(String privacyPolicyUrl, String personalDataPolicyUrl, String offerUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.personalDataPolicyUrl = personalDataPolicyUrl;
        this.offerUrl = offerUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SubscriptionLegalLinks)) return false;
        SubscriptionLegalLinks that = (SubscriptionLegalLinks) obj;
        // Each link goes through Objects.equals, where null equals null, so two instances with all
        // three links absent are equal and, through Objects.hash, also hash alike.
        return Objects.equals(this.privacyPolicyUrl, that.privacyPolicyUrl) && Objects.equals(this.personalDataPolicyUrl, that.personalDataPolicyUrl) && Objects.equals(this.offerUrl, that.offerUrl);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.privacyPolicyUrl, this.personalDataPolicyUrl, this.offerUrl);
    }

    @Override
    public final String toString() {
        return "SubscriptionLegalLinks(privacyPolicyUrl=" + this.privacyPolicyUrl + ", personalDataPolicyUrl=" + this.personalDataPolicyUrl + ", offerUrl=" + this.offerUrl + ")";
    }
}

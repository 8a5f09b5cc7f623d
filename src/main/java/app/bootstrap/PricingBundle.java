/*
 * Immutable description of a project's pricing: identifiers, currency, trial length, monthly
 * price, payment mode, a trial policy, the plan list and legal links. DEFAULT supplies a
 * zero-priced bundle with no plans, and selectLocation picks one plan by walking the plans up to
 * twice. The constructor null-checks six reference arguments and stores every argument by
 * reference, plans included.
 */
package app.bootstrap;

import java.util.List;

import collections.Collections2;
import collections.EmptyList;

import intrinsics.Equality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PricingBundle {
    @NotNull
    public final String schemaVersion;
    @NotNull
    public final String projectId;
    @NotNull
    public final String projectSlug;
    @NotNull
    public final String projectName;
    @NotNull
    public final String version;
    @NotNull
    public final String currency;
    public final int trialDays;
    public final int priceMonthlyRub;
    @NotNull
    public final String paymentMode;
    @Nullable
    public final String defaultPlanId;
    @NotNull
    public final PricingTrialPolicy trial;
    @NotNull
    public final List plans;
    @NotNull
    public final SubscriptionLegalLinks legalLinks;
    /**
     * Fallback bundle: schema mobile-pricing.v1, RUB, zero trial days and zero price, paymentMode
     * unknown, no default plan id, no plans, and legal links that are all null. The trial policy
     * arguments follow the constructor order durationDays, available, serverManaged, so it reads
     * as 0 days, not available, server managed.
     */
    @NotNull
    public static final PricingBundle DEFAULT = new PricingBundle("mobile-pricing.v1",
            "",
            "",
            "",
            "",
            "RUB",
            0,
            0,
            "unknown",
            null,
            new PricingTrialPolicy(0, false, true),
            EmptyList.INSTANCE,
            new SubscriptionLegalLinks(null, null, null));

    public PricingBundle(@NotNull String schemaVersion, @NotNull String projectId, @NotNull String projectSlug, @NotNull String projectName, @NotNull String version, @NotNull String currency, int trialDays, int priceMonthlyRub, @NotNull String paymentMode, @Nullable String defaultPlanId, @NotNull PricingTrialPolicy trial, @NotNull List plans, @NotNull SubscriptionLegalLinks legalLinks) {
        // Only these six arguments are null-checked via getClass; version, currency, trial and
        // legalLinks are stored as given.
        schemaVersion.getClass();
        projectId.getClass();
        projectSlug.getClass();
        projectName.getClass();
        paymentMode.getClass();
        plans.getClass();
        this.schemaVersion = schemaVersion;
        this.projectId = projectId;
        this.projectSlug = projectSlug;
        this.projectName = projectName;
        this.version = version;
        this.currency = currency;
        this.trialDays = trialDays;
        this.priceMonthlyRub = priceMonthlyRub;
        this.paymentMode = paymentMode;
        this.defaultPlanId = defaultPlanId;
        this.trial = trial;
        this.plans = plans;
        this.legalLinks = legalLinks;
    }

    // the plan named by defaultPlanId, else the first plan flagged as default, else the first plan
    @NotNull
    public final SubscriptionPricingPlan selectLocation() {
        // Example: with defaultPlanId "pro" and no plan whose id is "pro", the first pass finds
        // nothing and the flag pass runs. If two plans are flagged isDefault, the earlier one in
        // list order wins.
        PricingBundle pricingBundle = this;
        Object obj = null;
        String defaultPricingPlanId = pricingBundle.defaultPlanId;
        if (defaultPricingPlanId != null) {
            Iterable plansById = pricingBundle.plans;
            Object obj2 = null;
            // Each element is cast to SubscriptionPricingPlan, so plans must hold only that type.
            // The first id match ends the loop.
            for (Object element : plansById) {
                SubscriptionPricingPlan it = (SubscriptionPricingPlan) element;
                if (it.id.equals(defaultPricingPlanId)) {
                    obj2 = element;
                    break;
                }
            }
            SubscriptionPricingPlan plan = (SubscriptionPricingPlan) obj2;
            // A null here means defaultPlanId named no plan, so control falls through to the flag
            // search.
            if (plan != null) {
                return plan;
            }
        }
        Iterable plansByFlag = pricingBundle.plans;
        for (Object element : plansByFlag) {
            SubscriptionPricingPlan it = (SubscriptionPricingPlan) element;
            if (it.isDefault) {
                obj = element;
                break;
            }
        }
        SubscriptionPricingPlan defaultPlan = (SubscriptionPricingPlan) obj;
        // When no plan is flagged, the first list element is returned through
        // Collections2.firstElement.
        return defaultPlan == null ? (SubscriptionPricingPlan) Collections2.firstElement(pricingBundle.plans) : defaultPlan;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PricingBundle)) return false;
        PricingBundle self = this;
        PricingBundle that = (PricingBundle) other;
        // Fields are compared in declaration order, the same order in which hashCode combines
        // them, so equal bundles always share a hash.
        if (!Equality.areEqual(self.schemaVersion, that.schemaVersion)) return false;
        if (!Equality.areEqual(self.projectId, that.projectId)) return false;
        if (!Equality.areEqual(self.projectSlug, that.projectSlug)) return false;
        if (!Equality.areEqual(self.projectName, that.projectName)) return false;
        if (!self.version.equals(that.version)) return false;
        if (!self.currency.equals(that.currency)) return false;
        if (self.trialDays != that.trialDays) return false;
        if (self.priceMonthlyRub != that.priceMonthlyRub) return false;
        if (!Equality.areEqual(self.paymentMode, that.paymentMode)) return false;
        if (!Equality.areEqual(self.defaultPlanId, that.defaultPlanId)) return false;
        if (!self.trial.equals(that.trial)) return false;
        if (!Equality.areEqual(self.plans, that.plans)) return false;
        if (!self.legalLinks.equals(that.legalLinks)) return false;
        return true;
    }

    public final int hashCode() {
        PricingBundle self = this;
        int result2 = self.schemaVersion.hashCode();
        result2 = result2 * 31 + self.projectId.hashCode();
        result2 = result2 * 31 + self.projectSlug.hashCode();
        result2 = result2 * 31 + self.projectName.hashCode();
        result2 = result2 * 31 + self.version.hashCode();
        result2 = result2 * 31 + self.currency.hashCode();
        result2 = result2 * 31 + self.trialDays;
        result2 = result2 * 31 + self.priceMonthlyRub;
        result2 = result2 * 31 + self.paymentMode.hashCode();
        result2 = result2 * 31 + (self.defaultPlanId == null ? 0 : self.defaultPlanId.hashCode());
        result2 = result2 * 31 + self.trial.hashCode();
        result2 = result2 * 31 + self.plans.hashCode();
        result2 = result2 * 31 + self.legalLinks.hashCode();
        return result2;
    }

    @NotNull
    public final String toString() {
        PricingBundle self = this;
        return "PricingBundle(schemaVersion=" + self.schemaVersion + ", projectId=" + self.projectId + ", projectSlug=" + self.projectSlug + ", projectName=" + self.projectName + ", version=" + self.version + ", currency=" + self.currency + ", trialDays=" + self.trialDays + ", priceMonthlyRub=" + self.priceMonthlyRub + ", paymentMode=" + self.paymentMode + ", defaultPlanId=" + self.defaultPlanId + ", trial=" + self.trial + ", plans=" + self.plans + ", legalLinks=" + self.legalLinks + ")";
    }
}

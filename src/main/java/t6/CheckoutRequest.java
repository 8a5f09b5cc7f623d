package t6;

/** The plan to pay for and the pricing version it was offered under. */
public final class CheckoutRequest {
    public final String planId;
    public final String pricingVersion;

    public CheckoutRequest(String planId, String pricingVersion) {
        this.planId = planId;
        this.pricingVersion = pricingVersion;
    }
}

package t6;

/** No checkout: the reason, such as agreement_required or plan_required. */
public final class CheckoutRejected implements CheckoutStep {
    public final String reason;

    public CheckoutRejected(String reason) {
        this.reason = reason;
    }
}

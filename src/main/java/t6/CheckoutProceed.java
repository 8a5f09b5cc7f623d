package t6;

/** A checkout may start with this request. */
public final class CheckoutProceed implements CheckoutStep {
    public final CheckoutRequest request;

    public CheckoutProceed(CheckoutRequest request) {
        this.request = request;
    }
}

package t6;

/** What the pay button leads to: a checkout request, or the reason it is refused. */
public interface CheckoutStep {
}

/*
 * Tells paid subscriptions from trial ones, each with a lowercase string value.
 */
package app.subscription;

public enum SubscriptionType {
    PAID("paid"),
    TRIAL("trial");

    public final String value;

    SubscriptionType(String value) {
        this.value = value;
    }
}

/*
 * Request body pairing a subscription token, wrapped in Secret, with the device being activated.
 * The constructor throws NullPointerException if either is null, and both fields are stored by
 * reference.
 */
package app.bootstrap;

import intrinsics.Equality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivateSubscriptionRequest {
    @NotNull
    public final Secret subscriptionToken;
    @NotNull
    public final DeviceActivation device;

    public ActivateSubscriptionRequest(@NotNull Secret subscriptionToken, @NotNull DeviceActivation device) {
        subscriptionToken.getClass();
        device.getClass();
        this.subscriptionToken = subscriptionToken;
        this.device = device;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivateSubscriptionRequest)) return false;
        ActivateSubscriptionRequest that = (ActivateSubscriptionRequest) other;
        // Compares the Secret objects themselves, so equality depends on Secret's own equals.
        if (!Equality.areEqual(this.subscriptionToken, that.subscriptionToken)) return false;
        if (!Equality.areEqual(this.device, that.device)) return false;
        return true;
    }

    public int hashCode() {
        // hashes the token's wrapped value rather than the token itself
        int result = this.subscriptionToken.value.hashCode();
        result = result * 31 + this.device.hashCode();
        return result;
    }

    @NotNull
    public String toString() {
        // The token is printed through Secret's toString, not by reading its value field as
        // hashCode does.
        return "ActivateSubscriptionRequest(subscriptionToken=" + this.subscriptionToken + ", device=" + this.device + ")";
    }
}

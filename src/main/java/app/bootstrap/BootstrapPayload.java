/*
 * Bundles one bootstrap snapshot: schema name, issue time, lifetime and refresh timing, the user,
 * subscription, device, pricing and allocation, the location, node and probe lists, the routing,
 * probe and auto-switch policies, and capabilities. The constructor stores each argument as
 * passed, with no null checks and no copying, so the three ArrayLists are shared with whoever
 * built them and later changes to those lists show through here. equals and hashCode call each
 * component's own equals and hashCode, so two payloads match only when every part matches.
 */
package app.bootstrap;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class BootstrapPayload {

    @NotNull public final String schemaVersionName;
    @NotNull public final String issuedAtIso;
    public final int ttlSeconds;
    public final int refreshAfterSeconds;
    @NotNull public final UserProfile user;
    @NotNull public final SubscriptionProfile subscription;
    @NotNull public final DeviceProfile device;
    @NotNull public final PricingBundle pricing;
    @NotNull public final MobileAllocationProfile allocation;
    /**
     * These are raw ArrayLists, so element types are not checked here, and list equality depends
     * on element order.
     */
    @NotNull public final ArrayList locations;
    @NotNull public final ArrayList nodes;
    @NotNull public final RoutingPolicy routingPolicy;
    @NotNull public final ArrayList probes;
    @NotNull public final ProbePolicyProfile probePolicy;
    @NotNull public final AutoSwitchPolicyProfile autoSwitchPolicy;
    @NotNull public final ClientCapabilities capabilities;

    public BootstrapPayload(@NotNull String schemaVersionName, @NotNull String issuedAtIso, int ttlSeconds, int refreshAfterSeconds, @NotNull UserProfile user, @NotNull SubscriptionProfile subscription, @NotNull DeviceProfile device, @NotNull PricingBundle pricing, @NotNull MobileAllocationProfile allocation, @NotNull ArrayList locations, @NotNull ArrayList nodes, @NotNull RoutingPolicy routingPolicy, @NotNull ArrayList probes, @NotNull ProbePolicyProfile probePolicy, @NotNull AutoSwitchPolicyProfile autoSwitchPolicy, @NotNull ClientCapabilities capabilities) {
        this.schemaVersionName = schemaVersionName;
        this.issuedAtIso = issuedAtIso;
        this.ttlSeconds = ttlSeconds;
        this.refreshAfterSeconds = refreshAfterSeconds;
        this.user = user;
        this.subscription = subscription;
        this.device = device;
        this.pricing = pricing;
        this.allocation = allocation;
        this.locations = locations;
        this.nodes = nodes;
        this.routingPolicy = routingPolicy;
        this.probes = probes;
        this.probePolicy = probePolicy;
        this.autoSwitchPolicy = autoSwitchPolicy;
        this.capabilities = capabilities;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BootstrapPayload)) return false;
        BootstrapPayload that = (BootstrapPayload) other;

        // Each field is dereferenced directly, so a payload built with a null component throws
        // NullPointerException from equals instead of returning false.
        if (!this.schemaVersionName.equals(that.schemaVersionName)) return false;
        if (!this.issuedAtIso.equals(that.issuedAtIso)) return false;
        if (this.ttlSeconds != that.ttlSeconds) return false;
        if (this.refreshAfterSeconds != that.refreshAfterSeconds) return false;
        if (!this.user.equals(that.user)) return false;
        if (!this.subscription.equals(that.subscription)) return false;
        if (!this.device.equals(that.device)) return false;
        if (!this.pricing.equals(that.pricing)) return false;
        if (!this.allocation.equals(that.allocation)) return false;
        // ArrayList.equals is order-sensitive, so the same nodes in a different order make two
        // payloads unequal.
        if (!this.locations.equals(that.locations)) return false;
        if (!this.nodes.equals(that.nodes)) return false;
        if (!this.routingPolicy.equals(that.routingPolicy)) return false;
        if (!this.probes.equals(that.probes)) return false;
        if (!this.probePolicy.equals(that.probePolicy)) return false;
        if (!this.autoSwitchPolicy.equals(that.autoSwitchPolicy)) return false;
        if (!this.capabilities.equals(that.capabilities)) return false;
        return true;
    }

    public final int hashCode() {
        // the fixed schema version 1 is hashed first
        int result = 1;
        // From here each field is folded in with the 31 multiplier in declaration order, the same
        // order in which equals checks them.
        result = result * 31 + this.schemaVersionName.hashCode();
        result = result * 31 + this.issuedAtIso.hashCode();
        result = result * 31 + this.ttlSeconds;
        result = result * 31 + this.refreshAfterSeconds;
        result = result * 31 + this.user.hashCode();
        result = result * 31 + this.subscription.hashCode();
        result = result * 31 + this.device.hashCode();
        result = result * 31 + this.pricing.hashCode();
        result = result * 31 + this.allocation.hashCode();
        result = result * 31 + this.locations.hashCode();
        result = result * 31 + this.nodes.hashCode();
        result = result * 31 + this.routingPolicy.hashCode();
        result = result * 31 + this.probes.hashCode();
        result = result * 31 + this.probePolicy.hashCode();
        result = result * 31 + this.autoSwitchPolicy.hashCode();
        result = result * 31 + this.capabilities.hashCode();
        return result;
    }

    @NotNull
    public String toString() {
        // The leading schemaVersion=1 is a literal rather than a field, so it stays the same
        // whatever schemaVersionName holds.
        return "BootstrapPayload(" +
                "schemaVersion=1, " +
                "schemaVersionName=" + this.schemaVersionName + ", " +
                "issuedAtIso=" + this.issuedAtIso + ", " +
                "ttlSeconds=" + this.ttlSeconds + ", " +
                "refreshAfterSeconds=" + this.refreshAfterSeconds + ", " +
                "user=" + this.user + ", " +
                "subscription=" + this.subscription + ", " +
                "device=" + this.device + ", " +
                "pricing=" + this.pricing + ", " +
                "allocation=" + this.allocation + ", " +
                "locations=" + this.locations + ", " +
                "nodes=" + this.nodes + ", " +
                "routingPolicy=" + this.routingPolicy + ", " +
                "probes=" + this.probes + ", " +
                "probePolicy=" + this.probePolicy + ", " +
                "autoSwitchPolicy=" + this.autoSwitchPolicy + ", " +
                "capabilities=" + this.capabilities +
                ")";
    }
}

/*
 * Holds one resolved per-app routing result: a VPN filter mode plus five package lists. Two lists
 * are for TUN include and exclude, and three are for proxy, direct and block routing. Values are
 * set once in the constructor and compared by value, so two results built from equal inputs are
 * equal and hash alike.
 */
package app.routing;

import java.util.List;

import app.bootstrap.AppFilterMode;

public final class EffectivePerAppRouting {
    public final AppFilterMode vpnMode;
    public final List tunIncludedPackages;
    public final List tunExcludedPackages;
    public final List routeProxyPackages;
    public final List routeDirectPackages;
    public final List routeBlockPackages;

    public EffectivePerAppRouting(
            AppFilterMode vpnMode,
            List tunIncludedPackages,
            List tunExcludedPackages,
            List routeProxyPackages,
            List routeDirectPackages,
            List routeBlockPackages
    ) {
        // No field is checked for null here, yet equals and hashCode call methods on every field,
        // so a null list or mode makes those calls throw NullPointerException.
        this.vpnMode = vpnMode;
        this.tunIncludedPackages = tunIncludedPackages;
        this.tunExcludedPackages = tunExcludedPackages;
        this.routeProxyPackages = routeProxyPackages;
        this.routeDirectPackages = routeDirectPackages;
        this.routeBlockPackages = routeBlockPackages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EffectivePerAppRouting)) return false;
        EffectivePerAppRouting that = (EffectivePerAppRouting) other;
        // vpnMode is an enum, so an identity comparison is a value comparison.
        if (this.vpnMode != that.vpnMode) return false;
        // List equality depends on order: the same packages in a different order make two results
        // unequal.
        if (!this.tunIncludedPackages.equals(that.tunIncludedPackages)) return false;
        if (!this.tunExcludedPackages.equals(that.tunExcludedPackages)) return false;
        if (!this.routeProxyPackages.equals(that.routeProxyPackages)) return false;
        if (!this.routeDirectPackages.equals(that.routeDirectPackages)) return false;
        return this.routeBlockPackages.equals(that.routeBlockPackages);
    }

    @Override
    public final int hashCode() {
        // Starts from the mode and folds in each list with the usual multiply-by-31 step, in the
        // same field order that equals checks.
        int result = this.vpnMode.hashCode();
        result = result * 31 + this.tunIncludedPackages.hashCode();
        result = result * 31 + this.tunExcludedPackages.hashCode();
        result = result * 31 + this.routeProxyPackages.hashCode();
        result = result * 31 + this.routeDirectPackages.hashCode();
        result = result * 31 + this.routeBlockPackages.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "EffectivePerAppRouting(vpnMode=" + this.vpnMode + ", tunIncludedPackages=" + this.tunIncludedPackages +
                ", tunExcludedPackages=" + this.tunExcludedPackages + ", routeProxyPackages=" + this.routeProxyPackages +
                ", routeDirectPackages=" + this.routeDirectPackages + ", routeBlockPackages=" + this.routeBlockPackages + ")";
    }
}

/*
 * Flag holder with no stored state: every instance equals every other, and toString reports
 * amneziaWireGuard as false.
 */
package app.coreconfig;

public final class CoreFeatureFlags {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CoreFeatureFlags)) return false;
        return true;
    }

    // Hash of the single constant flag value false
    @Override
    public final int hashCode() {
        return 1237;
    }

    @Override
    public final String toString() {
        return "CoreFeatureFlags(amneziaWireGuard=false)";
    }
}

/*
 * Describes the sing-box engine runtime: engineName is its only field and the constructor always
 * sets it to "sing-box", while version, ABI, native library name and checksum appear only as
 * literals in toString.
 */
package app.kontakt.vpn;

import analytics.AnalyticsTracker;

public final class SingBoxRuntimeSpec {
    public final String engineName;

    public SingBoxRuntimeSpec() {
        this.engineName = "sing-box";
    }

    @Override
    public final boolean equals(Object other) {
        // Equality rests on engineName alone, and since it is always "sing-box", any two instances
        // are equal.
        return this == other || ((other instanceof SingBoxRuntimeSpec) && this.engineName
                .equals(((SingBoxRuntimeSpec) other).engineName));
    }

    @Override
    public final int hashCode() {
        // Fixed offset stands for the constant spec fields
        return this.engineName.hashCode() + 1172852780;
    }

    @Override
    public final String toString() {
        String sb = AnalyticsTracker.concat("SingBoxRuntimeSpec(version=1.13.12, abi=arm64-v8a, nativeLibraryName=libsingbox.so, nativeLibrarySha256=962bf333fc35afe3c79c6a9b32983826d729290b6f57349c121f36547a6c824a, engineName=", this.engineName, ")");
        return sb;
    }
}

/*
 * Value object that identifies the packaged X-Ray engine by its fixed name. Equality and hashing
 * depend only on engineName, while version, ABI, library name and checksum appear only in its text
 * form.
 */
package app.kontakt.vpn;

import common.AnalyticsTracker;

public final class XrayRuntimeSpec {
    public final String engineName = "xray";

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XrayRuntimeSpec)) {
            return false;
        }
        XrayRuntimeSpec xrayRuntimeSpec = (XrayRuntimeSpec) other;
        return this.engineName.equals(xrayRuntimeSpec.engineName);
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the name's hash. Since engineName is always "xray", every
        // instance has the same hash.
        return this.engineName.hashCode() + 1965191759;
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.concat("XrayRuntimeSpec(version=v1.260206.0-kontakt-vless-slim, abi=arm64-v8a, nativeLibraryName=libxray.so, nativeLibrarySha256=95175edf08718f3a05ac3b33108e61104c1380550eae6860412efd213fd11a36, engineName=",
                this.engineName, ")");
    }
}

/*
 * Holds a snapshot of device and app facts for an error report as eight strings: platform,
 * manufacturer, model, OS and app versions, locale, network type and VPN state. equals compares
 * all eight through j_2.a, and hashCode folds them in constructor order. AppErrorReport embeds one
 * and calls its equals and hashCode. Redactor.sanitize passes it through unchanged, so none of
 * these strings is masked.
 */
package app.error;

import z9.j_2;

public final class AppErrorDeviceContext {
    public final String appVersion;
    public final String locale;
    public final String manufacturer;
    public final String model;
    public final String networkType;
    public final String osVersion;
    public final String platform;
    public final String vpnState;

    public AppErrorDeviceContext(String platform, String manufacturer, String model, String osVersion, String appVersion, String locale, String networkType, String vpnState) {
        this.platform = platform;
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.locale = locale;
        this.networkType = networkType;
        this.vpnState = vpnState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppErrorDeviceContext)) {
            return false;
        }
        AppErrorDeviceContext appErrorDeviceContext = (AppErrorDeviceContext) obj;
        return j_2.a(this.platform, appErrorDeviceContext.platform) && j_2.a(this.manufacturer, appErrorDeviceContext.manufacturer) && j_2.a(this.model, appErrorDeviceContext.model) && j_2.a(this.osVersion, appErrorDeviceContext.osVersion) && j_2.a(this.appVersion, appErrorDeviceContext.appVersion) && j_2.a(this.locale, appErrorDeviceContext.locale) && j_2.a(this.networkType, appErrorDeviceContext.networkType) && j_2.a(this.vpnState, appErrorDeviceContext.vpnState);
    }

    @Override
    public final int hashCode() {
        // platform is the only field hashed without a null check, so a null platform throws a
        // NullPointerException here; each other field adds 0 when null.
        int hash = this.platform.hashCode() * 31;
        String manufacturer = this.manufacturer;
        int hash2 = (hash + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
        String model = this.model;
        int hash3 = (hash2 + (model == null ? 0 : model.hashCode())) * 31;
        String osVersion = this.osVersion;
        int hash4 = (hash3 + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
        String appVersion = this.appVersion;
        int hash5 = (hash4 + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        String locale = this.locale;
        int hash6 = (hash5 + (locale == null ? 0 : locale.hashCode())) * 31;
        String networkType = this.networkType;
        int hash7 = (hash6 + (networkType == null ? 0 : networkType.hashCode())) * 31;
        String vpnState = this.vpnState;
        // Each step multiplies the running value by 31 with int wraparound, so an instance with
        // only platform set hashes to platform.hashCode() times 31 to the seventh power.
        return hash7 + (vpnState != null ? vpnState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints any null field as the text "null".
        StringBuilder sb = new StringBuilder("AppErrorDeviceContext(platform=");
        sb.append(this.platform);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", networkType=");
        sb.append(this.networkType);
        sb.append(", vpnState=");
        sb.append(this.vpnState);
        sb.append(")");
        return sb.toString();
    }
}

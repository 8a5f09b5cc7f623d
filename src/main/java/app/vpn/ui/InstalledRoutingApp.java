/*
 * Immutable value holding an app's package name, label, icon and a direct flag. withDirect copies
 * an instance with only the flag replaced. equals, hashCode and toString compare, hash and print
 * all four fields.
 */
package app.vpn.ui;

public final class InstalledRoutingApp {
    public final boolean direct;
    public final l1.f_2 icon;
    public final String label;
    public final String packageName;

    public InstalledRoutingApp(String packageName, String label, l1.f_2 icon, boolean direct) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
        this.direct = direct;
    }

    /**
     * Builds a new instance instead of changing the input, so the copy shares the input's string
     * and icon references.
     */
    public static InstalledRoutingApp withDirect(InstalledRoutingApp installedApp, boolean value) {
        return new InstalledRoutingApp(
                installedApp.packageName, installedApp.label, installedApp.icon, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledRoutingApp)) {
            return false;
        }
        InstalledRoutingApp installedApp = (InstalledRoutingApp) obj;
        // All four fields must match, and the icon is compared with its own equals. A null
        // packageName, label or icon on this instance throws.
        if (this.packageName.equals(installedApp.packageName)
                && this.label.equals(installedApp.label)
                && this.icon.equals(installedApp.icon)
                && this.direct == installedApp.direct) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result =
                d5.c0_2.u(this.packageName.hashCode() * 31, 31, this.label);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int i4 = this.direct ? 1231 : 1237;
        return ((this.icon.hashCode() + result) * 31) + i4;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InstalledRoutingApp(packageName=");
        builder.append(this.packageName);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", direct=");
        builder.append(this.direct);
        builder.append(")");
        return builder.toString();
    }
}

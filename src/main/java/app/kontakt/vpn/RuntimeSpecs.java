/*
 * Supplies the X-Ray spec list that RuntimeInstaller scans, built from one XrayRuntimeSpec.
 */
package app.kontakt.vpn;

import java.util.List;

public abstract class RuntimeSpecs {
    public static final List SPECS = a.a_2.F(new XrayRuntimeSpec());
}

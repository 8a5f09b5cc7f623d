/*
 * Holds a one-element default list with a single SingBoxRuntimeSpec, created once when the class
 * loads.
 */
package app.kontakt.vpn;

import java.util.List;

import a.CompatHelpers;

public abstract class VpnDefaults {
    public static final List DEFAULT_ITEMS = CompatHelpers.singletonListOf(new SingBoxRuntimeSpec());
}

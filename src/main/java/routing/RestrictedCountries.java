package routing;

import layout.LayoutMetrics;

import java.util.Set;

/**
 * Country constants used by routing.
 */
public abstract class RestrictedCountries {
    /**
     * Written in upper case to match the upper-cased codes ServerCatalog compares against.
     */
    public static final Set restrictedCountries = LayoutMetrics.setOf("RU");
}

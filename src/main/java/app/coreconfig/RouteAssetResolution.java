package app.coreconfig;

import java.util.List;

/**
 * The rule-set assets a routing policy refers to: the active local ones the config lists, and the
 * warnings and errors for the others.
 */
public final class RouteAssetResolution {
    public final List ruleSets;
    public final List warnings;
    public final List errors;

    public RouteAssetResolution(List ruleSets, List warnings, List errors) {
        this.ruleSets = ruleSets;
        this.warnings = warnings;
        this.errors = errors;
    }
}

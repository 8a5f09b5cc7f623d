package app.coreconfig;

import java.util.List;

import collections.EmptyList;

/**
 * The profile's proxy outbound as SingBoxConfigBuilder built it, with its warnings, or the errors
 * that kept it from being built.
 */
public final class ProfileOutboundBuild {
    public final xa.y_2 outbound;
    public final List warnings;
    public final List errors;

    /** Bits 1, 2 and 4 of defaultsMask leave out the outbound, the warnings and the errors. */
    public ProfileOutboundBuild(xa.y_2 outbound, List warnings, List errors, int defaultsMask) {
        this.outbound = (defaultsMask & 1) != 0 ? null : outbound;
        this.warnings = (defaultsMask & 2) != 0 ? EmptyList.INSTANCE : warnings;
        this.errors = (defaultsMask & 4) != 0 ? EmptyList.INSTANCE : errors;
    }
}

/*
 * Immutable value for one location choice whose equals, hashCode and toString all use the same
 * five fields, so instances compare, hash and print by content.
 */
package app.vpn.ui;

import d5.StringTemplates;
import k.AnalyticsTracker;
import z9.Intrinsics;

public final class UiLocationOption {

    public final String id;

    public final String countryCode;

    public final String flag;

    public final String title;
    public final int serverCount;

    public UiLocationOption(int serverCount, String id, String countryCode, String flag, String title) {
        // Only id is checked; a null id throws NullPointerException whose message names the
        // parameter.
        if (id == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method <init>, parameter id");
        }
        this.id = id;
        this.countryCode = countryCode;
        this.flag = flag;
        this.title = title;
        this.serverCount = serverCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiLocationOption)) {
            return false;
        }
        UiLocationOption uiLocationOption = (UiLocationOption) obj;
        // All five fields must match; id is compared through Intrinsics.areEqual, and the other
        // strings through this instance's String.equals.
        return Intrinsics.areEqual(this.id, uiLocationOption.id)
                && this.countryCode.equals(uiLocationOption.countryCode)
                && this.flag.equals(uiLocationOption.flag)
                && this.title.equals(uiLocationOption.title)
                && this.serverCount == uiLocationOption.serverCount;
    }

    @Override
    public int hashCode() {
        // Starts from id.hashCode() * 31, folds in countryCode, flag and title through mixHash
        // with 31 as the second argument, then adds serverCount, so two options differing only by
        // a serverCount of 3 versus 4 get hashes one apart.
        return StringTemplates.mixHash(
                StringTemplates.mixHash(
                        StringTemplates.mixHash(this.id.hashCode() * 31, 31, this.countryCode),
                        31,
                        this.flag),
                31,
                this.title)
                + this.serverCount;
    }

    @Override
    public String toString() {
        // Builds the form UiLocationOption(id=..., countryCode=..., flag=..., title=...,
        // serverCount=...), with serverCount and the closing parenthesis appended last.
        StringBuilder builder = StringTemplates.startBuilder("UiLocationOption(id=", this.id, ", countryCode=", this.countryCode, ", flag=");
        StringTemplates.appendFields(builder, this.flag, ", title=", this.title, ", serverCount=");
        return AnalyticsTracker.appendAndBuild(builder, this.serverCount, ")");
    }
}

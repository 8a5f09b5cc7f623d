/*
 * An immutable value that holds the state of the geo routing files: a loaded flag, an updating
 * flag with an optional percent, a count of active files, a last-updated label, a status message
 * and an optional error. Every field is final and is set once in the constructor. toString,
 * hashCode and equals each cover all seven fields in declaration order, so two instances with the
 * same field values are equal and hash the same. Changing the state means building a new instance.
 */
package app.vpn.ui;

import text.StringTemplates;

public final class GeoRoutingAssetsUiState {
    public final boolean loaded;
    public final boolean updating;
    public final Integer progressPercent;
    public final int activeFileCount;
    public final String lastUpdatedLabel;
    public final String message;
    public final String error;

    public GeoRoutingAssetsUiState(
            boolean loaded,
            boolean updating,
            Integer progressPercent,
            int activeFileCount,
            String lastUpdatedLabel,
            String message,
            String error) {
        this.loaded = loaded;
        this.updating = updating;
        this.progressPercent = progressPercent;
        this.activeFileCount = activeFileCount;
        this.lastUpdatedLabel = lastUpdatedLabel;
        this.message = message;
        this.error = error;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GeoRoutingAssetsUiState(loaded=");
        builder.append(this.loaded);
        builder.append(", updating=");
        builder.append(this.updating);
        builder.append(", progressPercent=");
        builder.append(this.progressPercent);
        builder.append(", activeFileCount=");
        builder.append(this.activeFileCount);
        builder.append(", lastUpdatedLabel=");
        StringTemplates.appendPairs(builder, this.lastUpdatedLabel, ", message=", this.message, ", error=");
        return StringTemplates.appendAndBuild(builder, this.error, ")");
    }

    @Override
    public final int hashCode() {
        // The booleans add 1231 or 1237, as Boolean.hashCode does, and each step then multiplies
        // by 31. For example, loaded=true and updating=false give (1231*31+1237)*31 = 1,221,338
        // before progressPercent is added.
        int hash = ((this.loaded ? 1231 : 1237) * 31 + (this.updating ? 1231 : 1237)) * 31;
        Integer progressPercent = this.progressPercent;
        int combined = StringTemplates.mixHash(StringTemplates.mixHash(((hash + (progressPercent == null ? 0 : progressPercent.hashCode())) * 31 + this.activeFileCount) * 31, 31, this.lastUpdatedLabel), 31, this.message);
        String str = this.error;
        // A null error adds 0, as a null progressPercent does above, so a state with no error and
        // one with no percent still hash without a NullPointerException.
        return combined + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoRoutingAssetsUiState)) {
            return false;
        }
        GeoRoutingAssetsUiState geoRoutingAssetsUiState = (GeoRoutingAssetsUiState) other;
        // lastUpdatedLabel and message are compared by calling equals on this instance's values,
        // so this class expects both to be non-null. The default state in KontaktUiState passes ""
        // and a fixed text.
        if (this.loaded != geoRoutingAssetsUiState.loaded || this.updating != geoRoutingAssetsUiState.updating || !z9.j_2.a(this.progressPercent, geoRoutingAssetsUiState.progressPercent) || this.activeFileCount != geoRoutingAssetsUiState.activeFileCount || !this.lastUpdatedLabel.equals(geoRoutingAssetsUiState.lastUpdatedLabel) || !this.message.equals(geoRoutingAssetsUiState.message) || !z9.j_2.a(this.error, geoRoutingAssetsUiState.error)) {
            return false;
        }
        return true;
    }
}

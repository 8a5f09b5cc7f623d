/*
 * Holds a version number, a settings parcel and an extras bundle, and writes them to a Parcel as
 * numbered fields 1, 2 and 3. All three writes sit between beginHeader and finishHeader, which
 * gets back the position beginHeader returned.
 */
package app.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import codec.Codecs;

import extras.ExtraBundle;

import config.SettingsParcel;

import parcel.ParcelableBase;

public final class ConfigParcel extends ParcelableBase {
    /**
     * The ParcelCreator argument differs per class: 5 here, 3 and 4 in the sibling parcels.
     */
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new creators.ParcelCreator(5);
    public final ExtraBundle extras;
    public final SettingsParcel settings;
    public final int version;

    public ConfigParcel(int i, SettingsParcel settingsParcel, ExtraBundle extraBundle) {
        this.version = i;
        this.settings = settingsParcel;
        this.extras = extraBundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = Codecs.beginHeader(parcel, 20293);
        // The size 4 declared for field 1 matches the four bytes that writeInt adds on the next
        // line.
        Codecs.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        Codecs.writeParcelable(parcel, 2, this.settings, i);
        Codecs.writeParcelable(parcel, 3, this.extras, i);
        Codecs.finishHeader(parcel, iBeginHeader);
    }
}

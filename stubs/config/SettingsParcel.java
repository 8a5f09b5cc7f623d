package config;

import android.os.Bundle;
import android.os.Parcel;

/** Stand-in for a play-services parcelable of settings under a renamed name: a bundle. */
public final class SettingsParcel extends parcel.ParcelableBase {
    public final Bundle settings;

    public SettingsParcel(Bundle settings) {
        this.settings = settings;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(settings);
    }
}

package extras;

import android.os.Bundle;
import android.os.Parcel;

/** Stand-in for a play-services parcelable of extras under a renamed name: a bundle. */
public final class ExtraBundle extends parcel.ParcelableBase {
    public final Bundle bundle;

    public ExtraBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(bundle);
    }
}

package parcel;

import android.os.Parcelable;

/** Stand-in for the play-services safe-parcelable base under another renamed name. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

package model;

import android.os.Parcelable;

/** Stand-in for the play-services safe-parcelable base under a renamed name. */
public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

package e;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for androidx.activity.result.ActivityResult under a renamed name: a result code and data intent. */
public final class b_2 implements Parcelable {
    public final int resultCode;
    public final android.content.Intent data;

    public b_2(int resultCode, android.content.Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeParcelable(data, flags);
    }
}

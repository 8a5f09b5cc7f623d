package writer;

import android.os.Parcel;
import android.os.Parcelable;

/** The safe-parcel writer under another renamed name; see {@link codec.Codecs}. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return codec.Codecs.beginHeader(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        codec.Codecs.finishHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        codec.Codecs.writeParcelable(parcel, id, value, flags);
    }
}

/*
 * Writes a label and an optional list of strings to a Parcel as fields 1 and 2, inside one header
 * block.
 */
package app.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import codec.Codecs;

import parcel.ParcelableBase;

import java.util.ArrayList;
import java.util.List;

public final class StringListParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringListParcel> CREATOR = new creators.ParcelCreator(4);
    public final List items;
    public final String label;

    /**
     * The constructor takes the label first, but the list is written first, as field 1.
     */
    public StringListParcel(String str, ArrayList arrayList) {
        this.items = arrayList;
        this.label = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = Codecs.beginHeader(parcel, 20293);
        List list = this.items;
        // A null list leaves field 1 out entirely, while the label is always passed to
        // writeString.
        if (list != null) {
            // The list gets its own nested header because its byte length depends on its contents.
            int iBeginHeader2 = Codecs.beginHeader(parcel, 1);
            parcel.writeStringList(list);
            Codecs.finishHeader(parcel, iBeginHeader2);
        }
        Codecs.writeString(parcel, 2, this.label);
        Codecs.finishHeader(parcel, iBeginHeader);
    }
}

/*
 * Carries the result of an intent round trip: two ints and an optional Intent, written to a Parcel
 * as fields 1 to 3 inside one beginHeader/finishHeader block.
 */
package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import codec.Codecs;

import parcel.ParcelableBase;

public final class IntentResult extends ParcelableBase {
    public static final Parcelable.Creator<IntentResult> CREATOR = new creators.ParcelCreator(3);
    public final Intent data;
    public final int requestCode;
    public final int resultCode;

    /**
     * The constructor takes resultCode first and requestCode second, and the fields are written in
     * that order as fields 1 and 2.
     */
    public IntentResult(int i, int i2, Intent intent) {
        this.resultCode = i;
        this.requestCode = i2;
        this.data = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = Codecs.beginHeader(parcel, 20293);
        Codecs.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        // Each int field gets its own header of size 4 before its writeInt.
        Codecs.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.requestCode);
        Codecs.writeParcelable(parcel, 3, this.data, i);
        Codecs.finishHeader(parcel, iBeginHeader);
    }
}

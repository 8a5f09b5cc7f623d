/*
 * A Parcelable wrapper for one Intent, written as a header-delimited object whose only field has
 * id 1. ParcelCreator kind 0 reads it back.
 */
package app.ipc2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import model.ParcelBase;
import writer.ParcelWriter;

public final class IntentHolder extends ParcelBase {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelCreator(0);

    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position is needed to close the header.
        int headerStart = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, this.intent, flags);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}

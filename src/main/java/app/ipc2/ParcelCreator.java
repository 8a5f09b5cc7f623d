/*
 * One Parcelable.Creator class serves both holders, chosen by kind. Kind 0 rebuilds an
 * IntentHolder and any other kind a MessengerHolder; newArray makes the same choice.
 */
package app.ipc2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import reader.TextUnits;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                int objectEnd = TextUnits.readHeader(parcel);
                Intent intent = null;
                // Reads field headers until the object's end position. The char cast keeps the low
                // 16 bits of each header as the field id. Id 1 is the Intent, other ids are
                // skipped, and if id 1 is absent the Intent stays null.
                while (parcel.dataPosition() < objectEnd) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        TextUnits.skipField(parcel, header);
                    } else {
                        intent = (Intent) TextUnits.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                TextUnits.checkHeaderEnd(parcel, objectEnd);
                return new IntentHolder(intent);
            default:
                // The binder must be read in the same order it was written, since it is the only
                // value in the parcel.
                return new MessengerHolder(parcel.readStrongBinder());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new IntentHolder[i];
            default:
                return new MessengerHolder[i];
        }
    }
}

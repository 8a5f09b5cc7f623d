/*
 * Unlike the generated safe-parcel creators, each of which serves one class, this one serves
 * three, picked by the kind given at construction. Any kind other than 3 or 4 yields a
 * ConfigParcel and ConfigParcel arrays, though only kind 5 fills its fields.
 */
package creators;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.ipc.ConfigParcel;
import app.ipc.IntentResult;
import app.ipc.StringListParcel;
import config.SettingsParcel;
import extras.ExtraBundle;

import java.util.ArrayList;

/**
 * Stand-in for the play-services generated safe-parcel creators under a renamed name, one per
 * kind: 3 reads an IntentResult, 4 a StringListParcel, 5 a ConfigParcel, in codec.Codecs's format.
 * Unknown field ids are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = reader.TextUnits.readHeader(parcel);
        int first = 0;
        int second = 0;
        Object third = null;
        Object fourth = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xffff;
            int size = (header & 0xffff0000) == 0xffff0000 ? parcel.readInt() : (header >>> 16) & 0xffff;
            int next = parcel.dataPosition() + size;
            if (kind == 3 && id == 1) {
                first = parcel.readInt();
            } else if (kind == 3 && id == 2) {
                second = parcel.readInt();
            } else if (kind == 3 && id == 3) {
                third = Intent.CREATOR.createFromParcel(parcel);
            } else if (kind == 4 && id == 1) {
                third = parcel.createStringArrayList();
            } else if (kind == 4 && id == 2) {
                fourth = parcel.readString();
            } else if (kind == 5 && id == 1) {
                first = parcel.readInt();
            } else if (kind == 5 && id == 2) {
                third = new SettingsParcel(parcel.readBundle(getClass().getClassLoader()));
            } else if (kind == 5 && id == 3) {
                fourth = new ExtraBundle(parcel.readBundle(getClass().getClassLoader()));
            }
            parcel.setDataPosition(next);
        }
        reader.TextUnits.checkHeaderEnd(parcel, end);
        switch (kind) {
            case 3:
                return new IntentResult(first, second, (Intent) third);
            case 4:
                return new StringListParcel((String) fourth, (ArrayList) third);
            default:
                return new ConfigParcel(first, (SettingsParcel) third, (ExtraBundle) fourth);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new IntentResult[size];
            case 4:
                return new StringListParcel[size];
            default:
                return new ConfigParcel[size];
        }
    }
}

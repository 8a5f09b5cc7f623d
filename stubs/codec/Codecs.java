package codec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the play-services safe-parcel writer under a renamed name. A field header is an int
 * holding the field id in the low 16 bits and the size in the high 16 bits; a size of 0xffff means
 * the size follows as a separate int, which finishHeader fills in.
 */
public final class Codecs {
    private Codecs() {
    }

    /** Writes a header whose size follows later; returns the position where the data starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes a header of a known size. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    /** Fills in the size of a header begun at the given data start. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A parcelable field; nothing is written for null. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    /** A string field; nothing is written for null. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    /** A map of strings as a JSON object, in the map's order; a null value becomes JSON null. */
    public static json.JsonMap toJson(java.util.Map<?, ?> map) {
        java.util.LinkedHashMap<String, xa.m_2> content = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<?, ?> entry : map.entrySet()) {
            content.put(String.valueOf(entry.getKey()), entry.getValue() == null ? xa.v_2.INSTANCE : xa.n_2.b(String.valueOf(entry.getValue())));
        }
        return new json.JsonMap(content);
    }
}

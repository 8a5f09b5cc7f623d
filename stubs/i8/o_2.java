package i8;

/**
 * Stand-in for a single-selectable selection layout under its shortened name: b whether the start
 * handle moves, d the selectable's info; a() the handles' cross status.
 */
public class o_2 {
    public final boolean b;
    public final Object d;

    public o_2(boolean isStartHandle, androidx.datastore.preferences.protobuf.j_2 info) {
        this.b = isStartHandle;
        this.d = info;
    }

    public j0.i_2 a() {
        androidx.datastore.preferences.protobuf.j_2 info = (androidx.datastore.preferences.protobuf.j_2) d;
        return info.b < info.c ? j0.i_2.NOT_CROSSED : info.b > info.c ? j0.i_2.CROSSED : j0.i_2.COLLAPSED;
    }
}

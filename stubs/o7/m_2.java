package o7;

import android.os.Bundle;

/** Stand-in for the messaging library's IPC request under a renamed name. */
public final class m_2 {
    public final int id;
    public final int what;
    public final Bundle data;
    public final int oneWay;

    public m_2(int id, int what, Bundle data, int oneWay) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.oneWay = oneWay;
    }
}

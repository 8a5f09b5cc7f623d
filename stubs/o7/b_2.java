package o7;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the messaging library's Rpc under a renamed name: its context (b) and the Play
 * services metadata (c). With no Play services on this host a request fails with
 * SERVICE_NOT_AVAILABLE.
 */
public class b_2 {
    public final Context b;
    public final o0.z0_2 c;

    public b_2(Context context, o0.z0_2 metadata) {
        this.b = context;
        this.c = metadata;
    }

    public i8.q_2 a(Bundle data) {
        i8.q_2 task = new i8.q_2();
        task.l(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
        return task;
    }
}

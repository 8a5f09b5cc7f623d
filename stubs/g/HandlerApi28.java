package g;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the compat library's API 28 handler helper under a renamed name. */
public final class HandlerApi28 {
    private HandlerApi28() {
    }

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}

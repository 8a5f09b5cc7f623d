package l1;

import android.graphics.Bitmap;

/** Stand-in for the UI library's image bitmap over an Android Bitmap (an app icon). */
public final class f_2 {
    public final Bitmap bitmap;

    public f_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

package l1;

import android.graphics.Bitmap;

/** Stand-in for an image bitmap under its shortened name; see graphics.AndroidImage. */
public final class f_2 extends graphics.AndroidImage {
    public f_2(Bitmap bitmap) {
        super(bitmap);
    }
}

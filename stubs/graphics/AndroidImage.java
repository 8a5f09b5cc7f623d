package graphics;

import android.graphics.Bitmap;

/** Stand-in for an image bitmap (ImageBitmap on Android) under the name AndroidImage; l1.f_2 extends it. */
public class AndroidImage {
    public final Bitmap bitmap;

    public AndroidImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

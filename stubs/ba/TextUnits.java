package ba;

import android.content.Context;
import android.content.res.Resources;

import ia.DurationUnit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for renamed library helpers: duration unit conversion, rounding and font cache files. */
public final class TextUnits {
    private TextUnits() {
    }

    /** The value converted from one duration unit to another. */
    public static double convertValue(double value, DurationUnit from, DurationUnit to) {
        long fromNanos = from.timeUnit.toNanos(1L);
        long toNanos = to.timeUnit.toNanos(1L);
        return value * fromNanos / toNanos;
    }

    /** Math.round as kotlin.math.roundToLong: NaN throws. */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** A fresh file in the cache directory for a font, or null when none can be made. */
    public static File getFontCacheFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-" + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }

    /** Copies the raw resource into the file; false when it cannot be read or written. */
    public static boolean writeFontResource(File file, Resources resources, int id) {
        try (InputStream in = resources.openRawResource(id); FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }

    /** value.sp; see ba.a_2. */
    public static long C(int value) {
        return a_2.C(value);
    }

    public static long B(double value) {
        return a_2.B(value);
    }

    /** Math.round as kotlin.math.roundToInt: NaN throws. */
    public static int round(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** value sp. */
    public static long sp(int value) {
        return C(value);
    }

    /** value sp for a fractional size. */
    public static long spFraction(double value) {
        return B(value);
    }
}

package app.emoji;

import android.text.TextPaint;

/** Stand-in for the emoji library's check whether the platform font already draws a sequence. */
public final class GlyphChecker {
    /** One reusable builder per thread. */
    public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();

    public final TextPaint paint = new TextPaint();
}

package l1;

import android.graphics.Paint;
import android.graphics.Shader;

/** Stand-in for the graphics library's wrapper of an Android paint: the settings it forwards to the paint. */
public final class NativePaintDelegate {
    public final Paint paint;
    public Shader shader;

    public NativePaintDelegate(Paint paint) {
        this.paint = paint;
    }

    /** Sets the blend mode by its index among android.graphics.BlendMode's values. */
    public void setBlendMode(int mode) {
        android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
        paint.setBlendMode(mode >= 0 && mode < modes.length ? modes[mode] : null);
    }

    /** 0 fill, 1 stroke. */
    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /** 0 miter, 1 round, 2 bevel. */
    public void setStrokeJoin(int join) {
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    /** 0 butt, 1 round, 2 square. */
    public void setStrokeCap(int cap) {
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }
}

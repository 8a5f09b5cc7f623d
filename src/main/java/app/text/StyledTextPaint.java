/*
 * Extends Android's TextPaint with setters that remember the last brush, color, draw style,
 * shadow, decoration and blend mode, and most of them skip the paint update when the value
 * repeats. Color and shader exclude each other: setColor2 clears the brush, shader size and shader
 * state, while a shader brush clears the cached color so the next setColor2 always applies. Stroke
 * settings, blend mode and shaders go through a NativePaintDelegate that is created on first use
 * and then reused.
 */
package app.text;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import androidx.lifecycle.x0_2;

import k1.Size;

import l1.Brush;
import l1.Color2;
import l1.ColorUtils;
import l1.NativePaintDelegate;
import l1.ShaderBrush;
import l1.Shadow;
import l1.SolidColor;

import n1.DrawStyle;
import n1.Fill;
import n1.Stroke;

import o0.Updater;
import o0.ValueState;

import u3.ColorMath;

import z2.TextDecoration;

import z9.Equality;

public final class StyledTextPaint extends TextPaint {
    public Brush brush;
    public int blendMode;
    public Color2 color;
    public DrawStyle drawStyle;
    public NativePaintDelegate paintDelegate;
    public Shadow shadow;
    /**
     * Packed size the current shaderState was built for; compared with the incoming size to decide
     * whether a new shader is needed.
     */
    public Size shaderSize;
    /**
     * Derived state producing the Shader for brush at shaderSize; null after a color or a null
     * brush is set.
     */
    public ValueState shaderState;
    public TextDecoration textDecoration;

    public StyledTextPaint(int i) {
        super(i);
    }

    /**
     * Creates the native delegate on first call and reuses it, so every later call configures the
     * same wrapper around this paint.
     */
    public final NativePaintDelegate getNativePaint() {
        NativePaintDelegate nativePaintDelegate = this.paintDelegate;
        if (nativePaintDelegate != null) {
            return nativePaintDelegate;
        }
        NativePaintDelegate nativePaintDelegate2 = new NativePaintDelegate(this);
        this.paintDelegate = nativePaintDelegate2;
        return nativePaintDelegate2;
    }

    public final void setBlendMode(int i) {
        if (i == this.blendMode) {
            return;
        }
        getNativePaint().setBlendMode(i);
        this.blendMode = i;
    }

    public final void setColor2(long j) {
        Color2 color2 = this.color;
        // Applies only when no color is cached or the packed value differs; a value of 16 is never
        // applied and leaves the paint as it was.
        if (color2 == null ? true : !Color2.valuesEqual(color2.value, j)) {
            if (j != 16) {
                this.color = new Color2(j);
                setColor(ColorUtils.toArgb(j));
                // A solid color drops any shader brush, because on an Android Paint an installed
                // shader would override the color.
                this.shaderState = null;
                this.brush = null;
                this.shaderSize = null;
                setShader(null);
            }
        }
    }

    public final void setDrawStyle(DrawStyle drawStyle) {
        // A null style keeps the current one, and an equal style is skipped to avoid redundant
        // native calls.
        if (drawStyle == null || Equality.areEqual(this.drawStyle, drawStyle)) {
            return;
        }
        this.drawStyle = drawStyle;
        if (drawStyle.equals(Fill.INSTANCE)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (drawStyle instanceof Stroke) {
            // Style 1 is passed to the delegate for strokes; width, miter, join and cap are copied
            // from the Stroke and any path effect is cleared.
            getNativePaint().setStyle(1);
            Stroke stroke = (Stroke) drawStyle;
            getNativePaint().paint.setStrokeWidth(stroke.width);
            getNativePaint().paint.setStrokeMiter(stroke.miter);
            getNativePaint().setStrokeJoin(stroke.join);
            getNativePaint().setStrokeCap(stroke.cap);
            getNativePaint().paint.setPathEffect(null);
            return;
        }
        x0_2.n();
    }

    public final void setShaderBrush(Brush brush, long j, float f) {
        // A null brush removes the shader and forgets the cached brush, size and shader state.
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }
        if (!(brush instanceof SolidColor)) {
            boolean z = false;
            if (brush instanceof ShaderBrush) {
                // The shader state is rebuilt only when the brush changed, no size is cached or
                // the size differs; otherwise the existing derived state is reused.
                if (!Equality.areEqual(this.brush, brush) || this.shaderSize == null || !Size.valuesEqual(this.shaderSize.packedValue, j)) {
                    // A size equal to this constant never triggers a rebuild, so the previous
                    // shaderState, if any, stays in use.
                    if (j != 9205357640488583168L) {
                        z = true;
                    }
                    if (z) {
                        this.brush = brush;
                        this.shaderSize = new Size(j);
                        this.shaderState = Updater.derivedStateOf(new ShaderSupplier(brush, j));
                    }
                }
                NativePaintDelegate nativePaint = getNativePaint();
                ValueState valueState = this.shaderState;
                // Reads the derived state on each call so the shader follows the state's current
                // value; with no state the shader is cleared.
                Shader shader = valueState != null ? (Shader) valueState.getValue() : null;
                nativePaint.shader = shader;
                nativePaint.paint.setShader(shader);
                // Clearing the cached color makes the next setColor2 apply even if its value
                // matches the old color.
                this.color = null;
                // Alpha is set after the shader, from the passed opacity clamped to 0..1.
                TextPaintUtils.setPaintAlpha(this, f);
                return;
            }
            x0_2.n();
            return;
        }
        // A solid color brush becomes a plain color whose alpha is modulated by the opacity f, and
        // it goes through setColor2's change check.
        long j2 = ((SolidColor) brush).value;
        setColor2(ColorMath.modulateAlpha(f, j2));
    }

    public final void setShadow(Shadow shadow) {
        if (shadow == null || Equality.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (shadow.equals(Shadow.NONE)) {
            clearShadowLayer();
        } else {
            // A zero blur is replaced by the smallest positive float because Android's
            // setShadowLayer removes the shadow layer when the radius is 0.
            float f = this.shadow.blurRadius;
            // offset packs two float bit patterns: the high 32 bits hold the x offset and the low
            // 32 bits the y offset, so x 2.0f and y 3.0f are stored as 0x40000000 and 0x40400000.
            setShadowLayer(f == 0.0f ? Float.MIN_VALUE : f, Float.intBitsToFloat((int) (this.shadow.offset >> 32)), Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L)), ColorUtils.toArgb(this.shadow.color));
        }
    }

    public final void setTextDecoration(TextDecoration textDecoration) {
        if (textDecoration == null || Equality.areEqual(this.textDecoration, textDecoration)) {
            return;
        }
        this.textDecoration = textDecoration;
        // The 1 bit of mask turns on underline and the 2 bit turns on strike-through; a mask of 3
        // enables both, and a mask of 2 enables only strike-through.
        int i = textDecoration.mask;
        setUnderlineText((i | 1) == i);
        int i2 = this.textDecoration.mask;
        setStrikeThruText((i2 | 2) == i2);
    }
}

/*
 * Deferred shader factory: resolve casts the stored brush to ShaderBrush and creates a shader for
 * the stored packed size, so any other Brush type fails with ClassCastException; StyledTextPaint
 * wraps it in derived state.
 */
package app.text;

import l1.Brush;
import l1.ShaderBrush;

import y9.Function0;

public final class ShaderSupplier implements functions.Action0 {
    public final Brush $brush;
    public final long $size;

    public ShaderSupplier(Brush brush, long size) {
        this.$brush = brush;
        this.$size = size;
    }

    @Override // y9.Function0
    public final Object resolve() {
        long j = this.$size;
        Brush brush = this.$brush;
        return ((ShaderBrush) brush).createShader(j);
    }
}

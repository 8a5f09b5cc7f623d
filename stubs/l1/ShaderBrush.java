package l1;

import android.graphics.Shader;

/** Stand-in for a brush that paints with a shader made for a size. */
public abstract class ShaderBrush extends Brush {
    /** The shader for the packed size (width in the high 32 bits, height in the low, as float bits). */
    public abstract Shader createShader(long size);
}

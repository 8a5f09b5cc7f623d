package app.vpn.ui;

/**
 * The first-run ring's draw block: its stroke width, corner radius and the pulsing state it reads
 * when drawn. The stand-in host draws nothing, so the block only carries them.
 */
public final class RingDrawState implements functions.Transform {
    public final float strokeWidth;
    public final float cornerRadius;
    public final runtime.ShapeHolder pulse;

    public RingDrawState(float strokeWidth, float cornerRadius, runtime.ShapeHolder pulse) {
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.pulse = pulse;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}

package paint;

/** Stand-in for Compose's Shape under a renamed name: the outline it has at a size (packed float bits) and layout direction. */
public interface LayoutMeasurer {
    ColorUtils measure(long size, Object layoutDirection, render.RenderScope density);
}

package render;

/**
 * Stand-in for Compose's cache draw scope under a renamed name: layout is the drawn node (size and
 * layout direction); drawWith keeps the draw block, which runs when the node draws.
 */
public class RenderScope {
    public interface Layout {
        long getSize();

        Object getLayoutDirection();
    }

    public final Layout layout;
    public Object onDraw;

    public RenderScope(Layout layout) {
        this.layout = layout;
    }

    public Object drawWith(content.ActionWrapper block) {
        this.onDraw = block;
        return this;
    }
}

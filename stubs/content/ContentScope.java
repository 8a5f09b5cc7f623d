package content;

/** Stand-in for Compose's content draw scope under a renamed name; prepare draws the node's content first. */
public class ContentScope extends drawing.DrawScope {
    public ContentScope(float width, float height, float density) {
        super(width, height, density);
    }

    public void prepare() {
        record("drawContent");
    }
}

package drawscope;

/** Stand-in for Compose's draw scope under another renamed name. */
public class DrawParams extends drawing.DrawScope {
    public DrawParams(float width, float height, float density) {
        super(width, height, density);
    }
}

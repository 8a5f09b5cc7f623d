package graphics;

/** Stand-in for Compose's DrawTransform under a renamed name: the moves a draw scope applies. */
public interface CanvasTransform {
    void translate(float left, float top);

    void rotate(float degrees);

    void scale(float scaleX, float scaleY);
}

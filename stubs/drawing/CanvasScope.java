package drawing;

/** Stand-in for Compose's draw scope as a drawBehind block sees it, under a renamed name; {@link DrawScope} is one. */
public interface CanvasScope {
    long getSize();

    /** drawRect(brush, topLeft, size, style): topLeft and size as packed float pairs. */
    void drawRect(Object brush, long topLeft, long size, Object style);
}

package drawing;

/** Stand-in for a draw scope under the name DrawContext: its size and centre (packed floats) and an arc; nothing is drawn. */
public interface DrawContext {
    /** dp to pixels. */
    float toPx(float dp);

    /** The drawing area's size, width and height packed as float bits. */
    long size();

    /** The drawing area's centre, x and y packed as float bits. */
    long center();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, Stroke style);
}

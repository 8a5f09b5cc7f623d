package app.compose.ui.draw;

/** Stand-in for a draw scope: its size (packed floats) and an arc; nothing is drawn. */
public interface DrawScope {
    float toPx(float dp);

    long getSize();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, app.compose.node.StrokeStyle style);
}

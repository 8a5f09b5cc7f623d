package drawing;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's draw scope under a renamed name. Nothing is rendered: the size (width in
 * the high, height in the low 32 bits, as float bits), the density and the drawing operations are
 * kept, each operation as its name and arguments.
 */
public class DrawScope implements CanvasScope {
    public final long size;
    public final float density;
    public final List<Object[]> operations = new ArrayList<>();
    public final canvas.CanvasTransform transform = new canvas.CanvasTransform();

    public DrawScope(float width, float height, float density) {
        this.size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
        this.density = density;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void drawRect(Object brush, long topLeft, long size, Object style) {
        record("drawRect", brush, topLeft, size, style);
    }

    /** Density-independent pixels to pixels. */
    public float toPx(float dp) {
        return dp * density;
    }

    /** Starts a transformed scope; the returned canvas state restores it. */
    public androidx.lifecycle.a1_2 beginCanvas() {
        return new androidx.lifecycle.a1_2(this);
    }

    public void record(String name, Object... arguments) {
        Object[] operation = new Object[arguments.length + 1];
        operation[0] = name;
        System.arraycopy(arguments, 0, operation, 1, arguments.length);
        operations.add(operation);
    }
}

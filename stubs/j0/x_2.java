package j0;

/**
 * Stand-in for the selection adjustment's word-snapping lambda under its shortened name: the anchor
 * for the moving handle snapped to the word around it, kept within its line; when the other handle
 * sits on one edge of the word the other edge is taken, else the nearer one in the drag direction.
 */
public class x_2 implements y9.a_2 {
    private final androidx.datastore.preferences.protobuf.j_2 info;
    private final int currentOffset;
    private final int otherOffset;
    private final i8.o_2 layout;
    private final j9.g_2 currentLine;

    public x_2(androidx.datastore.preferences.protobuf.j_2 info, int currentOffset, int otherOffset, i8.o_2 layout,
            j9.g_2 currentLine) {
        this.info = info;
        this.currentOffset = currentOffset;
        this.otherOffset = otherOffset;
        this.layout = layout;
        this.currentLine = currentLine;
    }

    @Override
    public Object b() {
        o2.k0_2 text = (o2.k0_2) info.e;
        int line = ((Number) currentLine.getValue()).intValue();
        long word = text.j(currentOffset);
        int wordStart = (int) (word >> 32);
        int wordEnd = (int) (word & 0xffffffffL);
        int start = text.b.d(wordStart) == line ? wordStart : text.b.lineStart(line);
        int end = text.b.d(wordEnd) == line ? wordEnd : text.b.lineEnd(line);
        if (start == otherOffset) {
            return info.b(end);
        }
        if (end == otherOffset) {
            return info.b(start);
        }
        int middle = (start + end) / 2;
        boolean crossed = layout.a() == i_2.CROSSED;
        if (layout.b ^ crossed) {
            return info.b(currentOffset <= middle ? start : end);
        }
        return info.b(currentOffset >= middle ? end : start);
    }
}

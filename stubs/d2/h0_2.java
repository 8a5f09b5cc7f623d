package d2;

/**
 * Stand-in for a merged lambda class of the node tree under its shortened name; the kind picks the
 * body. Kind 5: the bounds a node asks to bring into view, as its block gives them.
 */
public class h0_2 implements y9.a_2 {
    private final int kind;
    private final y9.a_2 block;
    private final Object target;

    public h0_2(int kind, y9.a_2 block, Object target) {
        this.kind = kind;
        this.block = block;
        this.target = target;
    }

    @Override
    public Object b() {
        if (kind == 5) {
            return block.b();
        }
        throw new IllegalStateException("lambda kind " + kind);
    }
}

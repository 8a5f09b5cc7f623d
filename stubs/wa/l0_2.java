package wa;

/**
 * Stand-in for a kotlinx.serialization structure descriptor under a renamed name; {@link #i}
 * gives the descriptor of the element at an index.
 */
public interface l0_2 extends ua.d_2 {
    ua.d_2 i(int index);
}

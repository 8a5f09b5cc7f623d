package xa;

/**
 * Stand-in for the Json implementation that the {@code Json { }} builder function returns.
 */
public final class c_2 extends r_2 {
    public c_2(i_2 configuration) {
        super(configuration);
    }
}

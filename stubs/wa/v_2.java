package wa;

/**
 * Stand-in for kotlinx.serialization's primitive serial descriptor: a named descriptor.
 */
public final class v_2 {
    public final String serialName;

    public v_2(String serialName) {
        this.serialName = serialName;
    }
}

package va;

/**
 * Stand-in for kotlinx.serialization.encoding.Decoder.
 */
public interface b_2 {
}

package na;

/** Stand-in for a coroutine job under its shortened name. */
public interface e0_2 {
}

package stdlib;

/** Stand-in for the common supertype (Kotlin's Any) that a renamed coroutine body types one captured value as. */
public interface Payload {
}

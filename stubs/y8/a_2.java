package y8;

/** Stand-in for the components library's Provider under a renamed name. */
public interface a_2 {
    Object get();
}

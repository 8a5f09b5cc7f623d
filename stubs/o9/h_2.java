package o9;

/** Stand-in for a coroutine context under its shortened name: g the element under a key. */
public interface h_2 {
    e_2 g(f_2 key);
}

package v;

/** Stand-in for the lazy layout's sticky item placement under its shortened name. */
public interface h_2 {
}

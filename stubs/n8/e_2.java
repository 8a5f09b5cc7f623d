package n8;

/** Stand-in for a library function interface under an obfuscated name: one argument in, one value out. */
public interface e_2 {
    Object apply(Object input);
}

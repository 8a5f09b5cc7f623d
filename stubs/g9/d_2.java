package g9;

/** Stand-in for a library component factory under an obfuscated name: builds an instance from a container. */
public interface d_2 {
    Object d(e9.r_2 container);
}

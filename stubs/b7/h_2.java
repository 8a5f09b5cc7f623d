package b7;

/** Stand-in for a library type under an obfuscated name, passed only as an unused argument. */
public class h_2 {
}

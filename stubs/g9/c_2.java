package g9;

/** Stand-in for a library lazily created singleton under an obfuscated name. */
public class c_2 {
    public static volatile c_2 f;

    public c_2(int unused) {
    }
}

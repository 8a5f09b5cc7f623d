package g9;

/** Stand-in for a library marker type under an obfuscated name (a library version entry). */
public class a_2 {
}

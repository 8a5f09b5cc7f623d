package o0;

/** Stand-in for a one-method library interface under an obfuscated name: answers a yes/no query. */
public interface z1_2 {
    boolean a();
}

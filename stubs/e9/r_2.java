package e9;

import java.util.Set;

/** Stand-in for a library component container under an obfuscated name: all instances of a type. */
public interface r_2 {
    Set B(Class type);
}

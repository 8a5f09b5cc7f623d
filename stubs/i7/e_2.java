package i7;

import android.content.Context;

/** Stand-in for a library interface under an obfuscated name that reads a version string from a context. */
public interface e_2 {
    String b(Context context);
}

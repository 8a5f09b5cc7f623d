package b7;

import androidx.lifecycle.a1_2;

/** Stand-in for a library builder factory under an obfuscated name. */
public final class j_2 {
    private j_2() {
    }

    /** A fresh builder. */
    public static a1_2 a() {
        return new a1_2();
    }
}

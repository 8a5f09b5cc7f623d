package androidx.lifecycle;

/**
 * Stand-in for a library class under an obfuscated name that several callers use in different
 * roles. Here: a builder of a transport context (name, priority, extras).
 */
public class a1_2 {
    public String name;
    public Object g;
    public byte[] f;

    public a1_2() {
    }

    public void I(String name) {
        this.name = name;
    }

    /** The built value; the builder itself carries the fields. */
    public Object q() {
        return this;
    }
}

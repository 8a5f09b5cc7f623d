package k;

import modifiers.StyleValue;

/** Stand-in for an exit transition under its shortened name; the stand-in does not animate. */
public class e0_2 extends StyleValue {
    public e0_2(String name, Object... args) {
        super(name, args);
    }

    /** plus: this exit transition followed by other. */
    public e0_2 a(e0_2 other) {
        return new e0_2("plus", this, other);
    }
}

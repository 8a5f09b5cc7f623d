package k;

import modifiers.StyleValue;

/** Stand-in for an enter transition under its shortened name; the stand-in does not animate. */
public class d0_2 extends StyleValue {
    public d0_2(String name, Object... args) {
        super(name, args);
    }

    /** plus: this enter transition followed by other. */
    public d0_2 a(d0_2 other) {
        return new d0_2("plus", this, other);
    }
}

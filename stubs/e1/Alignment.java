package e1;

import modifiers.StyleValue;

/** Stand-in for the alignment constants under a readable holder in the shortened package (the same values as b_2). */
public final class Alignment extends b_2 {
    public static final StyleValue CenterVertically = (StyleValue) b_2.n;
    public static final StyleValue Start = (StyleValue) b_2.p;
    public static final StyleValue Center = (StyleValue) b_2.h;
    /** b_2.n under its readable-holder type, which is also every alignment type. */
    public static final StyleValue n = (StyleValue) b_2.n;

    private Alignment() {
    }
}

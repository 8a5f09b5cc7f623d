package l;

import modifiers.StyleValue;

/** Stand-in for a duration-based animation spec (tween) under its shortened name; the stand-in does not animate. */
public class c1_2 extends StyleValue {
    public c1_2(int durationMillis, Object easing) {
        super("tween", durationMillis, easing);
    }
}

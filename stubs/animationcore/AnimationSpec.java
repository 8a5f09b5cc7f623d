package animationcore;

import modifiers.StyleValue;

/** Stand-in for an animation spec; the stand-in does not animate, so it is only carried. */
public class AnimationSpec extends StyleValue {
    public AnimationSpec(String name, Object... args) {
        super(name, args);
    }
}

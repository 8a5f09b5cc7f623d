package shape;

import modifiers.StyleValue;

/** Stand-in for a rounded corner shape (its corner size); see modifiers.StyleValue. */
public class RoundedShape extends StyleValue {
    public RoundedShape(Object corner) {
        super("RoundedCornerShape", corner);
    }
}

package l1;

import java.util.List;

import modifiers.StyleValue;

/** Stand-in for the radial gradient brush under its shortened name (colours, packed centre, radius); see modifiers.StyleValue. */
public class k0_2 extends StyleValue {
    public k0_2(List colors, long center, float radius) {
        super("RadialGradient", colors, center, radius);
    }
}

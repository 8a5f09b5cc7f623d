package s;

import modifiers.StyleValue;

/** Stand-in for an arrangement with a fixed space between children (spacedBy) under its shortened name. */
public class f_2 extends StyleValue {
    public f_2(float space, Object alignment) {
        super("spacedBy", space, alignment);
    }
}

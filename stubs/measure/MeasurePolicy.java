package measure;

import modifiers.StyleValue;

/** Stand-in for a layout's measure policy under the name MeasurePolicy; see modifiers.StyleValue. */
public class MeasurePolicy extends StyleValue {
    public MeasurePolicy(String name, Object... args) {
        super(name, args);
    }
}

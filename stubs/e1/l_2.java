package e1;

import modifiers.AnyModifier;

/** Stand-in for the empty modifier (Modifier.Companion) under its shortened name; a is the instance. */
public final class l_2 implements AnyModifier {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}

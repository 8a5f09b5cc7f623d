package ui;

import modifiers.AnyModifier;

/** Stand-in for the empty modifier (Modifier.Companion) under the name ModifierRoot. */
public final class ModifierRoot implements AnyModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}

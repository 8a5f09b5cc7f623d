package ui;

import modifiers.AnyModifier;

/** Stand-in for the empty modifier (Modifier.Companion) under the name ModifierCompanion. */
public final class ModifierCompanion implements AnyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion Companion = INSTANCE;
    public static final ModifierCompanion EMPTY = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}

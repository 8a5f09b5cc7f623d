package modifiers;

import java.util.Arrays;

import androidx.compose.ui.Modifier;

/**
 * A modifier element of the stand-in: a name and the arguments it was made with. Layout, drawing
 * and semantics modifiers are kept this way, without effect, since nothing is measured or drawn.
 */
public class ModifierElement implements AnyModifier, Modifier.Element {
    public final String name;
    public final Object[] args;

    public ModifierElement(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((ModifierElement) other).name.equals(name)
                && Arrays.equals(((ModifierElement) other).args, args);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(args);
    }
}

package androidx.compose.ui;

import modifiers.AnyModifier;
import modifiers.Modifiers;

/**
 * Stand-in for the Compose modifier: an ordered chain of elements. The stand-in's elements carry
 * what the node tree needs (text, click handlers, text input) and the layout and drawing
 * modifiers are kept as named elements without effect. Every modifier name the UI files use is an
 * interface below this one; modifiers.AnyModifier is below them all.
 */
public interface Modifier {
    /** The empty modifier. */
    Companion Companion = new Companion();

    /** This modifier followed by other. */
    default Modifier then(Modifier other) {
        return Modifiers.combine(this, other);
    }

    /** One element of a modifier chain. */
    interface Element extends Modifier {
    }

    /** The empty modifier's type. */
    final class Companion implements AnyModifier {
        private Companion() {
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }
}

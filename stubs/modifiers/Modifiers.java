package modifiers;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.Modifier;

/** The stand-in's modifier chain helpers: combining and listing elements. */
public final class Modifiers {
    private Modifiers() {
    }

    /** outer followed by inner; an empty side gives the other one back. */
    public static AnyModifier combine(Modifier outer, Modifier inner) {
        if (inner == null || isEmpty(inner)) {
            return outer instanceof AnyModifier ? (AnyModifier) outer : new Combined(outer, Modifier.Companion);
        }
        if (outer == null || isEmpty(outer)) {
            return inner instanceof AnyModifier ? (AnyModifier) inner : new Combined(Modifier.Companion, inner);
        }
        return new Combined(outer, inner);
    }

    /** The receiver followed by a named element of the stand-in (a layout or drawing modifier). */
    public static AnyModifier with(Modifier receiver, String name, Object... args) {
        return combine(receiver, new ModifierElement(name, args));
    }

    /**
     * A named element on the receiver, which is the first modifier among the arguments (the empty
     * modifier when there is none); the other arguments, less composers, are kept on the element.
     */
    public static AnyModifier of(String name, Object... args) {
        Modifier receiver = Modifier.Companion;
        java.util.ArrayList<Object> rest = new java.util.ArrayList<>();
        boolean found = false;
        for (Object arg : args) {
            if (!found && arg instanceof Modifier) {
                receiver = (Modifier) arg;
                found = true;
            } else if (!(arg instanceof runtime.ComposerEngine)) {
                rest.add(arg);
            }
        }
        return with(receiver, name, rest.toArray());
    }

    /** A named value of the arguments, less composers. */
    public static StyleValue value(String name, Object... args) {
        java.util.ArrayList<Object> rest = new java.util.ArrayList<>();
        for (Object arg : args) {
            if (!(arg instanceof runtime.ComposerEngine)) {
                rest.add(arg);
            }
        }
        return new StyleValue(name, rest.toArray());
    }

    /** Whether the modifier holds no element. */
    public static boolean isEmpty(Modifier modifier) {
        return elements(modifier).isEmpty();
    }

    /** The elements of a chain, outermost first. */
    public static List<Modifier.Element> elements(Modifier modifier) {
        ArrayList<Modifier.Element> out = new ArrayList<>();
        collect(modifier, out);
        return out;
    }

    private static void collect(Modifier modifier, List<Modifier.Element> out) {
        if (modifier instanceof Combined) {
            collect(((Combined) modifier).outer, out);
            collect(((Combined) modifier).inner, out);
        } else if (modifier instanceof Modifier.Element) {
            out.add((Modifier.Element) modifier);
        }
    }

    /** Two modifiers one after the other. */
    static final class Combined implements AnyModifier {
        final Modifier outer;
        final Modifier inner;

        Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && ((Combined) other).outer.equals(outer) && ((Combined) other).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }

        @Override
        public String toString() {
            return elements(this).toString();
        }
    }
}

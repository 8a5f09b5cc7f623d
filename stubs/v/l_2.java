package v;

import modifiers.Modifiers;
import runtime.Nodes;

/**
 * Stand-in for the lazy layout's functions under their shortened holder name: a the lazy layout
 * (a node whose content composes every item of the provider, each in a group of its own), g the
 * beyond-bounds modifier, h the lazy layout's semantics modifier.
 */
public final class l_2 {
    private l_2() {
    }

    public static void a(fa.b_2 itemProvider, e1.o_2 modifier, Object prefetchState, Object measurePolicy,
            o0.g0_2 composer, int changed) {
        u.i_2 items = (u.i_2) itemProvider.b();
        Nodes.layout(composer, modifier, measurePolicy, (c, f) -> {
            for (int index = 0; index < items.c(); index++) {
                composer.startMovableGroup(-1_402_184_001, index);
                items.item(index, composer);
                composer.endMovableGroup();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static e1.o_2 g(u.e_2 state, p.a_2 beyondBoundsInfo, app.kontakt.state.j1_2 orientation) {
        return Modifiers.with(e1.l_2.a, "lazyLayoutBeyondBounds", state, beyondBoundsInfo, orientation);
    }

    public static e1.o_2 h(e1.o_2 modifier, fa.b_2 itemProvider, u.d_2 state, app.kontakt.state.j1_2 orientation,
            boolean userScrollEnabled) {
        return Modifiers.with(modifier, "lazyLayoutSemantics", state, orientation, userScrollEnabled);
    }

    /** Orders item infos by index. */
    public static final java.util.Comparator a = (first, second) -> Integer.compare(((u.n_2) first).a, ((u.n_2) second).a);

    /** The index of the item with key, starting the search at index; -1 when it is gone. */
    public static int f(int index, Object key, u.i_2 content) {
        if (key == null || content.c() == 0) {
            return index;
        }
        if (index < content.c() && key.equals(content.d(index))) {
            return index;
        }
        int found = content.d.b(key);
        return found != -1 ? found : index;
    }

    /** Composes the item at index, keyed by key. */
    public static void d(u.i_2 content, Object stateHolder, int index, Object key, o0.g0_2 composer, int changed) {
        composer.startMovableGroup(-1_402_184_001, key);
        content.item(index, composer);
        composer.endMovableGroup();
    }
}

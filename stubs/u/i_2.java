package u;

import lazy.ListScope;
import runtime.ComposerEngine;

/**
 * Stand-in for the lazy list's item provider under its shortened name: the items the list content
 * added (a), the list state (b) and the item scope (c); c() is the item count.
 */
public class i_2 {
    public final ListScope a;
    public final q_2 b;
    public final c_2 c;

    public i_2(q_2 state, ListScope content, c_2 scope) {
        this.a = content;
        this.b = state;
        this.c = scope;
    }

    public int c() {
        return a.size();
    }

    /** Composes the item at index. */
    public void item(int index, ComposerEngine composer) {
        a.composeItem(index, c, composer);
    }

    /** The map from item keys back to indexes: b gives the key's index, or -1. */
    public final Keys d = new Keys();

    public Object d(int index) {
        return Integer.valueOf(index);
    }

    public final class Keys {
        public int b(Object key) {
            return key instanceof Integer && (Integer) key >= 0 && (Integer) key < c() ? (Integer) key : -1;
        }
    }
}

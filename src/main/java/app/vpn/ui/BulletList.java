/*
 * Document block that wraps a list of items. Equality, hashing and the Bullets(...) text all
 * delegate to that list, so two blocks with equal lists are equal.
 */
package app.vpn.ui;

import java.util.List;

public final class BulletList implements DocumentBlock {
    public final List items;

    public BulletList(List list) {
        this.items = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BulletList) && this.items.equals(((BulletList) obj).items);
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return "Bullets(items=" + this.items + ")";
    }
}

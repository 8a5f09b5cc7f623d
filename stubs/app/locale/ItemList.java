package app.locale;

import java.util.List;

/** Stand-in for Compose's LocaleList under a renamed name: its locales (LocaleItem), and the default list. */
public final class ItemList {
    public static final ItemList DEFAULT = new ItemList(java.util.Collections.singletonList(new LocaleItem(java.util.Locale.getDefault())));
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}

package lazy;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the lazy list's builder scope: items(count, itemContent) adds count items whose
 * content is itemContent(item scope, index, composer, changed). The list composes every item.
 */
public class ListScope {
    final List<Function4> contents = new ArrayList<>();
    final List<Integer> indexes = new ArrayList<>();

    public void items(int count, Function4 itemContent) {
        for (int index = 0; index < count; index++) {
            contents.add(itemContent);
            indexes.add(index);
        }
    }

    /** The number of items added. */
    public int size() {
        return contents.size();
    }

    /** Composes the item at position with the given item scope. */
    public void composeItem(int item, ItemScope scope, runtime.ComposerEngine composer) {
        contents.get(item).invoke(scope, indexes.get(item), composer, 0);
    }
}

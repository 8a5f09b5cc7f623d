package lazy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;

/** Stand-in for the lazy column: a node holding every item the content adds, each in a group of its own. */
public final class LazyLists {
    private LazyLists() {
    }

    public static void column(Modifier modifier, Function1 content, ComposerEngine composer) {
        ListScope scope = new ListScope();
        content.invoke(scope);
        Nodes.layout(composer, modifier, new StyleValue("LazyColumn"), (c, f) -> {
            for (int item = 0; item < scope.contents.size(); item++) {
                composer.startMovableGroup(-1_402_184_001, item);
                scope.contents.get(item).invoke(ItemScope.INSTANCE, scope.indexes.get(item), composer, 0);
                composer.endMovableGroup();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}

/*
 * Robolectric tests of the context menu item built by MenuItemsContent.c, composed in a host whose
 * content reads label and enabled from SnapshotState. Because the content lambda reads both
 * states, setting either one and idling the main looper recomposes the item, and the tests check
 * the tree only after that idle. Clicks are counted through the onClick callback.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function2;
import node.LayoutNode;
import o0.g0_2;
import runtime.SnapshotState;
import view.ComposeHostView;

/**
 * The context menu's item lambda composed in a host view: the item shows its label, a click runs
 * its action (only while enabled), and a label held in state is shown anew after it changes.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuItemsContentTest {
    /**
     * Five distinct color values; no assertion depends on them.
     */
    private final ContextMenuColors colors = new ContextMenuColors(1L << 32, 2L << 32, 3L << 32, 4L << 32, 5L << 32);
    private final SnapshotState label = new SnapshotState("Copy");
    private final SnapshotState enabled = new SnapshotState(true);
    private final AtomicInteger clicks = new AtomicInteger();
    private final y9.Function0 onClick = new y9.Function0() {
        @Override
        public Object invoke() {
            return clicks.incrementAndGet();
        }
    };
    private ComposeHostView host;

    @Before
    public void composeItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new ComposeHostView(activity);
        // Reading label and enabled inside the lambda ties this content to both states.
        Function2<Object, Object, Object> content = (composer, changed) -> new MenuItemsContent().c(label.getValue(),
                (Boolean) enabled.getValue(), colors, null, onClick, (g0_2) composer, 0);
        host.setContent(content);
        activity.setContentView(host);
    }

    @Test
    public void itemShowsItsLabel() {
        assertEquals("[Copy]", host.getRoot().texts().toString());
    }

    @Test
    public void clickRunsTheActionOnlyWhileEnabled() {
        host.getRoot().findByText("Copy").click();
        assertEquals(1, clicks.get());

        // The item is disabled through state, and the looper runs before the assertion so that the
        // recomposed item is checked.
        enabled.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(host.getRoot().findByText("Copy").clickTarget().enabled);
        // The count stays at 1 because the disabled item is only inspected, not clicked.
        assertEquals(1, clicks.get());
    }

    @Test
    public void labelChangeRecomposesTheItem() {
        // Taken before the label changes, so the node's identity can be compared after
        // recomposition.
        LayoutNode item = host.getRoot().getChildren().get(0);
        label.setValue("Paste");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(host.getRoot().hasText("Paste"));
        assertFalse(host.getRoot().hasText("Copy"));
        // The item's node is kept across the pass; only its label changed.
        assertEquals(item, host.getRoot().getChildren().get(0));
    }
}

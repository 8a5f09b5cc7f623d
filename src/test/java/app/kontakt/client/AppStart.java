package app.kontakt.client;

import static org.junit.Assert.assertFalse;

import node.LayoutNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the API stand-in comes up, MainActivity is created, started and resumed under
 * Robolectric, the first run's bootstrap runs against the stand-in, and what the screen shows is
 * printed. Run with {@code mvn -q -B -o test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends StartHarness {
    @Test
    public void start() {
        LayoutNode root = boot();
        System.out.println(String.join("\n", root.texts()));
        assertFalse(root.texts().isEmpty());
    }
}

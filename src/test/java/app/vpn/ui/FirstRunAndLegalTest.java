/*
 * Composes the first-run step inside a ComposeHostView, reading the shown step from a
 * SnapshotState. The test checks the step's texts and the setup message, then changes the step and
 * idles the main looper so that the screen recomposes. A second test checks that the Russian and
 * English legal document lists hold the same three ids, in the order of SiteLegalLink.
 */
package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import node.LayoutNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import runtime.SnapshotState;
import view.ComposeHostView;

/**
 * The first-run screen shows the step in progress and the setup's message, and moves on to
 * the next step when the state does; the legal documents come in both languages as the same
 * three documents in the same order.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunAndLegalTest {
    @Test
    public void firstRunScreenShowsTheCurrentStepAndTheMessage() {
        // An unchecked cast of the shared onboarding step list.
        List<FirstRunBootstrapStep> steps = (List<FirstRunBootstrapStep>) ServerCatalog.onboardingSteps;
        // The state carries the message "Нет сети", which the screen shows alongside the step.
        FirstRunBootstrapState state = new FirstRunBootstrapState(true, "user", "Нет сети", steps);
        // The step is held in a SnapshotState, so setting it later invalidates the composition
        // that read it.
        SnapshotState shown = new SnapshotState(steps.get(1));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        // The step is read inside the composable lambda, which makes the read tracked; the brush,
        // numbers and modifiers are fixed values the assertions do not look at.
        Function2<Object, Object, Object> content = (composer, changed) -> new FirstRunStep(
                new graphics.GradientBrush(new ArrayList(), 0L), 0.3F, 0.2F, new l.y_2(1.0F), 0.1F,
                (FirstRunBootstrapStep) shown.getValue(), state).invoke(s.t_2.a, composer, 0);
        host.setContent(content);
        activity.setContentView(host);

        LayoutNode root = host.getRoot();
        assertTrue(root.hasText("Создаём профиль"));
        assertTrue(root.hasText("Готовим устройство к подключению"));
        assertTrue(root.hasText("Нет сети"));

        shown.setValue(steps.get(2));
        // Idling the main looper lets the pending recomposition run before the tree is read again.
        shadowOf(Looper.getMainLooper()).idle();
        // The root is fetched again after recomposition instead of reusing the earlier reference.
        assertTrue(host.getRoot().hasText("Активируем пробный период"));
        assertFalse(host.getRoot().hasText("Создаём профиль"));
    }

    @Test
    public void legalDocumentsMatchAcrossLanguages() {
        List<LegalDocument> russian = (List<LegalDocument>) LegalDocuments.russianDocuments;
        List<LegalDocument> english = (List<LegalDocument>) LegalDocuments.englishDocuments;
        assertEquals(3, russian.size());
        for (int i = 0; i < 3; i++) {
            // The order of ids follows the declaration order of SiteLegalLink, and English must
            // match Russian position by position.
            assertEquals(SiteLegalLink.values()[i], russian.get(i).id);
            assertEquals(russian.get(i).id, english.get(i).id);
        }
        assertEquals("Политика конфиденциальности", russian.get(0).title);
        Section intro = (Section) russian.get(0).sections.get(0);
        // The privacy policy opens with an untitled introduction section.
        assertNull(intro.title);
        Section acceptance = (Section) russian.get(0).sections.get(1);
        // The acceptance section ends with the Footer singleton block.
        assertEquals(Footer.INSTANCE, acceptance.blocks.get(acceptance.blocks.size() - 1));
    }
}

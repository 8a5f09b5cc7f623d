package l0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import modifiers.Modifiers;
import modifiers.StyleValue;
import modifiers.TextElement;
import modifiers.TextInputElement;
import runtime.ComposerEngine;
import runtime.Lambdas;
import runtime.Nodes;

/**
 * Stand-in for the material text field under its shortened name: a emits a node holding the value
 * (shown as its text) and onValueChange (what a test's typeText calls), with the label, and the
 * placeholder while the value is empty, as content inside it.
 */
public final class d0_2 {
    private d0_2() {
    }

    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText,
            boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object colors,
            ComposerEngine composer, int changed, int changed1) {
        composer.startRestartGroup(-1279540306);
        Modifier field = Modifiers.combine(modifier, new TextInputElement(value, onValueChange, null, !readOnly));
        if (value != null && !value.isEmpty()) {
            field = Modifiers.combine(field, new TextElement(value));
        }
        Nodes.layout(composer, field, new StyleValue("TextField"), (c, f) -> {
            Lambdas.content(label, composer, s.t_2.a);
            composer.startReplaceGroup(value == null || value.isEmpty() ? 1 : 2);
            if (value == null || value.isEmpty()) {
                Lambdas.content(placeholder, composer, s.t_2.a);
            }
            composer.endReplaceGroup();
            Lambdas.content(leadingIcon, composer, s.t_2.a);
            Lambdas.content(trailingIcon, composer, s.t_2.a);
            Lambdas.content(supportingText, composer, s.t_2.a);
            return kotlin.Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}

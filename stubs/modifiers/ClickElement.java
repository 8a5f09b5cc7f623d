package modifiers;

import kotlin.jvm.functions.Function0;

/** A click handler on a node (clickable, toggleable, selectable): what a test's click invokes. */
public class ClickElement extends ModifierElement {
    public final Function0 onClick;
    public final boolean enabled;

    public ClickElement(String name, boolean enabled, Function0 onClick, Object... args) {
        super(name, args);
        this.onClick = onClick;
        this.enabled = enabled;
    }

    /** Runs the handler; a disabled element does nothing. Returns whether it ran. */
    public boolean click() {
        if (!enabled || onClick == null) {
            return false;
        }
        onClick.invoke();
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && ((ClickElement) other).onClick == onClick && ((ClickElement) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + System.identityHashCode(onClick);
    }
}

package node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import androidx.compose.ui.Modifier;
import modifiers.ClickElement;
import modifiers.Modifiers;
import modifiers.TextElement;
import modifiers.TextInputElement;

/**
 * Stand-in for the Compose layout node: one node of the tree a composition emits, with the
 * properties the composables set on it (measure policy, locals, key hash, modifier). Nothing is
 * measured or drawn. The modifier's elements carry what a test looks for: the text a node shows,
 * its click handler, a text field's value.
 *
 * <p>Queries for tests: {@link #findByText}, {@link #findAllByText}, {@link #findByTextContaining},
 * {@link #texts}; actions: {@link #click}, {@link #typeText}; {@link #dump} prints the tree.
 */
public class LayoutNode {
    public Object measurePolicy;
    public Object compositionLocals;
    public int compositeKeyHash;
    public Modifier modifier = Modifier.Companion;
    private LayoutNode parent;
    private List<LayoutNode> children = new ArrayList<>();

    // ---- properties, set by the node setters ----

    public void setMeasurePolicy(Object policy) {
        measurePolicy = policy;
    }

    public void setCompositionLocals(Object locals) {
        compositionLocals = locals;
    }

    public void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    public void setModifier(Object value) {
        modifier = value instanceof Modifier ? (Modifier) value : Modifier.Companion;
    }

    /** Replaces the children; the composition calls it after each pass. */
    public void setChildren(List<LayoutNode> nodes) {
        for (LayoutNode child : children) {
            if (child.parent == this) {
                child.parent = null;
            }
        }
        children = nodes;
        for (LayoutNode child : nodes) {
            child.parent = this;
        }
    }

    public List<LayoutNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public LayoutNode getParent() {
        return parent;
    }

    /** The elements of this node's modifier, outermost first. */
    public List<Modifier.Element> elements() {
        return Modifiers.elements(modifier);
    }

    /** The first element of the given class on this node, or null. */
    public <T> T element(Class<T> type) {
        for (Modifier.Element element : elements()) {
            if (type.isInstance(element)) {
                return type.cast(element);
            }
        }
        return null;
    }

    /** The text this node shows itself, or null. */
    public String getText() {
        TextElement text = element(TextElement.class);
        return text == null ? null : text.text;
    }

    // ---- queries ----

    /** This node and its descendants, depth first, that match. */
    public List<LayoutNode> findAll(Predicate<LayoutNode> test) {
        ArrayList<LayoutNode> out = new ArrayList<>();
        collect(test, out);
        return out;
    }

    private void collect(Predicate<LayoutNode> test, List<LayoutNode> out) {
        if (test.test(this)) {
            out.add(this);
        }
        for (LayoutNode child : children) {
            child.collect(test, out);
        }
    }

    /** The nodes below (and including) this one showing exactly this text. */
    public List<LayoutNode> findAllByText(String text) {
        return findAll(node -> text.equals(node.getText()));
    }

    /** The first node showing exactly this text; fails with the tree when there is none. */
    public LayoutNode findByText(String text) {
        List<LayoutNode> found = findAllByText(text);
        if (found.isEmpty()) {
            throw new AssertionError("No node with text \"" + text + "\" in:\n" + dump());
        }
        return found.get(0);
    }

    /** The first node whose text contains the part; fails with the tree when there is none. */
    public LayoutNode findByTextContaining(String part) {
        List<LayoutNode> found = findAll(node -> node.getText() != null && node.getText().contains(part));
        if (found.isEmpty()) {
            throw new AssertionError("No node with text containing \"" + part + "\" in:\n" + dump());
        }
        return found.get(0);
    }

    /** Whether a node below (and including) this one shows exactly this text. */
    public boolean hasText(String text) {
        return !findAllByText(text).isEmpty();
    }

    /** All texts shown below (and including) this node, in tree order. */
    public List<String> texts() {
        ArrayList<String> out = new ArrayList<>();
        for (LayoutNode node : findAll(node -> node.getText() != null)) {
            out.add(node.getText());
        }
        return out;
    }

    // ---- actions ----

    /** The click element of this node or of its nearest ancestor that has one, or null. */
    public ClickElement clickTarget() {
        for (LayoutNode node = this; node != null; node = node.parent) {
            ClickElement click = node.element(ClickElement.class);
            if (click != null) {
                return click;
            }
        }
        return null;
    }

    /**
     * Clicks this node as a user would: runs the click handler of the node or of the nearest
     * ancestor that has one (a button's text sits inside the clickable surface). Fails when there
     * is none or it is disabled.
     */
    public LayoutNode click() {
        ClickElement target = clickTarget();
        if (target == null) {
            throw new AssertionError("Node is not clickable: " + describe());
        }
        if (!target.click()) {
            throw new AssertionError("Node is disabled: " + describe());
        }
        return this;
    }

    /**
     * Types into the text field this node belongs to (the node itself, an ancestor, or else a
     * descendant): calls the field's onValueChange with the new text.
     */
    public LayoutNode typeText(String text) {
        TextInputElement input = null;
        for (LayoutNode node = this; node != null && input == null; node = node.parent) {
            input = node.element(TextInputElement.class);
        }
        if (input == null) {
            for (LayoutNode node : findAll(n -> n.element(TextInputElement.class) != null)) {
                input = node.element(TextInputElement.class);
                break;
            }
        }
        if (input == null) {
            throw new AssertionError("Node is not in a text field: " + describe());
        }
        input.type(text);
        return this;
    }

    /** The current value of the text field this node belongs to, as text, or null. */
    public String inputValue() {
        for (LayoutNode node = this; node != null; node = node.parent) {
            TextInputElement input = node.element(TextInputElement.class);
            if (input != null) {
                return String.valueOf(input.value);
            }
        }
        return null;
    }

    // ---- printing ----

    public String describe() {
        String text = getText();
        return (text != null ? "\"" + text + "\" " : "") + elements();
    }

    /** The tree below this node, one node a line. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString();
    }

    private void dump(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(describe()).append('\n');
        for (LayoutNode child : children) {
            child.dump(out, depth + 1);
        }
    }

    @Override
    public String toString() {
        return "LayoutNode(" + describe() + ")";
    }
}

package runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import node.LayoutNode;

/**
 * Stand-in for the Compose composer: the one body behind every composer name the UI files use
 * (o0.g0_2, ComposerImpl, Composer, ComposeContext, UiComposer, ComposerCore ...; those are thin
 * subclasses of this class, and the composition creates the last of them).
 *
 * <p>It keeps a slot table as a tree of groups: each group has its key, its remembered slots, its
 * child groups and, for a node group, the layout node it emitted. A pass walks the tree in call
 * order: a group whose key matches is reused with its slots, a new key inserts a group (and puts
 * the composer in inserting mode below it), and children or slots left unvisited at a group's end
 * are removed and forgotten. Every pass runs from the root and runs every body (shouldExecute is
 * always true), so a restart scope is never handed out and skipping never loses output.
 */
public class ComposerEngine {
    /** The marker a slot holds before anything was remembered in it. */
    public static final Object EMPTY = SlotMarker.EMPTY;

    /** Group keys of the groups the composer opens on its own. */
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;

    /** True while the pass builds groups that did not exist before. */
    public boolean inserting;
    /** Hash of the keys of all open groups; every readable name the files use reads one value. */
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositeKeyHashCode;
    public long compoundKey;
    public long keyHash;
    public int compositionId;

    /** One group of the slot table. */
    public static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }
    }

    /** Where the walk stood before a group was entered. */
    private static final class Frame {
        final Group group;
        final int childIndex;
        final int slotIndex;
        final boolean inserting;
        final long keyHash;
        final LocalValues locals;

        Frame(Group group, int childIndex, int slotIndex, boolean inserting, long keyHash, LocalValues locals) {
            this.group = group;
            this.childIndex = childIndex;
            this.slotIndex = slotIndex;
            this.inserting = inserting;
            this.keyHash = keyHash;
            this.locals = locals;
        }
    }

    final Composition composition;
    final Group root = new Group(0, null, false);
    private final ArrayDeque<Frame> stack = new ArrayDeque<>();
    private Group group = root;
    private int childIndex;
    private int slotIndex;
    private long hash;
    private LocalValues locals;

    protected ComposerEngine(Composition composition) {
        this.composition = composition;
        this.locals = LocalValues.EMPTY;
        this.compositionId = System.identityHashCode(composition);
        publishState();
    }

    /** Copies the walk state into the public fields, under every name the files read. */
    protected void publishState() {
        compoundKeyHash = hash;
        compositionKey = hash;
        compositeKeyHash = hash;
        compositeKeyHashCode = hash;
        compoundKey = hash;
        keyHash = hash;
    }

    private void setInserting(boolean value) {
        inserting = value;
        publishState();
    }

    // ---- passes ----

    /** Starts a pass at the root with the given locals of the host. */
    void beginPass(LocalValues hostLocals) {
        stack.clear();
        group = root;
        childIndex = 0;
        slotIndex = 0;
        hash = 0;
        locals = hostLocals;
        setInserting(root.children.isEmpty() && root.slots.isEmpty());
    }

    /** Ends a pass: what the root did not visit is removed. */
    void endPass() {
        if (!stack.isEmpty()) {
            throw new IllegalStateException("Composition ended with " + stack.size() + " open groups");
        }
        trimGroup();
        setInserting(false);
    }

    /** Drops the state of a failed pass: open groups are closed where they stand. */
    void abandonPass() {
        while (!stack.isEmpty()) {
            endGroup(false);
        }
        setInserting(false);
    }

    // ---- groups ----

    private void enter(int key, Object dataKey, boolean isNode) {
        ArrayList<Group> children = group.children;
        Group found = null;
        if (!inserting) {
            for (int i = childIndex; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && candidate.isNode == isNode && Objects.equals(candidate.dataKey, dataKey)) {
                    found = candidate;
                    if (i != childIndex) {
                        children.remove(i);
                        children.add(childIndex, candidate);
                    }
                    break;
                }
            }
        }
        boolean created = found == null;
        if (created) {
            found = new Group(key, dataKey, isNode);
            children.add(childIndex, found);
        }
        stack.push(new Frame(group, childIndex + 1, slotIndex, inserting, hash, locals));
        group = found;
        childIndex = 0;
        slotIndex = 0;
        hash = Long.rotateLeft(hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        setInserting(inserting || created);
    }

    /** Removes the children and slots of the current group that this pass did not reach. */
    private void trimGroup() {
        ArrayList<Group> children = group.children;
        while (children.size() > childIndex) {
            composition.discard(children.remove(children.size() - 1));
        }
        ArrayList<Object> slots = group.slots;
        while (slots.size() > slotIndex) {
            composition.forget(slots.remove(slots.size() - 1));
        }
    }

    /** Opens a replaceable group; its key tells apart the branches of a condition. */
    public void startGroup(int key) {
        enter(key, null, false);
    }

    /** Opens a group matched by key and data key, so it keeps its state when it moves. */
    public void startMovableGroup(int key, Object dataKey) {
        enter(key, dataKey, false);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    /** Opens the group of a restartable function; returns this composer. */
    public ComposerEngine startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    /**
     * Closes a restartable group. Every pass starts at the root, so no restart scope is needed:
     * the answer is always null and callers skip storing their restart lambda.
     */
    public ScopeUpdateRecord endRestartGroup() {
        endGroup(false);
        return null;
    }

    /** Closes the current group (isNode: the node group opened by startNode). */
    public void endGroup(boolean isNode) {
        if (stack.isEmpty()) {
            throw new IllegalStateException("endGroup without an open group");
        }
        trimGroup();
        Frame frame = stack.pop();
        group = frame.group;
        childIndex = frame.childIndex;
        slotIndex = frame.slotIndex;
        hash = frame.keyHash;
        locals = frame.locals;
        setInserting(frame.inserting);
    }

    public void endGroup() {
        endGroup(false);
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    public void endReplaceGroup() {
        endGroup(false);
    }

    public void endReplaceableGroup() {
        endGroup(false);
    }

    public void endMovableGroup() {
        endGroup(false);
    }

    public void endNode() {
        endGroup(true);
    }

    public void endNode(boolean isNode) {
        endGroup(isNode);
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY);
    }

    public void endDefaults() {
        endGroup(false);
    }

    /** Defaults are always worked out again, as every pass runs every body. */
    public boolean getDefaultsInvalid() {
        return true;
    }

    /** Whether a body runs: always, since each pass recomposes from the root. */
    public boolean shouldExecute(int parametersChanged, boolean changed) {
        return true;
    }

    public boolean shouldExecute(boolean changed, int parametersChanged) {
        return true;
    }

    public boolean shouldRun(int parametersChanged, boolean changed) {
        return true;
    }

    public boolean shouldCompose(int parametersChanged, boolean changed) {
        return true;
    }

    public boolean shouldRender(int parametersChanged, boolean changed) {
        return true;
    }

    /** The inverse of shouldExecute: never skip. */
    public boolean shouldSkip(int parametersChanged, boolean changed) {
        return false;
    }

    /** Keeps everything the current group holds as it is and moves to its end. */
    public void skipToGroupEnd() {
        childIndex = group.children.size();
        slotIndex = group.slots.size();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void skipRemaining() {
        skipToGroupEnd();
    }

    public void skipCurrentGroup() {
        if (childIndex < group.children.size()) {
            childIndex++;
        }
    }

    // ---- nodes ----

    /** Opens the group of a layout node; createNode or useNode follows. */
    public void startNode() {
        enter(NODE_KEY, null, true);
    }

    public void startReusableNode() {
        startNode();
    }

    public void startNodeGroup() {
        startNode();
    }

    /** Makes the node of the group just opened from the factory. */
    public void createNode(Function0 factory) {
        Object made = factory.invoke();
        group.node = made instanceof LayoutNode ? (LayoutNode) made : new LayoutNode();
    }

    /** Keeps the node the group already has. */
    public void useNode() {
        if (group.node == null) {
            group.node = new LayoutNode();
        }
    }

    public void reuseNode() {
        useNode();
    }

    /** The node of the innermost open node group. */
    public LayoutNode currentNode() {
        if (group.isNode) {
            return group.node;
        }
        for (Frame frame : stack) {
            if (frame.group.isNode) {
                return frame.group.node;
            }
        }
        return composition.rootNode;
    }

    /** Sets a node property when the value is new or differs from the last pass. */
    public void set(Object value, Function2 setter) {
        Object previous = rememberedValue();
        if (inserting || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            setter.invoke(currentNode(), value);
        }
    }

    /** Runs a node hook on the current node. */
    public void runHook(Function1 hook) {
        hook.invoke(currentNode());
    }

    // ---- slots ----

    /** The next slot of the current group, EMPTY when the group is new or has no more slots. */
    public Object rememberedValue() {
        ArrayList<Object> slots = group.slots;
        Object value = slotIndex < slots.size() ? slots.get(slotIndex) : EMPTY;
        slotIndex++;
        return value;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    /** Stores a value in the slot rememberedValue has just read. */
    public void updateRememberedValue(Object value) {
        ArrayList<Object> slots = group.slots;
        int index = slotIndex - 1;
        if (index < 0) {
            index = 0;
            slotIndex = 1;
        }
        while (slots.size() <= index) {
            slots.add(EMPTY);
        }
        Object previous = slots.set(index, value);
        if (previous != value) {
            composition.forget(previous);
            composition.remember(value);
        }
    }

    public void storeSlot(Object value) {
        updateRememberedValue(value);
    }

    /** Whether the value differs from the one stored at this place in the last pass. */
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (!Objects.equals(previous, value)) {
            writeCompared(value);
            return true;
        }
        return false;
    }

    private void writeCompared(Object value) {
        ArrayList<Object> slots = group.slots;
        int index = slotIndex - 1;
        while (slots.size() <= index) {
            slots.add(EMPTY);
        }
        slots.set(index, value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    /** Compares by identity, as for lambdas and other instances. */
    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            writeCompared(value);
            return true;
        }
        return false;
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    // ---- composition locals ----

    /** The composition locals in force at this point. */
    public LocalValues currentCompositionLocalMap() {
        return locals;
    }

    public LocalValues getCurrentCompositionLocalMap() {
        return locals;
    }

    public LocalValues currentLocals() {
        return locals;
    }

    public LocalValues currentLocalMap() {
        return locals;
    }

    public LocalValues localMap() {
        return locals;
    }

    /** Reads a composition local: the nearest provided value, else its default. */
    public Object consume(Object local) {
        return locals.read(local);
    }

    public Object current(Object local) {
        return consume(local);
    }

    public Object read(Object local) {
        return consume(local);
    }

    /** Opens a group in which the given values are provided; endProviders closes it. */
    public void startProviders(Object[] values) {
        LocalValues provided = locals.with(values);
        startGroup(PROVIDER_KEY);
        locals = provided;
    }

    public void startProvider(Object value) {
        startProviders(new Object[]{value});
    }

    public void endProviders() {
        endGroup(false);
    }

    public void endProvider() {
        endGroup(false);
    }

    // ---- composition ----

    /** The composition this composer belongs to, as the parent of a subcomposition. */
    public Composition compositionContext() {
        return composition;
    }

    public Composition currentCompositionContext() {
        return composition;
    }

    public Composition getCompositionContext() {
        return composition;
    }

    public Composition buildContext() {
        return composition;
    }

    public Composition current() {
        return composition;
    }

    /** Runs the effect once the pass has been applied. */
    public void recordSideEffect(Function0 effect) {
        composition.sideEffect(effect);
    }

    public Composition getComposition() {
        return composition;
    }

    /** The key hash under the name compositionKey; see compoundKeyHash. */
    public long compositionKey;
}

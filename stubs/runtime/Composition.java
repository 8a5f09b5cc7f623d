package runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import node.LayoutNode;

/**
 * Stand-in for a composition and its recomposer: runs a composable content into a slot table and a
 * tree of layout nodes, and runs it again when a state it read has changed.
 *
 * <p>A pass runs the content from the root with the composer. States read during the pass are
 * noted; writing a new value to one of them invalidates the composition, and the recomposition is
 * posted to the main looper (or run at once with {@link #recompose()}). After each pass the removed
 * remembered objects are forgotten, the new ones remembered, the side effects run, and the node
 * tree is rebuilt from the node groups.
 */
public class Composition extends CompositionContext implements app.compose.runtime.CompositionContextRef,
        app.locals.CompositionContextRef, app.material.CompositionContextRef,
        composable.CompositionContextRef, composables.CompositionContextRef,
        composition.CompositionContextRef, internal.CompositionContextRef, lambdas.CompositionContextRef,
        locals.CompositionContextRef, state.CompositionContextRef, y0.CompositionContextRef {
    private static final ThreadLocal<Composition> CURRENT = new ThreadLocal<>();
    private static final int MAX_PASSES = 64;

    /** The node the content's top-level nodes hang under. */
    public final LayoutNode rootNode;
    final androidx.compose.runtime.ComposerImpl composer;
    private final ComposerEngine engine;
    private final Composition parent;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<Object> toRemember = new ArrayList<>();
    private final ArrayList<Object> toForget = new ArrayList<>();
    private final ArrayList<Function0> sideEffects = new ArrayList<>();
    private final Set<Runnable> listeners = Collections.newSetFromMap(new IdentityHashMap<>());
    private Function2 content;
    private android.view.View host;
    private LocalValues hostLocals;
    private CoroutineScope effectScope;
    private boolean invalid;
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;
    private int passCount;

    /** A composition whose nodes hang under root, with the given locals provided at the top. */
    public Composition(LayoutNode root, LocalValues hostLocals) {
        this(root, hostLocals, null);
    }

    /** A subcomposition: it takes its locals and effect scope from the parent. */
    public Composition(LayoutNode root, LocalValues hostLocals, Composition parent) {
        this.rootNode = root;
        this.hostLocals = hostLocals == null ? LocalValues.EMPTY : hostLocals;
        this.parent = parent;
        this.composer = new androidx.compose.runtime.ComposerImpl(this);
        this.engine = composer;
    }

    /** The composition whose pass runs on this thread, or null. */
    public static Composition current() {
        return CURRENT.get();
    }

    /** Sets the content and composes it at once. */
    public void setContent(Function2 content) {
        this.content = content;
        invalid = true;
        recompose();
    }

    /** Replaces the locals provided at the top; the next pass uses them. */
    public void setHostLocals(LocalValues locals) {
        hostLocals = locals;
        invalidate();
    }

    public LocalValues getHostLocals() {
        return hostLocals;
    }

    /** Sets the view that hosts this composition; host-given locals (context, view ...) read it. */
    public void setHost(android.view.View view) {
        host = view;
    }

    /** The hosting view, or null. */
    public android.view.View getHost() {
        return host != null || parent == null ? host : parent.getHost();
    }

    /** The composer of this composition. */
    public androidx.compose.runtime.ComposerImpl getComposer() {
        return composer;
    }

    /** How many passes ran so far. */
    public int getPassCount() {
        return passCount;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Adds a listener told after each pass (the host view uses it). */
    public void addPassListener(Runnable listener) {
        listeners.add(listener);
    }

    /** Marks the composition for a new pass, posted to the main looper. */
    public void invalidate() {
        if (disposed) {
            return;
        }
        invalid = true;
        if (parent != null) {
            parent.invalidate();
            return;
        }
        if (!scheduled && !composing) {
            scheduled = true;
            handler.post(() -> {
                scheduled = false;
                recompose();
            });
        }
    }

    /**
     * Runs the passes that are due now: while the composition is invalid (a state it read has
     * changed, or a pass wrote to a state it had read), the content runs again from the root.
     * Returns whether a pass ran.
     */
    public boolean recompose() {
        if (parent != null) {
            return parent.recompose();
        }
        boolean ran = false;
        int passes = 0;
        while (invalid && !disposed && content != null) {
            if (++passes > MAX_PASSES) {
                throw new IllegalStateException("Composition keeps invalidating itself");
            }
            invalid = false;
            runPass();
            ran = true;
        }
        return ran;
    }

    private void runPass() {
        Composition outer = CURRENT.get();
        CURRENT.set(this);
        composing = true;
        boolean done = false;
        try {
            engine.beginPass(hostLocals);
            content.invoke(composer, 0);
            engine.endPass();
            done = true;
        } finally {
            composing = false;
            CURRENT.set(outer);
            if (!done) {
                engine.abandonPass();
                toRemember.clear();
            }
        }
        passCount++;
        applyChanges();
        rootNode.setChildren(collectNodes(engine.root));
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    /** Tells the forgotten and remembered objects, then runs the side effects. */
    private void applyChanges() {
        for (int i = toForget.size() - 1; i >= 0; i--) {
            ((RememberObserver) toForget.get(i)).onForgotten();
        }
        toForget.clear();
        ArrayList<Object> remembered = new ArrayList<>(toRemember);
        toRemember.clear();
        for (Object observer : remembered) {
            ((RememberObserver) observer).onRemembered();
        }
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** The top-level nodes under a group, each with its own children filled in. */
    private static ArrayList<LayoutNode> collectNodes(ComposerEngine.Group group) {
        ArrayList<LayoutNode> nodes = new ArrayList<>();
        for (ComposerEngine.Group child : group.children) {
            if (child.isNode && child.node != null) {
                child.node.setChildren(collectNodes(child));
                nodes.add(child.node);
            } else {
                nodes.addAll(collectNodes(child));
            }
        }
        return nodes;
    }

    void remember(Object value) {
        if (value instanceof RememberObserver) {
            toRemember.add(value);
        }
    }

    void forget(Object value) {
        if (value instanceof RememberObserver) {
            if (!toRemember.remove(value)) {
                toForget.add(value);
            }
        }
    }

    /** Forgets everything a dropped group held. */
    void discard(ComposerEngine.Group group) {
        for (ComposerEngine.Group child : group.children) {
            discard(child);
        }
        for (Object slot : group.slots) {
            forget(slot);
        }
    }

    void sideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    /** Notes that the running pass read a state, so that writing it invalidates this composition. */
    public static void recordRead(Set<Composition> readers) {
        Composition composition = CURRENT.get();
        if (composition != null) {
            while (composition.parent != null) {
                composition = composition.parent;
            }
            synchronized (readers) {
                readers.add(composition);
            }
        }
    }

    /** Invalidates the compositions that read a state that has now changed. */
    public static void notifyWrite(Set<Composition> readers) {
        ArrayList<Composition> targets;
        synchronized (readers) {
            targets = new ArrayList<>(readers);
        }
        for (Composition composition : targets) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                composition.invalidate();
            } else {
                composition.handler.post(composition::invalidate);
            }
        }
    }

    /** The scope the effects of this composition run in: the main thread, cancelled on dispose. */
    public CoroutineScope getEffectScope() {
        if (parent != null) {
            return parent.getEffectScope();
        }
        if (effectScope == null) {
            effectScope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }
        return effectScope;
    }

    /** Forgets every remembered object, cancels the effects and empties the node tree. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        discard(engine.root);
        engine.root.children.clear();
        engine.root.slots.clear();
        toRemember.clear();
        applyChanges();
        if (effectScope != null) {
            CoroutineScopeKt.cancel(effectScope, null);
        }
        rootNode.setChildren(new ArrayList<>());
    }
}

package view;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import node.LayoutNode;
import runtime.Composition;
import runtime.CompositionContext;
import runtime.LocalValues;

/**
 * Stand-in for the Android view that hosts a composition (ComposeView). setContent keeps the
 * content; the composition runs when the view is attached to a window (or at once when it already
 * is), recomposes on the main looper when a state it read changes, and is disposed when the view
 * is detached. Nothing is measured or drawn: the composition's node tree is what the view shows.
 *
 * <p>For tests: {@link #getRoot()} gives the node tree (find nodes by text, click them, type into
 * text fields there), {@link #recompose()} runs a due recomposition at once.
 */
public class ComposeHostView extends ViewGroup {
    private final LayoutNode root = new LayoutNode();
    private Composition composition;
    private Function2 content;
    private CompositionContext parentContext;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** The composition context to hang under; the stand-in composes on its own either way. */
    public void setParentCompositionContext(CompositionContext parent) {
        parentContext = parent;
    }

    /** Sets the composable content: a function of (composer, changed flags). */
    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    private void compose() {
        if (composition == null) {
            composition = new Composition(root, LocalValues.EMPTY);
            composition.setHost(this);
            composition.addPassListener(this::requestLayout);
        }
        composition.setContent(content);
    }

    /** The root of the node tree the content emitted. */
    public LayoutNode getRoot() {
        return root;
    }

    /** The running composition, or null before the view is attached. */
    public Composition getComposition() {
        return composition;
    }

    /** Runs a due recomposition now; returns whether one ran. */
    public boolean recompose() {
        return composition != null && composition.recompose();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    private node.OwnerSnapshotObserver snapshotObserver;

    /** The observer of state reads for this view's nodes (see node.OwnerSnapshotObserver). */
    public node.OwnerSnapshotObserver getSnapshotObserver() {
        if (snapshotObserver == null) {
            snapshotObserver = new node.OwnerSnapshotObserver();
        }
        return snapshotObserver;
    }
}

/*
 * Answers context-menu requests for one View by running each request's ShowMenuBlock inside a
 * scope built from this controller's SessionMutex, and reports completion to the calling
 * coroutine. A DispatchRunnable of kind 0 starts the floating ActionMode for a menu. A
 * DisposeAction of kind 0 later disposes the observer's apply handle, clears the observer and
 * finishes that mode. The three MessageState objects are bound to this controller with kinds 0, 1
 * and 2.
 */
package tasks;

import android.view.ActionMode;
import android.view.View;

import androidx.lifecycle.k0_2;

import contextmenu.ContextMenuProvider;
import contextmenu.ContextMenuRequest;
import continuations.ContinuationImpl;
import core.Unit;
import coroutines.CoroutineBuilders;
import functions.Function0;
import functions.Transform;
import intrinsics.CoroutineSingletons;
import menus.ShowMenuBlock;
import snapshots.StateObserver;
import sync.SessionMutex;

public final class ActionModeController implements ContextMenuProvider {

    public final View view;
    public final Transform transform;
    public final Function0 provider;

    public final SessionMutex mutex;
    public final StateObserver observer;
    public DispatchRunnable pendingStart;
    public Runnable pendingAction;
    public final MessageState onStateChange;
    public final MessageState onLayoutChange;
    /**
     * DisposeAction kind 0 finishes this mode if one is set and then resets the field to null.
     */
    public ActionMode actionMode;

    public ActionModeController(View view, Transform transform, Function0 function0) {
        this.view = view;
        this.transform = transform;
        this.provider = function0;

        this.mutex = new SessionMutex();
        this.observer = new StateObserver(new MessageState(this, 0));
        this.onStateChange = new MessageState(this, 1);
        this.onLayoutChange = new MessageState(this, 2);
    }

    @Override
    public final Object showMenu(ContextMenuRequest request, ContinuationImpl continuation) {
        ShowMenuBlock block = new ShowMenuBlock(this, request, null, 1);
        SessionMutex guard = this.mutex;
        // getClass() is called only for its side effect: it throws NullPointerException if the
        // mutex reference is null, before any block is built.
        guard.getClass();
        k0_2 scopeBlock = new k0_2(guard, block, null);
        // If the block is still waiting, COROUTINE_SUSPENDED is returned so the caller suspends.
        // Any finished result is replaced with Unit, so callers never see the block's own return
        // value.
        Object result = CoroutineBuilders.runInScope(scopeBlock, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        result = Unit.INSTANCE;
        return result;
    }
}

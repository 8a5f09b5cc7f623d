/*
 * Disposal callback that releases one UI resource held in a single target object. The kind selects
 * among nine teardown branches, such as closing an action mode, removing a popup window or
 * releasing a selection manager.
 */
package tasks;

import android.view.ActionMode;

import app.kontakt.client.R;

import actions.ToolbarPopup;
import contextmenu.ContextMenuState;
import contextmenu.MenuSession;
import executors.CancelFlag;
import handles.Handle;
import platform.InputSessionOwner;
import popups.PopupLayout;
import runtime.DisposableResult;
import selection.SelectionManager;
import snapshots.StateObserver;
import views.DisposalTracker;
import views.GestureHost;
import views.ViewRegistration;

public final class DisposeAction implements DisposableResult {

    public final Object target;
    public final int kind;

    @Override
    public final void onDispose() {
        Object onDisposeTarget = this.target;
        switch (this.kind) {
            case 0:
                ActionModeController actionCoordinator = (ActionModeController) onDisposeTarget;
                StateObserver interactionSource = actionCoordinator.observer;
                // The observer's apply handle, if there is one, is disposed before the observer is
                // cleared. The action mode is then finished and the reference dropped.
                Handle interaction = interactionSource.applyHandle;
                if (interaction != null) {
                    interaction.dispose();
                }

                interactionSource.clear();
                ActionMode actionMode = actionCoordinator.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionCoordinator.actionMode = null;
                return;
            case 1:
                PopupLayout popupLayout = (PopupLayout) onDisposeTarget;

                // The composition is disposed first, then the lifecycle-owner tag is cleared.
                // Finally removeViewImmediate takes the popup off the window synchronously.
                popupLayout.disposeComposition();
                popupLayout.setTag(R.id.view_tree_lifecycle_owner, null);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;
            case 2:
                ((InputSessionOwner) onDisposeTarget).session.dispose();
                return;
            case 3:
                // The session state holds null when no menu is open, and in that case nothing is
                // closed.
                MenuSession connectionItem = (MenuSession) ((ContextMenuState) onDisposeTarget).session.getValue();
                if (connectionItem != null) {
                    connectionItem.close();
                    return;
                }
                return;
            case 4:
                ((ToolbarPopup) onDisposeTarget).dismiss();
                return;
            case 5:
                ((ViewRegistration) onDisposeTarget).listener = null;
                return;
            case 6:
                GestureHost navigationBar = (GestureHost) onDisposeTarget;
                CancelFlag gestureThreshold = navigationBar.cancelFlag;

                if (gestureThreshold != null) {
                    // Deactivates the pending cancel flag before dropping it, so any other holder
                    // of that flag sees active as false.
                    gestureThreshold.active = false;
                }
                navigationBar.cancelFlag = null;
                return;
            case 7:
                ((DisposalTracker) onDisposeTarget).disposed = true;
                return;
            // Kind 8 and any other value release the selection manager.
            default:
                ((SelectionManager) onDisposeTarget).onRelease();
                return;
        }
    }

    /**
     * Unlike the other callback classes here, this constructor takes the kind first.
     */
    public DisposeAction(int kind, Object disposableObject) {
        this.kind = kind;
        this.target = disposableObject;
    }
}

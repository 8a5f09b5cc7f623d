/*
 * A one-argument function whose behaviour depends on kind. Kind 0 forwards an AccessibilityEvent
 * from the bridge's view to that view's parent and returns the parent's boolean answer. Any other
 * kind takes an ObservedEntry and, if the entry is still in its own entries collection, observes
 * reads again through the view's snapshot observer, passing the bridge's scroll callback and a
 * task built from the entry and the bridge. In that case it returns Unit.
 */
package app.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import function.Transform;
import lambda.Lambda;
import node.LambdaTask;
import node.OwnerSnapshotObserver;
import shared.Unit;

public final class AccessibilityDispatcher extends Lambda implements functions.Transform {

    public final int kind;

    public final AccessibilityBridge bridge;

    public AccessibilityDispatcher(AccessibilityBridge bridge, int kind) {
        super(1);
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = this.bridge.view;
                // If the view is detached, getParent returns null and this call throws
                // NullPointerException.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
            }
            default: {
                ObservedEntry entry = (ObservedEntry) obj;
                // An entry that is no longer in its collection is skipped, so its reads are not
                // observed again.
                if (entry.entries.contains(entry)) {
                    AccessibilityBridge bridge = this.bridge;
                    OwnerSnapshotObserver snapshotObserver = bridge.view.getSnapshotObserver();
                    AccessibilityDispatcher callback = bridge.scrollCallback;
                    LambdaTask task = new LambdaTask(3, entry, bridge);
                    snapshotObserver.observer.observeReads(entry, callback, task);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Builds the body of a settings switch row for one of two on/off flags held in KontaktUiState. On
 * each pass the composer decides whether to run. When it runs, the current flag is read from
 * state, and a click action is taken from the slot table or rebuilt. Both then go to
 * SettingsComponents.Switch. The two branches differ only in the flag they read and the kind
 * number they give ConditionalInvoker, so a change to one branch usually belongs in the other.
 */
package app.vpn.ui;

import base.Unit;
import functions.Function0;
import functions.Function2;
import runtime.ComposerCore;
import runtime.SlotMarker;

/**
 * Switch content. classId 0 shows pushNotificationsEnabled and any other value shows
 * autoConnectEnabled. Both wire the switch to a ConditionalInvoker built from the same state and
 * callbacks.
 */
public final class ActionsContent implements functions.Action2 {
    public final int classId;
    public final KontaktUiState state;
    public final Function0 onOpen;
    public final Function0 onClose;

    public ActionsContent(KontaktUiState state, Function0 onOpen, Function0 onClose, int classId) {
        this.classId = classId;
        this.state = state;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                // The second argument is false only when the low two bits of changed are exactly 2
                // (binary 10). changed = 2 gives false, while 0, 1 or 3 give true. When shouldRun
                // says no, the whole group is skipped.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    KontaktUiState state = this.state;
                    boolean enabled = state.pushNotificationsEnabled;
                    boolean stateChanged = composer.changedInstance(state);
                    Function0 onOpen = this.onOpen;
                    // The non-short-circuit | means changed is called for state, onOpen and
                    // onClose on every pass, even after one of them has already reported a change.
                    boolean openChanged = stateChanged | composer.changed(onOpen);
                    Function0 onClose = this.onClose;
                    boolean inputsChanged = openChanged | composer.changed(onClose);
                    // nextSlot returns what this position stored last time, or SlotMarker.EMPTY on
                    // the first pass. The stored ConditionalInvoker is reused until one of the
                    // three inputs changes.
                    Object action = composer.nextSlot();
                    if (inputsChanged || action == SlotMarker.EMPTY) {
                        // classId 0 pairs with ConditionalInvoker kind 1, and the other branch pairs
                        // with kind 0. Keep the pairing when editing either branch.
                        action = new ConditionalInvoker(state, onOpen, onClose, 1);
                        composer.storeSlot(action);
                    }
                    // enabled is read fresh on every pass, so the switch shows the current flag
                    // even when the cached action is reused.
                    SettingsComponents.Switch(enabled, false, (y9.a_2) action, composer, 0, 2);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    KontaktUiState state = this.state;
                    // Same flow as the first branch, but the switch shows autoConnectEnabled.
                    boolean enabled = state.autoConnectEnabled;
                    boolean stateChanged = composer.changedInstance(state);
                    Function0 onOpen = this.onOpen;
                    boolean openChanged = stateChanged | composer.changed(onOpen);
                    Function0 onClose = this.onClose;
                    boolean inputsChanged = openChanged | composer.changed(onClose);
                    Object action = composer.nextSlot();
                    if (inputsChanged || action == SlotMarker.EMPTY) {
                        action = new ConditionalInvoker(state, onOpen, onClose, 0);
                        composer.storeSlot(action);
                    }
                    SettingsComponents.Switch(enabled, false, (y9.a_2) action, composer, 0, 2);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

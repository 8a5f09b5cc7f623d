/*
 * A flow collector whose emit behaviour depends on kind. Kind 0 writes each emitted number as a
 * float into a state holder. Kind 1 starts stylus handwriting on the helper's view. Kind 2 may
 * trigger a load on a Store. Every other kind maps VPN service events onto the view model's UI
 * state. Only kind 2 can suspend: it must hand back the suspension marker so the coroutine is
 * resumed later. The other branches either finish at once with Unit or, for an unlisted VPN event,
 * return null.
 */
package app.view;

import android.os.Build;

import androidx.lifecycle.x0_2;

import app.kontakt.vpn.FailedState;
import app.kontakt.vpn.FailoverSwitching;
import app.kontakt.vpn.IdleEvent;
import app.kontakt.vpn.Reloading;
import app.kontakt.vpn.Running;
import app.kontakt.vpn.StartingEvent;
import app.kontakt.vpn.StoppedEvent;
import app.kontakt.vpn.StoppingEvent;
import app.kontakt.vpn.VpnEvent;
import app.vpn.ui.ConnectionState;
import app.vpn.ui.ServerCatalog;
import app.vpn.ui.KontaktUiState;
import app.vpn.ui.VpnViewModel;
import kotlin.coroutines.Continuation;
import flow.Collector;
import flows.MutableStateFlow;
import input.InputMethodHelper;
import intrinsics.CoroutineSingletons;
import persist.Store;
import persist.TerminalState;
import shared.Unit;

public final class ActionHandler implements Collector {

    public final int kind;

    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object value = this.target;
        switch (this.kind) {
            case 0: {
                // Any Number is accepted. An Integer, Long or Double is narrowed to float here.
                float floatValue = ((Number) obj).floatValue();
                ((FloatStateOwner) value).floatState.setFloat(floatValue);
                return Unit.INSTANCE;
            }
            case 1: {
                Unit unit = (Unit) obj;
                InputMethodHelper helper = (InputMethodHelper) value;
                // startStylusHandwriting exists only from API level 34, so on older devices the
                // emission is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    helper.getInputMethodManager().startStylusHandwriting(helper.view);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Unit unit = (Unit) obj;
                Store store = (Store) value;
                // No load starts once the cache reports a terminal state.
                if (!(store.cache.currentState() instanceof TerminalState)) {
                    Object result = Store.load(store, true, continuation);
                    // Store.load's suspension marker is returned unchanged so the caller suspends.
                    // Any other result is replaced by Unit.
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                VpnEvent event = (VpnEvent) obj;
                MutableStateFlow stateFlow = ((VpnViewModel) value).uiState;
                Object current;
                KontaktUiState newState;
                // A read-compute-CAS loop. If another writer changes uiState between getValue and
                // compareAndSet, the new state is rebuilt from the fresher value, so that
                // concurrent update is not overwritten.
                do {
                    current = stateFlow.getValue();
                    KontaktUiState uiState = (KontaktUiState) current;
                    // These getClass calls throw NullPointerException on a null state or event
                    // before any branch is chosen.
                    uiState.getClass();
                    event.getClass();
                    // Idle and stopped events both produce Disconnected with the ready label. They
                    // copy the current state as is, without applySubscription.
                    if (event.equals(IdleEvent.INSTANCE) || (event instanceof StoppedEvent)) {
                        newState = KontaktUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, ConnectionState.Disconnected, "Готов к подключению", false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -1769473, 16319);
                    } else {
                        if (event instanceof StartingEvent) {
                            // Starting, running, reloading and failover events first pass the
                            // state and the event through ServerCatalog.applySubscription, then
                            // set their own connection status and label.
                            newState = KontaktUiState.copy(ServerCatalog.applySubscription(uiState, event), null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, ConnectionState.Connecting, "Подключаем", false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -1572865, 16319);
                        } else if (event instanceof Running) {
                            newState = KontaktUiState.copy(ServerCatalog.applySubscription(uiState, event), null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, ConnectionState.Connected, "VPN включен", false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -1572865, 16319);
                        } else if ((event instanceof Reloading) || (event instanceof FailoverSwitching)) {
                            newState = KontaktUiState.copy(ServerCatalog.applySubscription(uiState, event), null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, ConnectionState.UpdatingRoute, "Обновляем правила VPN", false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -1572865, 16319);
                        } else {
                            // Stopping sets Disconnecting, like the idle case, without
                            // applySubscription.
                            if (event instanceof StoppingEvent) {
                                newState = KontaktUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, ConnectionState.Disconnecting, "Отключаем", false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -1572865, 16319);
                            } else {
                                // For any event type not listed, x0_2.n() is called and emit
                                // returns null without updating uiState.
                                if (!(event instanceof FailedState)) {
                                    x0_2.n();
                                    return null;
                                }
                                // The failed event's message is copied into the new state,
                                // alongside the Failed status and its label.
                                newState = KontaktUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, ConnectionState.Failed, "Ошибка подключения", false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, ((FailedState) event).message, null, false, false, false, false, false, null, -1769473, 16319);
                            }
                        }
                    }
                } while (!stateFlow.compareAndSet(current, newState));
                return Unit.INSTANCE;
            }
        }
    }
}

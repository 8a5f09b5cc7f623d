/*
 * No-argument callback bound to one mutable state. Depending on the kind it reads the state,
 * builds a value from it, or overwrites it with a fixed value or with the negation of its current
 * flag. Reading kinds return what they produce, and writing kinds return Unit.
 */
package tasks;

import core.Unit;
import errors.Checks;
import functions.Function0;
import functions.Transform;
import layout.TextLayoutResult;
import runtime.MutableBoolState;
import app.vpn.ui.NavDestination;
import scrolling.DeltaScrollState;
import scrolling.ScrollSpec;
import util.ErrorLog;

public final class StateSupplier implements functions.Action0 {

    public final MutableBoolState state;
    public final int kind;

    @Override
    public final Object invoke() {
        MutableBoolState state = this.state;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 require a layout result. On null they report the message and call
                // ErrorLog.raise, and null is returned only if that call returns.
                TextLayoutResult layoutResult = (TextLayoutResult) state.getValue();
                if (layoutResult == null) {
                    Checks.report("Required value was null.");
                    ErrorLog.raise();
                    return null;
                }
                return layoutResult;
            case 1:
            case 2:
                TextLayoutResult layoutRes = (TextLayoutResult) state.getValue();
                if (layoutRes == null) {
                    Checks.report("Required value was null.");
                    ErrorLog.raise();
                    return null;
                }
                return layoutRes;
            case 3:
                // A new DeltaScrollState wrapping the stored transform is built on every call.
                return new DeltaScrollState((Transform) state.getValue());
            case 4:
                // The stored function is called each time, and its result is cast to ScrollSpec.
                return (ScrollSpec) ((Function0) state.getValue()).invoke();
            case 5:
                Boolean valueBool = (Boolean) state.getValue();
                // Unboxing throws NullPointerException if the state holds null.
                valueBool.booleanValue();
                return valueBool;
            case 6:
                // Kinds 6, 11, 15 and 26 set the flag to true, and kinds 7, 8 and 9 set it to
                // false.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                // Toggles the stored flag, and kind 22 does the same. A null value throws
                // NullPointerException on unboxing instead of toggling.
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                // Kinds 12 to 14, 16 to 18, 23 to 25, 27 and every kind from 28 up store a fixed
                // navigation destination, most of them Home.
                state.setValue(NavDestination.Info);
                return Unit.INSTANCE;
            case 13:
                state.setValue(NavDestination.Help);
                return Unit.INSTANCE;
            case 14:
                state.setValue(NavDestination.Messages);
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(NavDestination.Home);
                return Unit.INSTANCE;
            case 17:
                state.setValue(NavDestination.Home);
                return Unit.INSTANCE;
            case 18:
                state.setValue(NavDestination.Home);
                return Unit.INSTANCE;
            case 19:
                // Clears the state to null.
                state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                // Kinds 20 and 21 store fixed strings: a short marker and a message text.
                state.setValue("__new");
                return Unit.INSTANCE;
            case 21:
                state.setValue("Установлена актуальная версия");
                return Unit.INSTANCE;
            case 22:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 23:
                state.setValue(NavDestination.Routes);
                return Unit.INSTANCE;
            case 24:
                state.setValue(NavDestination.Servers);
                return Unit.INSTANCE;
            case 25:
                state.setValue(NavDestination.Home);
                return Unit.INSTANCE;
            case 26:
                state.setValue(true);
                return Unit.INSTANCE;
            case 27:
                state.setValue(NavDestination.Home);
                return Unit.INSTANCE;
            default:
                state.setValue(NavDestination.Home);
                return Unit.INSTANCE;
        }

    }

    public StateSupplier(MutableBoolState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}

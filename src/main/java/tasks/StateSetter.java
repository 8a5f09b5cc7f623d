/*
 * One-argument callback that writes its input into a mutable state, or for kinds 3 and 4 passes
 * the input to the function stored in that state. The kind fixes the expected input type, and a
 * mismatched input fails with ClassCastException. Every kind except 3 returns Unit, while kind 3
 * returns the float produced by the stored function.
 */
package tasks;

import core.Unit;
import functions.Transform;
import layout.TextLayoutResult;
import runtime.MutableBoolState;
import app.vpn.ui.NavDestination;
import app.vpn.ui.RoutingScope;
import app.vpn.ui.SiteLegalLink;
import text.StyledText;

public final class StateSetter implements Transform {

    public final int kind;
    public final MutableBoolState state;

    @Override
    public final Object accept(Object obj) {
        MutableBoolState state = this.state;
        // Kinds 0, 1 and 2 store a TextLayoutResult unchanged. ContentRenderer kind 0 remembers a
        // kind-0 setter for its positioning callback.
        switch (this.kind) {
            case 0:
                state.setValue((TextLayoutResult) obj);
                return Unit.INSTANCE;
            case 1:
                state.setValue((TextLayoutResult) obj);
                return Unit.INSTANCE;
            case 2:
                state.setValue((TextLayoutResult) obj);
                return Unit.INSTANCE;
            case 3:
                Float mNumber = (Float) obj;
                // Kinds 3 and 5 to 10, as well as the default, call getClass on the input first. A
                // null input therefore throws NullPointerException before the state is read or
                // changed.
                mNumber.getClass();
                // Example: if the stored function doubles its argument, input 1.5f returns 3.0f
                // boxed as a Float.
                return ((Number) ((Transform) state.getValue()).accept(mNumber)).floatValue();
            case 4:
                StyledText buildAnnotatedString = (StyledText) obj;
                ((Transform) state.getValue()).accept(buildAnnotatedString);
                return Unit.INSTANCE;
            case 5:
                RoutingScope mEntry = (RoutingScope) obj;
                mEntry.getClass();
                state.setValue(mEntry);
                return Unit.INSTANCE;
            case 6:
                String host = (String) obj;
                host.getClass();
                state.setValue(host);
                return Unit.INSTANCE;
            case 7:
                RoutingScope mEntry2 = (RoutingScope) obj;
                mEntry2.getClass();
                state.setValue(mEntry2);
                return Unit.INSTANCE;
            case 8:
                String host2 = (String) obj;
                host2.getClass();
                state.setValue(host2);
                return Unit.INSTANCE;
            case 9:
                String host2a = (String) obj;
                host2a.getClass();
                state.setValue(host2a);
                return Unit.INSTANCE;
            case 10:
                SiteLegalLink mEntry3 = (SiteLegalLink) obj;
                mEntry3.getClass();
                state.setValue(mEntry3);
                return Unit.INSTANCE;
            // Kind 11 and any higher value store a NavDestination.
            default:
                NavDestination mEntry4 = (NavDestination) obj;
                mEntry4.getClass();
                state.setValue(mEntry4);
                return Unit.INSTANCE;
        }

    }

    public StateSetter(MutableBoolState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}

package callbacks;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/**
 * A click action that hands the current values of two states to a two-argument action (the
 * payment dialog's pay button: the selected plan id and the renewal flag go to startPayment).
 */
public final class StatePairCallback implements functions.Action0 {
    public final Function2 action;
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public StatePairCallback(Function2 action, MutableState first, MutableState second, int kind) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return action.invoke(first.getValue(), second.getValue());
    }
}

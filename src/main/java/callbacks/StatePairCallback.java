package callbacks;

import androidx.compose.runtime.MutableState;
import app.bootstrap.PricingBundle;
import kotlin.jvm.functions.Function2;

/**
 * A click action that hands the current values of two states to a two-argument action (the
 * payment dialog's pay button: the selected plan id and the renewal flag go to startPayment).
 * With no plan tapped, the id is that of the plan the sheet shows as selected, the pricing's
 * default plan.
 */
public final class StatePairCallback implements functions.Action0 {
    public final Function2 action;
    public final MutableState first;
    public final MutableState second;
    public final PricingBundle pricing;
    public final int kind;

    public StatePairCallback(Function2 action, MutableState first, MutableState second, PricingBundle pricing, int kind) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.pricing = pricing;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object planId = first.getValue();
        if (planId == null && !pricing.plans.isEmpty()) {
            planId = pricing.selectLocation().id;
        }
        return action.invoke(planId, second.getValue());
    }
}

package d0;

/**
 * The screens' click lambdas that hand one captured value to a one-argument callback. kind names
 * the call site: 20 opens a message (MessageListContent), 21 removes a direct-site rule
 * (AppsScreen), 26 selects a plan item (SettingsComponents.PlanItem); 14 pins a focused node's item.
 */
public final class c_2 implements functions.Action0 {
    public final int kind;
    public final Object callback;
    public final Object value;

    public c_2(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (kind == 14) {
            // A focused node pins its item through the pinnable container; the stand-in tree
            // provides none, so the reference stays empty.
            ((z9.u_2) this.callback).d = null;
            return j9.y_2.a;
        }
        ((y9.l_2) this.callback).h(this.value);
        return j9.y_2.a;
    }
}

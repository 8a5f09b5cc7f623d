package app.vpn.ui;

import kotlin.Unit;

/**
 * Adds labels.localize(key) to the receiver through l2.v_2.b. variant is stored, but every value, 0
 * or not, takes the same path.
 */
public final class StringLabelAction implements functions.Transform {
    public final int variant;
    public final LocalizedStatusFormatter labels;
    public final String key;

    public StringLabelAction(LocalizedStatusFormatter labels, String key, int variant) {
        this.variant = variant;
        this.labels = labels;
        this.key = key;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        l2.x_2 receiver = (l2.x_2) object;
        switch (variant) {
            case 0:
                l2.v_2.b(receiver, labels.localize(key));
                return Unit.INSTANCE;
            default:
                l2.v_2.b(receiver, labels.localize(key));
                return Unit.INSTANCE;
        }
    }
}

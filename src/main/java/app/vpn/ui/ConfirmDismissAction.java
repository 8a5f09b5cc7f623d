/*
 * Wraps a four-argument confirm callback so that each confirmation also sets dialogVisible to
 * false.
 */
package app.vpn.ui;

import kotlin.Unit;
import y9.Function4;

public final class ConfirmDismissAction implements Function4 {
    public final Function4 onConfirm;
    public final o0.w0_2 dialogVisible;

    public ConfirmDismissAction(Function4 onConfirm, o0.w0_2 dialogVisible) {
        this.onConfirm = onConfirm;
        this.dialogVisible = dialogVisible;
    }

    /**
     * The arguments must be three Strings and a Boolean, or the casts throw. onConfirm runs first,
     * so if it throws, dialogVisible is never set to false.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        String first = (String) object;
        String second = (String) object2;
        String third = (String) object3;
        Boolean checked = (Boolean) object4;
        onConfirm.invoke(first, second, third, checked);
        dialogVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

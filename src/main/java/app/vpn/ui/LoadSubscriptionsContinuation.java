/*
 * Kotlin coroutine continuation for VpnViewModel.connect. Its fields hold the state that is saved
 * across suspensions, and invokeSuspend re-enters connect with this object when the coroutine
 * resumes.
 */
package app.vpn.ui;

import app.autoswitch.SwitchTrigger;
import app.bootstrap.BootstrapPayload;
import app.policy.DeviceInfo;
import app.policy.HealthSnapshot;
import app.policy.PolicyCheck;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSubscriptionsContinuation extends ContinuationImpl {
    public BootstrapPayload payload;
    public SwitchTrigger trigger;
    public sa.a_2 lock;
    public DeviceInfo deviceInfo;
    public List items;
    public HealthSnapshot snapshot;
    public PolicyCheck check;
    public Iterator iterator;
    public int counter;
    public int total;
    public int attempt;
    public Object result;
    public int label;
    public final VpnViewModel viewModel;

    public LoadSubscriptionsContinuation(VpnViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    /**
     * The resumed value is stored before re-entry. The sign bit is set on label, which is the
     * usual Kotlin coroutine marker that connect is being resumed with this continuation rather
     * than called fresh.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return VpnViewModel.connect(viewModel, null, null, this);
    }
}

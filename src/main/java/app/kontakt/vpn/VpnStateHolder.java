/*
 * Process-wide VPN state kept in static flows. The current VpnEvent starts as IdleEvent and is
 * replaced by setState. A list of failover entries grows through recordFailover, and getState and
 * getEntries read the latest values.
 */
package app.kontakt.vpn;

import java.util.List;

import k9.EmptyList;
import k9.m_2;
import na.f0_2;
import na.k0_2;
import na.u0_2;

public abstract class VpnStateHolder {
    public static final u0_2 stateFlow = k0_2.b(IdleEvent.INSTANCE);
    public static final u0_2 events = k0_2.b(EmptyList.d);
    public static final u0_2 entries = k0_2.b(EmptyList.d);
    public static final f0_2 state = new f0_2(stateFlow);

    public static void setState(app.kontakt.vpn.VpnEvent event) {
        // getClass() makes a null event fail here before the flow is touched.
        event.getClass();
        u0_2 flow = stateFlow;
        flow.getClass();
        flow.k(null, event);
    }

    public static List getEntries() {
        return (List) entries.getValue();
    }

    public static app.kontakt.vpn.VpnEvent getState() {
        return (app.kontakt.vpn.VpnEvent) stateFlow.getValue();
    }

    // Appends the event, keeping only the latest 32 entries
    public static void recordFailover(app.kontakt.vpn.VpnFailoverEvent failoverEvent) {
        u0_2 flow;
        Object value;
        do {
            // The loop rereads entries and repeats whenever the flow.i call returns false. A list
            // built from a value another thread has since replaced is thrown away and rebuilt, so
            // no concurrent entry is lost.
            flow = entries;
            value = flow.getValue();
        } while (!flow.i(value, m_2.v0(32, m_2.r0((List) value, failoverEvent))));
    }
}

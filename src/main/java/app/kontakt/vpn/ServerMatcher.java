package app.kontakt.vpn;

import app.kontakt.support3.JsonValue;

/**
 * A builder block over one captured string; kind says what it builds. Kind 2 writes a transport's
 * headers object: the Host header with the captured host. Kinds 8 and 21 are the work database's
 * queries of the tags and the unique names of the work whose id is the captured string.
 */
public final class ServerMatcher implements functions.Transform {
    public final String value;
    public final int kind;

    public ServerMatcher(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 8 || kind == 21) {
            // The work database's query of the tags (kind 8) or unique names (kind 21) of the work
            // whose id is the captured string.
            java.util.List result = new java.util.ArrayList();
            for (workruntime.WorkScheduler.Work work : ((androidx.work.impl.WorkDatabase) receiver).w().a.works()) {
                if (work.id().toString().equals(value)) {
                    if (kind == 8) {
                        result.addAll(new java.util.TreeSet(work.request.tags));
                    } else if (work.uniqueName != null) {
                        result.add(work.uniqueName);
                    }
                }
            }
            return result;
        }
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown builder kind " + kind);
        }
        JsonValue.putString((xa.z_2) receiver, "Host", value);
        return kotlin.Unit.INSTANCE;
    }
}

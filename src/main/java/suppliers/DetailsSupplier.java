package suppliers;

import java.util.Map;

import app.kontakt.support3.JsonValue;
import policy.ProbeRecord;

/** An object-builder block chosen by kind; kind 23 writes a probe record's details, each as a string. */
public final class DetailsSupplier implements functions.Transform {
    public final int kind;
    public final Object owner;

    public DetailsSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object builder) {
        for (Map.Entry<String, String> entry : ((ProbeRecord) owner).details.entrySet()) {
            JsonValue.putString((xa.z_2) builder, entry.getKey(), entry.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}

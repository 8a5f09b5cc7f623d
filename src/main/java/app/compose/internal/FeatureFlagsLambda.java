/*
 * Serves as a JSON object builder block: invoke puts one boolean member per entry of the payload's
 * feature-flag map, then returns Unit.
 */
package app.compose.internal;

import java.util.Map;

import app.bootstrap.BootstrapPayload;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

/** Writes the bootstrap's capability feature flags, name to on/off, into a JSON object builder. */
public final class FeatureFlagsLambda implements Function1 {
    public final int variant;
    public final BootstrapPayload payload;

    public FeatureFlagsLambda(int variant, BootstrapPayload payload) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object builder) {
        for (Object item : payload.capabilities.featureFlags.entrySet()) {
            Map.Entry flag = (Map.Entry) item;
            // Keys must be Strings and values Booleans, or the casts throw ClassCastException. For
            // example, {a=true, b=false} gives {"a":true,"b":false}.
            JsonElementBuildersKt.put((JsonObjectBuilder) builder, (String) flag.getKey(), (Boolean) flag.getValue());
        }
        return Unit.INSTANCE;
    }
}

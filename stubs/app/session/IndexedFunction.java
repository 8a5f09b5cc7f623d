package app.session;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stand-in for the JSON element serializer's deferred descriptor functions under a renamed name:
 * kind 14 gives JsonPrimitive's descriptor, 15 JsonNull's, 16 JsonLiteral's, 17 JsonObject's and 18
 * JsonArray's, from kotlinx-serialization.
 */
public final class IndexedFunction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 15:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 16:
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 17:
                return JsonObject.Companion.serializer().getDescriptor();
            default:
                return JsonArray.Companion.serializer().getDescriptor();
        }
    }
}

/*
 * Builds outbound JSON fragments from a source JSON object, with one Transform instance per
 * fragment kind. Each instance is invoked with the builder it should fill. The array kinds read
 * source fields through lookups that return null. They substitute empty strings, 0 or fixed
 * defaults for absent values, and most add a level of 8. The object kinds copy a path and a Host
 * header only when those are present and non-blank. Kinds 5 and 6 hand this work to
 * XrayConfigConverter.putPathAndHeaders.
 */
package app.kontakt.core;

import java.util.LinkedHashMap;

import functions.Transform;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArrayBuilder;
import app.kontakt.support3.JsonValue;
import jsonwrite.JsonBuilders;
import lang.Unit;
import strings.StringUtils;
import support.ObjectSupport;

/**
 * kind picks the fragment built from source. Kinds 0–3 and the default append one entry to a
 * JsonArrayBuilder's items. Kinds 4–6 fill a JsonObjectBuilder passed in.
 */
public final class OutboundConfigurator implements Transform {
    /**
     * Selects the branch in transform. Any value other than 0 through 6 takes the default branch.
     */
    public final int kind;
    /**
     * The object every branch reads from. Only kind 4 checks it for null itself.
     */
    public final JsonObject source;

    /**
     * The converter argument is not stored. Only kind and source are kept, exactly as in the
     * two-argument constructor.
     */
    public OutboundConfigurator(XrayConfigConverter converter, JsonObject jsonMap, int i10) {
        this.kind = i10;
        this.source = jsonMap;
    }

    @Override // functions.Transform
    public final Object transform(Object obj) {
        int i10 = this.kind;
        JsonObject jsonMap = this.source;
        switch (i10) {
            case 0:
                JsonArrayBuilder jsonRoot = (JsonArrayBuilder) obj;
                // Dereferences the builder, so a null argument fails before anything is built.
                // Every branch does the same.
                jsonRoot.getClass();
                JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                // Entry fields: id from uuid (empty if absent), security from security or auto
                // when blank, alterId from alter_id or 0, and level 8. For example, uuid u1 with
                // security "" gives id u1, security auto, alterId 0.
                String string = JsonValue.stringOrNull(jsonMap, "uuid");
                JsonBuilders.putString(jsonObjectBuilder, "id", string != null ? string : "");
                String string2 = JsonValue.stringOrNull(jsonMap, "security");
                if (string2 == null) {
                    string2 = "";
                }
                JsonBuilders.putString(jsonObjectBuilder, "security", StringUtils.isBlank(string2) ? "auto" : string2);
                Integer integer2 = JsonValue.intOrNull(jsonMap, "alter_id");
                JsonBuilders.putNumber(jsonObjectBuilder, "alterId", integer2 != null ? integer2.intValue() : 0);
                JsonBuilders.putNumber(jsonObjectBuilder, "level", 8);
                jsonRoot.add(jsonObjectBuilder.build());
                return Unit.INSTANCE;
            case 1:
                JsonArrayBuilder jsonRoot2 = (JsonArrayBuilder) obj;
                jsonRoot2.getClass();
                // Builds the entry from a plain map: an address from server and a port from
                // server_port, which is 0 when absent. Unlike the other array kinds, it adds no
                // level.
                LinkedHashMap fields = new LinkedHashMap();
                String string3 = JsonValue.stringOrNull(jsonMap, "server");
                ObjectSupport.putNested(string3 != null ? string3 : "", fields, "address");
                Integer integer3 = JsonValue.intOrNull(jsonMap, "server_port");
                JsonPrimitive port = JsonElementKt.JsonPrimitive(integer3 != null ? integer3.intValue() : 0);
                fields.put("port", port);
                jsonRoot2.add(new JsonObject(fields));
                return Unit.INSTANCE;
            case 2:
                JsonArrayBuilder jsonRoot3 = (JsonArrayBuilder) obj;
                jsonRoot3.getClass();
                // Entry with address, port, method and password, each "" or 0 when the source
                // lacks it, plus level 8. Blank values are written as they are.
                JsonObjectBuilder jsonObjectBuilder2 = new JsonObjectBuilder();
                String string4 = JsonValue.stringOrNull(jsonMap, "server");
                if (string4 == null)
                    string4 = "";
                JsonBuilders.putString(jsonObjectBuilder2, "address", string4);
                Integer serverPort = JsonValue.intOrNull(jsonMap, "server_port");
                JsonBuilders.putNumber(jsonObjectBuilder2, "port", serverPort != null ? serverPort.intValue() : 0);
                String string5 = JsonValue.stringOrNull(jsonMap, "method");
                if (string5 == null)
                    string5 = "";
                JsonBuilders.putString(jsonObjectBuilder2, "method", string5);
                String string6 = JsonValue.stringOrNull(jsonMap, "password");
                JsonBuilders.putString(jsonObjectBuilder2, "password", string6 != null ? string6 : "");
                JsonBuilders.putNumber(jsonObjectBuilder2, "level", 8);
                jsonRoot3.add(jsonObjectBuilder2.build());
                return Unit.INSTANCE;
            case 3:
                JsonArrayBuilder jsonRoot4 = (JsonArrayBuilder) obj;
                jsonRoot4.getClass();
                // Same as kind 2 but without a method field.
                JsonObjectBuilder jsonObjectBuilder3 = new JsonObjectBuilder();
                String string7 = JsonValue.stringOrNull(jsonMap, "server");
                if (string7 == null)
                    string7 = "";
                JsonBuilders.putString(jsonObjectBuilder3, "address", string7);
                Integer integer4 = JsonValue.intOrNull(jsonMap, "server_port");
                JsonBuilders.putNumber(jsonObjectBuilder3, "port", integer4 != null ? integer4.intValue() : 0);
                String string8 = JsonValue.stringOrNull(jsonMap, "password");
                JsonBuilders.putString(jsonObjectBuilder3, "password", string8 != null ? string8 : "");
                JsonBuilders.putNumber(jsonObjectBuilder3, "level", 8);
                jsonRoot4.add(jsonObjectBuilder3.build());
                return Unit.INSTANCE;
            case 4:
                JsonObjectBuilder jsonObjectBuilder4 = (JsonObjectBuilder) obj;
                jsonObjectBuilder4.getClass();
                // Writes path only when the source has a non-blank one. A path of " " leaves path
                // unset.
                if (jsonMap != null) {
                    String string9 = JsonValue.stringOrNull(jsonMap, "path");
                    if (string9 != null) {
                        if (StringUtils.isBlank(string9))
                            string9 = null;
                        if (string9 != null)
                            JsonBuilders.putString(jsonObjectBuilder4, "path", string9);
                    }
                }
                // Host goes into a new headers object only if it is non-blank. A headers map
                // without Host adds nothing to the builder.
                JsonObject map = jsonMap != null ? JsonValue.requireObject(jsonMap, "headers") : null;
                if (map != null) {
                    String string10 = JsonValue.stringOrNull(map, "Host");
                    if (string10 != null) {
                        if (StringUtils.isBlank(string10))
                            string10 = null;
                        if (string10 != null) {
                            LinkedHashMap headers = new LinkedHashMap();
                            ObjectSupport.putNested(string10, headers, "Host");
                            // Other keys in the source headers are not copied. Only Host is
                            // carried over.
                            jsonObjectBuilder4.put("headers", new JsonObject(headers));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                JsonObjectBuilder jsonObjectBuilder5 = (JsonObjectBuilder) obj;
                jsonObjectBuilder5.getClass();
                // Kinds 5 and 6 make the same call and differ only in the kind value.
                XrayConfigConverter.putPathAndHeaders(jsonObjectBuilder5, jsonMap);
                return Unit.INSTANCE;
            case 6:
                JsonObjectBuilder jsonObjectBuilder6 = (JsonObjectBuilder) obj;
                jsonObjectBuilder6.getClass();
                XrayConfigConverter.putPathAndHeaders(jsonObjectBuilder6, jsonMap);
                return Unit.INSTANCE;
            default:
                // Entry with id from uuid, encryption from encryption or none when blank, flow
                // only when non-blank, and level 8. For example, flow "" omits the key, while
                // encryption "" becomes none.
                JsonArrayBuilder jsonRoot5 = (JsonArrayBuilder) obj;
                jsonRoot5.getClass();
                JsonObjectBuilder jsonObjectBuilder7 = new JsonObjectBuilder();
                String string11 = JsonValue.stringOrNull(jsonMap, "uuid");
                if (string11 == null)
                    string11 = "";
                JsonBuilders.putString(jsonObjectBuilder7, "id", string11);
                String string12 = JsonValue.stringOrNull(jsonMap, "encryption");
                if (string12 == null) {
                    string12 = "";
                }
                JsonBuilders.putString(jsonObjectBuilder7, "encryption", StringUtils.isBlank(string12) ? "none" : string12);
                String string13 = JsonValue.stringOrNull(jsonMap, "flow");
                if (string13 != null) {
                    if (StringUtils.isBlank(string13))
                        string13 = null;
                    if (string13 != null)
                        JsonBuilders.putString(jsonObjectBuilder7, "flow", string13);
                }
                JsonBuilders.putNumber(jsonObjectBuilder7, "level", 8);
                jsonRoot5.add(jsonObjectBuilder7.build());
                return Unit.INSTANCE;
        }
    }

    /**
     * Same effect as the three-argument constructor, which ignores its converter.
     */
    public OutboundConfigurator(JsonObject jsonMap, int i10) {
        this.kind = i10;
        this.source = jsonMap;
    }
}

/*
 * Writes the routing part of a RoutingPolicy as JSON. classId 0 fills an array of route rules, and
 * any other value fills the per-app policy object. Each constructor hard-codes classId, so which
 * constructor is called fixes the section an instance writes. invoke casts its argument to the
 * matching builder and returns Unit, or null when the per-app mode ordinal is out of range.
 */
package app.mobile;

import androidx.lifecycle.x0_2;

import app.bootstrap.PerAppRoutingPolicy;
import app.bootstrap.RouteRule;
import app.bootstrap.RoutingPolicy;
import app.dispatch2.DispatchingLambda;
import app.kontakt.support3.JsonValue;
import app.remote.ConfigCodec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.List;

public final class RoutingRulesJsonMapper implements functions.Transform {
    // 0 writes the rule list, 1 writes the per-app policy.
    public final int classId;
    public final ConfigCodec codec;
    public final RoutingPolicy policy;

    /**
     * Codec-first constructor: it sets classId 1 and so yields the per-app policy mapper.
     */
    public RoutingRulesJsonMapper(ConfigCodec codec, RoutingPolicy policy) {
        this.classId = 1;
        this.codec = codec;
        this.policy = policy;
    }

    @Override
    public final Object invoke(Object obj) {
        RoutingPolicy routingPolicy = this.policy;
        ConfigCodec configCodec = this.codec;
        switch (this.classId) {
            case 0: {
                JsonArrayBuilder rules = (JsonArrayBuilder) obj;
                // Each rule becomes an object with id, its action name from
                // ConfigCodec.routeActionName, an enabled flag that is always true, and a match
                // object filled by DispatchingLambda. rules is cast to List, and an empty list
                // gives an empty array.
                for (RouteRule routeRule : (List<RouteRule>) routingPolicy.rules) {
                    JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                    ConfigCodec.putNullableString(jsonObjectBuilder, "id", routeRule.id);
                    ConfigCodec.putNullableString(jsonObjectBuilder, "action", ConfigCodec.routeActionName(routeRule.action));
                    JsonElementBuildersKt.put(jsonObjectBuilder, "enabled", Boolean.TRUE);
                    JsonElementBuildersKt.putJsonObject(jsonObjectBuilder, "match", new DispatchingLambda(11, configCodec, routeRule));
                    // The rule object is appended only after its nested match object is complete.
                    JsonObject jsonMapBuild = jsonObjectBuilder.build();
                    rules.add(jsonMapBuild);
                }
                return Unit.INSTANCE;
            }
            default: {
                JsonObjectBuilder putObject = (JsonObjectBuilder) obj;
                PerAppRoutingPolicy perApp = routingPolicy.perApp;
                int ordinal = perApp.mode.ordinal();
                // Mode ordinal maps to 0 all_apps, 1 only_selected, 2 exclude_selected and 3
                // unknown. A higher ordinal returns null before any package list is written, since
                // mode is the first key.
                if (ordinal == 0) {
                    ConfigCodec.putNullableString(putObject, "mode", "all_apps");
                } else if (ordinal == 1) {
                    ConfigCodec.putNullableString(putObject, "mode", "only_selected");
                } else if (ordinal == 2) {
                    ConfigCodec.putNullableString(putObject, "mode", "exclude_selected");
                } else {
                    if (ordinal != 3) {
                        x0_2.n();
                        return null;
                    }
                    ConfigCodec.putNullableString(putObject, "mode", "unknown");
                }
                // The three package lists are written through ConfigCodec.putList under their own
                // keys, after mode.
                ConfigCodec.putList(putObject, "selectedPackages", perApp.selectedPackages);
                ConfigCodec.putList(putObject, "sensitiveDirectPackages", perApp.sensitiveDirectPackages);
                ConfigCodec.putList(putObject, "blockPackages", perApp.blockPackages);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Policy-first constructor: it sets classId 0 and so yields the rule-list mapper.
     */
    public RoutingRulesJsonMapper(RoutingPolicy policy, ConfigCodec codec) {
        this.classId = 0;
        this.policy = policy;
        this.codec = codec;
    }
}

/*
 * Builds one JSON section of a BootstrapPayload per instance, with the section chosen by classId.
 * invoke receives the kotlinx.serialization builder its caller opened: a JsonArrayBuilder for
 * cases 0, 1, 6 and 7, and a JsonObjectBuilder for the rest. It fills that builder from payload
 * fields through static ConfigCodec helpers and returns Unit. Enum fields are written as fixed
 * lowercase strings picked by ordinal. Cases 8 and default nest sub-sections by passing new
 * ConfigJsonMapper instances (classId 0 and 1) to putJsonArray, and case 6 does the same with
 * LocationProtocolsLambda, so one payload and codec pair flows through the whole tree.
 */
package app.mobile;

import androidx.lifecycle.x0_2;

import app.bootstrap.BootstrapPayload;
import app.bootstrap.ClientCapabilities;
import app.bootstrap.DeviceProfile;
import app.bootstrap.LocationGroup;
import app.bootstrap.MobileAllocationProfile;
import app.bootstrap.NodeEndpoint;
import app.bootstrap.NodeProtocol;
import app.bootstrap.ProbePolicyProfile;
import app.bootstrap.ServiceProbe;
import app.bootstrap.SubscriptionProfile;
import app.bootstrap.UserProfile;
import app.compose.internal.FeatureFlagsLambda;
import app.compose.internal.LocationProtocolsLambda;
import app.kontakt.support3.JsonValue;
import app.remote.ConfigCodec;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class ConfigJsonMapper implements functions.Transform {
    // Selects which JSON section of the payload this mapper writes.
    public final int classId;
    /**
     * invoke calls the put helpers and protocolName statically, so this field is only handed on to
     * nested mappers and LocationProtocolsLambda.
     */
    public final ConfigCodec codec;
    /**
     * Source of every value written; each case reads one part of it, such as probes, capabilities,
     * user, subscription, device, allocation, locations, nodes or probePolicy.
     */
    public final BootstrapPayload payload;

    /**
     * Takes codec before payload; the other constructor takes payload first. Both only store the
     * same three fields, so argument order is the only difference between them.
     */
    public ConfigJsonMapper(ConfigCodec codec, BootstrapPayload payload, int classId) {
        this.classId = classId;
        this.codec = codec;
        this.payload = payload;
    }

    /**
     * obj must be the builder type the selected case casts to, otherwise a ClassCastException is
     * thrown. The result is Unit.INSTANCE, or null when an enum ordinal falls past the values
     * listed for it.
     */
    @Override
    public final Object invoke(Object obj) {
        // Unit value that every case returns when it completes.
        Object obj2 = Unit.INSTANCE;
        BootstrapPayload payload = this.payload;
        ConfigCodec configCodec = this.codec;
        // classId values 0 to 8 each have their own case; any other value falls to default, which
        // writes the capabilities section.
        switch (this.classId) {
            case 0: {
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                // Each probe becomes one object with id, kind, target, via and serviceTag in that
                // order, and an empty list leaves the array empty. payload.probes is cast to
                // ArrayList, so any other list type throws.
                for (ServiceProbe serviceProbe : (ArrayList<ServiceProbe>) payload.probes) {
                    JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                    ConfigCodec.putNullableString(jsonObjectBuilder, "id", serviceProbe.id);
                    // Kind ordinal maps to 0 https, 1 tcp, 2 udp, 3 dns and 4 unknown; for
                    // example, a kind in the third enum position writes "kind":"udp".
                    int ordinal = serviceProbe.kind.ordinal();
                    if (ordinal == 0) {
                        ConfigCodec.putNullableString(jsonObjectBuilder, "kind", "https");
                    } else if (ordinal == 1) {
                        ConfigCodec.putNullableString(jsonObjectBuilder, "kind", "tcp");
                    } else if (ordinal == 2) {
                        ConfigCodec.putNullableString(jsonObjectBuilder, "kind", "udp");
                    } else if (ordinal == 3) {
                        ConfigCodec.putNullableString(jsonObjectBuilder, "kind", "dns");
                    } else {
                        // An ordinal past 4 calls x0_2.n() and ends invoke with null; probes added
                        // in earlier iterations stay in the array.
                        if (ordinal != 4) {
                            x0_2.n();
                            return null;
                        }
                        ConfigCodec.putNullableString(jsonObjectBuilder, "kind", "unknown");
                    }
                    ConfigCodec.putNullableString(jsonObjectBuilder, "target", serviceProbe.target);
                    // Via ordinal maps to 0 direct, 1 proxy, 2 both, 3 auto and 4 unknown, with
                    // the same null exit past 4.
                    int ordinal2 = serviceProbe.via.ordinal();
                    if (ordinal2 == 0) {
                        ConfigCodec.putNullableString(jsonObjectBuilder, "via", "direct");
                    } else if (ordinal2 == 1) {
                        ConfigCodec.putNullableString(jsonObjectBuilder, "via", "proxy");
                    } else if (ordinal2 == 2) {
                        ConfigCodec.putNullableString(jsonObjectBuilder, "via", "both");
                    } else if (ordinal2 == 3) {
                        ConfigCodec.putNullableString(jsonObjectBuilder, "via", "auto");
                    } else {
                        if (ordinal2 != 4) {
                            x0_2.n();
                            return null;
                        }
                        ConfigCodec.putNullableString(jsonObjectBuilder, "via", "unknown");
                    }
                    ConfigCodec.putNullableString(jsonObjectBuilder, "serviceTag", serviceProbe.serviceTag);
                    // The object is built and appended only after all its keys are set, so an
                    // early null return never leaves a half-filled probe in the array.
                    JsonObject build = jsonObjectBuilder.build();
                    arrayBuilder.add(build);
                }
                return obj2;
            }
            case 1: {
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                // Protocols are first turned into names with ConfigCodec.protocolName, collected
                // in a list presized to the collection size (or 10 when the input is not a
                // Collection). Each name is then added as a JSON string primitive, keeping input
                // order.
                Iterable supportedProtocols = (Iterable) payload.capabilities.supportedProtocols;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(supportedProtocols, 10));
                Iterator it = supportedProtocols.iterator();
                while (it.hasNext()) {
                    arrayList.add(ConfigCodec.protocolName((NodeProtocol) it.next()));
                }
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayBuilder.add(JsonElementKt.JsonPrimitive((String) it2.next()));
                }
                return obj2;
            }
            case 2: {
                JsonObjectBuilder objectBuilder = (JsonObjectBuilder) obj;
                // Writes the user object: id, projectId, email, username, telegramId and
                // supportId, in that order.
                ConfigCodec.putNullableString(objectBuilder, "id", payload.user.id);
                UserProfile user = payload.user;
                ConfigCodec.putNullableString(objectBuilder, "projectId", user.projectId);
                ConfigCodec.putNullableString(objectBuilder, "email", user.email);
                // username falls back to displayName, so a user whose only name is displayName "x"
                // still gets "username":"x". When both are null, null is passed to the helper.
                String username = user.username;
                if (username == null) {
                    username = user.displayName;
                }
                ConfigCodec.putNullableString(objectBuilder, "username", username);
                // telegramId goes through the long variant of the helper, unlike the other user
                // fields.
                ConfigCodec.putNullableLong(objectBuilder, "telegramId", user.telegramId);
                ConfigCodec.putNullableString(objectBuilder, "supportId", user.supportId);
                return obj2;
            }
            case 3: {
                JsonObjectBuilder objectBuilder = (JsonObjectBuilder) obj;
                SubscriptionProfile subscription = payload.subscription;
                // State ordinal maps to 0 trial, 1 active, 2 expired, 3 revoked, 4 restricted and
                // 5 unknown. A higher ordinal returns null before any other subscription key is
                // written, because status comes first.
                int ordinal3 = subscription.state.ordinal();
                if (ordinal3 == 0) {
                    ConfigCodec.putNullableString(objectBuilder, "status", "trial");
                } else if (ordinal3 == 1) {
                    ConfigCodec.putNullableString(objectBuilder, "status", "active");
                } else if (ordinal3 == 2) {
                    ConfigCodec.putNullableString(objectBuilder, "status", "expired");
                } else if (ordinal3 == 3) {
                    ConfigCodec.putNullableString(objectBuilder, "status", "revoked");
                } else if (ordinal3 == 4) {
                    ConfigCodec.putNullableString(objectBuilder, "status", "restricted");
                } else {
                    if (ordinal3 != 5) {
                        x0_2.n();
                        return null;
                    }
                    ConfigCodec.putNullableString(objectBuilder, "status", "unknown");
                }
                // plan is written as planType, and the three fields ending in Iso are written
                // under names without that suffix.
                ConfigCodec.putNullableString(objectBuilder, "planType", subscription.plan);
                ConfigCodec.putNullableString(objectBuilder, "startsAt", subscription.startsAtIso);
                ConfigCodec.putNullableString(objectBuilder, "expiresAt", subscription.expiresAtIso);
                ConfigCodec.putNullableString(objectBuilder, "trialEndsAt", subscription.trialEndsAtIso);
                // The device limit and remaining days use the int variant of the helper.
                ConfigCodec.putNullableInt(objectBuilder, "maxDevices", subscription.maxDevices);
                ConfigCodec.putNullableInt(objectBuilder, "remainingDays", subscription.remainingDays);
                return obj2;
            }
            case 4: {
                JsonObjectBuilder objectBuilder = (JsonObjectBuilder) obj;
                ConfigCodec.putNullableString(objectBuilder, "id", payload.device.id);
                DeviceProfile device = payload.device;
                ConfigCodec.putNullableString(objectBuilder, "applicationId", device.applicationId);
                // Defaulting to "android" means the platform key always carries a string, even
                // when the device record has none.
                String platform = device.platform;
                if (platform == null) {
                    platform = "android";
                }
                ConfigCodec.putNullableString(objectBuilder, "platform", platform);
                // The device label is written under the key displayName.
                ConfigCodec.putNullableString(objectBuilder, "displayName", device.label);
                ConfigCodec.putNullableString(objectBuilder, "appVersion", device.appVersion);
                ConfigCodec.putNullableString(objectBuilder, "osVersion", device.osVersion);
                // State ordinal maps to 0 active, 1 revoked, 2 limit_reached and 3 unknown. A
                // higher ordinal returns null, with id through osVersion already in the builder.
                int ordinal4 = device.state.ordinal();
                if (ordinal4 == 0) {
                    ConfigCodec.putNullableString(objectBuilder, "status", "active");
                } else if (ordinal4 == 1) {
                    ConfigCodec.putNullableString(objectBuilder, "status", "revoked");
                } else if (ordinal4 == 2) {
                    ConfigCodec.putNullableString(objectBuilder, "status", "limit_reached");
                } else {
                    if (ordinal4 != 3) {
                        x0_2.n();
                        return null;
                    }
                    ConfigCodec.putNullableString(objectBuilder, "status", "unknown");
                }
                // When lastSeenAtIso is null, registeredAtIso is used, so a device never seen
                // since registration reports its registration time; if both are null, null is
                // written.
                String lastSeenAtIso = device.lastSeenAtIso;
                if (lastSeenAtIso == null) {
                    lastSeenAtIso = device.registeredAtIso;
                }
                ConfigCodec.putNullableString(objectBuilder, "lastSeenAt", lastSeenAtIso);
                return obj2;
            }
            case 5: {
                JsonObjectBuilder objectBuilder = (JsonObjectBuilder) obj;
                // Allocation metadata: id, version, status, both timestamps, policyVersion and
                // targetSize, followed by the warnings.
                ConfigCodec.putNullableString(objectBuilder, "id", payload.allocation.id);
                MobileAllocationProfile allocation = payload.allocation;
                ConfigCodec.putNullableInt(objectBuilder, "version", allocation.version);
                ConfigCodec.putNullableString(objectBuilder, "status", allocation.status);
                ConfigCodec.putNullableString(objectBuilder, "generatedAt", allocation.generatedAtIso);
                ConfigCodec.putNullableString(objectBuilder, "expiresAt", allocation.expiresAtIso);
                ConfigCodec.putNullableInt(objectBuilder, "policyVersion", allocation.policyVersion);
                ConfigCodec.putNullableInt(objectBuilder, "targetSize", allocation.targetSize);
                // warnings is always emitted as an array of string primitives, and an empty list
                // gives [] rather than leaving the key out.
                ArrayList arrayList2 = new ArrayList();
                Iterator it3 = allocation.warnings.iterator();
                while (it3.hasNext()) {
                    JsonPrimitive primitive = JsonElementKt.JsonPrimitive((String) it3.next());
                    arrayList2.add(primitive);
                }
                objectBuilder.put("warnings", new JsonArray(arrayList2));
                return obj2;
            }
            case 6: {
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                // One object per location group; payload.locations is cast to ArrayList, so
                // another list type throws.
                for (LocationGroup locationGroup : (ArrayList<LocationGroup>) payload.locations) {
                    JsonObjectBuilder jsonObjectBuilder2 = new JsonObjectBuilder();
                    ConfigCodec.putNullableString(jsonObjectBuilder2, "countryCode", locationGroup.countryCode);
                    String id = locationGroup.id;
                    // The country code is lower-cased with Locale.ROOT so the result does not
                    // depend on the device locale (for example, Turkish dotted-i rules). cityHint
                    // is then derived from the group id and that lowercase code through ha.m_2.y0
                    // and K0 with '-', and becomes null when ha.m_2.s0 holds.
                    String lowerCase = locationGroup.countryCode.toLowerCase(Locale.ROOT);
                    String cityHint = ha.m_2.K0(ha.m_2.y0(id, lowerCase), '-');
                    if (ha.m_2.s0(cityHint)) {
                        cityHint = null;
                    }
                    ConfigCodec.putNullableString(jsonObjectBuilder2, "cityHint", cityHint);
                    ConfigCodec.putNullableString(jsonObjectBuilder2, "title", locationGroup.title);
                    // nodeCount is the size of the group's nodeIds list, while whitelistLteCount
                    // is always written as 0.
                    ConfigCodec.putNullableInt(jsonObjectBuilder2, "nodeCount", locationGroup.nodeIds.size());
                    ConfigCodec.putNullableInt(jsonObjectBuilder2, "whitelistLteCount", 0);
                    // The protocols array for this group is filled by LocationProtocolsLambda,
                    // which receives the same payload and codec plus the current group.
                    JsonElementBuildersKt.putJsonArray(jsonObjectBuilder2, "protocols", new LocationProtocolsLambda(payload, locationGroup, configCodec, 5));
                    // The group object is appended only once all its keys, including the nested
                    // protocols array, are in place.
                    arrayBuilder.add(jsonObjectBuilder2.build());
                }
                return obj2;
            }
            case 7: {
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                // One object per node endpoint; payload.nodes is cast to ArrayList, so another
                // list type throws.
                for (NodeEndpoint nodeEndpoint : (ArrayList<NodeEndpoint>) payload.nodes) {
                    JsonObjectBuilder jsonObjectBuilder3 = new JsonObjectBuilder();
                    ConfigCodec.putNullableString(jsonObjectBuilder3, "id", nodeEndpoint.id);
                    // tunnelId is always an explicit JSON null, so the key is present in every
                    // node object even though no field supplies it.
                    jsonObjectBuilder3.put("tunnelId", JsonNull.INSTANCE);
                    ConfigCodec.putNullableString(jsonObjectBuilder3, "stableFingerprint", nodeEndpoint.stableFingerprint);
                    ConfigCodec.putNullableString(jsonObjectBuilder3, "countryCode", nodeEndpoint.countryCode);
                    // Here cityHint comes from locationId passed with 3 to ha.m_2.m0, and it is
                    // nulled by the same s0 check used for location groups.
                    String cityHint = ha.m_2.m0(nodeEndpoint.locationId, 3);
                    if (ha.m_2.s0(cityHint)) {
                        cityHint = null;
                    }
                    ConfigCodec.putNullableString(jsonObjectBuilder3, "cityHint", cityHint);
                    ConfigCodec.putNullableString(jsonObjectBuilder3, "protocol", ConfigCodec.protocolName(nodeEndpoint.protocol));
                    ConfigCodec.putNullableString(jsonObjectBuilder3, "tunnelType", nodeEndpoint.tunnelType);
                    ConfigCodec.putNullableString(jsonObjectBuilder3, "nodeClass", nodeEndpoint.nodeClass);
                    // rawUri carries the value of the node's credential secret, so any JSON built
                    // from this section contains that secret.
                    ConfigCodec.putNullableString(jsonObjectBuilder3, "rawUri", nodeEndpoint.credentials.secret.value);
                    ConfigCodec.putNullableString(jsonObjectBuilder3, "healthStatus", nodeEndpoint.healthStatus);
                    // failedAttempts is written through the int helper after healthStatus, closing
                    // each node object.
                    ConfigCodec.putNullableInt(jsonObjectBuilder3, "failedAttempts", nodeEndpoint.failedAttempts);
                    arrayBuilder.add(jsonObjectBuilder3.build());
                }
                return obj2;
            }
            case 8: {
                JsonObjectBuilder objectBuilder = (JsonObjectBuilder) obj;
                // Probe policy: four int settings, then networkModes as a string array that is
                // always present even when empty, then serviceProbes.
                ConfigCodec.putNullableInt(objectBuilder, "intervalMinutes", payload.probePolicy.intervalMinutes);
                ProbePolicyProfile probePolicy = payload.probePolicy;
                ConfigCodec.putNullableInt(objectBuilder, "minFailedAttempts", probePolicy.minFailedAttempts);
                ConfigCodec.putNullableInt(objectBuilder, "replacementThresholdPercent", probePolicy.replacementThresholdPercent);
                ConfigCodec.putNullableInt(objectBuilder, "replacementCooldownMinutes", probePolicy.replacementCooldownMinutes);
                ArrayList arrayList5 = new ArrayList();
                Iterator it8 = probePolicy.networkModes.iterator();
                while (it8.hasNext()) {
                    JsonPrimitive primitive2 = JsonElementKt.JsonPrimitive((String) it8.next());
                    arrayList5.add(primitive2);
                }
                objectBuilder.put("networkModes", new JsonArray(arrayList5));
                // serviceProbes is nested by a classId 0 mapper, so the probe list from case 0 is
                // written inside this policy object.
                JsonElementBuildersKt.putJsonArray(objectBuilder, "serviceProbes", new ConfigJsonMapper(payload, configCodec, 0));
                return obj2;
            }
            default: {
                JsonObjectBuilder objectBuilder = (JsonObjectBuilder) obj;
                // Capabilities section: protocols are nested through a classId 1 mapper, then come
                // transports and features as string arrays, featureFlags through
                // FeatureFlagsLambda, and three optional strings.
                JsonElementBuildersKt.putJsonArray(objectBuilder, "protocols", new ConfigJsonMapper(payload, configCodec, 1));
                ArrayList arrayList6 = new ArrayList();
                // capabilities and capabilities2 read the same field, so both refer to one object.
                ClientCapabilities capabilities = payload.capabilities;
                ClientCapabilities capabilities2 = payload.capabilities;
                Iterator it9 = capabilities.supportedTransports.iterator();
                while (it9.hasNext()) {
                    JsonPrimitive primitive3 = JsonElementKt.JsonPrimitive((String) it9.next());
                    arrayList6.add(primitive3);
                }
                objectBuilder.put("transports", new JsonArray(arrayList6));
                ArrayList arrayList7 = new ArrayList();
                Iterator it10 = capabilities2.supportedFeatures.iterator();
                while (it10.hasNext()) {
                    JsonPrimitive primitive4 = JsonElementKt.JsonPrimitive((String) it10.next());
                    arrayList7.add(primitive4);
                }
                objectBuilder.put("features", new JsonArray(arrayList7));
                JsonElementBuildersKt.putJsonObject(objectBuilder, "featureFlags", new FeatureFlagsLambda(24, payload));
                // minimumSupportedVersion is written under the shorter key minSupportedVersion.
                String minimumSupportedVersion = capabilities2.minimumSupportedVersion;
                ConfigCodec.putNullableString(objectBuilder, "minSupportedVersion", minimumSupportedVersion);
                ConfigCodec.putNullableString(objectBuilder, "gatewayPublicDomain", capabilities2.gatewayPublicDomain);
                ConfigCodec.putNullableString(objectBuilder, "qrLinkPrefix", capabilities2.qrLinkPrefix);
                return obj2;
            }
        }
    }

    /**
     * Payload-first constructor, used by invoke itself when it nests the probe and protocol
     * mappers.
     */
    public ConfigJsonMapper(BootstrapPayload payload, ConfigCodec codec, int classId) {
        this.classId = classId;
        this.payload = payload;
        this.codec = codec;
    }
}

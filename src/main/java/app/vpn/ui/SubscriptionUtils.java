/*
 * Static helpers that flatten bootstrap, subscription, payment and routing data into string-keyed
 * field maps, filling missing values with placeholders such as none or unknown. Node stats take
 * separate passes over the payload's node list to count whitelist, healthy and per-protocol nodes.
 * Route-rule counts summarize the user's site groups. Shared constants hold retry delays, status
 * and protocol sets and a network request built once at class load. normalizeDomainSuffix reduces
 * user input to a bare domain suffix or null.
 */
package app.vpn.ui;

import android.net.NetworkRequest;
import app.bootstrap.BootstrapPayload;
import app.bootstrap.NodeEndpoint;
import app.bootstrap.NodeProtocol;
import app.bootstrap.SubscriptionProfile;
import app.bootstrap.SubscriptionStatus;
import app.routing.UserRouteSiteGroup;
import app.routing.UserRouteSiteRules;
import builders.ParamMapBuilder;
import collections.ByteUtils;
import collections.CollectionUtils;
import collections.Collections2;
import collections.EmptyMap;
import collections.PairUtils;
import a.CompatHelpers;
import core.Pair;
import grouping.ProtocolCounter;
import groups.TextUnits;
import strings.StringTemplates;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class SubscriptionUtils {

    /**
     * Six increasing delays, starting at 0 and ending at 13000.
     */
    public static final List retryDelaysMillis =
            CompatHelpers.listOf(new Long[]{0L, 1500L, 3000L, 5000L, 8000L, 13000L});
    public static final Set authErrorCodes =
            ByteUtils.toSet(new String[]{"unauthorized", "access_denied"});
    public static final Set downStatuses =
            ByteUtils.toSet(new String[]{"down", "dead", "disabled", "inactive", "quarantined", "unhealthy"});
    public static final Set healthyStatuses =
            ByteUtils.toSet(new String[]{"healthy", "ok", "online", "up"});
    public static final Set degradedStatuses =
            ByteUtils.toSet(new String[]{"degraded", "warning", "unstable"});
    public static final Set stealthProtocols =
            ByteUtils.toSet(new NodeProtocol[]{NodeProtocol.NAIVE_HTTP2, NodeProtocol.VLESS});
    /**
     * This is assigned once in the static block below, when the class loads.
     */
    public static final NetworkRequest networkRequest;

    static {
        // capability 12: internet access, capability 15: not routed through a VPN
        NetworkRequest request = new NetworkRequest.Builder().addCapability(12).addCapability(15).build();
        networkRequest = request;
        // The category list below is built but not stored.
        CompatHelpers.listOf(new RouteSiteGroupRuleDefinition[]{
                new RouteSiteGroupRuleDefinition("banking",
                        Collections2.plus(CompatHelpers.listOf(new String[]{"tbank.ru", "tinkoff.ru", "sber.ru",
                                "sberbank.ru", "vtb.ru", "alfabank.ru", "gazprombank.ru", "raiffeisen.ru",
                                "pochtabank.ru", "mironline.ru", "yoomoney.ru"}),
                                ServerCatalog.tipDomains)),
                new RouteSiteGroupRuleDefinition("taxi",
                        CompatHelpers.listOf(new String[]{"taxi.yandex.ru", "eda.yandex.ru", "lavka.yandex.ru",
                                "samokat.ru", "dostavista.ru", "sbermarket.ru"})),
                new RouteSiteGroupRuleDefinition("maps",
                        CompatHelpers.listOf(new String[]{"maps.yandex.ru", "navi.yandex.ru", "2gis.ru", "2gis.com"})),
                new RouteSiteGroupRuleDefinition("stream",
                        CompatHelpers.listOf(new String[]{"kinopoisk.ru", "ivi.ru", "okko.tv", "start.ru", "wink.ru"})),
                new RouteSiteGroupRuleDefinition("social",
                        CompatHelpers.listOf(new String[]{"vk.com", "vk.ru", "ok.ru"})),
                new RouteSiteGroupRuleDefinition("ru-sites",
                        CompatHelpers.listOf(new String[]{"ru", "xn--p1ai"}))});
    }

    public static final ParamMapBuilder buildNodeStats(BootstrapPayload payload) {
        // Counts nodes per protocol key; those counts are later written out as protocol-prefixed
        // fields.
        Map counts = TextUnits.eachCount(
                new ProtocolCounter(4, payload.nodes));
        ArrayList nodes = payload.nodes;
        int whitelist = 0;
        for (Object nodeObj : nodes) {
            Set tags = ((NodeEndpoint) nodeObj).tags;
            String locationId = ((NodeEndpoint) nodeObj).locationId;
            // The list is presized to the tag count, or 10 when that size cannot be read.
            ArrayList lowerTags = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tags, 10));
            for (String tag : (Iterable<String>) tags) {
                lowerTags.add(tag.toLowerCase(Locale.ROOT));
            }
            Set tagSet = Collections2.toSet(lowerTags);
            // A node counts as whitelist when its location id equals whitelist or whitelist_lte in
            // any case, or when any of its lowercased tags is exactly one of those two words.
            boolean isWhitelist =
                    locationId.equalsIgnoreCase("whitelist_lte")
                            || locationId.equalsIgnoreCase("whitelist")
                            || tagSet.contains("whitelist")
                            || tagSet.contains("whitelist_lte");
            // A counter that wraps to a negative value triggers the overflow error instead of
            // giving a wrong count; the other counters below use the same guard.
            if (isWhitelist && ++whitelist < 0) {
                CompatHelpers.throwCountOverflow();
                throw null;
            }
        }
        // Whitelist and normal nodes split the total, so 10 nodes with 3 whitelist give 7 normal.
        int normal = nodes.size() - whitelist;
        int healthy = 0;
        for (Object nodeObj : nodes) {
            // The lowercased health status is matched against a set rebuilt for each node with the
            // same four values as healthyStatuses.
            Set healthyValues = ByteUtils.toSet(new String[]{
                    "healthy", "ok", "online", "up"});
            String healthStatus =
                    ((NodeEndpoint) nodeObj).healthStatus.toLowerCase(Locale.ROOT);
            if (healthyValues.contains(healthStatus) && ++healthy < 0) {
                CompatHelpers.throwCountOverflow();
                throw null;
            }
        }

        ParamMapBuilder stats = new ParamMapBuilder();
        stats.put("userId", payload.user.id);
        stats.put("deviceId", payload.device.id);
        stats.put("subscriptionState", payload.subscription.state.name());
        stats.put("locationCount", String.valueOf(payload.locations.size()));
        stats.put("nodeCount", String.valueOf(payload.nodes.size()));
        stats.put("normalNodeCount", String.valueOf(normal));
        stats.put("whitelistNodeCount", String.valueOf(whitelist));
        stats.put("healthyNodeCount", String.valueOf(healthy));

        // Copying into a TreeMap writes the protocol fields in sorted key order; key k becomes
        // protocol.k with its count as text.
        for (Map.Entry entry : new TreeMap<String, Integer>(counts).entrySet()) {
            String key = (String) entry.getKey();
            Integer val = (Integer) entry.getValue();
            stats.put(
                    StringTemplates.prefix("protocol.", key),
                    val.toString());
        }
        stats.put("routeRuleCount", String.valueOf(payload.routingPolicy.rules.size()));
        return stats.build();
    }

    /**
     * A null snapshot yields an empty map. Otherwise the paymentId, previousState,
     * previousExpiresAt and previousPlan fields are always present, using placeholders when values
     * are missing or blank.
     */
    public static final Map buildPendingPaymentFields(PendingPaymentSnapshot snapshot) {
        if (snapshot == null) return EmptyMap.INSTANCE;
        ParamMapBuilder builder = new ParamMapBuilder();
        String paymentId = snapshot.paymentId;
        builder.put("paymentId", paymentId != null ? paymentId : "unknown");

        SubscriptionStatus previousState = snapshot.previousState;
        builder.put("previousState",
                previousState != null ? previousState.name() : "none");

        String previousExpiresAtIso = snapshot.previousExpiresAtIso;
        builder.put("previousExpiresAt",
                StringUtils.isBlank(previousExpiresAtIso) ? "none" : previousExpiresAtIso);

        String previousPlan = snapshot.previousPlan;
        builder.put("previousPlan",
                StringUtils.isBlank(previousPlan) ? "none" : previousPlan);

        Number previousRemainingDays = snapshot.previousRemainingDays;
        if (previousRemainingDays != null) {
            // intValue truncates, so 2.7 remaining days becomes 2; the field is omitted entirely
            // when the value is null.
            builder.put("previousRemainingDays",
                    String.valueOf(previousRemainingDays.intValue()));
        }
        return builder.build();
    }

    public static final String normalizeDomainSuffix(String value) {
        String normalized = StringUtils.trim(value).toString()
                .toLowerCase(Locale.US);
        normalized = StringUtils.removePrefix(
                StringUtils.removePrefix(normalized, "https://"), "http://");
        int slashIndex = StringUtils.indexOf(normalized, "/", 0, false, 6);
        if (slashIndex != -1) {
            normalized = normalized.substring(0, slashIndex);
        }
        normalized = StringUtils.trim(normalized).toString();
        normalized = StringUtils.trimEnd(normalized, '.');
        // Anything under 3 characters or without a dot is rejected, so abc yields null. a.b. loses
        // its trailing dot and passes as a.b.
        if (normalized.length() < 3 || !StringUtils.contains(normalized, ".", false)) {
            return null;
        }
        // The wildcard prefix is stripped only after the length check, so *.a passes and returns
        // just a.
        return StringUtils.removePrefix(normalized, "*.");
    }

    /**
     * Follows the same placeholder rules as the pending-payment fields, with subscription-prefixed
     * keys. The remaining-days field appears only when the value is non-null.
     */
    public static final ParamMapBuilder buildSubscriptionFields(SubscriptionProfile sub) {
        ParamMapBuilder builder = new ParamMapBuilder();
        builder.put("subscriptionState", sub.state.name());
        String expiresAt = sub.expiresAtIso;
        builder.put("subscriptionExpiresAt",
                StringUtils.isBlank(expiresAt) ? "none" : expiresAt);
        String subscriptionPlan = sub.plan;
        builder.put("subscriptionPlan",
                StringUtils.isBlank(subscriptionPlan) ? "none" : subscriptionPlan);
        Number remainingDays = sub.remainingDays;
        if (remainingDays != null) {
            builder.put("subscriptionRemainingDays",
                    String.valueOf(remainingDays.intValue()));
        }
        return builder.build();
    }

    /**
     * Returns three fields. For two groups with 2 and 5 suffixes, one of them direct, the counts
     * are groupCount 2, directGroupCount 1 and siteRuleCount 7.
     */
    public static final Map buildRouteRuleCounts(UserRouteSiteRules rules) {
        int groupCount = rules.groups.size();
        Pair groupCountPair = new Pair("groupCount", String.valueOf(groupCount));
        int directCount = 0;
        for (Object obj : rules.groups) {
            if (((UserRouteSiteGroup) obj).direct && ++directCount < 0) {
                CompatHelpers.throwCountOverflow();
                throw null;
            }
        }
        Pair directGroupCountPair = new Pair(
                "directGroupCount",
                String.valueOf(directCount));
        int totalSiteRules = 0;
        for (Object obj : rules.groups) {
            List domainSuffixes = ((UserRouteSiteGroup) obj).domainSuffixes;
            int itemCount = domainSuffixes.size();
            totalSiteRules += itemCount;
        }
        return PairUtils.mapOf(
                groupCountPair,
                directGroupCountPair,
                new Pair("siteRuleCount", String.valueOf(totalSiteRules)));
    }
}

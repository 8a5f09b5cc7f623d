/*
 * Feeds ConfigCodec hand-written JSON, and round-trips encoded values, to pin down how each stored
 * document is parsed. The documents are the bootstrap payload, the routing asset manifest, user
 * site rules, read-message ids, allocation health, the error queue, maintenance diagnostics and
 * project messages. Missing or out-of-range fields are filled with defaults or raised to a
 * minimum, and malformed list entries are dropped one by one. Broken JSON and a foreign schema
 * name throw IllegalArgumentException instead.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import app.bootstrap.BootstrapPayload;
import app.bootstrap.LocationGroup;
import app.bootstrap.NodeEndpoint;
import app.bootstrap.NodeProtocol;
import app.bootstrap.RouteAction;
import app.bootstrap.RouteRule;
import app.error.QueuedAppError;
import app.maintenance.MaintenanceDiagnosticsState;
import app.maintenance.MaintenanceRunStatus;
import app.maintenance.MaintenanceTask;
import app.maintenance.MaintenanceTaskSnapshot;
import app.messaging.ProjectMessage;
import app.policy.NodeHealthRecord;
import app.policy.ProbeStatus;
import app.routing.RoutingAsset;
import app.routing.RoutingAssetFormat;
import app.routing.RoutingAssetKind;
import app.routing.RoutingAssetManifest;
import app.routing.UserRouteSiteGroup;
import app.routing.UserRouteSiteRules;

/** The stored JSON documents: read with defaults, reject only unparseable text, read back what is written. */
public class ConfigCodecTest {
    private final ConfigCodec codec = new ConfigCodec(0);

    @Test
    public void bootstrapIsReadWithItsNodesGroupsAndPolicies() {
        // One bootstrap with two nodes, a user, a subscription, a routing policy and capabilities,
        // each holding at least one value that needs correcting.
        BootstrapPayload payload = codec.parseBootstrap("{\"schemaVersion\":\"mobile-bootstrap.v2\",\"issuedAt\":\"2026-01-01T00:00:00Z\","
                + "\"nodes\":[{\"id\":\"n1\",\"countryCode\":\"de\",\"cityHint\":\"Frankfurt am Main\",\"protocol\":\"VLESS\","
                + "\"rawUri\":\"vless://u@de1.example:8443?security=tls#DE\",\"nodeClass\":\"premium\",\"failedAttempts\":-2},"
                + "{\"countryCode\":\"nl\",\"rawUri\":\"not a uri\"}],"
                + "\"user\":{\"id\":\"42\",\"email\":\"a@example.org\",\"telegramId\":\"x\",\"telegram_id\":\"77\"},"
                + "\"subscription\":{\"status\":\"Active\",\"max_devices\":0},"
                + "\"routingPolicy\":{\"defaultAction\":\"bypass_lan\",\"rules\":[{\"id\":\"r1\",\"action\":\"block\",\"match\":{\"domains\":[\"ads.example\",null]}}]},"
                + "\"capabilities\":{\"featureFlags\":{\"a\":true,\"b\":\"yes\"},\"protocols\":[\"vmess\",\"nope\",\"other\"]}}");
        assertEquals("mobile-bootstrap.v2", payload.schemaVersionName);
        NodeEndpoint first = (NodeEndpoint) payload.nodes.get(0);
        assertEquals("de1.example", first.endpoint);
        assertEquals(8443, first.port);
        assertEquals(NodeProtocol.VLESS, first.protocol);
        // The country code is upper-cased. The location id joins the lower-case country with the
        // city hint, lower-cased and hyphenated: de plus Frankfurt am Main gives
        // de-frankfurt-am-main.
        assertEquals("DE", first.countryCode);
        assertEquals("de-frankfurt-am-main", first.locationId);
        // The negative failedAttempts of -2 is raised to 0, and the nodeClass premium becomes the
        // only tag.
        assertEquals(0, first.failedAttempts);
        assertEquals(new LinkedHashSet<>(Collections.singletonList("premium")), first.tags);
        NodeEndpoint second = (NodeEndpoint) payload.nodes.get(1);
        // The second node has no id, so it is named node-1 after its place in the list. Its
        // unparseable URI gives the host unknown.invalid, and its priority defaults to 10.
        assertEquals("node-1", second.id);
        assertEquals("unknown.invalid", second.endpoint);
        assertEquals(10, second.priority);
        // Without listed locations each node location becomes a group.
        assertEquals(2, payload.locations.size());
        assertEquals(Arrays.asList("n1"), ((LocationGroup) payload.locations.get(0)).nodeIds);
        // With no name given, the display name falls back to the email. The non-numeric telegramId
        // x is passed over and telegram_id gives 77.
        assertEquals("a@example.org", payload.user.displayName);
        assertEquals(Long.valueOf(77), payload.user.telegramId);
        // The subscription id is derived from the user id 42, and a max_devices of 0 is raised to
        // 1.
        assertEquals("subscription-42", payload.subscription.id);
        assertEquals(1, payload.subscription.maxDevices);
        // The unrecognised defaultAction bypass_lan reads as PROXY, and the null entry in the
        // rule's domains is dropped.
        assertEquals(RouteAction.PROXY, payload.routingPolicy.defaultAction);
        RouteRule rule = (RouteRule) payload.routingPolicy.rules.get(0);
        assertEquals(RouteAction.BLOCK, rule.action);
        assertEquals(Arrays.asList("ads.example"), rule.match.domains);
        // The non-boolean flag value yes reads as false. vmess matches VMESS regardless of case,
        // while nope and other both become UNKNOWN, which the set holds once.
        assertEquals(Boolean.FALSE, payload.capabilities.featureFlags.get("b"));
        assertEquals(new LinkedHashSet<>(Arrays.asList(NodeProtocol.VMESS, NodeProtocol.UNKNOWN)), payload.capabilities.supportedProtocols);
        // With no probe policy given, the defaults apply: a 150-minute interval and four network
        // modes.
        assertEquals(150, payload.probePolicy.intervalMinutes);
        assertEquals(Arrays.asList("normal", "lte_whitelist_only", "offline", "unknown"), payload.probePolicy.networkModes);
    }

    @Test
    public void emptyBootstrapTakesDefaultsAndOnlyBadTextOrSchemaIsRejected() {
        // nodes is a string rather than an array and reads as empty. Without a schemaVersion, v1
        // is assumed.
        BootstrapPayload payload = codec.parseBootstrap("{\"nodes\":\"oops\",\"pricing\":{\"trial_days\":3,\"trial\":{\"available\":false}}}");
        assertEquals("mobile-bootstrap.v1", payload.schemaVersionName);
        assertTrue(payload.nodes.isEmpty());
        assertEquals("Nordlink user", payload.user.displayName);
        // Currency defaults to RUB. trial_days 3 also fills the trial's durationDays, while
        // trial.available false is kept.
        assertEquals("RUB", payload.pricing.currency);
        assertEquals(3, payload.pricing.trialDays);
        assertFalse(payload.pricing.trial.available);
        assertEquals(3, payload.pricing.trial.durationDays);
        // A foreign schema name, unparseable text and a truncated error-queue array each throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> codec.parseBootstrap("{\"schemaVersion\":\"other.v1\"}"));
        assertThrows(IllegalArgumentException.class, () -> codec.parseBootstrap("{not json"));
        assertThrows(IllegalArgumentException.class, () -> codec.parseErrorQueue("[1,2"));
    }

    @Test
    public void assetManifestSiteRulesAndReadIdsReadBackAsWritten() {
        // The refresh interval is written as 0, and the two assets differ in kind, format, size
        // and flag.
        RoutingAssetManifest manifest = new RoutingAssetManifest(2, "p1", "v9", 0, "2026-02-02T00:00:00Z",
                Arrays.asList(new RoutingAsset("geo", RoutingAssetKind.GEOIP, RoutingAssetFormat.V2RAY_DAT, "https://cdn.example/geoip.dat", "ab12", 1024L, false),
                        new RoutingAsset("rs", RoutingAssetKind.RULE_SET, RoutingAssetFormat.SING_BOX_SRS, "https://cdn.example/rs.srs", "cd34", 0L, true)),
                false, "sig");
        RoutingAssetManifest read = codec.parseAssetManifest(codec.encodeAssetManifest(manifest));
        // A refreshIntervalDays of 0 is raised to 1 on read; both assets and every other field
        // come back unchanged.
        assertEquals(1, read.refreshIntervalDays);
        assertEquals(manifest.assets, read.assets);
        assertEquals(Arrays.asList(manifest.schemaVersion, manifest.projectId, manifest.version, manifest.generatedAt, manifest.signatureRequired, manifest.signature),
                Arrays.asList(read.schemaVersion, read.projectId, read.version, read.generatedAt, read.signatureRequired, read.signature));

        // The domain list holds a leading space with a wildcard, mixed case, a duplicate and an
        // empty string.
        UserRouteSiteRules rules = new UserRouteSiteRules(1, Arrays.asList(
                new UserRouteSiteGroup("g1", "Work", true, RouteAction.PROXY, Arrays.asList(" *.Example.COM", "example.com", ""), 5L, 6L)));
        UserRouteSiteRules readRules = codec.parseSiteRules(codec.encodeRoutingRules(rules));
        UserRouteSiteGroup group = (UserRouteSiteGroup) readRules.groups.get(0);
        // After trimming, dropping the *. prefix, lower-casing, removing the duplicate and
        // removing the blank, only example.com is left. A second round trip then changes nothing.
        assertEquals(Arrays.asList("example.com"), group.domainSuffixes);
        assertEquals(RouteAction.PROXY, group.action);
        assertEquals(readRules, codec.parseSiteRules(codec.encodeRoutingRules(readRules)));

        Set<String> ids = new LinkedHashSet<>(Arrays.asList("m2", "m1"));
        // Insertion order m2 then m1 survives encoding and parsing.
        assertEquals(ids, codec.parseReadMessageIds(codec.encodeReadMessageIds(ids)));
        // Parsing drops the blank, the null and the repeated m2, and keeps first-seen order.
        assertEquals(ids, codec.parseReadMessageIds("[\"m2\",\" \",null,\"m1\",\"m2\"]"));
    }

    @Test
    public void storedListsDropOnlyTheirMalformedEntries() {
        // A text lastReplacementAtEpochMillis reads as null and the string latencyMs "12" parses
        // to 12. The second node, with a three-letter country code and no protocol, is dropped.
        AllocationHealthEnvelope health = codec.parseAllocationHealth("{\"scopeKey\":\"s\",\"state\":{\"lastReplacementAtEpochMillis\":\"soon\",\"nodes\":["
                + "{\"descriptor\":{\"allocationNodeId\":\"a\",\"stableFingerprint\":\"f\",\"countryCode\":\"DE\",\"tunnelType\":\"t\",\"nodeClass\":\"c\",\"protocol\":\"VMESS\"},"
                + "\"failedAttempts\":2,\"lastProbeStatus\":\"TIMEOUT\",\"latencyMs\":\"12\"},"
                + "{\"descriptor\":{\"allocationNodeId\":\"b\",\"stableFingerprint\":\"f\",\"countryCode\":\"DEU\",\"tunnelType\":\"t\",\"nodeClass\":\"c\"}}]}}");
        assertEquals("s", health.scopeKey);
        assertNull(health.state.lastReplacementAtEpochMillis);
        assertEquals(1, health.state.nodes.size());
        NodeHealthRecord record = (NodeHealthRecord) health.state.nodes.get("a");
        assertEquals(ProbeStatus.TIMEOUT, record.lastProbeStatus);
        assertEquals(Integer.valueOf(12), record.latencyMs);

        // attempts -1 is raised to 0, and the non-numeric nextAttemptEpochMillis does not reject
        // the item. The second item, whose report holds only an eventId, is dropped.
        List queue = codec.parseErrorQueue("{\"items\":[{\"attempts\":-1,\"nextAttemptEpochMillis\":\"x\",\"report\":"
                + "{\"eventId\":\"e1\",\"occurredAtIso\":\"2026-01-01T00:00:00Z\",\"applicationId\":\"app\"}},{\"report\":{\"eventId\":\"e2\"}}]}");
        assertEquals(1, queue.size());
        QueuedAppError queued = (QueuedAppError) queue.get(0);
        assertEquals(0, queued.attempts);
        assertEquals("e1", queued.report.eventId);

        // An unknown task name drops its whole entry, while an unknown status keeps the entry with
        // a null lastStatus.
        MaintenanceDiagnosticsState diagnostics = codec.parseDiagnostics("{\"tasks\":[{\"task\":\"log_upload\",\"lastStatus\":\"FAILED\",\"lastStartedAtEpochMillis\":9},"
                + "{\"task\":\"no_such_task\"},{\"task\":\"bootstrap_refresh\",\"lastStatus\":\"weird\"}]}");
        assertEquals(2, diagnostics.tasks.size());
        MaintenanceTaskSnapshot upload = (MaintenanceTaskSnapshot) diagnostics.tasks.get(MaintenanceTask.LOG_UPLOAD);
        assertEquals(MaintenanceRunStatus.FAILED, upload.lastStatus);
        assertEquals(Long.valueOf(9), upload.lastStartedAtEpochMillis);
        assertNull(((MaintenanceTaskSnapshot) diagnostics.tasks.get(MaintenanceTask.BOOTSTRAP_REFRESH)).lastStatus);

        // The message field becomes body and the blank tag is removed. m2, with an empty title and
        // no message, is dropped.
        List messages = codec.parseMessages("{\"items\":[{\"id\":\"m1\",\"title\":\"Hi\",\"message\":\"Body\",\"createdAt\":\"2026-01-01\",\"type\":\"promo\",\"tags\":[\"x\",\" \"]},"
                + "{\"id\":\"m2\",\"title\":\"\"}]}");
        assertEquals(1, messages.size());
        ProjectMessage message = (ProjectMessage) messages.get(0);
        assertEquals("Body", message.body);
        assertEquals(Arrays.asList("x"), message.tags);
    }
}

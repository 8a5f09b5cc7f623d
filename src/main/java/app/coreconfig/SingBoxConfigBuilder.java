/*
 * Turns a build request into a JSON core configuration for the SingBox engine, or into a failure
 * that lists every error found. buildConfig runs in stages: it validates the routing policy, works
 * out the per-app package lists, builds the proxy outbound for the profile, and resolves the
 * referenced rule-set assets. It then assembles the log, dns, inbounds, outbounds and route
 * sections, serializes them and checks the finished config. Any stage that gathers errors returns
 * a CoreConfigFailure at once, so later stages only ever see input that passed the earlier ones.
 * The static helpers build the small JSON fragments that those stages share.
 */
package app.coreconfig;

import androidx.lifecycle.x0_2;

import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.CoreMapper;
import app.kontakt.backend.EngineType;

import app.kontakt.support3.AmneziaWgProfile;
import app.kontakt.support3.CustomJsonProfile;
import app.kontakt.support3.Endpoint;
import app.kontakt.support3.HysteriaProfile;
import app.kontakt.support3.JsonValue;
import app.kontakt.support3.NaiveHttp2Profile;
import app.kontakt.support3.ProfileInfo;
import app.kontakt.support3.ShadowsocksProfile;
import app.kontakt.support3.TlsSettings;
import app.kontakt.support3.TransportSettings;
import app.kontakt.support3.TrojanProfile;
import app.kontakt.support3.VlessProfile;
import app.kontakt.support3.VmessProfile;
import app.kontakt.support3.WireGuardProfile;

import app.kontakt.vpn.EchOptionsWriter;

import app.routing.RoutingAssetStatus;
import app.routing.EffectivePerAppRouting;
import app.kontakt.vpn.IpVersion;
import app.routing.NoRoutingIssues;
import app.routing.ResolvedRoutingAsset;
import app.routing.ResolvedRoutingAssets;
import app.routing.RoutingAssetFormat;
import app.routing.RoutingIssue;
import app.routing.RoutingIssues;
import app.routing.RoutingValidators;
import app.routing.UserAppExceptions;

import app.bootstrap.AppFilterMode;
import app.bootstrap.PerAppRoutingPolicy;
import app.bootstrap.RouteAction;
import app.bootstrap.RouteMatch;
import app.bootstrap.RouteRule;
import app.bootstrap.RoutingPolicy;

import builders.JsonSectionWriter;

import grouping.ListGrouping;

import shared.SharedCalls;

import templates.StringTemplates;

import java.net.InetAddress;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import xa.d0_2;
import xa.z_2;

public final class SingBoxConfigBuilder {

    /**
     * Time source read once per successful build to stamp createdAt on the CoreConfig; the
     * constructor sets it to the current-time-in-millis function.
     */
    public final y9.a_2 clock;
    public final RoutingValidators validator;

    /**
     * Shared serializer that turns the assembled root object into the config text stored in
     * CoreConfig.
     */
    public static final xa.r_2 json = ua.h_2.a(new CoreMapper(11));


    /**
     * Network names that unsupportedTransportError accepts; the network is lowercased before the
     * lookup, so the entries must be lowercase to match.
     */
    public static final Set supportedTransports = k9.l_2.t0(
            new String[]{"", "", "", "", "", ""}
    );



    /**
     * Each instance gets its own validator and the wall-clock time source, so two builds of the
     * same request differ only in createdAt.
     */
    public SingBoxConfigBuilder() {
        clock = app.kontakt.vpn.CurrentTimeFunction.CURRENT_TIME_MILLIS;
        validator = new RoutingValidators();
    }


    /**
     * Validation failures are returned as a CoreConfigFailure, never thrown, so the caller must
     * check the outcome type. Issues inside a stage are collected rather than stopping at the
     * first one, so a single call reports, for example, both a duplicate rule id and an invalid
     * CIDR.
     */
    public final ConfigOutcome buildConfig(CoreConfigBuildRequest request) {
        try {
            ProfileInfo profile = request.profile;

            RoutingPolicy policy = request.routingPolicy;
            PerAppRoutingPolicy perApp = policy.perApp;
            RouteAction defaultAction = policy.defaultAction;
            List rules = policy.rules;

            /** VALIDATE ROUTING POLICY */
            l9.b_2 policyIssues = a.a_2.s();
            // Each policy-level check appends to policyIssues and carries on, so a policy with a
            // wrong schema and a blank checksum yields two issues in the same failure.
            if (policy.schemaVersion != 1) {
                policyIssues.add(new RoutingIssue("unsupported_schema", "Routing policy schemaVersion must be 1."));
            }
            if (ha.m_2.s0(policy.version)) {
                policyIssues.add(new RoutingIssue("missing_version", "Routing policy version must not be blank."));
            }
            if (ha.m_2.s0(policy.checksum)) {
                policyIssues.add(new RoutingIssue("missing_checksum", "Routing policy checksum must not be blank."));
            }
            if (!RoutingValidators.defaultActions.contains(defaultAction)) {
                policyIssues.add(new RoutingIssue("invalid_default_action",
                        "Routing policy defaultAction must be proxy, direct or block."));
            }
            // The limit is strict: exactly 500 rules pass, and 501 add too_many_rules. The rules
            // are still validated one by one after this.
            if (rules.size() > 500) {
                policyIssues.add(new RoutingIssue("too_many_rules", "Routing policy has more than 500 rules."));
            }

            int ruleCount = k9.n_2.Z(rules, 10);
            ArrayList ruleIds = new ArrayList<>(ruleCount);
            Iterator ruleIterator = rules.iterator();
            while (ruleIterator.hasNext()) {
                ruleIds.add(((RouteRule) ruleIterator.next()).id);
            }
            // idCounts holds one count per rule id; any id whose count is above 1 is kept, in
            // first-seen order, in duplicateIds.
            Map idCounts = ba.a_2.p(new ListGrouping(2, ruleIds));
            LinkedHashMap duplicateIds = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) idCounts.entrySet()) {
                if (((Number) entry.getValue()).intValue() > 1) {
                    duplicateIds.put(entry.getKey(), entry.getValue());
                }
            }
            // Each duplicated id is reported once however many copies exist, so ids [a, b, a, a]
            // give a single duplicate_rule_id issue for a.
            for (String id : (Set<String>) duplicateIds.keySet()) {
                String message = SharedCalls.concat("Duplicate routing rule id `", id, "`.");
                policyIssues.add(new RoutingIssue("duplicate_rule_id", message));
            }

            // Per-rule issues are gathered in their own list, normalized, and only then merged
            // into policyIssues, so each rule's problems stay grouped together.
            for (RouteRule rule : (List<RouteRule>) rules) {
                l9.b_2 ruleIssues = a.a_2.s();
                String ruleId = rule.id;
                RouteMatch match = rule.match;
                List domains = match.domains;
                if (ha.m_2.s0(ruleId)) {
                    ruleIssues.add(new RoutingIssue("blank_rule_id", "Routing rule id must not be blank."));
                }
                List ruleSetIds = match.ruleSetIds;
                List ipCidrs = match.ipCidrs;
                List domainSuffixes = match.domainSuffixes;
                List packageNames = match.packageNames;
                // A rule needs at least one non-empty matcher list among the five; a rule with
                // every list empty would match nothing.
                if (domains.isEmpty() && domainSuffixes.isEmpty() && ipCidrs.isEmpty()
                        && packageNames.isEmpty() && ruleSetIds.isEmpty()) {
                    String message = SharedCalls.concat("Routing rule `", ruleId, "` must have at least one matcher.");
                    ruleIssues.add(new RoutingIssue("empty_rule_match", message));
                }
                // SENSITIVE_APP_DIRECT rules are tied to apps, so they must name packages even
                // when other matchers are present.
                if (rule.action == RouteAction.SENSITIVE_APP_DIRECT && packageNames.isEmpty()) {
                    String message = SharedCalls.concat("Sensitive app direct rule `", ruleId,
                            "` must match package names.");
                    ruleIssues.add(new RoutingIssue("sensitive_direct_requires_package", message));
                }
                RoutingValidators.addIssues(RoutingValidators.validateDomains("domain", domains, ruleId), ruleIssues);
                RoutingValidators.addIssues(RoutingValidators.validateDomains("domain_suffix", domainSuffixes, ruleId),
                        ruleIssues);

                // Each CIDR yields at most one issue. The checks run in order: shape, then address
                // family, then prefix, and the first failure decides the message.
                ArrayList cidrIssues = new ArrayList<>();
                for (String cidr : (Iterable<String>) ipCidrs) {
                    // The split must yield exactly two parts, an address and a prefix; any other
                    // count is reported as invalid_cidr without looking at the address.
                    List parts = ha.m_2.B0(cidr, new char[]{});
                    int partCount = parts.size();
                    RoutingIssue issue;
                    cidrCheck: {
                        if (partCount != 2) {
                            String message = StringTemplates.concat("Rule `", ruleId, "` has invalid CIDR `", cidr, "`.");
                            issue = new RoutingIssue("invalid_cidr", message);
                        } else {
                            String address = (String) parts.get(0);
                            IpVersion ipVersion;
                            detectVersion: {
                                notAnAddress: {
                                    // If ipv4Pattern accepts the address, each octet is parsed. An
                                    // octet that fails to parse or falls outside 0 to 255 jumps to
                                    // notAnAddress, which leaves ipVersion null.
                                    if (RoutingValidators.ipv4Pattern.b(address)) {
                                        Iterable octets = ha.m_2.B0(address, new char[]{});
                                        int octetCount = k9.n_2.Z(octets, 10);
                                        ArrayList octetValues = new ArrayList<>(octetCount);
                                        for (String octet : (Iterable<String>) octets) {
                                            octetValues.add(ha.t_2.i0(octet));
                                        }
                                        // When the octet list is empty there is nothing to
                                        // range-check, and the address is taken as IPv4 as long as
                                        // the pattern test succeeded.
                                        if (!octetValues.isEmpty()) {
                                            int valueCount = octetValues.size();
                                            int valueIndex = 0;
                                            while (valueIndex < valueCount) {
                                                Object item = octetValues.get(valueIndex);
                                                valueIndex++;
                                                Integer value = (Integer) item;
                                                if (value == null) {
                                                    break notAnAddress;
                                                }
                                                ea.b_2 range = new ea.d_2(0, 255, 1);
                                                int intValue = value;
                                                if (intValue < 0 || intValue > range.e) {
                                                    break notAnAddress;
                                                }
                                            }
                                        }
                                        ipVersion = IpVersion.IPV4;
                                        break detectVersion;
                                    }
                                    // IPv6 is tried only when the IPv4 branch did not match. Any
                                    // exception from InetAddress.getByName is caught and treated
                                    // as a null address, so malformed input becomes an issue and
                                    // never escapes.
                                    if (ha.m_2.k0(address, ":", false) && RoutingValidators.ipv6Pattern.b(address)) {
                                        Object byName;
                                        try {
                                            byName = InetAddress.getByName(address);
                                        } catch (Throwable e) {
                                            byName = new j9.k_2(e);
                                        }
                                        if (byName instanceof j9.k_2) {
                                            byName = null;
                                        }
                                        InetAddress inetAddress = (InetAddress) byName;
                                        if (inetAddress != null) {
                                            byte[] rawAddress = inetAddress.getAddress();
                                            if (rawAddress != null && rawAddress.length == 16) {
                                                ipVersion = IpVersion.IPV6;
                                                break detectVersion;
                                            }
                                        }
                                    }
                                }
                                ipVersion = null;
                            }
                            // The prefix is parsed even when the address failed; in that case the
                            // null ipVersion branch below reports invalid IP first.
                            Integer prefix = ha.t_2.i0((String) parts.get(1));
                            int maxPrefix;
                            if (ipVersion == IpVersion.IPV4) {
                                maxPrefix = 32;
                            } else if (ipVersion == IpVersion.IPV6) {
                                maxPrefix = 128;
                            } else {
                                String message = StringTemplates.concat("Rule `", ruleId, "` has invalid IP `", cidr, "`.");
                                issue = new RoutingIssue("invalid_cidr", message);
                                break cidrCheck;
                            }
                            if (prefix != null) {
                                ea.b_2 range = new ea.d_2(0, maxPrefix, 1);
                                int intValue = prefix;
                                if (intValue >= 0 && intValue <= range.e) {
                                    issue = null;
                                    break cidrCheck;
                                }
                            }
                            String message = StringTemplates.concat("Rule `", ruleId, "` has invalid CIDR prefix `", cidr, "`.");
                            issue = new RoutingIssue("invalid_cidr", message);
                        }
                    }
                    if (issue != null) {
                        cidrIssues.add(issue);
                    }
                }
                // CIDR issues are normalized as one batch before being added, so the same
                // normalization applies to a rule with many bad CIDRs.
                RoutingValidators.addIssues(RoutingValidators.normalizeIssues(cidrIssues), ruleIssues);
                RoutingValidators.addIssues(RoutingValidators.validatePackageNames(ruleId, packageNames), ruleIssues);

                ArrayList ruleSetIssues = new ArrayList<>();
                for (String ruleSetId : (Iterable<String>) ruleSetIds) {
                    // The blank and pattern checks use the trimmed id, but the message quotes the
                    // id as written, so surrounding spaces stay visible to the user.
                    String trimmed = ha.m_2.J0(ruleSetId).toString();
                    RoutingIssue issue;
                    if (ha.m_2.s0(trimmed)) {
                        String message = SharedCalls.concat("Rule `", ruleId, "` has blank rule-set matcher.");
                        issue = new RoutingIssue("blank_rule_set", message);
                    } else if (!RoutingValidators.ruleSetIdPattern.b(trimmed)) {
                        String message = StringTemplates.concat("Rule `", ruleId, "` has invalid rule-set id `", ruleSetId, "`.");
                        issue = new RoutingIssue("invalid_rule_set", message);
                    } else {
                        issue = null;
                    }
                    if (issue != null) {
                        ruleSetIssues.add(issue);
                    }
                }
                RoutingValidators.addIssues(RoutingValidators.normalizeIssues(ruleSetIssues), ruleIssues);
                // The rule's own issues go through one more normalization pass before joining the
                // policy-wide list.
                RoutingValidators.addIssues(RoutingValidators.normalizeIssues(a.a_2.j(ruleIssues)), policyIssues);
            }

            l9.b_2 perAppIssues = a.a_2.s();
            AppFilterMode policyMode = perApp.mode;
            List selectedPackages = perApp.selectedPackages;
            // ONLY_SELECTED with no selected packages is rejected here, because the include list
            // for that mode would have nothing chosen by the policy.
            if (policyMode == AppFilterMode.ONLY_SELECTED && selectedPackages.isEmpty()) {
                perAppIssues.add(new RoutingIssue("only_selected_requires_packages",
                        "ONLY_SELECTED per-app mode needs selected packages."));
            }
            // The first argument only labels issues; per-app lists use their field path in place
            // of a rule id.
            RoutingValidators.addIssues(RoutingValidators.validatePackageNames("perApp.selectedPackages", selectedPackages),
                    perAppIssues);
            RoutingValidators.addIssues(RoutingValidators.validatePackageNames("perApp.sensitiveDirectPackages",
                    perApp.sensitiveDirectPackages), perAppIssues);
            RoutingValidators.addIssues(RoutingValidators.validatePackageNames("perApp.blockPackages",
                    perApp.blockPackages), perAppIssues);
            RoutingValidators.addIssues(RoutingValidators.normalizeIssues(a.a_2.j(perAppIssues)), policyIssues);

            // Rule, per-app and policy-level issues end up in one list. The failure below prefixes
            // every code with routing_policy_, so duplicate_rule_id is reported as
            // routing_policy_duplicate_rule_id.
            l9.b_2 allIssues = a.a_2.j(policyIssues);
            boolean noProblems = allIssues.isEmpty();
            NoRoutingIssues noIssues = NoRoutingIssues.INSTANCE;
            Object validation;
            if (noProblems) {
                validation = noIssues;
            } else {
                validation = new RoutingIssues(allIssues);
            }
            if (!validation.equals(noIssues)) {
                if (validation instanceof RoutingIssues) {
                    Iterable issues = ((RoutingIssues) validation).issues;
                    int issueCount = k9.n_2.Z(issues, 10);
                    ArrayList errors = new ArrayList<>(issueCount);
                    for (RoutingIssue issue : (Iterable<RoutingIssue>) issues) {
                        String code = "routing_policy_".concat(issue.code);
                        String message = issue.message;
                        errors.add(new CoreConfigBuildError(code, message));
                    }
                    return new CoreConfigFailure(errors);
                }
                x0_2.n();
                return null;
            }

            /** PER APP ROUTING */
            UserAppExceptions exceptions = request.userAppExceptions;
            AppFilterMode mode = perApp.mode;
            // User exceptions and policy lists are merged below with a fixed precedence: block
            // beats direct, and direct beats proxy.
            List userBlock = ua.f_2.d(exceptions.blockPackages);
            List userDirect = ua.f_2.d(exceptions.directPackages);
            Iterable userProxy = ua.f_2.d(exceptions.proxyPackages);
            List selected = ua.f_2.d(perApp.selectedPackages);
            List sensitiveDirect = ua.f_2.d(perApp.sensitiveDirectPackages);
            // The block list combines policy block packages with user block packages, and every
            // later list is filtered against it.
            List blockPackages = ua.f_2.d(k9.m_2.q0(ua.f_2.d(perApp.blockPackages), userBlock));
            ArrayList directCandidates = k9.m_2.q0(sensitiveDirect, userDirect);
            ArrayList directFiltered = new ArrayList<>();
            int directCount = directCandidates.size();
            int directIndex = 0;
            // A package that is both sensitive-direct and blocked is dropped from direct, so
            // blocking wins.
            while (directIndex < directCount) {
                Object item = directCandidates.get(directIndex);
                directIndex++;
                if (!blockPackages.contains((String) item)) {
                    directFiltered.add(item);
                }
            }
            List directPackages = ua.f_2.d(directFiltered);
            ArrayList proxyFiltered = new ArrayList<>();
            // User proxy packages lose to both block and direct. For example, a package listed as
            // user-proxy and user-direct ends up only in directPackages.
            for (Object item : userProxy) {
                String packageName = (String) item;
                if (!blockPackages.contains(packageName) && !directPackages.contains(packageName)) {
                    proxyFiltered.add(item);
                }
            }
            List proxyPackages = ua.f_2.d(proxyFiltered);

            // The include list depends on the mode ordinal. Only ordinal 1 builds one; ordinals 0,
            // 2 and 3 include nothing, and any other ordinal stops the build.
            int includeOrdinal = mode.ordinal();
            k9.t_2 emptyList = k9.t_2.d;
            List includePackages;
            if (includeOrdinal != 0) {
                if (includeOrdinal == 1) {
                    // Candidates come from selected, proxy and block packages, and any user-direct
                    // package is removed. If b is both selected and user-direct, b is left out of
                    // the tunnel include list.
                    ArrayList candidates = k9.m_2.q0(k9.m_2.q0(selected, proxyPackages), blockPackages);
                    ArrayList filtered = new ArrayList<>();
                    int candidateCount = candidates.size();
                    int candidateIndex = 0;
                    while (candidateIndex < candidateCount) {
                        Object item = candidates.get(candidateIndex);
                        candidateIndex++;
                        if (!userDirect.contains((String) item)) {
                            filtered.add(item);
                        }
                    }
                    includePackages = ua.f_2.d(filtered);
                } else {
                    if (includeOrdinal != 2 && includeOrdinal != 3) {
                        x0_2.n();
                        return null;
                    }
                    includePackages = emptyList;
                }
            } else {
                includePackages = emptyList;
            }

            // The exclude list is chosen from the same ordinal. Ordinal 1 excludes nothing,
            // ordinal 2 starts from selected plus user-direct, and ordinals 0 and 3 fall through
            // to the shared user-direct block below.
            int excludeOrdinal = mode.ordinal();
            List excludePackages;
            excluded: {
                if (excludeOrdinal != 0) {
                    if (excludeOrdinal == 1) {
                        excludePackages = emptyList;
                        break excluded;
                    }
                    if (excludeOrdinal == 2) {
                        // A package kept in the proxy or block list is never excluded, so explicit
                        // proxy or block exceptions override an exclusion that would otherwise
                        // apply.
                        ArrayList candidates = k9.m_2.q0(selected, userDirect);
                        ArrayList filtered = new ArrayList<>();
                        int candidateCount = candidates.size();
                        int candidateIndex = 0;
                        while (candidateIndex < candidateCount) {
                            Object item = candidates.get(candidateIndex);
                            candidateIndex++;
                            String packageName = (String) item;
                            if (!blockPackages.contains(packageName) && !proxyPackages.contains(packageName)) {
                                filtered.add(item);
                            }
                        }
                        excludePackages = ua.f_2.d(filtered);
                        break excluded;
                    }
                    if (excludeOrdinal != 3) {
                        x0_2.n();
                        return null;
                    }
                }
                // Remaining modes exclude the user's direct packages from the tunnel.
                ArrayList filtered = new ArrayList<>();
                Iterator directIterator = userDirect.iterator();
                while (directIterator.hasNext()) {
                    Object item = directIterator.next();
                    String packageName = (String) item;
                    if (!blockPackages.contains(packageName) && !proxyPackages.contains(packageName)) {
                        filtered.add(item);
                    }
                }
                excludePackages = ua.f_2.d(filtered);
            }
            // UNKNOWN is stored as ALL_APPS in the effective routing, but the include and exclude
            // lists above were already computed from UNKNOWN's own ordinal.
            if (mode == AppFilterMode.UNKNOWN) {
                mode = null;
            }
            AppFilterMode effectiveMode = mode == null ? AppFilterMode.ALL_APPS : mode;
            // This object carries the package lists into the TUN inbound and into the route rules
            // written later.
            EffectivePerAppRouting perAppRouting = new EffectivePerAppRouting(effectiveMode, includePackages,
                    excludePackages, proxyPackages, directPackages, blockPackages);

            /** BUILD OUTBOUND */
            ArrayList warnings = new ArrayList<>();
            ProfileOutboundBuild outboundBuild;
            // Each branch either produces an outbound tagged proxy, or sets outboundBuild with
            // errors and leaves the block. Warnings added along the way are kept for a successful
            // result.
            buildOutbound: {
                xa.y_2 outbound;
                if (profile instanceof VlessProfile) {
                    VlessProfile vless = (VlessProfile) profile;
                    // VLESS goes straight to the outbound; of the profile branches, only VMess and
                    // Trojan consult unsupportedTransportError first.
                    outbound = createProxyOutbound("vless", vless, new ConfigBuilder(6, vless, this));
                } else if (profile instanceof VmessProfile) {
                    VmessProfile vmess = (VmessProfile) profile;
                    // An unsupported VMess transport ends the build with one error before any JSON
                    // is produced.
                    CoreConfigBuildError error = unsupportedTransportError(vmess.transport, "VMess");
                    if (error != null) {
                        List errors = a.a_2.F(error);
                        outboundBuild = new ProfileOutboundBuild(null, null, errors, 3);
                        break buildOutbound;
                    }
                    outbound = createProxyOutbound("vmess", vmess, new ConfigBuilder(4, vmess, this));
                } else if (profile instanceof TrojanProfile) {
                    TrojanProfile trojan = (TrojanProfile) profile;
                    CoreConfigBuildError error = unsupportedTransportError(trojan.transport, "Trojan");
                    if (error != null) {
                        List errors = a.a_2.F(error);
                        outboundBuild = new ProfileOutboundBuild(null, null, errors, 3);
                        break buildOutbound;
                    }
                    outbound = createProxyOutbound("trojan", trojan, new ConfigBuilder(5, trojan, this));
                } else if (profile instanceof ShadowsocksProfile) {
                    ShadowsocksProfile shadowsocks = (ShadowsocksProfile) profile;
                    // Unlike the other branches, the Shadowsocks writer receives the shared
                    // warnings list, so it can append warnings while filling in its fields.
                    outbound = createProxyOutbound("shadowsocks", shadowsocks, new ConfigBuilder(0, shadowsocks, warnings));
                } else if (profile instanceof WireGuardProfile) {
                    WireGuardProfile wireGuard = (WireGuardProfile) profile;
                    // The WireGuard outbound is still generated, and the caller also receives the
                    // wireguard_endpoint_migration_pending warning.
                    warnings.add(new CoreConfigBuildWarning("wireguard_endpoint_migration_pending",
                            "WireGuard outbound is not active in the current runtime; TASK-12 should migrate this to endpoint or AmneziaWG routing."));
                    outbound = createProxyOutbound("wireguard", wireGuard, new WireGuardPeerWriter(this, wireGuard));
                } else {
                    // AmneziaWG profiles always fail here with amneziawg_experimental_disabled, so
                    // no config is ever built for them.
                    if (profile instanceof AmneziaWgProfile) {
                        List errors = a.a_2.F(new CoreConfigBuildError("amneziawg_experimental_disabled",
                                "AmneziaWG profiles are parsed and validated, but runtime generation is behind a feature flag."));
                        outboundBuild = new ProfileOutboundBuild(null, null, errors, 3);
                        break buildOutbound;
                    }
                    if (profile instanceof HysteriaProfile) {
                        HysteriaProfile hysteria = (HysteriaProfile) profile;
                        outbound = createProxyOutbound("hysteria", hysteria, new ConfigBuilder(7, hysteria, this));
                    } else {
                        // Naive profiles are built with a warning, custom JSON profiles fail with
                        // custom_json_unsupported, and any other profile type stops the build.
                        if (!(profile instanceof NaiveHttp2Profile)) {
                            if (profile instanceof CustomJsonProfile) {
                                List errors = a.a_2.F(new CoreConfigBuildError("custom_json_unsupported",
                                        "Custom JSON profiles are parsed but not converted to runtime config in MVP."));
                                outboundBuild = new ProfileOutboundBuild(null, null, errors, 3);
                                break buildOutbound;
                            }
                            x0_2.n();
                            return null;
                        }
                        NaiveHttp2Profile naive = (NaiveHttp2Profile) profile;
                        warnings.add(new CoreConfigBuildWarning("naive_runtime_packaged_task_11_5",
                                "Naive/HTTP2 config is generated for the managed NaiveProxy runtime."));
                        outbound = createProxyOutbound("naive", naive, new ConfigBuilder(1, naive, this));
                    }
                }
                // Success path: the outbound and the accumulated warnings travel together to the
                // JSON stage.
                outboundBuild = new ProfileOutboundBuild(outbound, warnings, null, 4);
            }

            // Outbound errors are returned before rule-set resolution, so a profile problem hides
            // any asset problems.
            List outboundErrors = outboundBuild.errors;
            if (!outboundErrors.isEmpty()) {
                return new CoreConfigFailure(outboundErrors);
            }

            /** RESOLVE RULE SETS */
            ResolvedRoutingAssets routingAssets = request.routingAssets;
            // Rule-set ids come from every rule's matchers; the same id used by several rules is
            // collected more than once here.
            ArrayList referencedRuleSets = new ArrayList<>();
            for (RouteRule rule : (Iterable<RouteRule>) rules) {
                k9.r_2.b0(referencedRuleSets, rule.match.ruleSetIds);
            }
            ArrayList nonBlankRuleSets = new ArrayList<>();
            int referencedCount = referencedRuleSets.size();
            int referencedIndex = 0;
            while (referencedIndex < referencedCount) {
                Object item = referencedRuleSets.get(referencedIndex);
                referencedIndex++;
                if (!ha.m_2.s0((String) item)) {
                    nonBlankRuleSets.add(item);
                }
            }
            // The lookup below uses only the non-blank ids left after filtering.
            List distinctRuleSets = k9.m_2.g0(nonBlankRuleSets);
            RouteAssetResolution resolution;
            // With no referenced rule sets, resolution succeeds with empty lists, and the route
            // gets no rule_set entry.
            if (distinctRuleSets.isEmpty()) {
                resolution = new RouteAssetResolution(emptyList, emptyList, emptyList);
            } else {
                ArrayList assetWarnings = new ArrayList<>();
                ArrayList assetErrors = new ArrayList<>();
                ArrayList activeAssets = new ArrayList<>();
                for (String ruleSetId : (List<String>) distinctRuleSets) {
                    // Linear search for the first asset whose id equals the referenced id; a
                    // missing asset is always an error, even for ids that optional assets would
                    // otherwise cover.
                    Iterator assetIterator = routingAssets.assets.iterator();
                    Object candidate;
                    do {
                        if (!assetIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = assetIterator.next();
                    } while (!((ResolvedRoutingAsset) candidate).id.equals(ruleSetId));
                    ResolvedRoutingAsset asset = (ResolvedRoutingAsset) candidate;
                    if (asset == null) {
                        String message = SharedCalls.concat("Routing rule-set `", ruleSetId,
                                "` is referenced but no verified local asset exists.");
                        assetErrors.add(new CoreConfigBuildError("missing_rule_set_asset", message));
                    } else {
                        boolean required = asset.required;
                        String assetId = asset.id;
                        RoutingAssetFormat format = asset.format;
                        // A non-SRS asset fails the build only when it is required; an optional
                        // one is skipped with a warning, and rules that reference it are then left
                        // without that set.
                        if (format != RoutingAssetFormat.SING_BOX_SRS) {
                            String message = "Routing rule-set `" + assetId + "` has unsupported format `" + format
                                    + "` for the current routing runtime.";
                            if (required) {
                                assetErrors.add(new CoreConfigBuildError("unsupported_rule_set_format", message));
                            } else {
                                assetWarnings.add(new CoreConfigBuildWarning("optional_rule_set_skipped", message));
                            }
                        } else {
                            // An asset is usable only when it is ACTIVE and has a local path that
                            // passes the blank check; any other state follows the same
                            // required-or-warning split as an unsupported format.
                            if (asset.status == RoutingAssetStatus.ACTIVE) {
                                String localPath = asset.localPath;
                                if (localPath != null && !ha.m_2.s0(localPath)) {
                                    activeAssets.add(asset);
                                    continue;
                                }
                            }
                            String message = SharedCalls.concat("Routing rule-set `", assetId, "` is not active locally.");
                            if (required) {
                                assetErrors.add(new CoreConfigBuildError("required_rule_set_missing", message));
                            } else {
                                assetWarnings.add(new CoreConfigBuildWarning("optional_rule_set_skipped", message));
                            }
                        }
                    }
                }
                // Keeps the first asset for each id, so the rule_set array never repeats a tag
                // even if the asset list contains the same id twice.
                HashSet seenIds = new HashSet<>();
                ArrayList uniqueAssets = new ArrayList<>();
                int activeCount = activeAssets.size();
                int activeIndex = 0;
                while (activeIndex < activeCount) {
                    Object item = activeAssets.get(activeIndex);
                    activeIndex++;
                    if (seenIds.add(((ResolvedRoutingAsset) item).id)) {
                        uniqueAssets.add(item);
                    }
                }
                resolution = new RouteAssetResolution(uniqueAssets, assetWarnings, assetErrors);
            }

            List resolutionErrors = resolution.errors;
            // Asset errors stop the build, while asset warnings are carried into the success
            // outcome.
            if (!resolutionErrors.isEmpty()) {
                return new CoreConfigFailure(resolutionErrors);
            }

            /** BUILD JSON CONFIG */
            Map root = new LinkedHashMap<>();
            // The log section is fixed at level warn and does not depend on the request.
            LinkedHashMap logMap = new LinkedHashMap<>();
            SharedCalls.putPrimitive("warn", logMap, "level");
            root.put("log", new xa.y_2(logMap));

            DnsPolicy dns = request.dns;
            z_2 dnsBuilder = new z_2();
            // DNS servers are written from the request's DnsPolicy, final is always local, and the
            // strategy is copied as given.
            JsonValue.putArray(dnsBuilder, "servers", new JsonSectionWriter(2, dns));
            JsonValue.putString(dnsBuilder, "final", "local");
            JsonValue.putString(dnsBuilder, "strategy", dns.strategy);
            root.put("dns", dnsBuilder.a());

            InboundPolicy inbounds = request.inbounds;
            ArrayList inboundList = new ArrayList<>();
            boolean enableTun = inbounds.enableTun;
            List tunExcluded = perAppRouting.tunExcludedPackages;
            // The TUN inbound is added only when enabled, with auto_route and strict_route both on
            // and the system stack.
            if (enableTun) {
                z_2 tun = new z_2();
                JsonValue.putString(tun, "type", "");
                JsonValue.putString(tun, "tag", "");
                JsonValue.putString(tun, "interface_name", inbounds.tunInterfaceName);
                tun.b("address", toJsonArray(inbounds.tunAddress));
                JsonValue.putNumber(tun, "", inbounds.mtu);
                Boolean enabled = Boolean.TRUE;
                JsonValue.putBoolean(tun, "auto_route", enabled);
                JsonValue.putBoolean(tun, "strict_route", enabled);
                JsonValue.putString(tun, "stack", "system");
                tun.b("route_exclude_address", toJsonArray(inbounds.routeExcludeAddress));

                // include_package and exclude_package are written only when non-empty, so all-apps
                // modes produce a TUN entry with neither key.
                if (!includePackages.isEmpty())
                    tun.b("include_package", toJsonArray(includePackages));

                // Exclusions are read from the effective routing, and the same list is stored on
                // the CoreConfig below.
                if (!tunExcluded.isEmpty())
                    tun.b("exclude_package", toJsonArray(tunExcluded));

                inboundList.add(tun.a());
            }

            // SOCKS and HTTP inbounds are optional and independent of TUN; each listens on its own
            // configured port.
            if (inbounds.enableSocks)
                inboundList.add(createInbound(inbounds.socksPort, "socks", "socks-in"));

            if (inbounds.enableHttp)
                inboundList.add(createInbound(inbounds.httpPort, "http", "http-in"));

            root.put("inbounds", new xa.e_2(inboundList));

            ArrayList outboundList = new ArrayList<>();
            xa.y_2 profileOutbound = outboundBuild.outbound;
            if (profileOutbound != null) {
                // Outbound order is proxy, direct, block. These three tags are the only targets
                // that defaultActionName and the route rules can name.
                outboundList.add(profileOutbound);
                outboundList.add(createSimpleOutbound("direct", "direct"));
                outboundList.add(createSimpleOutbound("block", "block"));
                root.put("outbounds", new xa.e_2(outboundList));

                z_2 route = new z_2();
                List ruleSets = resolution.ruleSets;
                if (!ruleSets.isEmpty()) {
                    // rule_set is written only when at least one asset resolved; otherwise the key
                    // is absent.
                    JsonValue.putArray(route, "rule_set", new ConfigListWriter(0, ruleSets));
                }
                int ruleSetCount = k9.n_2.Z(ruleSets, 10);
                ArrayList ruleSetTags = new ArrayList<>(ruleSetCount);
                Iterator ruleSetIterator = ruleSets.iterator();
                while (ruleSetIterator.hasNext()) {
                    ruleSetTags.add(((ResolvedRoutingAsset) ruleSetIterator.next()).id);
                }
                // Only ids of assets that resolved are passed on, so the rules writer can tell
                // which referenced sets are actually available.
                Set tags = k9.m_2.B0(ruleSetTags);
                // Route rules are produced from the effective per-app routing, the policy rules
                // and the set of resolved rule-set tags.
                JsonValue.putArray(route, "rules",
                        new app.kontakt.vpn.LambdaDispatcher(this, perAppRouting, policy, tags, 1));
                // Unmatched traffic goes to the outbound named by the policy default action, for
                // example proxy for ordinal 0.
                JsonValue.putString(route, "final", defaultActionName(defaultAction));
                root.put("route", route.a());

                xa.y_2 config = new xa.y_2(root);
                ta.a_2 serializer = xa.y_2.Companion.serializer();
                // The config text is produced once here; the same string is validated, redacted
                // and stored, so all three agree.
                String configJson = SingBoxConfigBuilder.json.a(serializer, config);

                String configId = request.configId;
                if (configId == null) {
                    // Derive a stable id from protocol, endpoint and name.
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    String protocolId = profile.getProtocol().id;
                    Endpoint endpoint = profile.getEndpoint();
                    String name = profile.getDisplayName();
                    // The endpoint is joined using its string form. Identical protocol, endpoint
                    // and name always give the same digest, because no time or random input is
                    // involved.
                    byte[] bytes = (protocolId + ":" + endpoint + ":" + name).getBytes(ha.a_2.a);
                    byte[] hash = digest.digest(bytes);
                    String hashPrefix = ha.m_2.I0(k9.l_2.r0(hash, "", new CoreMapper(12), 30), 12);
                    // The resulting id has the form kontakt-, then the protocol id, then a
                    // fragment of the digest; a configId supplied in the request is used
                    // unchanged.
                    configId = "kontakt-" + profile.getProtocol().id + "-" + hashPrefix;
                }
                String profileName = profile.getDisplayName();
                // createdAt is the only time-dependent field, and it is taken after serialization
                // succeeds.
                long createdAt = ((Number) this.clock.b()).longValue();
                List tunIncluded = perAppRouting.tunIncludedPackages;
                EngineType engine = EngineType.SingBox;
                CoreConfig coreConfig = new CoreConfig(configId, engine, configJson, profileName, createdAt,
                        tunIncluded, tunExcluded);

                /** VALIDATE FINAL CONFIG */
                ConfigResult validationResult = ConfigValidator.validate(coreConfig);
                ConfigOutcome outcome;
                // Only a Valid result leads to success; the redacted copy is made from the same
                // JSON that was validated.
                if (validationResult.equals(ConfigResult.Valid.INSTANCE)) {
                    xa.c_2 redactionJson = ConfigRedaction.json;
                    Object parsed;
                    try {
                        // Parse failures are caught and turned into a null element, so redaction
                        // can never throw.
                        parsed = redactionJson.b(configJson);
                    } catch (Throwable e) {
                        parsed = new j9.k_2(e);
                    }
                    xa.m_2 element = (xa.m_2) (parsed instanceof j9.k_2 ? null : parsed);
                    // If the config text cannot be re-parsed, the success still goes ahead, with
                    // the redacted form set to the literal <invalid-json>.
                    String redacted = element == null
                            ? "<invalid-json>"
                            : redactionJson.a(xa.m_2.Companion.serializer(), ConfigRedaction.redact(null, element));
                    // Warnings are ordered as outbound warnings first, then asset warnings.
                    ArrayList allWarnings = k9.m_2.q0(outboundBuild.warnings, resolution.warnings);
                    outcome = new CoreConfigSuccess(coreConfig, redacted, allWarnings);
                } else {
                    // Validator error codes are copied as they are, without the routing_policy_
                    // prefix used for policy issues.
                    if (!(validationResult instanceof CoreConfigInvalid)) {
                        x0_2.n();
                        return null;
                    }
                    Iterable issues = ((CoreConfigInvalid) validationResult).getErrors();
                    int issueCount = k9.n_2.Z(issues, 10);
                    ArrayList errors = new ArrayList<>(issueCount);
                    for (CoreConfigValidationError issue : (Iterable<CoreConfigValidationError>) issues) {
                        String code = issue.getCode();
                        String message = issue.getMessage();
                        errors.add(new CoreConfigBuildError(code, message));
                    }
                    outcome = new CoreConfigFailure(errors);
                }
                return outcome;
            }
            // Reached only when the successful outbound build holds no outbound object.
            k8.i_2.m("missing profile outbound");
            return null;
        } catch (Throwable thrown) {
            // Every Throwable, including a checked NoSuchAlgorithmException from MessageDigest,
            // leaves unchanged; sneakyThrow always throws, so the outer throw only completes the
            // statement.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Builds a local listener inbound with its type, tag and port; used for socks-in and http-in.
     */
    public static xa.y_2 createInbound(int port, String type, String tag) {

        z_2 b = new z_2();

        JsonValue.putString(b, "type", type);
        JsonValue.putString(b, "tag", tag);
        JsonValue.putString(b, "listen", "");
        JsonValue.putNumber(b, "listen_port", port);

        return b.a();
    }

    /**
     * Builds a route rule that sends the given packages to the named outbound tag; the packages
     * pass through toJsonArray, so blank names are dropped.
     */
    public static xa.y_2 createPackageRule(
            String outbound,
            List packages
    ) {

        LinkedHashMap map = new LinkedHashMap<>();
        map.put("package_name", toJsonArray(packages));
        SharedCalls.putPrimitive(outbound, map, "outbound");
        return new xa.y_2(map);
    }

    /**
     * Anything other than udp after lowercasing maps to tcp, so UDP gives udp, while ws or an
     * empty value gives tcp.
     */
    public static String networkOf(TransportSettings transport) {
        String network = transport.network.toLowerCase(Locale.ROOT);
        if (network.equals("udp")) {
            return "udp";
        }
        return "tcp";
    }


    /** OUTBOUND */
    public static xa.y_2 createProxyOutbound(
            String type,
            ProfileInfo profile,
            kotlin.jvm.functions.Function1 configure
    ) {

        // type, tag, server and server_port are written first, then configure adds the
        // protocol-specific fields to the same builder. The fixed tag proxy is what route final
        // and route rules refer to.
        z_2 b = new json.JsonObjectBuilder();

        JsonValue.putString(b, "type", type);
        JsonValue.putString(b, "tag", "proxy");
        JsonValue.putString(b, "server", profile.getEndpoint().host);
        JsonValue.putNumber(b, "server_port", profile.getEndpoint().port);
        configure.invoke(b);

        return b.a();
    }

    /**
     * The key is written only when at least one item is left after blank items are dropped; with
     * none left, the key is omitted entirely rather than written as an empty array.
     */
    public static void putNonBlankList(z_2 b, String key, List list) {

        ArrayList filtered = new ArrayList<>();

        for (Object o : list) {
            if (!ha.m_2.s0((String) o))
                filtered.add(o);
        }

        if (!filtered.isEmpty())
            b.b(key, toJsonArray(filtered));
    }

    /**
     * Maps the lowercased network to a transport type. Plain tcp writes nothing, and every other
     * value produces a transport object.
     */
    public static void putTransport(z_2 b, TransportSettings transport) {

        String network = transport.network;
        Locale locale = Locale.ROOT;
        String normalized = network.toLowerCase(locale);
        String type = "http";

        // Each case checks equals after the hash match because different strings can share a hash
        // code; a mismatch falls back to the lowercased network itself.
        switch (normalized.hashCode()) {
            case -1041340268:
                type = "httpupgrade";
                if (!normalized.equals("httpupgrade")) {
                    type = network.toLowerCase(locale);
                }
                break;
            case 3274:
                if (!normalized.equals("")) {
                    type = network.toLowerCase(locale);
                }
                break;
            case 3804:
                type = "";
                if (!normalized.equals("")) {
                    type = network.toLowerCase(locale);
                }
                break;
            case 114657:
                if (!normalized.equals("tcp")) {
                    type = network.toLowerCase(locale);
                    break;
                }
                // A null type signals plain TCP. For example, TCP lowercases to tcp, reaches this
                // case, and returns below without writing a transport key.
                type = null;
                break;
            case 3181598:
                type = "";
                if (!normalized.equals("")) {
                    type = network.toLowerCase(locale);
                }
                break;
            case 3213448:
                if (!normalized.equals("http")) {
                    type = network.toLowerCase(locale);
                }
                break;
            default:
                type = network.toLowerCase(locale);
                break;
        }

        // Plain TCP gets no transport object.
        if (type == null)
            return;

        // The transport writer receives the chosen type and the original settings, so any paths or
        // headers come from TransportSettings.
        JsonValue.putObject(b, "transport", new ConfigBuilder(3, type, transport));
    }

    /**
     * Keeps the input order and drops items rejected by the same test that flags blank ids. An
     * empty input gives an empty array, which is why callers check for emptiness first when they
     * want the key left out.
     */
    public static xa.e_2 toJsonArray(List list) {

        ArrayList elements = new ArrayList<>();
        ArrayList nonBlank = new ArrayList<>();

        for (Object o : list) {
            if (!ha.m_2.s0((String) o))
                nonBlank.add(o);
        }

        int size = nonBlank.size();
        int index = 0;
        while (index < size) {
            Object o = nonBlank.get(index);
            index++;
            d0_2 primitive = xa.n_2.b((String) o);
            elements.add(primitive);
        }

        return new xa.e_2(elements);
    }

    /**
     * Creates a minimal outbound with only a type and a tag, used for direct and block.
     */
    public static xa.y_2 createSimpleOutbound(String type, String tag) {

        LinkedHashMap map = new LinkedHashMap<>();
        SharedCalls.putPrimitive(type, map, "type");
        SharedCalls.putPrimitive(tag, map, "tag");
        return new xa.y_2(map);
    }

    /**
     * Ordinal 0 maps to proxy, ordinal 2 to block, and ordinals 1 and 3 to 5 to direct, matching
     * the three outbound tags; any other ordinal stops the build.
     */
    public static String defaultActionName(RouteAction action) {

        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return "block";
                }
                if (ordinal != 3 && ordinal != 4 && ordinal != 5) {
                    x0_2.n();
                    return null;
                }
            }
            return "direct";
        }
        return "proxy";
    }


    /** TRANSPORT VALIDATION */
    public static CoreConfigBuildError unsupportedTransportError(
            TransportSettings transport,
            String label
    ) {

        // The network value passes through J0 and is lowercased with Locale.ROOT before the
        // lookup, so the case of the configured value does not matter.
        String network = ha.m_2.J0(transport.network)
                .toString()
                .toLowerCase(Locale.ROOT);

        // A null result means the transport is accepted, and the caller goes on to build the
        // outbound.
        if (supportedTransports.contains(network))
            return null;

        // The error code embeds the normalized network, so each unsupported network gets its own
        // code.
        return new CoreConfigBuildError(
                "unsupported_transport_".concat(network),
                label + " transport `" + network + "` is not supported by the current Android runtime."
        );
    }


    /** TLS */
    public final xa.y_2 createTlsOptions(
            TlsSettings tls,
            String serverFallback
    ) {

        // Builds the TLS options for an outbound; serverFallback is the name used when the profile
        // gives no usable server name.
        z_2 b = new z_2();

        JsonValue.putBoolean(b, "enabled", tls.enabled);

        String serverName = tls.serverName;
        String echConfig = null;

        // A configured server name that fails the blank check is ignored, and the fallback is used
        // in its place.
        if (serverName != null) {
            if (ha.m_2.s0(serverName))
                serverName = null;
            if (serverName != null)
                serverFallback = serverName;
        }

        // server_name is written only when TLS is enabled, but the reality and ECH objects below
        // are still added on the same builder.
        if (tls.enabled)
            JsonValue.putString(b, "server_name", serverFallback);

        String realityPublicKey = tls.realityPublicKey;

        // A usable Reality public key adds both a utls object and a reality object; without a key,
        // neither is written.
        if (realityPublicKey != null) {
            if (ha.m_2.s0(realityPublicKey))
                realityPublicKey = null;

            if (realityPublicKey != null) {

                JsonValue.putObject(
                        b,
                        "utls",
                        new JsonSectionWriter(1, tls)
                );

                JsonValue.putObject(
                        b,
                        "reality",
                        new ConfigBuilder(2, realityPublicKey, tls)
                );
            }
        }

        String configuredEch = tls.echConfig;

        // ECH options are added only when an ECH config is present and passes the blank check.
        if (configuredEch != null) {
            if (!ha.m_2.s0(configuredEch))
                echConfig = configuredEch;

            if (echConfig != null) {
                JsonValue.putObject(
                        b,
                        "",
                        new EchOptionsWriter(this, echConfig)
                );
            }
        }

        return b.a();
    }

    // Rethrows checked exceptions (such as from MessageDigest) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast is not checked at runtime and any Throwable is
        // rethrown as it is.
        throw (T) thrown;
    }
}

/*
 * Parses a built-in routing definition into a RoutingConfig backed by a KontaktStateStore. The
 * text is split into entries on ';', ',' or newline, and each entry into ':'-separated parts: an
 * asset name, a public key and optional key=value attributes giving a start time, an expiry and a
 * revoked flag. Entries that are blank or too short, that carry a bad attribute, or whose expiry
 * is not after their start are dropped without error. If no entry survives, one placeholder entry
 * with an invalid key is stored, so the store's list is never empty.
 */
package key.routing;

import app.kontakt.state.KontaktStateStore;

import app.routing.RoutingConfig;
import app.routing.RoutingEntry;

import app.session.RoutingSession;

import ha.StringUtils;
import ha.TextKt;

import i3.EmptyRoutingConfig;

import k9.CollectionUtils;
import k9.Collections2;

import a.CompatHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class RoutingConfigLoader {

    public static RoutingConfig load() {
        // Created up front and handed unchanged to the resulting store.
        RoutingSession session = new RoutingSession(11);
        String defaultValue = "kontakt-routing-2026-05:MCowBQYDK2VwAyEAEGGzRbnmJjfzJsYiAB3P9TuaRevX5JOc0-82pYHdBUQ";
        // A blank definition short-circuits to an EmptyRoutingConfig instead of a store.
        if (TextKt.isBlank(defaultValue)) {
            return new EmptyRoutingConfig(7, (byte) 0);
        }
        // All three separators are treated the same, so "a:k1;b:k2" and the same two pairs written
        // on two lines give the same two entries.
        Iterable entries = TextKt.split(defaultValue, new char[]{';', ',', '\n'});
        ArrayList destination = new ArrayList();
        for (Object item : entries) {
            // Whitespace around an entry is ignored, and a blank entry, such as one between two
            // adjacent separators, leaves routingEntry null and is skipped.
            String entry = TextKt.trim((String) item).toString();
            RoutingEntry routingEntry = null;
            if (!TextKt.isBlank(entry)) {
                Iterable rawParts = TextKt.split(entry, new char[]{':'});
                // Every part is trimmed; the source part count is used as a capacity hint, with 10
                // used when the count is unknown.
                List parts = new ArrayList(CollectionUtils.collectionSizeOrDefault(rawParts, 10));
                for (Object rawPart : rawParts) {
                    parts.add(TextKt.trim((String) rawPart).toString());
                }
                // Fewer than two parts, or a blank name or key, rejects the entry; for example
                // "asset" alone or "asset: " yields nothing.
                if (parts.size() >= 2) {
                    String assetName = (String) parts.get(0);
                    String publicKey = (String) parts.get(1);
                    if (!TextKt.isBlank(assetName) && !TextKt.isBlank(publicKey)) {
                        // Optional key=value attributes follow; any malformed one rejects the whole entry.
                        Iterator iterator = Collections2.drop(2, parts).iterator();
                        // Defaults when no attributes are given: not revoked and both bounds null.
                        boolean revoked = false;
                        Long validFrom = null;
                        Long expiresAt = null;
                        boolean malformed = false;
                        while (iterator.hasNext()) {
                            String attribute = (String) iterator.next();
                            // An empty part, as left by a trailing colon in "a:k:", rejects the
                            // entry.
                            if (TextKt.isBlank(attribute)) {
                                malformed = true;
                                break;
                            }
                            // Keys are matched case-insensitively; the empty fallback for a
                            // missing '=' makes both halves blank, so a bare word such as
                            // "revoked" is malformed.
                            String key = TextKt.trim(TextKt.substringBefore(attribute, '=', "")).toString().toLowerCase(Locale.ROOT);
                            String value = TextKt.trim(TextKt.substringAfter(attribute, '=', "")).toString();
                            if (TextKt.isBlank(key) || TextKt.isBlank(value)) {
                                malformed = true;
                                break;
                            }
                            // Several aliases map to each field, and a repeated attribute
                            // overwrites the earlier one, so "exp=10:exp=20" keeps 20; any unknown
                            // key rejects the entry.
                            switch (key) {
                                case "validfrom":
                                case "nbf":
                                case "notbefore":
                                    validFrom = StringUtils.toLongOrNull(value);
                                    // Bounds must parse as non-negative longs; "nbf=-1" or
                                    // "nbf=soon" rejects the entry.
                                    if (validFrom == null || validFrom.longValue() < 0L) {
                                        validFrom = null;
                                        malformed = true;
                                    }
                                    break;
                                case "validuntil":
                                case "exp":
                                case "expiresat":
                                    expiresAt = StringUtils.toLongOrNull(value);
                                    if (expiresAt == null || expiresAt.longValue() < 0L) {
                                        expiresAt = null;
                                        malformed = true;
                                    }
                                    break;
                                case "revoked": {
                                    // Only 1, true or yes and 0, false or no, in any letter case,
                                    // are accepted for the flag.
                                    String flag = value.toLowerCase(Locale.ROOT);
                                    Boolean parsed;
                                    switch (flag) {
                                        case "1":
                                        case "true":
                                        case "yes":
                                            parsed = Boolean.TRUE;
                                            break;
                                        case "0":
                                        case "false":
                                        case "no":
                                            parsed = Boolean.FALSE;
                                            break;
                                        default:
                                            parsed = null;
                                            break;
                                    }
                                    if (parsed != null) {
                                        revoked = parsed;
                                    } else {
                                        malformed = true;
                                    }
                                    break;
                                }
                                default:
                                    malformed = true;
                                    break;
                            }
                            if (malformed) {
                                break;
                            }
                        }
                        PublicKeyAttributes attributes = null;
                        // When both bounds are set, the expiry must be strictly later, so
                        // nbf=10:exp=20 passes but nbf=10:exp=10 fails; a single bound is accepted
                        // as it is.
                        if (!malformed && (validFrom == null || expiresAt == null || expiresAt.longValue() > validFrom.longValue())) {
                            attributes = new PublicKeyAttributes(validFrom, expiresAt, revoked);
                        }
                        if (attributes != null) {
                            routingEntry = new RoutingEntry(assetName, publicKey, attributes.validFrom, attributes.expiresAt, attributes.revoked);
                        }
                    }
                }
            }
            if (routingEntry != null) {
                destination.add(routingEntry);
            }
        }
        // A single fallback entry stands in when every entry was rejected, so the store always
        // receives at least one RoutingEntry.
        List entryList = destination.isEmpty()
                ? CompatHelpers.singletonListOf(new RoutingEntry("__invalid_routing_asset_manifest_key__", "invalid", null, null, false))
                : destination;
        return new KontaktStateStore(entryList, session);
    }
}

/*
 * Helpers for the route-site rules settings screen. They collect the catalog category ids from
 * ServerCatalog.serviceCategories, check custom group names, merge catalog categories with stored
 * user groups into display rows, and format rule counts with Russian plural words. They also turn
 * display rows back into a UserRouteSiteRules snapshot. mergeRuleLists overlays stored groups on
 * the catalog, and buildRuleSnapshot does the reverse: unless allPresent is set, it keeps only
 * rows that differ from the catalog.
 */
package app.vpn.ui;

import app.bootstrap.RouteAction;
import app.routing.UserRouteSiteRulesNormalizer;
import app.routing.UserRouteSiteGroup;
import app.routing.UserRouteSiteRules;
import text.StringUtils;
import text.TextKt;
import collections.CollectionUtils;
import collections.Collections2;
import util.Equality;
import collections.MapUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Утилиты экрана настроек маршрутизации списков сервисов.
 */
public abstract class RuleUtilsKt {

    /**
     * The id of every catalog category, collected once when the class loads.
     */
    public static final Set<String> builtInKeys;

    static {
        Iterable<RouteSiteGroup> source = ServerCatalog.serviceCategories;
        Collection<String> destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(source, 10));
        for (RouteSiteGroup item : source) {
            destination.add(item.id);
        }

        builtInKeys = Collections2.toSet(destination);
    }

    /**
     * A key counts as custom only if no catalog category uses it and it starts with custom-user-
     * (case-sensitive). For example, custom-user-7 qualifies unless the catalog already has that
     * id.
     */
    public static final boolean isCustomUserKey(String str) {
        return !builtInKeys.contains(str) && TextKt.startsWith(str, "custom-user-", false);
    }

    /**
     * Names shorter than 2 characters after trimming are rejected, as is any name equal to an
     * existing group's trimmed name when case is ignored. An empty list accepts any name of 2 or
     * more characters. For example, " YouTube " is rejected when a group is named "youtube".
     */
    public static final boolean isNameAvailable(final String candidate, ArrayList<RouteSiteGroup> groups) {
        String newName = StringUtils.trim(candidate).toString();
        if (newName.length() < 2) return false;
        if (!groups.isEmpty()) {
            for (RouteSiteGroup group : groups) {
                if (TextKt.equalsIgnoreCase(StringUtils.trim(group.name).toString(), newName)) return false;
            }
        }
        return true;
    }

    /**
     * Builds one row per prototype in prototype order, then one row per stored group whose id
     * matches no prototype, in stored order. For a prototype row, the stored group's suffixes and
     * name replace the prototype's when they are present and non-null. The enabled state comes
     * from activeSet when activeSet is non-null; otherwise from the stored group's direct flag,
     * and failing that from the prototype's.
     */
    public static final ArrayList mergeRuleLists(List prototypes, Set activeSet, UserRouteSiteRules persisted) {
        Iterable groups = UserRouteSiteRulesNormalizer.normalize(persisted).groups;

        // The map's capacity is derived from the group count, with a floor of 16.
        int initialCapacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(groups, 10));
        if (initialCapacity < 16) {
            initialCapacity = 16;
        }

        // If two stored groups share an id, the later one replaces the earlier value but keeps the
        // earlier position, because LinkedHashMap keeps insertion order when a key is put again.
        LinkedHashMap<String, UserRouteSiteGroup> lookup = new LinkedHashMap<>(initialCapacity);
        Iterator iterator = groups.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            lookup.put(((UserRouteSiteGroup) element).id, (UserRouteSiteGroup) element);
        }

        List identityKeys = new ArrayList(CollectionUtils.collectionSizeOrDefault(prototypes, 10));
        
        for (Object item : prototypes) {
            identityKeys.add(((RouteSiteGroup) item).id);
        }

        Set setOfIds = Collections2.toSet((Iterable)identityKeys);
        List matched = new ArrayList(CollectionUtils.collectionSizeOrDefault(prototypes, 10));

        for (Object prototype : prototypes) {
            RouteSiteGroup prototypeGroup = (RouteSiteGroup) prototype;
            UserRouteSiteGroup rule = lookup.get(prototypeGroup.id);
            
            List rules;
            if (rule == null || (rules = rule.domainSuffixes) == null) {
                rules = prototypeGroup.rules;
            }

            String title;
            if (rule == null || (title = rule.name) == null) {
                title = prototypeGroup.name;
            }

            // The subtitle is built from the rules actually chosen; for example, 3 rules give "3
            // правила".
            String subtitle = formatRuleCount(rules.size());
            boolean enabled = activeSet != null ? activeSet.contains(prototypeGroup.id) : rule != null ? rule.direct : prototypeGroup.direct;
            
            matched.add(RouteSiteGroup.copy(prototypeGroup, title, subtitle, enabled, rules, 1));
        }

        Iterable userCollection = lookup.values();
        Collection destination = new ArrayList();
        
        // Stored groups whose id belongs to a prototype were already merged above and are skipped
        // here.
        for (Object obj : userCollection) {
            if (!setOfIds.contains(((UserRouteSiteGroup) obj).id)) {
                destination.add(obj);
            }
        }

        List<RouteSiteGroup> custom = new ArrayList<>(CollectionUtils.collectionSizeOrDefault((Iterable)destination, 10));
        
        for (Object d : (List)destination) {
            UserRouteSiteGroup userRule = (UserRouteSiteGroup) d;
            String innerId = userRule.id;
            String innerName = userRule.name;
            String innerCount = formatRuleCount(userRule.domainSuffixes.size());
            boolean innerEnabled = activeSet != null ? activeSet.contains(userRule.id) : userRule.direct;
            
            // These rows have no prototype, so id, name and suffixes come straight from the stored
            // group.
            custom.add(new RouteSiteGroup(innerId, innerName, innerCount, innerEnabled, userRule.domainSuffixes));
        }

        return Collections2.plus(matched, custom);
    }

    /**
     * Chooses the Russian plural form from the last one and two digits. 1, 21 and 101 take
     * правило. 2–4 and 22–24 take правила. 0, 5–20 and 111 take правил. For example, 112 has
     * remainder 2 but remainder100 12, so it gives "112 правил".
     */
    public static final String formatRuleCount(int count) {
        int remainder10 = count % 10;
        String entity;

        if (remainder10 == 1 && count % 100 != 11) {
            entity = "правило";
        } else if (2 <= remainder10 && remainder10 < 5) {
            int remainder100 = count % 100;
            if (12 > remainder100 || remainder100 >= 15) {
                entity = "правила";
            } else {
                entity = "правил";
            }
        } else {
            entity = "правил";
        }
        return count + " " + entity;
    }

    /**
     * Turns display rows into a UserRouteSiteRules. With allPresent true, every row is kept.
     * Otherwise a row is dropped only when a catalog category with the same id has the same direct
     * flag, the same name and the same normalized rule list. Every kept group receives the one
     * current-time value read at the start, passed twice.
     */
    public static final UserRouteSiteRules buildRuleSnapshot(List list, boolean allPresent) {
        long timestamp = System.currentTimeMillis();
        
        Iterable defaultIterable = ServerCatalog.serviceCategories;
        int defaultCapacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(defaultIterable, 10));
        if (defaultCapacity < 16) {
            defaultCapacity = 16;
        }

        Map defaultMap = new LinkedHashMap<String, RouteSiteGroup>(defaultCapacity);
        for (Object d : defaultIterable) {
            RouteSiteGroup siteGroup = (RouteSiteGroup) d;
            defaultMap.put(siteGroup.id, d);
        }

        Iterable sourceList = list;
        Collection<RouteSiteGroup> filteredChanged = new ArrayList<>();
        
        for (Object obj : sourceList) {
            RouteSiteGroup group = (RouteSiteGroup) obj;
            if (allPresent != false) {
                filteredChanged.add(group);
            } else {
                RouteSiteGroup defaultGroup = (RouteSiteGroup) defaultMap.get(group.id);
                // Rows whose id is not in the catalog, or whose name or direct flag differs from
                // it, skip the comparison and are kept.
                if (defaultGroup != null && group.direct == defaultGroup.direct && Equality.areEqual(group.name, defaultGroup.name)) {
                    
                    Iterable rulesA = group.rules;
                    int capacity = CollectionUtils.collectionSizeOrDefault(rulesA, 10);
                    ArrayList normalizedA = new ArrayList(capacity);
                    
                    for (Object rule : rulesA) {
                        normalizedA.add(UserRouteSiteRulesNormalizer.normalizeDomain((String) rule));
                    }

                    Iterable rulesB = defaultGroup.rules;
                    int capacityB = CollectionUtils.collectionSizeOrDefault(rulesB, 10);
                    ArrayList normalizedB = new ArrayList(capacityB);
                    
                    for (Object rule : rulesB) {
                        normalizedB.add(UserRouteSiteRulesNormalizer.normalizeDomain((String) rule));
                    }

                    // This is order-sensitive list equality after each domain is normalized, so
                    // the same rules in a different order count as a change.
                    if (normalizedA.equals(normalizedB)) {
                        continue;
                    }
                }
                filteredChanged.add(group);
            }
        }

        int mapSize = CollectionUtils.collectionSizeOrDefault((Iterable)filteredChanged, 10);
        ArrayList<UserRouteSiteGroup> resultList = new ArrayList<>(mapSize);
        
        for (RouteSiteGroup item : filteredChanged) {
            String gId = item.id;
            String gName = item.name;
            boolean gDirect = item.direct;
            List gRules = item.rules;
            // Every group gets RouteAction.DIRECT; its direct flag is passed separately.
            RouteAction gAction = RouteAction.DIRECT;
            
            resultList.add(new UserRouteSiteGroup(gId, gName, gDirect, gAction, gRules, timestamp, timestamp));
        }

        return new UserRouteSiteRules(1, resultList);
    }
}

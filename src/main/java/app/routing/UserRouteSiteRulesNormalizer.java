package app.routing;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Brings the user's site rules to the one form they are stored in: each domain suffix trimmed,
 * lower-cased and without a leading "*." or ".", blank suffixes dropped and repeats removed. The
 * result is a fixed point, so normalising it again changes nothing.
 */
public final class UserRouteSiteRulesNormalizer {
    private UserRouteSiteRulesNormalizer() {
    }

    public static UserRouteSiteRules normalize(UserRouteSiteRules rules) {
        List groups = new ArrayList<>(rules.groups.size());
        for (Object item : rules.groups) {
            UserRouteSiteGroup group = (UserRouteSiteGroup) item;
            LinkedHashSet<String> suffixes = new LinkedHashSet<>();
            for (Object suffix : group.domainSuffixes) {
                String domain = normalizeDomain((String) suffix);
                if (!domain.isEmpty()) {
                    suffixes.add(domain);
                }
            }
            groups.add(new UserRouteSiteGroup(group.id, group.name, group.direct, group.action, new ArrayList<>(suffixes),
                    group.createdAtEpochMillis, group.updatedAtEpochMillis));
        }
        return new UserRouteSiteRules(rules.schemaVersion, groups);
    }

    /** One domain suffix in stored form: "*.Example.COM " becomes "example.com". */
    public static String normalizeDomain(String domain) {
        String result = domain.trim().toLowerCase(Locale.ROOT);
        while (result.startsWith("*.") || result.startsWith(".")) {
            result = result.substring(result.charAt(0) == '*' ? 2 : 1);
        }
        return result;
    }
}

package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.routing.UserRouteSiteGroup;
import app.routing.UserRouteSiteRules;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * The direct-site groups' stored form: a snapshot keeps only the groups that differ from the
 * built-in ones (plus every custom group), and merging it back over the built-in list restores the
 * user's choices; custom group names must be new and at least two characters.
 */
public class RuleUtilsKtTest {
    private static List<RouteSiteGroup> builtIn() {
        return (List<RouteSiteGroup>) ServerCatalog.serviceCategories;
    }

    private static RouteSiteGroup find(List<RouteSiteGroup> groups, String id) {
        for (RouteSiteGroup group : groups) {
            if (group.id.equals(id)) {
                return group;
            }
        }
        return null;
    }

    @Test
    public void snapshotKeepsChangesAndMergeRestoresThem() {
        List<RouteSiteGroup> edited = new ArrayList<>();
        for (RouteSiteGroup group : builtIn()) {
            // "banking" is switched off; every other built-in group stays as it is.
            edited.add(group.id.equals("banking") ? RouteSiteGroup.copy(group, null, null, false, null, 22) : group);
        }
        edited.add(new RouteSiteGroup("custom-user-1", "Мои сайты", "1 правило", true, Arrays.asList("Example.org")));

        UserRouteSiteRules snapshot = RuleUtilsKt.buildRuleSnapshot(edited, false);
        List<String> storedIds = new ArrayList<>();
        for (Object group : snapshot.groups) {
            storedIds.add(((UserRouteSiteGroup) group).id);
        }
        assertEquals(Arrays.asList("banking", "custom-user-1"), storedIds);
        assertEquals(builtIn().size() + 1, RuleUtilsKt.buildRuleSnapshot(edited, true).groups.size());

        List<RouteSiteGroup> merged = RuleUtilsKt.mergeRuleLists(builtIn(), null, snapshot);
        assertEquals(builtIn().size() + 1, merged.size());
        assertFalse(find(merged, "banking").direct);
        assertTrue(find(merged, "government").direct);
        RouteSiteGroup custom = merged.get(merged.size() - 1);
        assertEquals("custom-user-1", custom.id);
        assertEquals(Arrays.asList("example.org"), custom.rules);
        assertEquals("1 правило", custom.subtitle);
        // An active set, where given, decides every group's switch.
        List<RouteSiteGroup> onlyCustom = RuleUtilsKt.mergeRuleLists(builtIn(), java.util.Collections.singleton("custom-user-1"), snapshot);
        assertFalse(find(onlyCustom, "government").direct);
        assertTrue(find(onlyCustom, "custom-user-1").direct);
    }

    @Test
    public void customGroupNamesAndKeys() {
        ArrayList<RouteSiteGroup> custom = new ArrayList<>();
        custom.add(new RouteSiteGroup("custom-user-1", "Работа", "1 правило", true, Arrays.asList("a.ru")));
        assertFalse(RuleUtilsKt.isNameAvailable(" работа ", custom));
        assertFalse(RuleUtilsKt.isNameAvailable(" a ", custom));
        assertTrue(RuleUtilsKt.isNameAvailable("Дом", custom));

        assertTrue(RuleUtilsKt.isCustomUserKey("custom-user-42"));
        assertFalse(RuleUtilsKt.isCustomUserKey("banking"));
        assertEquals("2 правила", RuleUtilsKt.formatRuleCount(2));
        assertEquals("11 правил", RuleUtilsKt.formatRuleCount(11));
    }
}

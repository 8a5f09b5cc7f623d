/*
 * Draws the form for putting a site into a routing group. It is a column with a site field, then a
 * list of group choices headed by a "new group" row, then a group-name field with an error line,
 * shown only while creatingGroup is true. The three state holders passed in are read for the field
 * values and wrapped into click or edit callbacks. Those callbacks are kept in composer slots and
 * rebuilt only when composer.f reports a change or the slot still holds o0.j_2.a. Every W call and
 * node start opened here has a matching composer.p call, so the groups stay nested.
 */
package app.vpn.ui;

import java.util.List;
import tasks.RoutingAppToggle;
import tasks.StateSetter;
import tasks.StateSupplier;

public final class GroupEditContent implements y9.q_2 {
    /**
     * Holds the site or domain text. Its value is read as a String and written through the
     * StateSetter built with code 8.
     */
    public final o0.w0_2 siteInput;
    /**
     * Marks the "new group" row as chosen and decides whether the group-name section is drawn.
     */
    public final boolean creatingGroup;
    public final o0.w0_2 nameInput;
    /**
     * When true, the name error line never appears, whatever the name holds.
     */
    public final boolean nameOptional;
    /**
     * Holds the chosen group's id as a String. A group row counts as selected when its id matches
     * this value.
     */
    public final o0.w0_2 selectedDomain;
    /**
     * Raw list read as RouteSiteGroup elements; an element of any other type fails with
     * ClassCastException in the loop.
     */
    public final List groups;

    public GroupEditContent(o0.w0_2 siteInput, boolean creatingGroup, o0.w0_2 nameInput, boolean nameOptional,
            o0.w0_2 selectedDomain, List groups) {
        this.siteInput = siteInput;
        this.creatingGroup = creatingGroup;
        this.nameInput = nameInput;
        this.nameOptional = nameOptional;
        this.selectedDomain = selectedDomain;
        this.groups = groups;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        o0.g0_2 composer = (o0.g0_2) composerArg;
        int changed = (Integer) changedArg;
        // When composer.O returns false, the body is skipped and composer.R() runs instead. The
        // second argument is false only when bit 4 of changed is set and bit 0 is clear.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            // The 14 is used twice: as the gap between sections and as the argument for both
            // text-field shapes.
            float sectionSpacing = 14;
            s.f_2 columnArrangement = s.h_2.g(sectionSpacing);
            e1.e_2 startAlignment = e1.b_2.p;
            s.s_2 columnPolicy = s.q_2.a(columnArrangement, startAlignment, composer, 6);
            long keyHash = composer.T;
            // Folds the 64-bit composer.T into an int by XOR-ing its high and low halves. For T =
            // 0x0000000500000003 the key is 5 ^ 3 = 6.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.l_2 modifier = e1.l_2.a;
            e1.o_2 columnModifier = e1.a_2.c(modifier, composer);
            d2.f_2 nodeConstructor = d2.g_2.b;
            // Outer column layout node
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            // The node is set up in a fixed order: measure policy, local map, compound key, the
            // o0.p_2.t call, then modifier. The inner column repeats that order.
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            o0.p_2.x(columnPolicy, composer, setMeasurePolicy);
            d2.e_2 setLocalMap = d2.g_2.e;
            o0.p_2.x(localMap, composer, setLocalMap);
            Integer compoundKeyValue = compoundKey;
            d2.e_2 setCompoundKey = d2.g_2.g;
            o0.p_2.x(compoundKeyValue, composer, setCompoundKey);
            d2.d_2 applyCompoundKey = d2.g_2.h;
            o0.p_2.t(composer, applyCompoundKey);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(columnModifier, composer, setModifier);
            SettingsComponents.showTitle("Сайт или домен", composer, 6);
            o0.w0_2 siteState = siteInput;
            String siteValue = (String) siteState.getValue();
            e1.o_2 siteFieldModifier = s.p1_2.c(modifier, 1.0F);
            // The site style passes SettingsComponents.JetBrainsMonoFontFamily with mask 16777182.
            // The name style further down passes no font family and uses mask 16777214.
            o2.n0_2 siteTextStyle = o2.n0_2.a(((l0.f1_2) composer.j(l0.g1_2.a)).k, SettingsComponents.getPowerTopColor(composer),
                    0L, null, SettingsComponents.JetBrainsMonoFontFamily, 0L, 0L, null, 16777182);
            x.d_2 siteFieldShape = x.e_2.a(sectionSpacing);
            long siteTextColor = SettingsComponents.getPowerTopColor(composer);
            long siteIdleTextColor = SettingsComponents.getPowerTopColor(composer);
            long fillBase = l1.u_2.c;
            // Focused and idle fills come from the same base with factors 0.055 and 0.035, and the
            // name field repeats these colors.
            long siteFocusedFill = l1.u_2.b(0.055F, fillBase);
            long siteIdleFill = l1.u_2.b(0.035F, fillBase);
            long siteFocusedBorder = SettingsComponents.fieldFocusedBorderColor(composer);
            long siteIdleBorder = SettingsComponents.fieldBorderColor(composer);
            l0.z0_2 siteFieldColors = l0.x_2.c(siteTextColor, siteIdleTextColor, 0L, siteFocusedFill, siteIdleFill, 0L,
                    SettingsComponents.colorAccent, siteFocusedBorder, siteIdleBorder, 0L, 0L, 0L, 0L, composer,
                    2147477196);
            boolean siteChanged = composer.f(siteState);
            Object siteSetter = composer.L();
            o0.c_2 emptySlot = o0.j_2.a;
            // A new StateSetter is stored only when the slot still holds emptySlot or siteState
            // changed, so the field gets the same callback object between passes otherwise.
            if (siteChanged || siteSetter == emptySlot) {
                siteSetter = new StateSetter(siteState, 8);
                composer.g0(siteSetter);
            }
            l0.d0_2.a(siteValue, (y9.l_2) siteSetter, siteFieldModifier, false, siteTextStyle, null,
                    SettingsFieldHints.domainHint, null, null, null, true, 0, 0, siteFieldShape, siteFieldColors,
                    composer, 12583296, 1965912);
            SettingsComponents.showTitle("Добавить в группу", composer, 6);
            float rowSpacing = 6;
            // Group rows sit 6 apart, a tighter gap than the 14 between sections.
            s.s_2 groupsPolicy = s.q_2.a(s.h_2.g(rowSpacing), startAlignment, composer, 6);
            long groupsKeyHash = composer.T;
            int groupsCompoundKey = (int) (groupsKeyHash ^ groupsKeyHash >>> 32);
            y0.h_2 groupsLocalMap = composer.l();
            e1.o_2 groupsModifier = e1.a_2.c(modifier, composer);
            // Inner column holding the group choices
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(groupsPolicy, composer, setMeasurePolicy);
            o0.p_2.x(groupsLocalMap, composer, setLocalMap);
            k.g0_2.G(groupsCompoundKey, composer, setCompoundKey, composer, applyCompoundKey);
            o0.p_2.x(groupsModifier, composer, setModifier);
            o0.w0_2 selectedState = this.selectedDomain;
            boolean selectedChanged = composer.f(selectedState);
            Object newGroupClick = composer.L();
            if (selectedChanged || newGroupClick == emptySlot) {
                newGroupClick = new StateSupplier(selectedState, 20);
                composer.g0(newGroupClick);
            }
            // The "new group" row shows its check only through creatingGroup. Its click callback
            // wraps selectedDomain with code 20.
            functions.Function0 onNewGroupClick = (functions.Function0) newGroupClick;
            boolean creating = creatingGroup;
            SettingsComponents.optionRow("Новая группа", creating, onNewGroupClick, AppIcon.Check, composer, 3078, 0);
            // Opens a group around the whole loop; the composer.p(false) right after the loop
            // closes it.
            composer.W(-5856671);
            List groupList = this.groups;
            for (RouteSiteGroup group : (List<RouteSiteGroup>) groupList) {
                String groupName = group.name;
                // Example: with groups whose ids are a and b and selectedDomain holding b, only
                // the second row is drawn as selected.
                boolean groupSelected = z9.j_2.a(group.id, (String) selectedState.getValue());
                // Uses | rather than ||, so composer.f is called for both selectedState and group
                // on every row. A row's callback is rebuilt when either of them changed.
                boolean groupChanged = composer.f(selectedState) | composer.f(group);
                Object groupClick = composer.L();
                if (groupChanged || groupClick == emptySlot) {
                    groupClick = new RoutingAppToggle(23, group, selectedState);
                    composer.g0(groupClick);
                }
                SettingsComponents.optionRow(groupName, groupSelected, (functions.Function0) groupClick, null, composer, 0, 8);
            }
            composer.p(false);
            // Both branches open a group with its own key, so the composer.p(false) below always
            // has a match. An empty list adds a placeholder saying there are no custom groups yet.
            if (groupList.isEmpty()) {
                composer.W(-181266577);
                long emptyTextColor = SettingsComponents.getPowerBottomColor(composer);
                o2.n0_2 emptyTextStyle = ((l0.f1_2) composer.j(l0.g1_2.a)).l;
                SettingsComponents.LocalizedText("Пользовательских групп пока нет",
                        s.c_2.v(modifier, rowSpacing, 2), emptyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, emptyTextStyle, composer, 54, 0, 65528);
            } else {
                composer.W(-260869896);
            }
            composer.p(false);
            // Pairs with the inner column's composer.Z(); the outer column's pair is the
            // composer.p(true) at the end.
            composer.p(true);
            if (creating) {
                composer.W(-246727521);
                SettingsComponents.showTitle("Название группы", composer, 6);
                o0.w0_2 nameState = nameInput;
                String nameValue = (String) nameState.getValue();
                e1.o_2 nameFieldModifier = s.p1_2.c(modifier, 1.0F);
                o0.i2_2 typographyLocal = l0.g1_2.a;
                o2.n0_2 nameTextStyle = o2.n0_2.a(((l0.f1_2) composer.j(typographyLocal)).k,
                        SettingsComponents.getPowerTopColor(composer), 0L, null, null, 0L, 0L, null, 16777214);
                x.d_2 nameFieldShape = x.e_2.a(sectionSpacing);
                long nameTextColor = SettingsComponents.getPowerTopColor(composer);
                long nameIdleTextColor = SettingsComponents.getPowerTopColor(composer);
                long nameFillBase = l1.u_2.c;
                long nameFocusedFill = l1.u_2.b(0.055F, nameFillBase);
                long nameIdleFill = l1.u_2.b(0.035F, nameFillBase);
                long nameFocusedBorder = SettingsComponents.fieldFocusedBorderColor(composer);
                long nameIdleBorder = SettingsComponents.fieldBorderColor(composer);
                l0.z0_2 nameFieldColors = l0.x_2.c(nameTextColor, nameIdleTextColor, 0L, nameFocusedFill, nameIdleFill,
                        0L, SettingsComponents.colorAccent, nameFocusedBorder, nameIdleBorder, 0L, 0L, 0L, 0L, composer,
                        2147477196);
                boolean nameChanged = composer.f(nameState);
                Object nameSetter = composer.L();
                if (nameChanged || nameSetter == emptySlot) {
                    nameSetter = new StateSetter(nameState, 9);
                    composer.g0(nameSetter);
                }
                l0.d0_2.a(nameValue, (y9.l_2) nameSetter, nameFieldModifier, false, nameTextStyle, null,
                        SettingsFieldHints.groupNameHint, null, null, null, true, 0, 0, nameFieldShape, nameFieldColors,
                        composer, 12583296, 1965912);
                // The warning says the name must be new and at least 2 characters long. It appears
                // when ha.m_2.s0 returns false for the current name and nameOptional is false.
                if (!ha.m_2.s0((String) nameState.getValue()) && !nameOptional) {
                    composer.W(-245664128);
                    long errorColor = SettingsComponents.colorDanger;
                    o2.n0_2 errorTextStyle = ((l0.f1_2) composer.j(typographyLocal)).l;
                    SettingsComponents.LocalizedText("Название должно быть новым и не короче 2 символов",
                            s.c_2.w(rowSpacing, 0.0F, 2, modifier), errorColor, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, errorTextStyle, composer, 438, 0, 65528);
                } else {
                    composer.W(-326729810);
                }
                composer.p(false);
            } else {
                // Uses the same key, -326729810, as the no-error branch inside; the
                // composer.p(false) that follows closes it.
                composer.W(-326729810);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        return j9.y_2.a;
    }
}

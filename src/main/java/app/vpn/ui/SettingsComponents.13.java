package app.vpn.ui;

import java.util.List;
import java.util.Set;

/**
 * Composables for the VPN screens: header, plan cards, main screen and server list. Each one
 * builds change flags, skips its body when nothing changed, and registers a restart hook.
 */
public abstract class SettingsComponents {
    // 0xFF168BFF
    public static final long BLUE_ACCENT = l1.b0_2.d(4279667711L);
    // 0xFF8B5CF6
    public static final long VIOLET_ACCENT = l1.b0_2.d(4287323382L);
    // 0xFFFFC46B
    public static final long AMBER_ACCENT = l1.b0_2.d(4294952043L);
    // 0xFF35E6C1
    public static final long TEAL_ACCENT = l1.b0_2.d(4281722561L);
    public static final o0.i2_2 COMPOSITION_LOCAL;
    public static final l0.f1_2 TYPOGRAPHY;
    public static final Set KEY_SET;

    // Top bar: app title, animated connection status and the info, help and messages buttons.
    public static final void Header(boolean connected, long dotColor, long statusColor, int unreadCount,
            y9.a_2 onInfoClick, y9.a_2 onHelpClick, y9.a_2 onMessagesClick, o0.g0_2 composer, int changed) {
        composer.X(15801865);
        // Compose change flags: two bits per parameter.
        int dirty = (composer.g(connected) ? 4 : 2) | changed | (composer.e(dotColor) ? 32 : 16)
                | (composer.e(statusColor) ? 256 : 128) | (composer.d(unreadCount) ? 2048 : 1024);
        // The three callbacks are queried only when the caller left their slot empty. MainScreen
        // fills these slots by shifting its own flags into bits 13 to 21.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onInfoClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onHelpClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onMessagesClick) ? 1048576 : 524288;
        }
        // The mask 0x92493 keeps bit 0 and the low flag of each of the seven parameters. 599186 is
        // 2+16+128+1024+8192+65536+524288, which is every low flag set. So the body is skipped
        // only when bit 0 is clear and no parameter reported its high flag.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            long targetStatusColor;
            // When connected, the caller's colours are the targets; otherwise they come from the
            // power palette. In each branch, the call that takes the composer stays ahead of
            // composer.p(false).
            if (connected) {
                composer.W(-1994267341);
                composer.p(false);
                targetStatusColor = statusColor;
            } else {
                composer.W(-1994266828);
                targetStatusColor = getPowerMiddleColor(composer);
                composer.p(false);
            }
            l.p_2 easing = l.s_2.a;
            // Both colours use the same spec and easing, so the dot and the status text change
            // together.
            o0.h2_2 animatedStatusColor = k.k0_2.a(targetStatusColor, l.d_2.o(350, easing, 2), "headerStatusColor",
                    composer, 384, 8);
            long targetDotColor;
            if (connected) {
                composer.W(-1994259889);
                composer.p(false);
                targetDotColor = dotColor;
            } else {
                composer.W(-1994259506);
                targetDotColor = getPowerTopColor(composer);
                composer.p(false);
            }
            o0.h2_2 animatedDotColor = k.k0_2.a(targetDotColor, l.d_2.o(350, easing, 2), "headerDotColor", composer,
                    384, 8);
            e1.l_2 baseModifier = e1.l_2.a;
            e1.o_2 rowModifier = s.c_2.v(s.p1_2.c(baseModifier, 1.0F), 20, 14);
            e1.f_2 verticalCenter = e1.b_2.n;
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(12), verticalCenter, composer, 54);
            long rowHash = composer.T;
            // Folds the 64-bit key into an int; for example, 0x0000000100000002 gives 1 ^ 2 = 3.
            // Each nested layout repeats the same fold.
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            y0.h_2 rowLocals = composer.l();
            e1.o_2 rowMaterialized = e1.a_2.c(rowModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            o0.p_2.x(rowPolicy, composer, setPolicy);
            d2.e_2 setLocals = d2.g_2.e;
            o0.p_2.x(rowLocals, composer, setLocals);
            Integer rowKey = rowKeyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(rowKey, composer, setKeyHash);
            d2.d_2 setCompositeKey = d2.g_2.h;
            o0.p_2.t(composer, setCompositeKey);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(rowMaterialized, composer, setModifier);
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            s.w0_2 weightModifier = new s.w0_2(1.0F, true);
            float smallSpacing = 5;
            s.s_2 titlePolicy = s.q_2.a(s.h_2.g(smallSpacing), e1.b_2.p, composer, 6);
            long titleHash = composer.T;
            int titleKeyHash = (int) (titleHash ^ titleHash >>> 32);
            y0.h_2 titleLocals = composer.l();
            e1.o_2 titleMaterialized = e1.a_2.c(weightModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(titlePolicy, composer, setPolicy);
            o0.p_2.x(titleLocals, composer, setLocals);
            k.g0_2.G(titleKeyHash, composer, setKeyHash, composer, setCompositeKey);
            o0.p_2.x(titleMaterialized, composer, setModifier);
            long titleColor = themeSecondaryColor(composer);
            o0.i2_2 localTypography = l0.g1_2.a;
            o2.n0_2 baseTitleStyle = ((l0.f1_2) composer.j(localTypography)).e;
            long titleFontSize = ba.a_2.C(19);
            long titleLineHeight = ba.a_2.C(22);
            o2.n0_2 titleStyle = o2.n0_2.a(baseTitleStyle, 0L, titleFontSize, null, null, ba.a_2.C(0), titleLineHeight,
                    null, 16646013);
            s2.s_2 fontWeight = s2.s_2.g;
            StyledText("\u041a\u043e\u043d\u0442\u0430\u043a\u0442 VPN", null, titleColor, 0L, fontWeight, null, 0L, null,
                    0L, 2, false, 1, 0, null, titleStyle, composer, 196614, 3120, 55258);
            s.n1_2 statusPolicy = s.m1_2.a(s.h_2.g(6), verticalCenter, composer, 54);
            long statusHash = composer.T;
            int statusKeyHash = (int) (statusHash ^ statusHash >>> 32);
            y0.h_2 statusLocals = composer.l();
            e1.o_2 statusMaterialized = e1.a_2.c(baseModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(statusPolicy, composer, setPolicy);
            o0.p_2.x(statusLocals, composer, setLocals);
            k.g0_2.G(statusKeyHash, composer, setKeyHash, composer, setCompositeKey);
            o0.p_2.x(statusMaterialized, composer, setModifier);
            e1.o_2 dotModifier = s.p1_2.g(baseModifier, 7);
            x.d_2 circleShape = x.e_2.a;
            // Status dot; it gets a glow only while connected.
            s.m_2.a(n.m_2.f(i1.g_2.j(i1.g_2.b(dotModifier, circleShape), connected ? (float) 8 : 0, circleShape,
                    l1.u_2.b(0.65F, dotColor), l1.u_2.b(0.65F, dotColor), 4),
                    ((l1.u_2) animatedDotColor.getValue()).a, l1.b0_2.b), composer, 0);
            StyledText("\u0412\u0441\u0435\u0433\u0434\u0430 \u043d\u0430 \u0441\u0432\u044f\u0437\u0438", null,
                    ((l1.u_2) animatedStatusColor.getValue()).a, 0L, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null,
                    ((l0.f1_2) composer.j(localTypography)).l, composer, 196614, 3072, 57306);
            // Closes the status row and then the title column. The actions row below then becomes
            // a sibling of the title column inside the outer row.
            composer.p(true);
            composer.p(true);
            e1.o_2 actionsModifier = s.c_2.r(smallSpacing, 0.0F, 2, baseModifier);
            s.n1_2 actionsPolicy = s.m1_2.a(s.h_2.g(10), e1.b_2.m, composer, 6);
            long actionsHash = composer.T;
            int actionsKeyHash = (int) (actionsHash ^ actionsHash >>> 32);
            y0.h_2 actionsLocals = composer.l();
            e1.o_2 actionsMaterialized = e1.a_2.c(actionsModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(actionsPolicy, composer, setPolicy);
            o0.p_2.x(actionsLocals, composer, setLocals);
            k.g0_2.G(actionsKeyHash, composer, setKeyHash, composer, setCompositeKey);
            o0.p_2.x(actionsMaterialized, composer, setModifier);
            float buttonSize = 42;
            float iconSize = 26;
            // Each button's click flags are shifted into ActionButton's slot 2 (mask 0x380):
            // onInfoClick by 6, onHelpClick by 9, onMessagesClick by 12. The defaults mask 24
            // marks the fourth and fifth arguments as omitted.
            ActionButton(AppIcon.Info, "\u0418\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f", onInfoClick, null,
                    false, false, buttonSize, iconSize, composer, dirty >> 6 & 0x380 | 0xdb0036, 24);
            ActionButton(AppIcon.LifeBuoy, "\u041f\u043e\u043c\u043e\u0449\u044c", onHelpClick, null, false, false,
                    buttonSize, iconSize, composer, dirty >> 9 & 0x380 | 0xdb0036, 24);
            boolean hasUnread = unreadCount > 0;
            int bellChanged = dirty >> 12 & 0x380 | 0xdb0036;
            // This defaults mask is 8, which leaves the fifth argument unmarked, so hasUnread is
            // used instead of a default.
            ActionButton(AppIcon.Bell, "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f", onMessagesClick, null,
                    hasUnread, false, buttonSize, iconSize, composer, bellChanged, 8);
            // Closes the actions row and then the outer row opened first.
            composer.p(true);
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        // The restart hook gets the caller's original changed, not the locally built dirty, so
        // flags are recomputed on the next run.
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new HeaderRestartLambda(connected, dotColor, statusColor, unreadCount, onInfoClick, onHelpClick,
                    onMessagesClick, changed);
        }
    }

    public static final void OptionCard(PlanOption plan, boolean selected, y9.a_2 onClick, o0.g0_2 composer,
            int changed) {
        composer.X(-412464527);
        // plan, selected and onClick occupy slots 0 to 2. In the skip check, 146 = 2+16+128 is the
        // value where all three hold only their low flag.
        int dirty = changed | (composer.f(plan) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            long accent = plan.isHighlighted() ? VIOLET_ACCENT : BLUE_ACCENT;
            // onClick's slot 2 flags pass unchanged to withViewInsets.
            e1.o_2 cardModifier = withViewInsets(s.p1_2.c(e1.l_2.a, 1.0F), false, onClick, composer,
                    dirty & 0x380 | 6, 1);
            x.d_2 shape = x.e_2.a(20);
            // A selected card is tinted with 10% of the accent and gets a 45% accent border. An
            // unselected card gets a 3.5% fill and the palette's bottom colour as its border.
            long background = selected ? l1.u_2.b(0.1F, accent) : l1.u_2.b(0.035F, l1.u_2.c);
            float borderWidth = 1;
            long borderColor;
            if (selected) {
                composer.W(-1241403292);
                composer.p(false);
                borderColor = l1.u_2.b(0.45F, accent);
            } else {
                composer.W(-1241402500);
                borderColor = getPowerBottomColor(composer);
                composer.p(false);
            }
            l0.y0_2.a(cardModifier, shape, background, 0L, 0.0F, n.m_2.a(borderWidth, borderColor),
                    y0.i_2.d(1875538678, new OptionCardContent(plan), composer), composer, 12582912, 56);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new OptionCardRestartLambda(plan, selected, onClick, changed, 3);
        }
    }

    public static final void CompactCard(y9.a_2 onClick, o0.g0_2 composer, int changed) {
        composer.X(-923497881);
        // The only parameter sits in slot 1 (16/32). In the skip check, 18 is that low flag plus
        // bit 1, which can come only from changed.
        int dirty = (composer.h(onClick) ? 32 : 16) | changed;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Shifts onClick from slot 1 up to slot 2, where withViewInsets reads it.
            l0.y0_2.a(withViewInsets(s.p1_2.d(e1.l_2.a, 38), false, onClick, composer, dirty << 3 & 0x380 | 6, 1),
                    x.e_2.a(14), l1.u_2.b(0.045F, l1.u_2.c), 0L, 0.0F, n.m_2.a(1, getPowerBottomColor(composer)),
                    y0.i_2.d(398716354, new CompactCardContent(3), composer), composer, 12583296, 56);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CompactCardRestartLambda(onClick, changed, 0);
        }
    }

    public static final void DetailedOptionCard(boolean selected, String title, String subtitle, String note,
            String badge, PlanOption plan, y9.a_2 onClick, o0.g0_2 composer, int changed, int defaults) {
        composer.X(-1966410281);
        int dirty = (composer.g(selected) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        // Bits 3, 4 and 5 of defaults mark note, badge and plan as omitted. An omitted one gets
        // both slot flags, which passes the skip check like an unchanged value, and is replaced by
        // null below.
        int noteDefault = defaults & 8;
        String noteArg;
        if (noteDefault != 0) {
            dirty |= 0xc00;
            noteArg = note;
        } else if ((changed & 0xc00) == 0) {
            noteArg = note;
            dirty |= composer.f(note) ? 2048 : 1024;
        } else {
            noteArg = note;
        }
        int badgeDefault = defaults & 0x10;
        int dirtyWithBadge;
        String badgeArg;
        if (badgeDefault != 0) {
            dirtyWithBadge = dirty | 0x6000;
            badgeArg = badge;
        } else {
            badgeArg = badge;
            dirtyWithBadge = dirty | (composer.f(badge) ? 16384 : 8192);
        }
        int planDefault = defaults & 0x20;
        int dirtyWithPlan;
        PlanOption planArg;
        if (planDefault != 0) {
            dirtyWithPlan = dirtyWithBadge | 0x30000;
            planArg = plan;
        } else {
            planArg = plan;
            dirtyWithPlan = dirtyWithBadge | (composer.f(plan) ? 131072 : 65536);
        }
        int dirtyAll = dirtyWithPlan | (composer.h(onClick) ? 1048576 : 524288);
        String finalNote;
        PlanOption finalPlan;
        // Uses the same seven-slot mask as Header; 599186 means every slot holds only its low
        // flag.
        if (composer.O(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            PlanOption resolvedPlan = null;
            String resolvedNote = noteDefault != 0 ? null : noteArg;
            if (badgeDefault != 0) {
                badgeArg = null;
            }
            if (planDefault == 0) {
                resolvedPlan = planArg;
            }
            // Without a plan, the card falls back to the blue accent.
            long accent = resolvedPlan != null && resolvedPlan.isHighlighted() ? VIOLET_ACCENT : BLUE_ACCENT;
            e1.o_2 cardModifier = withViewInsets(s.p1_2.c(e1.l_2.a, 1.0F), false, onClick, composer,
                    dirtyAll >> 12 & 0x380 | 6, 1);
            x.d_2 shape = x.e_2.a(16);
            long background = selected ? l1.u_2.b(0.1F, accent) : l1.u_2.b(0.025F, l1.u_2.c);
            float borderWidth = 1;
            long borderColor;
            if (selected) {
                composer.W(65349546);
                composer.p(false);
                borderColor = l1.u_2.b(0.35F, accent);
            } else {
                composer.W(65350338);
                borderColor = getPowerBottomColor(composer);
                composer.p(false);
            }
            l0.y0_2.a(cardModifier, shape, background, 0L, 0.0F, n.m_2.a(borderWidth, borderColor),
                    y0.i_2.d(743120732, new DetailedCardContent(subtitle, finalPlan = resolvedPlan, badgeArg, selected,
                            title, finalNote = resolvedNote), composer), composer, 12582912, 56);
        } else {
            // When skipped, the raw arguments go to the restart hook, and its defaults mask still
            // turns omitted ones into null on the next run.
            app.kontakt.client.R();
            finalNote = noteArg;
            finalPlan = planArg;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DetailedCardRestartLambda(selected, title, subtitle, finalNote, badgeArg, finalPlan, onClick,
                    changed, defaults);
        }
    }

    public static final void MainScreen(KontaktUiState state, PowerMeta power, String serverLabel, int unreadCount,
            y9.a_2 onPowerClick, y9.a_2 onPowerSecondaryClick, y9.a_2 onServerCardClick,
            y9.a_2 onServerCardSecondaryClick, y9.a_2 onInfoClick, y9.a_2 onHelpClick, y9.a_2 onMessagesClick,
            e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(-863212814);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(power) ? 32 : 16)
                | (composer.f(serverLabel) ? 256 : 128) | (composer.d(unreadCount) ? 2048 : 1024)
                | (composer.h(onPowerClick) ? 16384 : 8192) | (composer.h(onPowerSecondaryClick) ? 131072 : 65536)
                | (composer.h(onServerCardClick) ? 1048576 : 524288)
                | (composer.h(onServerCardSecondaryClick) ? 8388608 : 4194304)
                | (composer.h(onInfoClick) ? 67108864 : 33554432) | (composer.h(onHelpClick) ? 536870912 : 268435456);
        // Ten slots fill bits 1 to 30 of dirty. onMessagesClick and modifier therefore go into a
        // second word, starting again at slot 0.
        int dirtyExtra = (composer.h(onMessagesClick) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        // The first mask is the ten-slot form of Header's check. The second requires both extra
        // slots to hold only their low flag (2+16=18).
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
            e1.o_2 paddedModifier = s.c_2.v(modifier, 18, 8);
            s.s_2 columnPolicy = s.q_2.a(s.h_2.g(0), e1.b_2.p, composer, 6);
            long columnHash = composer.T;
            y0.h_2 columnLocals = composer.l();
            e1.o_2 columnMaterialized = e1.a_2.c(paddedModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            o0.p_2.x(columnPolicy, composer, setPolicy);
            d2.e_2 setLocals = d2.g_2.e;
            o0.p_2.x(columnLocals, composer, setLocals);
            Integer columnKey = columnKeyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(columnKey, composer, setKeyHash);
            d2.d_2 setCompositeKey = d2.g_2.h;
            o0.p_2.t(composer, setCompositeKey);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(columnMaterialized, composer, setModifier);
            boolean connected = power.connected;
            long dotColor = power.dotColor;
            long statusColor = power.statusColor;
            int shifted12 = dirty >> 12;
            // Moves flags into Header's layout. unreadCount stays at mask 0x1c00. onInfoClick
            // (bits 25-27) and onHelpClick (bits 28-30) shift down by 12 into slots 4 and 5.
            // onMessagesClick shifts up by 18, from slot 0 of dirtyExtra into slot 6. connected
            // and the two colours get no flags, so Header checks them itself.
            Header(connected, dotColor, statusColor, unreadCount, onInfoClick, onHelpClick, onMessagesClick, composer,
                    dirty & 0x1c00 | 0xe000 & shifted12 | 0x70000 & shifted12 | dirtyExtra << 18 & 0x380000);
            e1.o_2 contentModifier = s.c_2.y(s.p1_2.c(e1.l_2.a, 1.0F), 0.0F, 12, 0.0F, 24, 5);
            e1.e_2 horizontalCenter = e1.b_2.q;
            s.s_2 contentPolicy = s.q_2.a(s.h_2.b, horizontalCenter, composer, 48);
            long contentHash = composer.T;
            int contentKeyHash = (int) (contentHash ^ contentHash >>> 32);
            y0.h_2 contentLocals = composer.l();
            e1.o_2 contentMaterialized = e1.a_2.c(contentModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(contentPolicy, composer, setPolicy);
            o0.p_2.x(contentLocals, composer, setLocals);
            k.g0_2.G(contentKeyHash, composer, setKeyHash, composer, setCompositeKey);
            o0.p_2.x(contentMaterialized, composer, setModifier);
            // Keeps state's slot 0 bits with bit 3 always forced on. The same value goes to both
            // children.
            int stateChanged = 8 | dirty & 0xe;
            int shifted6 = dirty >> 6;
            // power stays in slot 1. onPowerClick and onPowerSecondaryClick drop by 6, from slots
            // 4 and 5 into slots 2 and 3.
            VpnToggleButton(state, power, onPowerClick, onPowerSecondaryClick, composer,
                    dirty & 0x70 | stateChanged | shifted6 & 0x380 | shifted6 & 0x1c00);
            // Closes the centred content column. The server card below therefore sits in the outer
            // padded column, not centred with the toggle.
            composer.p(true);
            // serverLabel drops from slot 2 to slot 1. The two server-card callbacks drop by 12,
            // from slots 6 and 7 into slots 2 and 3.
            drawServerStatusCard(state, serverLabel, onServerCardClick, onServerCardSecondaryClick, composer,
                    dirty >> 3 & 0x70 | stateChanged | shifted12 & 0x380 | shifted12 & 0x1c00);
            // Closes the outer column opened before Header.
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MainScreenRestartLambda(state, power, serverLabel, unreadCount, onPowerClick,
                    onPowerSecondaryClick, onServerCardClick, onServerCardSecondaryClick, onInfoClick, onHelpClick,
                    onMessagesClick, modifier, changed);
        }
    }

    public static final void ServersSection(KontaktUiState state, y9.a_2 onBack, y9.l_2 onSelect, e1.o_2 modifier,
            o0.g0_2 composer, int changed) {
        composer.X(464384111);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onBack) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        int unchanged = 0;
        // There are four slots, and 1170 = 2+16+128+1024 is the all-low-flags value.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.L();
            o0.c_2 emptySlot = o0.j_2.a;
            // The selection holder is created from null only while the slot is still empty, and
            // reused on later runs.
            if (remembered == emptySlot) {
                remembered = o0.p_2.r(null);
                composer.g0(remembered);
            }
            o0.w0_2 selectionState = (o0.w0_2) remembered;
            List servers = state.servers;
            // state counts as changed when its slot holds only the high flag (4) or when
            // re-querying it says so. In that case a new effect object replaces the stored one.
            int stateChanged = (dirty & 0xe) == 4 || composer.h(state) ? 1 : unchanged;
            Object effect = composer.L();
            if (stateChanged != 0 || effect == emptySlot) {
                effect = new ServersEffect(selectionState, state, null, 0);
                composer.g0(effect);
            }
            // Re-runs whenever the server list changes.
            o0.p_2.f(servers, composer, (y9.p_2) effect);
            // onBack keeps slot 1 and modifier drops from slot 3 into slot 2. onSelect is passed
            // only into the content lambda.
            showRoutingCard("\u0421\u0435\u0440\u0432\u0435\u0440\u044b", onBack, modifier, null, 14, 0.0F,
                    y0.i_2.d(-2046284581, new ServersContent(state, onSelect, selectionState, 0), composer), composer,
                    dirty & 0x70 | 0x186006 | dirty >> 3 & 0x380, 40);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new common.ServersSectionRestartLambda(state, onBack, onSelect, modifier, changed, 4);
        }
    }
}

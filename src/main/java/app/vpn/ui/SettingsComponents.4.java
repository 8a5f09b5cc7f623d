package app.vpn.ui;

import app.bootstrap.PricingBundle;
import app.bootstrap.SubscriptionPricingPlan;
import app.bootstrap.SubscriptionProfile;
import app.bootstrap.SubscriptionStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class SettingsComponents {
    public static final long colorAccent = l1.b0_2.d(4279667711L);
    public static final long colorAccent2 = l1.b0_2.d(4282229247L);
    public static final long colorAccentDark = l1.b0_2.d(4278934456L);
    public static final long colorSuccess = l1.b0_2.d(4287323382L);
    public static final long colorInfo = l1.b0_2.d(4284162486L);
    public static final long colorError = l1.b0_2.d(4294929250L);
    public static final long colorDanger = l1.b0_2.d(4294952043L);
    public static final float topPadding;
    public static final float bottomPadding;
    public static final float horizontalPadding;
    public static final l0.f1_2 typography;

    public static final void PlanStatusBanner(AccessKeyStatus status, SubscriptionProfile profile, String vpnUsername,
            String vpnPassword, String trialEndsAtIso, String statusLabelFallback, String validUntilText,
            o0.g0_2 composer, int changed) {
        composer.X(201731008);
        // Each argument owns a three-bit slot, moving up by three bits per argument. A slot gets
        // its higher bit (4, 32, 256 and so on) when the composer check returns true, and its
        // lower bit (2, 16, 128 and so on) otherwise. Both values are ORed over whatever the
        // caller already put in changed.
        int dirtyLow = changed | (composer.d(status.ordinal()) ? 4 : 2) | (composer.h(profile) ? 32 : 16)
                | (composer.f(vpnUsername) ? 256 : 128) | (composer.f(vpnPassword) ? 2048 : 1024)
                | (composer.f(trialEndsAtIso) ? 16384 : 8192);
        int dirty = dirtyLow | (composer.f(statusLabelFallback) ? 131072 : 65536)
                | (composer.f(validUntilText) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the lower bit of all seven slots. The masked value equals 599186
        // (0x92492) only when bit 0 is clear and every slot carries just its lower bit. So the
        // second argument is true when bit 0 is set or any slot lost its lower bit.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            SubscriptionStatus state;
            // A null profile is allowed throughout this method and yields
            // SubscriptionStatus.UNKNOWN.
            if (profile != null) {
                state = profile.state;
            } else {
                state = SubscriptionStatus.UNKNOWN;
            }
            boolean trial = isTrialAccess(profile);
            AccessKeyStatus activeStatus = AccessKeyStatus.Active;
            // During a trial the trial end date wins; otherwise (or when it is blank) the expiry date is used.
            String endDate;
            dateLookup: {
                if (trial) {
                    if (profile != null) {
                        endDate = profile.trialEndsAtIso;
                        if (endDate != null) {
                            // A trial end date that passes ha.m_2.s0 is dropped, and expiresAtIso
                            // is tried next.
                            if (ha.m_2.s0(endDate)) {
                                endDate = null;
                            }
                            if (endDate != null) {
                                break dateLookup;
                            }
                        }
                    }
                    if (profile == null || (endDate = profile.expiresAtIso) == null || ha.m_2.s0(endDate)) {
                        endDate = null;
                    }
                } else if (profile == null || (endDate = profile.expiresAtIso) == null || ha.m_2.s0(endDate)) {
                    endDate = null;
                }
            }
            // Trial access always keeps this initial label, whatever state says.
            String statusLabel = "\u041f\u0440\u043e\u0431\u043d\u044b\u0439 \u0434\u043e\u0441\u0442\u0443\u043f";
            if (!trial) {
                if (state == SubscriptionStatus.ACTIVE) {
                    statusLabel = "\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043d\u0430\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430";
                } else {
                    String plan;
                    if (profile != null && !ha.m_2.s0(plan = profile.plan)) {
                        // Lower-casing with Locale.US keeps the plan match independent of the
                        // device locale's case rules.
                        Locale locale = Locale.US;
                        String normalizedPlan = plan.toLowerCase(locale);
                        // "premium", "pro" and "paid" get the same label as an ACTIVE state.
                        // "trial" keeps the initial label. Any other plan name is shown as given,
                        // in its original case.
                        switch (normalizedPlan) {
                            case "premium":
                                statusLabel = "\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043d\u0430\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430";
                                break;
                            case "pro":
                                statusLabel = "\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043d\u0430\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430";
                                break;
                            case "paid":
                                statusLabel = "\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043d\u0430\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430";
                                break;
                            case "trial":
                                break;
                            default:
                                statusLabel = plan;
                                break;
                        }
                    } else if (!ha.m_2.s0(statusLabelFallback)) {
                        statusLabel = statusLabelFallback;
                    } else {
                        statusLabel = "\u041d\u0435\u0442 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438";
                    }
                }
            }
            String dateLabel;
            if (endDate != null) {
                dateLabel = formatDate(endDate);
            } else {
                // The validUntilText result goes through the same ha.m_2.s0 test as the profile
                // dates. Only if that leaves null does the label depend on status.
                dateLabel = ha.m_2.y0(validUntilText, "\u0434\u043e ");
                if (ha.m_2.s0(dateLabel)) {
                    dateLabel = null;
                }
                if (dateLabel == null) {
                    // These cases follow the declaration order of AccessKeyStatus, so reordering
                    // that enum changes which label each status gets.
                    switch (status.ordinal()) {
                        case 0:
                            dateLabel = "\u043d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430";
                            break;
                        case 1:
                            dateLabel = "\u043f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c";
                            break;
                        case 2:
                            dateLabel = "\u0431\u0435\u0437 \u0434\u0430\u0442\u044b \u043e\u043a\u043e\u043d\u0447\u0430\u043d\u0438\u044f";
                            break;
                        case 3:
                            dateLabel = "\u0438\u0441\u0442\u0435\u043a\u043b\u0430";
                            break;
                        case 4:
                            dateLabel = "\u043d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e";
                            break;
                        default:
                            androidx.lifecycle.x0_2.n();
                            return;
                    }
                }
            }
            l0.y0_2.a(s.p1_2.c(e1.l_2.a, 1.0F), x.e_2.a(22), l1.u_2.b(0.035F, l1.u_2.c), 0L, 0.0F,
                    n.m_2.a(1, borderColor(composer)),
                    y0.i_2.d(-608711589, new AccountDetailsContent(vpnUsername, vpnPassword, status, state, statusLabel,
                            dateLabel, profile, trialEndsAtIso), composer),
                    composer, 12583302, 56);
        } else {
            app.kontakt.client.R();
        }
        // The restart lambda captures every argument plus the original changed, not the computed
        // dirty value.
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DeviceInfoContent(status, profile, vpnUsername, vpnPassword, trialEndsAtIso,
                    statusLabelFallback, validUntilText, changed);
        }
    }

    public static final void ScreenTitleBar(String title, y0.d_2 content, o0.g0_2 composer, int changed) {
        composer.X(-1909666580);
        // title and content are never checked against the composer here, so only the bits the
        // caller passed in changed decide this.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            s.s_2 columnPolicy = s.q_2.a(s.h_2.g(10), e1.b_2.p, composer, 6);
            long keyHash = composer.T;
            // Folds the 64-bit key into an int by XORing its high and low halves. For example,
            // 0x00000001_00000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.l_2 modifierCompanion = e1.l_2.a;
            e1.o_2 modifier = e1.a_2.c(modifierCompanion, composer);
            d2.f_2 constructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(columnPolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compositeKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(modifier, composer, d2.g_2.d);
            UppercaseLabel(title, composer, 6);
            l0.y0_2.a(s.p1_2.c(modifierCompanion, 1.0F), x.e_2.a(22), l1.u_2.b(0.035F, l1.u_2.c), 0L, 0.0F,
                    n.m_2.a(1, borderColor(composer)),
                    y0.i_2.d(-454976069, new s.f0_2(content, 3), composer), composer, 12583302, 56);
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TitledContentLambda(title, content, changed, 1);
        }
    }

    public static final void PlanPriceRow(String label, String value, o0.g0_2 composer, int changed) {
        composer.X(1315978776);
        // label gets no slot check. Only value contributes to the 16/32 bits, so a changed label
        // alone is not seen here.
        int dirty = changed | (composer.f(value) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            UiStrings strings = (UiStrings) composer.j(VpnStrings.local);
            e1.o_2 rowModifier = s.p1_2.c(e1.l_2.a, 1.0F);
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(12), e1.b_2.n, composer, 54);
            long keyHash = composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 modifier = e1.a_2.c(rowModifier, composer);
            d2.f_2 constructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compositeKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(modifier, composer, d2.g_2.d);
            // Both label and value go through UiStrings.localize before display.
            String labelText = strings.localize(label);
            long labelColor = secondaryTextColor(composer);
            o0.i2_2 typographyLocal = l0.g1_2.a;
            o2.n0_2 labelStyle = o2.n0_2.a(((l0.f1_2) composer.j(typographyLocal)).k, 0L, ba.a_2.C(13), null, null,
                    0L, ba.a_2.C(16), null, 16646141);
            s2.s_2 labelWeight = s2.s_2.g;
            AppText(labelText, k.g0_2.N(0.85F), labelColor, 0L, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 196608, 0, 65496);
            String valueText = strings.localize(value);
            long valueColor = primaryTextColor(composer);
            o2.n0_2 valueStyle = o2.n0_2.a(((l0.f1_2) composer.j(typographyLocal)).k, 0L, ba.a_2.C(14), null, null,
                    0L, ba.a_2.C(17), null, 16646141);
            s2.s_2 valueWeight = s2.s_2.i;
            AppText(valueText, k.g0_2.N(1.15F), valueColor, 0L, valueWeight, null, 0L, new z2.k_2(6), 0L, 2, false, 2,
                    0, null, valueStyle, composer, 196608, 3120, 54744);
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StringPairLambda(changed, 2, label, value);
        }
    }

    public static final void LabelWithValue(String title, String value, String valueHint, o0.g0_2 composer,
            int changed) {
        composer.X(-1427146864);
        int dirty = (composer.f(value) ? 32 : 16) | changed;
        // valueHint is checked only when the caller left its slot (0x180) empty. title is never
        // checked.
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(valueHint) ? 256 : 128;
        }
        // Mask 0x93 covers bit 0 and the lower bits of the first three slots. 146 (0x92) means no
        // slot reported a change and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            l0.y0_2.a(s.p1_2.c(e1.l_2.a, 1.0F), x.e_2.a(18), l1.u_2.b(0.025F, l1.u_2.c), 0L, 0.0F,
                    n.m_2.a(1, borderColor(composer)),
                    y0.i_2.d(-104932629, new InfoCardContent(0, value, title, valueHint), composer), composer,
                    12583302, 56);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new b1.h_2(title, value, valueHint, changed, 10);
        }
    }

    public static final void ChoiceChip(String label, boolean selected, y9.a_2 onClick, o0.g0_2 composer,
            int changed) {
        composer.X(-1019161590);
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.g(selected) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            UiStrings strings = (UiStrings) composer.j(VpnStrings.local);
            // The shift moves onClick's slot (1024/2048) down by one slot, to 128/256 inside
            // 0x380. That is the slot of clickableSurface's third argument. The second argument is
            // !selected.
            l0.y0_2.a(clickableSurface(s.p1_2.e(58, 0.0F, 2, s.p1_2.c(e1.l_2.a, 1.0F)), !selected, onClick, composer,
                    dirty >> 3 & 0x380 | 6, 0),
                    x.e_2.a(18), l1.u_2.f, 0L, 0, null,
                    y0.i_2.d(456732623, new ComposeLambda(selected, strings, label), composer), composer, 12779904,
                    88);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ChoiceChipRestart(label, selected, onClick, changed);
        }
    }

    public static final void PlanItem(PlanItemData item, y9.l_2 onSelect, o0.g0_2 composer, int changed) {
        composer.X(-79971265);
        int dirty;
        // The item check runs only when the caller left its slot (bits 6) empty. Otherwise the
        // caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.f(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSelect) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            String title = item.title;
            boolean enabled = item.enabled;
            l1.f_2 icon = item.icon;
            // The click lambda is rebuilt only when the onSelect slot is exactly 32 or the item
            // slot is exactly 4. Otherwise the value held by the composer is reused, unless
            // composer.L() returns o0.j_2.a.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object onClick = composer.L();
            if (invalid != 0 || onClick == o0.j_2.a) {
                onClick = new d0.c_2(26, onSelect, item);
                composer.g0(onClick);
            }
            ActionRow(title, null, enabled, icon, (y9.a_2) onClick, composer, 48, 0);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new l.t0_2(changed, 5, item, onSelect);
        }
    }

    public static final void PlanListScreen(boolean visible, PricingBundle pricingBundle, boolean loading,
            String selectedPlanId, boolean renewal, StartupState startupState, String statusMessage,
            y9.a_2 onDismiss, y9.l_2 onSelectPlan, y9.a_2 onPurchase, y9.a_2 onRestore, o0.g0_2 composer,
            int changed) {
        composer.X(-1246789427);
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.h(pricingBundle) ? 32 : 16)
                | (composer.g(loading) ? 256 : 128) | (composer.f(selectedPlanId) ? 2048 : 1024)
                | (composer.g(renewal) ? 16384 : 8192) | (composer.d(startupState.ordinal()) ? 131072 : 65536)
                | (composer.f(statusMessage) ? 1048576 : 524288)
                | (composer.h(onDismiss) ? 8388608 : 4194304) | (composer.h(onSelectPlan) ? 67108864 : 33554432)
                | (composer.h(onPurchase) ? 536870912 : 268435456);
        // onRestore does not fit in dirty's ten slots, so it gets its own word. In dirty1, 2 or 4
        // follows the same low/high rule as the other slots.
        int dirty1 = !composer.h(onRestore) ? 2 : 4;
        // 306783378 is 0x12492492, the pattern where all ten slots carry only their lower bit and
        // bit 0 is clear. The dirty1 test adds onRestore to the same decision.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            String revision = pricingBundle.revision;
            List plans = pricingBundle.plans;
            // The ordered summaries are rebuilt only when revision or plans changes, or when
            // composer.L() returns o0.j_2.a. Otherwise the cached list is reused.
            boolean invalid = composer.f(revision) | composer.f(plans);
            Object cached = composer.L();
            if (invalid || cached == o0.j_2.a) {
                PlanOrderSelector selector = new PlanOrderSelector(0);
                // Plans are ordered through k9.m_2.t0 with a PlanOrderSelector, then each one is
                // mapped through toSummaryModel.
                Iterable sortedPlans = k9.m_2.t0(plans, new l2.z_2(12, selector));
                ArrayList summaries = new ArrayList<>(k9.n_2.Z(sortedPlans, 10));
                cached = summaries;
                for (SubscriptionPricingPlan pricingPlan : (Iterable<SubscriptionPricingPlan>) sortedPlans) {
                    summaries.add(toSummaryModel(pricingPlan));
                }
                composer.g0(cached);
            }
            List planOptions = (List) cached;
            Iterator iterator = planOptions.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((SubscriptionPlan) found).id.equals(selectedPlanId));
            SubscriptionPlan selectedPlan = (SubscriptionPlan) found;
            // Without a matching selection, fall back to the bundle's default plan, then to the first option.
            if (selectedPlan == null) {
                Iterator fallbackIterator = planOptions.iterator();
                String planId;
                SubscriptionPricingPlan defaultPlan;
                Object match;
                do {
                    if (!fallbackIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = fallbackIterator.next();
                    planId = ((SubscriptionPlan) match).id;
                    // defaultPlan() is called again on every iteration. If it returns null, the
                    // comparison becomes equals(null) and never matches.
                    defaultPlan = pricingBundle.defaultPlan();
                } while (!planId.equals(defaultPlan != null ? defaultPlan.id : null));
                selectedPlan = (SubscriptionPlan) match;
                if (selectedPlan == null) {
                    selectedPlan = (SubscriptionPlan) k9.m_2.j0(planOptions);
                }
            }
            UiStrings strings = (UiStrings) composer.j(VpnStrings.local);
            // The flags pass visible's slot (0xe) unchanged. They also shift onDismiss's slot
            // (bits 23–25) down by 15 into 0x380, the slot of ModalSheet's third argument.
            ModalSheet(visible, "\u041f\u0440\u043e\u0434\u043b\u0438\u0442\u044c \u0434\u043e\u0441\u0442\u0443\u043f",
                    onDismiss, false, 620, 0.0F, null, null, false,
                    y0.i_2.d(-299418072, new PlanListContent(strings, planOptions, loading, renewal, onPurchase,
                            pricingBundle, selectedPlan, startupState, onRestore, statusMessage, onSelectPlan),
                            composer),
                    composer, dirty & 0xe | 0x30006030 | dirty >> 15 & 0x380, 488);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PlanListScreenRestart(visible, pricingBundle, loading, selectedPlanId, renewal, startupState,
                    statusMessage, onDismiss, onSelectPlan, onPurchase, onRestore, changed);
        }
    }

    public static final void BadgeIcon(boolean compact, e1.o_2 modifier, o0.g0_2 composer, int changed,
            int defaults) {
        composer.X(-1155593311);
        // Bit 1 of defaults means compact was not supplied. Its slot is then forced to 6 and
        // compact is treated as true below.
        int compactDefault = defaults & 1;
        int dirty;
        if (compactDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.g(compact) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            if (compactDefault != 0) {
                compact = true;
            }
            // A compact badge uses a height of 168 and a loader size of 46. Otherwise the height
            // is 462 and the loader size is 42.
            e1.o_2 boxModifier = s.p1_2.d(s.p1_2.c(modifier, 1.0F), compact ? 168 : 462);
            b2.r0_2 boxPolicy = s.m_2.d(e1.b_2.h, false);
            long keyHash = composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 materialized = e1.a_2.c(boxModifier, composer);
            d2.f_2 constructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(boxPolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compositeKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            OrbitLoader(null, compact ? 46 : 42, 0.0F, 0.0F, composer, 0, 13);
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new BadgeIconRestart(compact, modifier, changed, defaults);
        }
    }

    public static final void PlanCard(SubscriptionPlan plan, boolean selected, y9.a_2 onClick, o0.g0_2 composer,
            int changed) {
        composer.X(1509463244);
        int dirty = changed | (composer.f(plan) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            long accent = SettingsComponents.colorAccent;
            long borderTarget;
            // When selected, the border animates toward colorAccent. Otherwise it animates toward
            // borderColor.
            if (selected) {
                composer.W(-1104761966);
                composer.p(false);
                borderTarget = accent;
            } else {
                composer.W(-1104761577);
                borderTarget = borderColor(composer);
                composer.p(false);
            }
            l.p_2 easing = l.s_2.a;
            // Border and background both animate over 250 with the same easing. The background
            // moves between a 0.12 alpha of the accent and a 0.025 alpha of l1.u_2.c.
            o0.h2_2 borderState = k.k0_2.a(borderTarget, l.d_2.o(250, easing, 2), "planBorder", composer, 384, 8);
            o0.h2_2 backgroundState = k.k0_2.a(selected ? l1.u_2.b(0.12F, accent) : l1.u_2.b(0.025F, l1.u_2.c),
                    l.d_2.o(250, easing, 2), "planBackground", composer, 384, 8);
            // dirty & 0x380 passes onClick's slot through unchanged, because onClick is also the
            // third argument of clickableSurface. A selected card draws a 1.5 border instead of 1.
            l0.y0_2.a(clickableSurface(s.p1_2.c(e1.l_2.a, 1.0F), false, onClick, composer, dirty & 0x380 | 6, 1),
                    x.e_2.a(16), ((l1.u_2) backgroundState.getValue()).a, 0L, 0,
                    n.m_2.a(selected ? 1.5F : 1, ((l1.u_2) borderState.getValue()).a),
                    y0.i_2.d(993945681, new y.m_2(selected, plan), composer), composer, 12779520, 24);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeLambda(plan, selected, onClick, changed, 1);
        }
    }
}

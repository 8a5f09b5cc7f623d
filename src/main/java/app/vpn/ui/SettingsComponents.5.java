package app.vpn.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Colour constants and UI helpers shared by the settings screens. Each composable reports
 * per-argument change state in the int flags, where each argument owns a three-bit group above bit
 * 0.
 */
public abstract class SettingsComponents {
    /**
     * Each colour is built once from its packed literal by l1.b0_2.d and shared by every caller.
     */
    public static final long colorAccent = l1.b0_2.d(4279667711L);
    public static final long colorAccent2 = l1.b0_2.d(4282229247L);
    public static final long colorAccentDark = l1.b0_2.d(4278934456L);
    public static final long colorViolet = l1.b0_2.d(4287323382L);
    public static final long colorVioletDark = l1.b0_2.d(4284162486L);
    public static final long colorError = l1.b0_2.d(4294929250L);
    public static final long colorDanger = l1.b0_2.d(4294952043L);
    public static final long colorBad = l1.b0_2.d(4294944297L);
    public static final long colorYellow = l1.b0_2.d(4294955130L);
    public static final float iconSize;
    public static final float bottomPadding;
    public static final float spacingLarge;
    public static final o0.i2_2 themeLocal;

    public static final void showAppList(ArrayList apps, boolean loading, String error, y9.l_2 onAppClick, e1.o_2 modifier,
            boolean showList, o0.g0_2 composer, int changed, int defaults) {
        composer.X(-1807633668);
        // The apps group is always set from composer.h, whatever the caller passed in changed.
        int dirty = changed | (composer.h(apps) ? 4 : 2);
        // Loading is only queried when its group (0x30) is clear in changed. Error and onAppClick
        // are always queried.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.g(loading) ? 32 : 16) : dirty)
                | (composer.f(error) ? 256 : 128) | (composer.h(onAppClick) ? 2048 : 1024);
        int modifierDefault = defaults & 0x10;
        int dirty2;
        e1.o_2 modifier1;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of its group (0x6000) without querying the
            // composer.
            dirty2 = dirty1 | 0x6000;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirty2 = dirty1 | (composer.f(modifier) ? 16384 : 8192);
        }
        int showListDefault = defaults & 0x20;
        if (showListDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty2 |= composer.g(showList) ? 131072 : 65536;
        }
        // This is false only when bit 0 is clear and bits 1, 4, 7, 10, 13 and 16 are all set, so
        // every group holds its lower value. In that case the body is skipped and R() runs
        // instead.
        if (composer.O(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            if (modifierDefault != 0) {
                modifier1 = e1.l_2.a;
            }
            if (showListDefault != 0) {
                showList = false;
            }
            // The branch order sets precedence: loading hides an error, an error hides an empty
            // list, and an empty list hides both list layouts.
            if (loading) {
                composer.W(-1969159259);
                // Moves the modifier group (bits 13-15) down into bits 4-6. For example, 0x4000 >>
                // 9 = 0x20.
                LoadingIndicator(false, modifier1, composer, dirty2 >> 9 & 0x70, 1);
                composer.p(false);
            } else if (error != null) {
                composer.W(-1969157044);
                // Moves the error group (bits 7-9) into bits 4-6, and 6 sets the fixed title's
                // group.
                MessagePanel("Не удалось получить приложения", error, composer, dirty2 >> 3 & 0x70 | 6);
                composer.p(false);
            } else if (apps.isEmpty()) {
                composer.W(-1969152555);
                MessagePanel("Приложения не найдены", "Android не вернул список пользовательских приложений.",
                        composer, 54);
                composer.p(false);
            } else if (showList) {
                composer.W(-914010266);
                e1.o_2 listModifier = s.p1_2.c(modifier1, 1.0F);
                s.f_2 spacing = s.h_2.g(6);
                s.h1_2 contentPadding = s.c_2.c(24);
                // The content is rebuilt when apps reports a change or the onAppClick group holds
                // 2048. It is also rebuilt when L() returns o0.j_2.a. Otherwise the stored
                // instance is reused.
                boolean invalid = composer.h(apps) | ((dirty2 & 0x1c00) == 2048);
                Object content = composer.L();
                if (invalid || content == o0.j_2.a) {
                    content = new s.y1_2(12, apps, onAppClick);
                    composer.g0(content);
                }
                k8.b_2.b(listModifier, null, contentPadding, spacing, null, null, false, null, (y9.l_2) content, composer,
                        24960);
                composer.p(false);
            } else {
                composer.W(-1969133226);
                s.s_2 columnPolicy = s.q_2.a(s.h_2.g(6), e1.b_2.p, composer, 6);
                long keyHash = composer.T;
                // Folds the 64-bit key into an int. For example, 0x0000000100000002 becomes 3.
                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                y0.h_2 localMap = composer.l();
                e1.o_2 materialized = e1.a_2.c(modifier1, composer);
                d2.f_2 nodeFactory = d2.g_2.b;
                composer.Z();
                // Node creation uses k(nodeFactory) when S is set and j0() otherwise. The setters
                // below run in both cases.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                o0.p_2.x(columnPolicy, composer, d2.g_2.f);
                o0.p_2.x(localMap, composer, d2.g_2.e);
                o0.p_2.x(compositeKey, composer, d2.g_2.g);
                o0.p_2.t(composer, d2.g_2.h);
                o0.p_2.x(materialized, composer, d2.g_2.d);
                composer.W(-1044959006);
                // The size is read once, so the loop visits the first size entries as they were at
                // that point.
                int size = apps.size();
                int index = 0;
                while (index < size) {
                    Object app = apps.get(index);
                    index++;
                    // Shifts the onAppClick group into AppRow's second slot. For example, 2048 >>
                    // 6 = 32.
                    AppRow((AppInfo) app, onAppClick, composer, dirty2 >> 6 & 0x70);
                }
                // These close, in order, the W(-1044959006) group, the node opened by Z(), and the
                // W(-1969133226) group. Each branch must close exactly what it opened.
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            // The restart receives modifier1 and showList after default resolution, together with
            // the original changed and defaults.
            scope.d = new AppListRestart(apps, loading, error, onAppClick, modifier1, showList, changed, defaults);
        }
    }

    public static final void showSubscriptionCard(app.bootstrap.PricingBundle pricing, SubscriptionPhase phase, String statusMessage,
            app.bootstrap.SubscriptionProfile profile, String subscriptionTitle, String subscriptionSubtitle, String progressTitle,
            String progressSubtitle, String profileTitle, String selectedPlanId, PaymentStage paymentStage,
            String paymentStatus, y9.a_2 onRefresh, y9.a_2 onPurchasePlan, y9.a_2 onCreateInvoice, y9.a_2 onCardClick,
            e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(1731748919);
        int dirty = changed | (composer.h(pricing) ? 4 : 2) | (composer.d(phase.ordinal()) ? 32 : 16)
                | (composer.f(statusMessage) ? 256 : 128);
        app.bootstrap.SubscriptionProfile shownProfile = profile;
        int dirty1 = dirty | (composer.h(profile) ? 2048 : 1024) | (composer.f(subscriptionTitle) ? 16384 : 8192);
        int dirty2 = dirty1 | (composer.f(subscriptionSubtitle) ? 131072 : 65536);
        int dirty3 = dirty2 | (composer.f(progressTitle) ? 1048576 : 524288)
                | (composer.f(progressSubtitle) ? 8388608 : 4194304) | (composer.f(profileTitle) ? 67108864 : 33554432)
                | (composer.f(selectedPlanId) ? 536870912 : 268435456);
        // A second flag word for the arguments that do not fit in the first int. It uses the same
        // two-value-per-group encoding.
        int dirtyHigh = (composer.d(paymentStage.ordinal()) ? 4 : 2) | (composer.f(paymentStatus) ? 32 : 16)
                | (composer.h(onRefresh) ? 256 : 128) | (composer.h(onPurchasePlan) ? 2048 : 1024)
                | (composer.h(onCreateInvoice) ? 16384 : 8192) | (!composer.h(onCardClick) ? 65536 : 131072)
                | (composer.f(modifier) ? 1048576 : 524288);
        // The body is skipped only when both words equal their all-lower patterns (0x12492492 and
        // 0x92492) with bit 0 clear.
        if (composer.O(dirty3 & 1, (dirty3 & 0x12492493) != 306783378 || (dirtyHigh & 0x92493) != 599186)) {
            LocalizedStatusFormatter formatter = (LocalizedStatusFormatter) composer.j(StatusFormatterLocal.local);
            String pricingKey = pricing.key;
            List pricingPlans = pricing.plans;
            // The plan items are cached against pricing.key and pricing.plans. They are sorted
            // with PlanSortKey(1) and then mapped through toPlanItem.
            boolean plansInvalid = composer.f(pricingKey) | composer.f(pricingPlans);
            Object planItems = composer.L();
            o0.c_2 empty = o0.j_2.a;
            if (plansInvalid || planItems == empty) {
                PlanSortKey sortKey = new PlanSortKey(1);
                Iterable sortedPlans = k9.m_2.t0(pricingPlans, new l2.z_2(13, sortKey));
                ArrayList list = new ArrayList<>(k9.n_2.Z(sortedPlans, 10));
                planItems = list;
                for (app.bootstrap.SubscriptionPricingPlan plan : (Iterable<app.bootstrap.SubscriptionPricingPlan>) sortedPlans) {
                    list.add(toPlanItem(plan));
                }
                composer.g0(planItems);
            }
            List plans = (List) planItems;
            // Looks up the selected plan, then the pricing default, then the first plan; the result is not used further.
            Iterator iterator = plans.iterator();
            Object selected;
            do {
                if (!iterator.hasNext()) {
                    selected = null;
                    break;
                }
                selected = iterator.next();
            } while (!((PlanItem) selected).id.equals(selectedPlanId));
            if (selected == null) {
                Iterator fallbackIterator = plans.iterator();
                while (true) {
                    Object fallback;
                    if (fallbackIterator.hasNext()) {
                        fallback = fallbackIterator.next();
                        String planId = ((PlanItem) fallback).id;
                        app.bootstrap.SubscriptionPricingPlan defaultPlan = pricing.defaultPlan();
                        if (!planId.equals(defaultPlan != null ? defaultPlan.id : null)) {
                            continue;
                        }
                    } else {
                        fallback = null;
                    }
                    if (fallback == null) {
                        PlanItem firstPlan = (PlanItem) k9.m_2.j0(plans);
                    }
                    break;
                }
            }
            // Phases with ordinal 0, 1 or 4 clear shownProfile, and 2 or 3 keep it. Any other
            // ordinal calls x0_2.n() and returns.
            int ordinal = phase.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    if (ordinal != 4) {
                        androidx.lifecycle.x0_2.n();
                        return;
                    }
                    shownProfile = null;
                }
            } else {
                shownProfile = null;
            }
            // The title is recomputed when the profileTitle group holds 67108864 or when the shown
            // profile's name changes.
            boolean titleInvalid = ((dirty3 & 0xe000000) == 67108864)
                    | composer.f(shownProfile != null ? shownProfile.name : null);
            Object title = composer.L();
            if (titleInvalid || title == empty) {
                // When ha.m_2.s0(profileTitle) holds, the profile name is used instead, and a
                // missing profile or name yields "".
                if (ha.m_2.s0(profileTitle)) {
                    String profileName;
                    if (shownProfile != null) {
                        profileName = shownProfile.name;
                    } else {
                        profileName = null;
                    }
                    title = profileName == null ? "" : profileName;
                } else {
                    title = profileTitle;
                }
                composer.g0(title);
            }
            String displayTitle = (String) title;
            // The content receives both shownProfile and the unfiltered profile.
            y0.d_2 content = y0.i_2.d(-2051530421,
                    new SubscriptionCardContent(shownProfile, phase, statusMessage, pricing, subscriptionTitle,
                            subscriptionSubtitle, displayTitle, progressTitle, progressSubtitle, profile, paymentStage,
                            onRefresh, paymentStatus, onPurchasePlan, onCreateInvoice),
                    composer);
            // Bits 16-18 (onCardClick) land in 4-6 and bits 19-21 (modifier) land in 7-9. For
            // example, 131072 >> 12 = 32 and 1048576 >> 12 = 256.
            int shiftedHigh = dirtyHigh >> 12;
            TitledCard("Подписка", onCardClick, modifier, null, 12, 0.0F, content, composer,
                    shiftedHigh & 0x70 | 0x186006 | shiftedHigh & 0x380, 40);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            // The restart passes the original profile, not shownProfile, so the phase filter is
            // applied again on the next run.
            scope.d = new SubscriptionCardRestart(pricing, phase, statusMessage, profile, subscriptionTitle,
                    subscriptionSubtitle, progressTitle, progressSubtitle, profileTitle, selectedPlanId, paymentStage,
                    paymentStatus, onRefresh, onPurchasePlan, onCreateInvoice, onCardClick, modifier, changed);
        }
    }

    public static final void ActionButton(String text, e1.o_2 modifier, boolean enabled, ButtonStyle style,
            y9.a_2 onClick, o0.g0_2 composer, int changed, int defaults) {
        composer.X(1761810020);
        int enabledDefault = defaults & 4;
        int dirty;
        if (enabledDefault != 0) {
            dirty = changed | 0x180;
        } else {
            dirty = (composer.g(enabled) ? 256 : 128) | changed;
        }
        // 0x6c00 fills two groups without a query. Only onClick is queried here.
        int dirty1 = dirty | 0x6c00 | (composer.h(onClick) ? 131072 : 65536);
        ButtonStyle appliedStyle;
        if (composer.O(dirty1 & 1, (0x12493 & dirty1) != 74898)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The alpha targets 1.0 when enabled and 0.44 otherwise. Every background and text
            // colour below passes through l1.u_2.b with this value.
            o0.h2_2 alpha = l.e_2.b(enabled ? 1.0F : 0.44F, l.d_2.o(180, l.s_2.a, 2), "kontaktActionButtonAlpha",
                    composer);
            x.d_2 shape = x.e_2.a(16);
            appliedStyle = ButtonStyle.Primary;
            int ordinal = appliedStyle.ordinal();
            long accent = SettingsComponents.colorAccent;
            l1.f0_2 background;
            // Ordinal 0 gives a colorAccent2 to colorAccent gradient, 1 gives colorAccent to
            // colorAccentDark, and 2 gives l1.u_2.c at 0.035 and 0.02 of alpha. Any other ordinal
            // calls x0_2.n() and returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        androidx.lifecycle.x0_2.n();
                        return;
                    }
                    long baseColor = l1.u_2.c;
                    long startColor = l1.u_2.b(((Number) alpha.getValue()).floatValue() * 0.035F, baseColor);
                    l1.u_2 start = new l1.u_2(startColor);
                    long endColor = l1.u_2.b(((Number) alpha.getValue()).floatValue() * 0.02F, baseColor);
                    background = p7.g_2.k(a.a_2.G(new l1.u_2[]{start, new l1.u_2(endColor)}));
                } else {
                    long startColor = l1.u_2.b(((Number) alpha.getValue()).floatValue(), accent);
                    l1.u_2 start = new l1.u_2(startColor);
                    long endColor = l1.u_2.b(((Number) alpha.getValue()).floatValue(), colorAccentDark);
                    background = p7.g_2.k(a.a_2.G(new l1.u_2[]{start, new l1.u_2(endColor)}));
                }
            } else {
                long startColor = l1.u_2.b(((Number) alpha.getValue()).floatValue(), colorAccent2);
                l1.u_2 start = new l1.u_2(startColor);
                long endColor = l1.u_2.b(((Number) alpha.getValue()).floatValue(), accent);
                background = p7.g_2.k(a.a_2.G(new l1.u_2[]{start, new l1.u_2(endColor)}));
            }
            // The same mapping drives text colour, font weight and border, so mapped value 3 must
            // stay consistent across all three switches.
            int[] styleMapping = SwitchMaps.$SwitchMap$z5$Screen;
            long textColor;
            switch (styleMapping[appliedStyle.ordinal()]) {
                case 3:
                    {
                        composer.W(882352247);
                        long outlinedColor = outlinedTextColor(composer);
                        textColor = l1.u_2.b(((Number) alpha.getValue()).floatValue(), outlinedColor);
                        composer.p(false);
                        break;
                    }
                default:
                    {
                        composer.W(882353783);
                        composer.p(false);
                        long baseColor = l1.u_2.c;
                        textColor = l1.u_2.b(((Number) alpha.getValue()).floatValue(), baseColor);
                        break;
                    }
            }
            s2.s_2 fontWeight;
            switch (styleMapping[appliedStyle.ordinal()]) {
                case 3:
                    fontWeight = s2.s_2.i;
                    break;
                default:
                    fontWeight = s2.s_2.j;
                    break;
            }
            // Moves enabled into bits 4-6 and onClick (bits 16-18) into bits 7-9. For example,
            // 131072 >> 9 = 256.
            e1.o_2 clickable = clickableModifier(modifier, enabled, onClick, composer,
                    dirty1 >> 3 & 0x7e | dirty1 >> 9 & 0x380, 0);
            long containerColor = l1.u_2.f;
            n.u_2 border;
            switch (styleMapping[appliedStyle.ordinal()]) {
                case 3:
                    composer.W(882366883);
                    border = n.m_2.a(1, borderColor(composer));
                    composer.p(false);
                    break;
                default:
                    composer.W(1583620345);
                    composer.p(false);
                    border = null;
                    break;
            }
            l0.y0_2.a(clickable, shape, containerColor, 0L, 0.0F, border,
                    y0.i_2.d(1741889065, new ActionButtonContent(background, textColor, text, fontWeight), composer),
                    composer, 12583296, 56);
        } else {
            app.kontakt.client.R();
            appliedStyle = style;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionButtonRestart(text, modifier, enabled, appliedStyle, onClick, changed, defaults);
        }
    }

    public static final void TextActionButton(String text, y9.a_2 onClick, o0.g0_2 composer, int changed) {
        composer.X(-1136168240);
        int dirty = (composer.h(onClick) ? 32 : 16) | changed;
        // Skipped only when bit 0 is clear and the onClick group holds 16, because 0x13 masks bits
        // 0, 1 and 4.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            LocalizedStatusFormatter formatter = (LocalizedStatusFormatter) composer.j(StatusFormatterLocal.local);
            l0.y0_2.a(
                    clickableModifier(s.p1_2.d(s.p1_2.c(e1.l_2.a, 1.0F), 48), false, onClick, composer,
                            dirty << 3 & 0x380 | 6, 1),
                    x.e_2.a(16), l1.u_2.b(0.045F, l1.u_2.c), 0L, 0.0F, n.m_2.a(1, borderColor(composer)),
                    y0.i_2.d(1336266965, new d0.q_2(16, formatter, text), composer), composer, 12583296, 56);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextActionRestart(text, onClick, changed, 0);
        }
    }

    public static final void BottomNavBar(HomeState homeState, Screen current, y9.l_2 onSelect, e1.o_2 modifier,
            o0.g0_2 composer, int changed) {
        composer.X(1826173861);
        int dirty = changed | (composer.h(homeState) ? 4 : 2) | (composer.d(current.ordinal()) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        // Skipped only when bit 0 is clear and all four groups hold their lower value (0x492).
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            x.d_2 shape = x.e_2.a(28);
            e1.o_2 barModifier = s.c_2.D(s.p1_2.c(modifier, 1.0F), s.c_2.e);
            float verticalPadding = 8;
            e1.o_2 outerModifier = s.p1_2.d(s.c_2.v(barModifier, 14, verticalPadding), 104);
            e1.g_2 center = e1.b_2.d;
            // Three nested nodes follow: the outer box, the decorated bar and the row. Each needs
            // its own Z() and a matching p(true).
            b2.r0_2 outerPolicy = s.m_2.d(center, false);
            long outerKeyHash = composer.T;
            int outerKey = (int) (outerKeyHash ^ outerKeyHash >>> 32);
            y0.h_2 outerLocalMap = composer.l();
            e1.o_2 outerMaterialized = e1.a_2.c(outerModifier, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d2.e_2 policySetter = d2.g_2.f;
            o0.p_2.x(outerPolicy, composer, policySetter);
            d2.e_2 localMapSetter = d2.g_2.e;
            o0.p_2.x(outerLocalMap, composer, localMapSetter);
            Integer outerKeyValue = outerKey;
            d2.e_2 keySetter = d2.g_2.g;
            o0.p_2.x(outerKeyValue, composer, keySetter);
            d2.d_2 keyUpdater = d2.g_2.h;
            o0.p_2.t(composer, keyUpdater);
            d2.e_2 modifierSetter = d2.g_2.d;
            o0.p_2.x(outerMaterialized, composer, modifierSetter);
            e1.l_2 baseModifier = e1.l_2.a;
            e1.o_2 barShape = i1.g_2.b(s.c_2.e(s.p1_2.d(s.p1_2.c(baseModifier, 1.0F), 76), e1.b_2.k), shape);
            o0.i2_2 theme = themeLocal;
            long barBackground = ((ThemeColors) composer.j(theme)).barBackground;
            l1.l0_2 rectangle = l1.b0_2.b;
            e1.o_2 barDecorated = n.m_2.g(n.m_2.f(barShape, barBackground, rectangle), 1, borderColor(composer), shape);
            b2.r0_2 barPolicy = s.m_2.d(center, false);
            long barKeyHash = composer.T;
            int barKey = (int) (barKeyHash ^ barKeyHash >>> 32);
            y0.h_2 barLocalMap = composer.l();
            e1.o_2 barMaterialized = e1.a_2.c(barDecorated, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(barPolicy, composer, policySetter);
            o0.p_2.x(barLocalMap, composer, localMapSetter);
            k.g0_2.G(barKey, composer, keySetter, composer, keyUpdater);
            o0.p_2.x(barMaterialized, composer, modifierSetter);
            e1.o_2 overlay = i1.g_2.a(n.m_2.f(s.c_2.m(), ((ThemeColors) composer.j(theme)).barOverlay, rectangle), 18,
                    shape);
            // The overlay is emitted inside the bar before the row, so the row draws on top of it.
            s.m_2.a(overlay, composer, 0);
            e1.o_2 rowModifier = s.c_2.v(s.p1_2.c, 10, verticalPadding);
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.d, e1.b_2.n, composer, 54);
            long rowKeyHash = composer.T;
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            y0.h_2 rowLocalMap = composer.l();
            e1.o_2 rowMaterialized = e1.a_2.c(rowModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, policySetter);
            o0.p_2.x(rowLocalMap, composer, localMapSetter);
            k.g0_2.G(rowKey, composer, keySetter, composer, keyUpdater);
            o0.p_2.x(rowMaterialized, composer, modifierSetter);
            boolean subscriptionSelected = current == Screen.Subscription;
            // Every nav action is rebuilt only when the onSelect group holds 256, and each one
            // captures a different ScreenSelectAction code.
            int onSelectDirty = dirty & 0x380;
            boolean subscriptionInvalid = onSelectDirty == 256;
            Object subscriptionAction = composer.L();
            o0.c_2 empty = o0.j_2.a;
            if (subscriptionInvalid || subscriptionAction == empty) {
                subscriptionAction = new ScreenSelectAction(1, onSelect);
                composer.g0(subscriptionAction);
            }
            NavItem("Подписка", NavIcon.Crown, subscriptionSelected, (y9.a_2) subscriptionAction, composer, 54);
            boolean serversSelected = current == Screen.Servers;
            boolean serversInvalid = onSelectDirty == 256;
            Object serversAction = composer.L();
            if (serversInvalid || serversAction == empty) {
                serversAction = new ScreenSelectAction(2, onSelect);
                composer.g0(serversAction);
            }
            NavItem("Серверы", NavIcon.Servers, serversSelected, (y9.a_2) serversAction, composer, 54);
            // This fixed 56-wide spacer separates the left pair of items from the right pair.
            s.c_2.d(s.p1_2.j(baseModifier, 56), composer);
            boolean settingsSelected = current == Screen.Settings;
            boolean settingsInvalid = onSelectDirty == 256;
            Object settingsAction = composer.L();
            if (settingsInvalid || settingsAction == empty) {
                settingsAction = new ScreenSelectAction(3, onSelect);
                composer.g0(settingsAction);
            }
            NavItem("Настройки", NavIcon.Settings, settingsSelected, (y9.a_2) settingsAction, composer, 54);
            boolean routesSelected = current == Screen.Routes;
            boolean routesInvalid = onSelectDirty == 256;
            Object routesAction = composer.L();
            if (routesInvalid || routesAction == empty) {
                routesAction = new ScreenSelectAction(5, onSelect);
                composer.g0(routesAction);
            }
            NavItem("Маршруты", NavIcon.Route, routesSelected, (y9.a_2) routesAction, composer, 54);
            // These close the row and then the bar, so HomeButton is placed in the outer box
            // aligned by e1.b_2.e rather than in the row.
            composer.p(true);
            composer.p(true);
            boolean homeSelected = current == Screen.Home;
            boolean homeInvalid = onSelectDirty == 256;
            Object homeAction = composer.L();
            if (homeInvalid || homeAction == empty) {
                homeAction = new ScreenSelectAction(6, onSelect);
                composer.g0(homeAction);
            }
            HomeButton(homeSelected, homeState, (y9.a_2) homeAction, s.c_2.e(baseModifier, e1.b_2.e), composer,
                    0x40 | dirty << 3 & 0x70);
            // Closes the outer box opened first.
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new f0.d_2(homeState, current, onSelect, modifier, changed, 5);
        }
    }
}

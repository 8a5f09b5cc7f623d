/*
 * Holds one two-argument function object whose g method runs one of twenty-four bodies, picked by
 * the kind value fixed at construction and fed by the two captured values first and second. Most
 * bodies treat the first call argument as a g0_2 and the second as an Integer of change bits, then
 * either emit UI through SettingsComponents and other helpers or call R. Case 4 instead fills a
 * text context menu from a text field's selection and any matching text classification. Case 8
 * routes a slot entry by its runtime type, and case 10 measures and places a vertical lazy list.
 * Case 10 also reconciles the list state's stored scroll position and hands the finished result
 * back to that state.
 */
package tasks;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.x0_2;

import app.kontakt.vpn.TrafficUsage;

import b2.q1_2;
import b2.r0_2;
import b2.s0_2;

import app.kontakt.support2.a1_2;
import app.kontakt.support2.o0_2;

import java.util.ArrayList;
import java.util.List;

import l0.e1_2;
import l0.f1_2;
import l0.g1_2;

import o0.d1_2;
import o0.g0_2;
import o0.h2_2;
import o0.i2_2;
import o0.j0_2;
import o0.o1_2;
import o0.w0_2;
import o0.y1_2;

import o2.e0_2;
import o2.m0_2;
import o2.n0_2;

import app.kontakt.state.j1_2;

import s.m1_2;
import s.n1_2;
import s.p1_2;

import app.vpn.ui.AccessKeyClaimUiState;
import app.vpn.ui.LegalDocument;
import app.vpn.ui.LocalizedStatusFormatter;
import app.vpn.ui.PowerMeta;
import app.vpn.ui.RoutingScope;
import app.vpn.ui.SettingsComponents;
import app.vpn.ui.FirstRunBootstrapState;
import app.vpn.ui.ThemeLambda;
import ui.UiLambda;
import app.vpn.ui.UiMessage;
import app.vpn.ui.KontaktUiState;

import app.secure.c0_2;

/**
 * Merged composable lambdas; {@code kind} selects the body that runs.
 */
public final /* synthetic */ class ComposeLambda implements y9.p_2 {
    /**
     * Chooses the body in g: values 0 to 22 each have a case, and any other value falls to the
     * default branch that draws signal strength bars. The constructor taking two b0 objects fixes
     * it at 1.
     */
    public final /* synthetic */ int kind;
    /**
     * First captured value, cast by each branch to the type that branch expects; a kind paired
     * with a value of the wrong type fails with ClassCastException at the cast, before any
     * drawing.
     */
    public final /* synthetic */ Object first;
    /**
     * Second captured value, cast per branch like first; several branches store a callback here
     * and cache a wrapper around it.
     */
    public final /* synthetic */ Object second;

    /**
     * Parameters are stored crosswise, element into second and editProcessor into first, which is
     * the layout case 1 reads: second as b0.g_2 and first as b0.c_2.
     */
    public /* synthetic */ ComposeLambda(b0.g_2 element, b0.c_2 editProcessor, int flags) {
        this.kind = 1;
        this.second = element;
        this.first = editProcessor;
    }

    /**
     * Body for kind 14, with first as a LocalizedStatusFormatter and second as an
     * AccessKeyClaimUiState; it emits one node holding three stacked texts: a translated fixed
     * title, the account's preview title and its translated preview subtitle.
     */
    private final Object foundAccountContent(Object composerArg, Object changedArg) {
        LocalizedStatusFormatter formatter = (LocalizedStatusFormatter) first;
        AccessKeyClaimUiState account = (AccessKeyClaimUiState) second;
        g0_2 composer = (g0_2) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when O returns true; otherwise R is called at the end. O gets bit 0
        // of changed and whether the low two bits differ from 2, so changed = 2 gives (0, false)
        // and changed = 3 gives (1, true).
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            e1.o_2 modifier = s.c_2.v(e1.l_2.a, 14, 12);
            // Vertical spacing of 5 and alignment b_2.p feed the measure policy that is written to
            // the node a few steps below.
            s.s_2 measurePolicy = s.q_2.a(s.h_2.g(5), e1.b_2.p, composer, 6);
            long keyHash = composer.T;
            // Folds the 64-bit T value into an int by XORing its high half into its low half; for
            // 0x0000000100000002 the result is 1 ^ 2 = 3.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 materialized = e1.a_2.c(modifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            // Node setup order: Z first, then k with the node factory when S is true or j0
            // otherwise, then the x writes for measure policy, local map and key, t, and finally
            // the modifier. The texts below are emitted before the closing p(true), so they end up
            // between that setup and its close.
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(measurePolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compoundKey, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            // The title is a fixed escaped string that is sent through the formatter before
            // display, so its shown text depends on translate.
            String title = formatter.translate("\u041d\u0430\u0439\u0434\u0435\u043d \u0430\u043a\u043a\u0430\u0443\u043d\u0442");
            long titleColor = SettingsComponents.colorAccent;
            i2_2 typographyLocal = g1_2.a;
            // Base style is field m of the value read from the g1_2.a local; the same local is
            // read again for the next two texts.
            n0_2 titleStyle = ((f1_2) composer.j(typographyLocal)).m;
            s2.s_2 weight = s2.s_2.j;
            // The title and the preview title share weight s2.s_2.j; the description uses s2.s_2.h
            // instead.
            SettingsComponents.LocalizedText(title, null, titleColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 196992, 0, 65498);
            // The preview title is passed through as-is, not translated, and its color comes from
            // getPowerTopColor; its style copies field h of the typography with a size argument of
            // ba.a_2.C(16).
            SettingsComponents.LocalizedText(account.previewTitle, null, SettingsComponents.getPowerTopColor(composer), 0L, weight,
                    null, 0L, null, 0L, 2, false, 1, 0, null,
                    n0_2.a(((f1_2) composer.j(typographyLocal)).h, 0L, ba.a_2.C(16), null, null, 0L, 0L, null, 16777213),
                    composer, 196608, 3120, 55258);
            // Unlike previewTitle, previewSubtitle is treated as a key and passed through
            // translate before it is shown.
            String description = formatter.translate(account.previewSubtitle);
            long descriptionColor = SettingsComponents.getPowerBottomColor(composer);
            // Description style copies field l of the typography, with ba.a_2.C(12) and
            // ba.a_2.C(16) as its two size arguments.
            n0_2 descriptionStyle = n0_2.a(((f1_2) composer.j(typographyLocal)).l, 0L, ba.a_2.C(12), null, null, 0L,
                    ba.a_2.C(16), null, 16646141);
            SettingsComponents.LocalizedText(description, null, descriptionColor, 0L, s2.s_2.h, null, 0L, null, 0L, 0,
                    false, 0, 0, null, descriptionStyle, composer, 196608, 0, 65498);
            // Closes the node opened by the Z call above; it is reached only on the branch where O
            // returned true.
            composer.p(true);
        } else {
            composer.R();
        }
        return j9.y_2.a;
    }

    /**
     * Body for kind 15, with first as the selected RoutingScope and second as the selection
     * callback; it lays out a full-width row holding two equal-weight tabs.
     */
    private final Object routingTabsContent(Object composerArg, Object changedArg) {
        RoutingScope selected = (RoutingScope) first;
        y9.l_2 onSelect = (y9.l_2) second;
        g0_2 composer = (g0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // Fill fraction 1.0F spans the full width, and the value 3 is used both as padding and
            // as the spacing between the tabs.
            e1.o_2 fillWidth = p1_2.c(e1.l_2.a, 1.0F);
            float spacing = 3;
            e1.o_2 padded = s.c_2.u(fillWidth, spacing);
            n1_2 measurePolicy = m1_2.a(s.h_2.g(spacing), e1.b_2.m, composer, 6);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 materialized = e1.a_2.c(padded, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(measurePolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compoundKey, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            // The first tab is selected only for RoutingScope.Applications. If selected is any
            // other value, including null, both tabs show unselected.
            boolean appsSelected = selected == RoutingScope.Applications;
            // The cached click object is rebuilt when f reports onSelect as changed, or when L
            // returns the empty marker o0.j_2.a on first composition; g0 then stores the new
            // object.
            boolean appsChanged = composer.f(onSelect);
            Object appsClick = composer.L();
            o0.c_2 empty = o0.j_2.a;
            if (appsChanged || appsClick == empty) {
                // UiLambda kind 10 wraps onSelect for this tab, while kind 11 below wraps it for
                // the other tab, so the two clicks report different choices through the same
                // callback.
                appsClick = new UiLambda(10, onSelect);
                composer.g0(appsClick);
            }
            SettingsComponents.showRoutingTabs("\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f", appsSelected,
                    (y9.a_2) appsClick, k.g0_2.N(1.0F), composer, 6);
            boolean sitesSelected = selected == RoutingScope.Sites;
            // The second tab repeats the f check and reads its own L value, so the two click
            // objects are cached separately.
            boolean sitesChanged = composer.f(onSelect);
            Object sitesClick = composer.L();
            if (sitesChanged || sitesClick == empty) {
                sitesClick = new UiLambda(11, onSelect);
                composer.g0(sitesClick);
            }
            SettingsComponents.showRoutingTabs("\u0421\u0430\u0439\u0442\u044b", sitesSelected, (y9.a_2) sitesClick,
                    k.g0_2.N(1.0F), composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        return j9.y_2.a;
    }

    /**
     * Body for kind 16, with first as the formatter and second as a key string; it emits a single
     * box node holding one translated label in the accent color.
     */
    private final Object labelContent(Object composerArg, Object changedArg) {
        LocalizedStatusFormatter formatter = (LocalizedStatusFormatter) first;
        String key = (String) second;
        g0_2 composer = (g0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // Alignment e1.b_2.h together with false build the box measure policy; the node
            // carries no modifier beyond e1.l_2.a.
            r0_2 measurePolicy = s.m_2.d(e1.b_2.h, false);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 materialized = e1.a_2.c(e1.l_2.a, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(measurePolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compoundKey, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            String label = formatter.translate(key);
            long labelColor = SettingsComponents.colorAccent;
            // Label style copies field i of the typography, with size arguments 14 and 18.
            n0_2 labelStyle = n0_2.a(((f1_2) composer.j(g1_2.a)).i, 0L, ba.a_2.C(14), null, null, 0L, ba.a_2.C(18),
                    null, 16646141);
            SettingsComponents.LocalizedText(label, null, labelColor, 0L, s2.s_2.i, null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 196992, 0, 65498);
            composer.p(true);
        } else {
            composer.R();
        }
        return j9.y_2.a;
    }

    /**
     * Body for kind 17, with first as KontaktUiState and second as the action callback; it feeds
     * two state flags and a cached click into SettingsComponents.Switch.
     */
    private final Object statusButtonContent(Object composerArg, Object changedArg) {
        KontaktUiState state = (KontaktUiState) first;
        y9.l_2 onAction = (y9.l_2) second;
        g0_2 composer = (g0_2) composerArg;
        int flags = (Integer) changedArg;
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            // Despite the local names, the first Switch argument is state.quietModeEnabled and the
            // second is state.pushNotificationsEnabled.
            boolean connected = state.quietModeEnabled;
            boolean connecting = state.pushNotificationsEnabled;
            // Uses | rather than ||, so h(state) runs even when f(onAction) already returned true.
            // The click is rebuilt when either the callback or the state has changed.
            boolean changed = composer.f(onAction) | composer.h(state);
            Object onClick = composer.L();
            if (changed || onClick == o0.j_2.a) {
                // ThemeLambda captures both onAction and the current state, which is why a change
                // in either must replace the cached object.
                onClick = new ThemeLambda(onAction, state, 0);
                composer.g0(onClick);
            }
            SettingsComponents.Switch(connected, connecting, (y9.a_2) onClick, composer, 0, 0);
        } else {
            composer.R();
        }
        return j9.y_2.a;
    }

    /**
     * Body for kind 19; it has no O check of its own and hands meta and the click function
     * straight to powerButton.
     */
    private final Object powerMetaContent(Object composerArg, Object changedArg) {
        PowerMeta meta = (PowerMeta) first;
        functions.Function0 onClick = (functions.Function0) second;
        g0_2 composer = (g0_2) composerArg;
        ((Integer) changedArg).getClass();
        SettingsComponents.powerButton(meta, onClick, composer, o0.p_2.z(1));
        return j9.y_2.a;
    }

    private final Object messageContent(Object composerArg, Object changedArg) {
        UiMessage message = (UiMessage) first;
        y9.a_2 onDismiss = (y9.a_2) second;
        g0_2 composer = (g0_2) composerArg;
        ((Integer) changedArg).getClass();
        // Passes z(1) whatever change bits arrived, like the other forwarding bodies in this
        // class.
        SettingsComponents.highlightBar(message, onDismiss, composer, o0.p_2.z(1));
        return j9.y_2.a;
    }

    private final Object trafficUsageContent(Object composerArg, Object changedArg) {
        KontaktUiState state = (KontaktUiState) first;
        TrafficUsage usage = (TrafficUsage) second;
        g0_2 composer = (g0_2) composerArg;
        ((Integer) changedArg).getClass();
        // Forwards with z(9) rather than z(1), the same value cases 12 and 13 pass to their
        // helpers.
        SettingsComponents.VpnItem(state, usage, composer, o0.p_2.z(9));
        return j9.y_2.a;
    }

    private final Object headerContent(Object composerArg, Object changedArg) {
        String text = (String) first;
        e1.o_2 modifier = (e1.o_2) second;
        g0_2 composer = (g0_2) composerArg;
        ((Integer) changedArg).getClass();
        // Body for kind 22: the text in first and the modifier in second go to
        // networkWaitPlaceholder.
        SettingsComponents.networkWaitPlaceholder(text, modifier, composer, o0.p_2.z(1));
        return j9.y_2.a;
    }

    /**
     * Entry point for every kind: it casts first, second and both call arguments as the chosen
     * branch requires and returns the shared unit value j9.y_2.a, except case 10, which returns a
     * measure result or null.
     */
    @Override
    public final Object g(Object firstArg, Object secondArg) {
        int selectedKind = kind;
        // o0.j_2.a is the empty marker that L returns for a slot with no stored value yet; cases 0
        // and 9 compare against it to decide whether to build and store a new object.
        o0.c_2 empty = o0.j_2.a;
        kotlin.Unit unit = j9.y_2.a;
        Object secondValue = second;
        Object firstValue = first;
        switch (selectedKind) {
            // Case 0: first is an f0.e_2 provider and second a b0.g_2. It caches a state derived
            // from the provider's data() and passes that state's current value to t_2.a.
            case 0: {
                f0.e_2 menuDataProvider = (f0.e_2) firstValue;
                b0.g_2 menuState = (b0.g_2) secondValue;
                g0_2 composer = (g0_2) firstArg;
                int changed = (Integer) secondArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    boolean providerChanged = composer.f(menuDataProvider);
                    Object dataState = composer.L();
                    if (providerChanged || dataState == empty) {
                        // The object built with s_2 is a reference to the provider's data method,
                        // given by name and JVM signature. o0.p_2.n wraps it, and g0 caches the
                        // result until f reports the provider as changed.
                        dataState = o0.p_2.n(new s_2(0, menuDataProvider, f0.e_2.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                0, 0));
                        composer.g0(dataState);
                    }
                    // The value is read inside the body on every run that is not skipped, so t_2.a
                    // always gets the current data even when the cached wrapper is reused.
                    t_2.a(menuState, (b0.c_2) ((h2_2) dataState).getValue(), composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Case 1 is the body built by the two-argument b0 constructor: the same t_2.a call as
            // case 0, but with data fixed at construction and flags z(1).
            case 1: {
                b0.g_2 menuState = (b0.g_2) secondValue;
                b0.c_2 menuData = (b0.c_2) firstValue;
                g0_2 composer = (g0_2) firstArg;
                ((Integer) secondArg).getClass();
                t_2.a(menuState, menuData, composer, o0.p_2.z(1));
                return unit;
            }
            // Case 2 hands the captured drawable to the captured z_2 object's a method with flags
            // z(49).
            case 2: {
                z_2 painter = (z_2) firstValue;
                Drawable drawable = (Drawable) secondValue;
                g0_2 composer = (g0_2) firstArg;
                ((Integer) secondArg).getClass();
                painter.a(drawable, composer, o0.p_2.z(49));
                return unit;
            }
            // Case 3 forwards a modifier and content lambda to e5.v_2.e with flags z(49).
            case 3: {
                e1.o_2 modifier = (e1.o_2) firstValue;
                y0.d_2 content = (y0.d_2) secondValue;
                g0_2 composer = (g0_2) firstArg;
                ((Integer) secondArg).getClass();
                e5.v_2.e(modifier, content, composer, o0.p_2.z(49));
                return unit;
            }
            // Case 4 is not a composable body: the call arguments are a menu builder and an
            // Android Context. It fills the builder with default items, items from a matching text
            // classification when one applies, and entries from z.a_2.a.
            case 4: {
                a1_2 textFieldState = (a1_2) firstValue;
                ka.x_2 coroutineScope = (ka.x_2) secondValue;
                a0.a_2 menuBuilder = (a0.a_2) firstArg;
                Context context = (Context) secondArg;
                boolean isFocused = textFieldState.j();
                // The text comes from field e of the layout result and is null when m() returns
                // null; a null text skips every text-dependent step below.
                o2.g_2 textLayoutResult = textFieldState.m();
                String text;
                if (textLayoutResult != null) {
                    text = textLayoutResult.e;
                } else {
                    text = null;
                }
                // The selection is a packed long with its start in the high 32 bits and its end in
                // the low 32. Both halves go through offsetMapping.b and are repacked by e0_2.b: a
                // start of 3 and an end of 7 arrive as (3L << 32) | 7.
                m0_2 selectionRange = textFieldState.v;
                m0_2 mappedRange;
                if (selectionRange != null) {
                    long packedRange = selectionRange.a;
                    t2.q_2 offsetMapping = textFieldState.b;
                    long mappedPacked = e0_2.b(offsetMapping.b((int) (packedRange >> 32)),
                            offsetMapping.b((int) (packedRange & 0xffffffffL)));
                    mappedRange = new m0_2(mappedPacked);
                } else {
                    mappedRange = null;
                }
                j0.q_2 classifierHolder = textFieldState.i;
                // This factory adds the default menu items through h(menuBuilder); every path
                // below calls it exactly once.
                b1.g_2 menuItemFactory = new b1.g_2(textFieldState, coroutineScope, context, 3);
                i2_2 classifierLocal = j0.s_2.a;
                // TextClassification.getActions needs API 28, so older devices and any case
                // without text, range or holder take the else branch at the end.
                if (Build.VERSION.SDK_INT >= 28 && text != null && mappedRange != null && classifierHolder != null
                        && classifierHolder instanceof j0.q_2) {
                    long rangeValue = mappedRange.a;
                    Object actionTarget = classifierHolder.h;
                    sa.c_2 pendingClassification = classifierHolder.e;
                    TextClassification classification;
                    // When e.g() is false, no classification is used. Otherwise the stored
                    // snapshot counts only if its range b equals the current range and its text a
                    // equals the current text, so a snapshot for another selection or text gives
                    // null. e.b(null) then runs in either match case.
                    if (!pendingClassification.g()) {
                        classification = null;
                    } else {
                        o0_2 snapshot = (o0_2) classifierHolder.g.getValue();
                        classification = snapshot != null && m0_2.b(rangeValue, snapshot.b)
                                && z9.j_2.a(text, snapshot.a) ? snapshot.c : null;
                        pendingClassification.b(null);
                    }
                    // With no usable classification, only the default items are added before the
                    // z.a_2.a entries.
                    if (classification == null) {
                        menuItemFactory.h(menuBuilder);
                    } else {
                        // A classification with actions adds item 0 first. One without actions but
                        // with an icon or label plus an intent or click listener adds one item
                        // with index -1. A classification meeting neither test adds none.
                        if (!classification.getActions().isEmpty()) {
                            b0.h_2 primaryItem = new b0.h_2(actionTarget, classification, 0);
                            menuBuilder.a.a(primaryItem);
                        } else if ((classification.getIcon() != null
                                || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                != null || classification.getOnClickListener() != null)) {
                            b0.h_2 legacyItem = new b0.h_2(actionTarget, classification, -1);
                            menuBuilder.a.a(legacyItem);
                        }
                        // Default items go after the classification's leading item and before its
                        // remaining actions.
                        menuItemFactory.h(menuBuilder);
                        List<RemoteAction> actions = classification.getActions();
                        int actionCount = actions.size();
                        // Every action goes through f1.h_2.x, but only indices from 1 upward add
                        // their own menu item, since index 0 was added above; with three actions,
                        // items 1 and 2 are added here.
                        for (int index = 0; index < actionCount; index++) {
                            f1.h_2.x(actions.get(index));
                            if (index > 0) {
                                b0.h_2 actionItem = new b0.h_2(actionTarget, classification, index);
                                menuBuilder.a.a(actionItem);
                            }
                        }
                    }
                    // Runs on every API 28+ path whether or not a classification was found; the
                    // condition above already ensured text and range are non-null.
                    z.a_2.a(menuBuilder, context, isFocused, text, mappedRange.a);
                } else {
                    menuItemFactory.h(menuBuilder);
                    // Below API 28 or without a holder, the z.a_2.a entries still need both text
                    // and a mapped range.
                    if (text != null && mappedRange != null) {
                        z.a_2.a(menuBuilder, context, isFocused, text, mappedRange.a);
                    }
                }
                return unit;
            }
            // Case 5 forwards a text style and content lambda to e1_2.a with flags z(1).
            case 5: {
                n0_2 textStyle = (n0_2) firstValue;
                y0.d_2 content = (y0.d_2) secondValue;
                g0_2 composer = (g0_2) firstArg;
                ((Integer) secondArg).getClass();
                e1_2.a(textStyle, content, composer, o0.p_2.z(1));
                return unit;
            }
            // Case 6 forwards a modifier and a one-argument callback to n.m_2.b with flags z(1).
            case 6: {
                e1.o_2 modifier = (e1.o_2) firstValue;
                y9.l_2 onChange = (y9.l_2) secondValue;
                g0_2 composer = (g0_2) firstArg;
                ((Integer) secondArg).getClass();
                n.m_2.b(modifier, onChange, composer, o0.p_2.z(1));
                return unit;
            }
            // Case 7 renders the ContextMenuColors held in second through the ContextMenuHost in
            // first.
            case 7: {
                o.ContextMenuHost renderer = (o.ContextMenuHost) firstValue;
                o.ContextMenuColors content = (o.ContextMenuColors) secondValue;
                g0_2 composer = (g0_2) firstArg;
                ((Integer) secondArg).getClass();
                renderer.render(content, composer, o0.p_2.z(1));
                return unit;
            }
            // Case 8 takes an int slot and an entry and acts by the entry's type: an o0.f_2 goes
            // to tracker.f.b, a y1_2 is ignored, a j0_2 is written to the slot writer and then
            // passed to tracker.e, and an o1_2 is written and then has c() called. Any other type
            // does nothing.
            case 8: {
                y0.j_2 tracker = (y0.j_2) firstValue;
                r0.k_2 slotWriter = (r0.k_2) secondValue;
                int slot = (Integer) firstArg;
                // The y1_2 test comes before the j0_2 and o1_2 tests, so an entry matching y1_2 is
                // never written, whatever else it implements.
                if (secondArg instanceof o0.f_2) {
                    o0.f_2 observer = (o0.f_2) secondArg;
                    tracker.f.b(observer);
                } else if (!(secondArg instanceof y1_2)) {
                    if (secondArg instanceof j0_2) {
                        o0.p_2.w(slotWriter, slot, secondArg);
                        tracker.e((j0_2) secondArg);
                    } else if (secondArg instanceof o1_2) {
                        o0.p_2.w(slotWriter, slot, secondArg);
                        ((o1_2) secondArg).c();
                    }
                }
                return unit;
            }
            // Case 9 composes one lazy list item for the key in itemState. It trusts the cached
            // index only when it is in range and still holds the same key, and searches by key
            // otherwise.
            case 9: {
                v.u_2 itemProvider = (v.u_2) firstValue;
                v.t_2 itemState = (v.t_2) secondValue;
                Object key = itemState.a;
                g0_2 composer = (g0_2) firstArg;
                int changed = (Integer) secondArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    u.i_2 intervalContent = (u.i_2) itemProvider.b.b();
                    int index = itemState.c;
                    // Example: a cached index of 5 after the list shrinks to 4 items fails the
                    // first test and triggers a search. A found index is written back to
                    // itemState.c, but a result of -1 is not, so the old index stays cached.
                    if (index >= intervalContent.c() || !intervalContent.d(index).equals(key)) {
                        index = intervalContent.d.b(key);
                        if (index != -1) {
                            itemState.c = index;
                        }
                    }
                    // The two branches open groups with different W keys, so the item content and
                    // the empty case never share one group; a key no longer in the list composes
                    // nothing.
                    if (index != -1) {
                        composer.W(-1664741271);
                        v.l_2.d(intervalContent, itemProvider.a, index, key, composer, 0);
                        composer.p(false);
                    } else {
                        composer.W(-1664505826);
                        composer.p(false);
                    }
                    // The object passed to o0.p_2.c is keyed on the item key and rebuilt only when
                    // h reports itemState changed or no value is stored yet.
                    boolean stateChanged = composer.h(itemState);
                    Object disposeEffect = composer.L();
                    if (stateChanged || disposeEffect == empty) {
                        disposeEffect = new p.y_2(10, itemState);
                        composer.g0(disposeEffect);
                    }
                    o0.p_2.c(key, (y9.l_2) disposeEffect, composer);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 10: {
                // lazy list measurement
                boolean sizesMatch = a3.l_2.a(0L, 0L);
                v.u_2 itemProvider = (v.u_2) firstValue;
                u.l_2 measureParams = (u.l_2) secondValue;
                q1_2 measureScope = (q1_2) firstArg;
                a3.a_2 constraintsHolder = (a3.a_2) secondArg;
                // This scope pairs the item provider with the measure scope; the arrangement call
                // and the result both receive it.
                v.y_2 itemScope = new v.y_2(itemProvider, measureScope);
                long constraints = constraintsHolder.a;
                measureParams.getClass();
                s.g_2 arrangement = measureParams.d;
                s.h1_2 contentPadding = measureParams.b;
                u.q_2 listState = measureParams.a;
                h2_2 remeasureTrigger = listState.s;
                k0.h_2 scrollPosition = listState.e;
                remeasureTrigger.getValue();
                boolean hasLookahead;
                // Lookahead handling is on when listState.b is set or r() reports this pass as
                // lookahead; that choice later decides where the scroll delta is read.
                if (!listState.b && !measureScope.r()) {
                    hasLookahead = false;
                } else {
                    hasLookahead = true;
                }
                j1_2 orientation = j1_2.Vertical;
                n.m_2.h(constraints, orientation);
                // Padding example: start 8, end 8, top 4 and bottom 12 give horizontalPadding 16,
                // verticalPadding 16 and afterContentPadding 12, which is just the bottom padding
                // in pixels.
                int startPadding = measureScope.M(contentPadding.a(measureScope.getLayoutDirection()));
                int endPadding = measureScope.M(contentPadding.d(measureScope.getLayoutDirection()));
                int topPadding = measureScope.M(contentPadding.b);
                int verticalPadding = measureScope.M(contentPadding.d) + topPadding;
                int horizontalPadding = endPadding + startPadding;
                int afterContentPadding = verticalPadding - topPadding;
                // The negative offsets take both paddings out of the incoming constraints, leaving
                // the space items can use.
                long contentConstraints = a3.b_2.i(-horizontalPadding, -verticalPadding, constraints);
                u.i_2 itemContent = (u.i_2) measureParams.c.b();
                u.c_2 scopeSizes = itemContent.c;
                int maxWidth = a3.a_2.h(contentConstraints);
                int maxHeight = a3.a_2.g(contentConstraints);
                // The content's max width and height are stored into the two fields of scopeSizes
                // before any item is measured.
                scopeSizes.a.i(maxWidth);
                scopeSizes.b.i(maxHeight);
                // A null arrangement skips the whole measurement and reaches the error path after
                // this block, which returns null.
                if (arrangement != null) {
                    int spacing = measureScope.M(arrangement.a());
                    int itemCount = itemContent.c();
                    // Space left on the main axis once both paddings are removed: a max height of
                    // 800 with verticalPadding 16 gives 784.
                    int mainAxisMax = a3.a_2.g(constraints) - verticalPadding;
                    e1.e_2 alignment = measureParams.g;
                    u.q_2 providerState = measureParams.a;
                    u.k_2 measuredItemProvider = new u.k_2(contentConstraints, itemContent, itemScope, itemCount,
                            spacing, alignment, topPadding, afterContentPadding,
                            (long) startPadding << 32 | topPadding & 0xffffffffL, providerState);
                    // Reads the stored scroll position with the current snapshot's observer
                    // swapped out, and the finally block restores it even if reconciliation
                    // throws.
                    c1.h_2 snapshot = c1.v_2.e();
                    y9.l_2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    c1.h_2 previousSnapshot = c1.v_2.h(snapshot);
                    int firstOffset;
                    int firstIndex;
                    try {
                        int storedIndex = ((d1_2) scrollPosition.b).h();
                        // The stored index is re-resolved through the saved key, so if items were
                        // inserted above, the first visible index follows its item. Only a changed
                        // index is written back.
                        firstIndex = v.l_2.f(storedIndex, scrollPosition.d, itemContent);
                        if (storedIndex != firstIndex) {
                            ((d1_2) scrollPosition.b).i(firstIndex);
                            v.z_2 nearestRange = (v.z_2) scrollPosition.e;
                            if (storedIndex != nearestRange.e) {
                                nearestRange.e = storedIndex;
                                // Index buckets of 30 get a window 100 below and 130 above the
                                // bucket start: index 75 falls in bucket 60 and passes bounds 0
                                // and 190, while 250 falls in 240 and passes 140 and 370.
                                int bucketStart = storedIndex / 30 * 30;
                                ea.d_2 range = k8.b_2.R(Math.max(bucketStart - 100, 0), bucketStart + 130);
                                nearestRange.d.setValue(range);
                            }
                        }
                        firstOffset = ((d1_2) scrollPosition.c).h();
                    } finally {
                        c1.v_2.l(snapshot, previousSnapshot, readObserver);
                    }
                    // Extra indices cover pinned items and the beyond-bounds intervals. With
                    // neither present, the shared empty list k9.t_2.d is used and no extra items
                    // are measured.
                    c0_2 pinnedItems = listState.r_3;
                    p.a_2 beyondBoundsInfo = listState.o;
                    p0.b_2 intervals = beyondBoundsInfo.a;
                    int hasIntervals = intervals.f != 0 ? 1 : 0;
                    List defaultList = k9.t_2.d;
                    List extraIndices;
                    if (hasIntervals == 0 && pinnedItems.d.isEmpty()) {
                        extraIndices = defaultList;
                    } else {
                        ArrayList indices = new ArrayList<>();
                        extraIndices = indices;
                        ea.b_2 beyondRange;
                        if (beyondBoundsInfo.a.f != 0) {
                            Object emptyRange = ea.d_2.g;
                            int intervalCount = intervals.f;
                            if (intervalCount == 0) {
                                x0_2.s("MutableVector is empty.");
                                return null;
                            }
                            Object[] intervalArray = intervals.d;
                            // The range runs from the smallest interval start to the largest
                            // interval end, capped at the last item: intervals 3..5 and 10..12
                            // over 11 items give 3..10.
                            int minIndex = ((v.j_2) intervalArray[0]).a;
                            for (int idx = 0; idx < intervalCount; idx++) {
                                int intervalStart = ((v.j_2) intervalArray[idx]).a;
                                if (intervalStart < minIndex) {
                                    minIndex = intervalStart;
                                }
                            }
                            if (minIndex < 0) {
                                r.b_2.a("negative minIndex");
                            }
                            int intervalCountAgain = intervals.f;
                            if (intervalCountAgain == 0) {
                                x0_2.s("MutableVector is empty.");
                                return null;
                            }
                            Object[] intervalArrayAgain = intervals.d;
                            int maxIndex = ((v.j_2) intervalArrayAgain[0]).b;
                            for (int idx = 0; idx < intervalCountAgain; idx++) {
                                int intervalEnd = ((v.j_2) intervalArrayAgain[idx]).b;
                                if (intervalEnd > maxIndex) {
                                    maxIndex = intervalEnd;
                                }
                            }
                            int lastIndex = Math.min(maxIndex, itemContent.c() - 1);
                            beyondRange = new ea.d_2(minIndex, lastIndex, 1);
                        } else {
                            beyondRange = ea.d_2.g;
                        }
                        int pinnedCount = pinnedItems.d.size();
                        for (int idx = 0; idx < pinnedCount; idx++) {
                            v.a0_2 pinned = (v.a0_2) pinnedItems.get(idx);
                            Object pinnedKey = pinned.a;
                            // Each pinned item's index is re-resolved by key, and it is listed
                            // only if it lies outside the interval range and inside 0..count-1, so
                            // no index is listed twice.
                            int pinnedIndex = v.l_2.f(pinned.c, pinnedKey, itemContent);
                            int rangeStart = beyondRange.d;
                            if ((pinnedIndex > beyondRange.e || rangeStart > pinnedIndex) && pinnedIndex >= 0
                                    && pinnedIndex < itemContent.c()) {
                                indices.add(Integer.valueOf(pinnedIndex));
                            }
                        }
                        int rangeIndex = beyondRange.d;
                        int rangeEnd = beyondRange.e;
                        // Every index of the range, both ends included, is appended after the
                        // pinned indices; the empty range ea.d_2.g adds nothing.
                        if (rangeIndex <= rangeEnd) {
                            while (true) {
                                indices.add(Integer.valueOf(rangeIndex));
                                if (rangeIndex == rangeEnd) {
                                    break;
                                }
                                rangeIndex++;
                            }
                        }
                    }
                    // Outside lookahead but with lookahead handling on, the delta comes from the
                    // state held in listState.w; in every other case it comes from listState.h.
                    float scrollDelta = !measureScope.r() && hasLookahead
                            ? ((Number) ((l.j_2) listState.w.f).e.getValue()).floatValue() : listState.h;
                    v.s_2 animator = listState.n;
                    boolean lookingAhead = measureScope.r();
                    ka.x_2 coroutineScope = measureParams.e;
                    w0_2 placementInvalidator = listState.v_3;
                    v.h_2 stickyHeaders = measureParams.f;
                    if (topPadding < 0) {
                        r.b_2.a("invalid beforeContentPadding");
                    }
                    if (afterContentPadding < 0) {
                        r.b_2.a("invalid afterContentPadding");
                    }
                    k9.u_2 emptyMap = k9.u_2.d;
                    u.i_2 providerContent = measuredItemProvider.b;
                    u.m_2 result;
                    // A list with at least one item runs the full placement below; an empty list
                    // skips to the else branch near the end.
                    if (itemCount > 0) {
                        // A saved index past the end is pulled to the last item with offset 0:
                        // with 5 items, index 7 becomes 4.
                        if (firstIndex >= itemCount) {
                            firstIndex = itemCount - 1;
                            firstOffset = 0;
                        }
                        int roundedDelta = Math.round(scrollDelta);
                        int currentOffset = firstOffset - roundedDelta;
                        // At the top, only the scroll that fits is kept: firstOffset 10 with delta
                        // 30 gives -20, so roundedDelta drops to 10 and the offset becomes 0.
                        if (firstIndex == 0 && currentOffset < 0) {
                            roundedDelta += currentOffset;
                            currentOffset = 0;
                        }
                        k9.k_2 visibleItems = new k9.k_2();
                        int minOffset = -topPadding;
                        // A negative spacing lowers the start line, so an overlap between items
                        // still counts as visible space.
                        int startOffset = minOffset + (spacing < 0 ? spacing : 0);
                        int offsetWithSpacing = currentOffset + startOffset;
                        int maxCrossAxis = 0;
                        long childConstraints;
                        // While the offset is still negative and earlier items exist, earlier
                        // items are measured and added to the front, each adding its main-axis
                        // size l to the offset.
                        while (true) {
                            childConstraints = measuredItemProvider.d;
                            if (offsetWithSpacing >= 0 || firstIndex <= 0) {
                                break;
                            }
                            firstIndex--;
                            u.n_2 item = measuredItemProvider.a(firstIndex, childConstraints);
                            visibleItems.add(0, item);
                            maxCrossAxis = Math.max(maxCrossAxis, item.m);
                            offsetWithSpacing += item.l;
                        }
                        // If even index 0 could not cover the gap, the offset is clamped to
                        // startOffset and the unused part is taken back out of roundedDelta.
                        if (offsetWithSpacing < startOffset) {
                            roundedDelta -= startOffset - offsetWithSpacing;
                            offsetWithSpacing = startOffset;
                        }
                        int firstItemOffset = offsetWithSpacing - startOffset;
                        int maxOffset = mainAxisMax + afterContentPadding;
                        int visibleLimit;
                        // visibleLimit is mainAxisMax plus the after padding, but never below
                        // zero.
                        if (maxOffset < 0) {
                            visibleLimit = 0;
                        } else {
                            visibleLimit = maxOffset;
                        }
                        int currentMainAxis = -firstItemOffset;
                        int nextIndex = firstIndex;
                        int dequeIndex = 0;
                        boolean remeasureNeeded = false;
                        // Items already wholly past the limit are removed from the deque and
                        // flagged for a remeasure; removal keeps dequeIndex in place so the next
                        // item shifts into that slot.
                        while (dequeIndex < visibleItems.f) {
                            if (currentMainAxis >= visibleLimit) {
                                visibleItems.b(dequeIndex);
                                remeasureNeeded = true;
                                continue;
                            }
                            nextIndex++;
                            currentMainAxis += ((u.n_2) visibleItems.get(dequeIndex)).l;
                            dequeIndex++;
                        }
                        // Items are appended while there is room, while the running total is still
                        // at or below zero, or while the deque is empty, so at least one item is
                        // measured when itemCount > 0.
                        for (; nextIndex < itemCount
                                && (currentMainAxis < visibleLimit || currentMainAxis <= 0 || visibleItems.isEmpty());
                                nextIndex++) {
                            u.n_2 item = measuredItemProvider.a(nextIndex, childConstraints);
                            int itemSize = item.l;
                            currentMainAxis += itemSize;
                            // An item that ends at or before the start line, other than the last
                            // item, is dropped and the first index moves past it, shrinking
                            // firstItemOffset by its size.
                            if (currentMainAxis <= startOffset && nextIndex != itemCount - 1) {
                                firstItemOffset -= itemSize;
                                firstIndex = nextIndex + 1;
                                remeasureNeeded = true;
                            } else {
                                maxCrossAxis = Math.max(maxCrossAxis, item.m);
                                visibleItems.addLast(item);
                            }
                        }
                        int consumedScroll;
                        // When content ends short of the viewport, everything shifts down by the
                        // gap and earlier items are pulled in: mainAxisMax 784 with content ending
                        // at 700 gives toScrollBack 84.
                        if (currentMainAxis < mainAxisMax) {
                            int toScrollBack = mainAxisMax - currentMainAxis;
                            currentMainAxis += toScrollBack;
                            firstItemOffset -= toScrollBack;
                            u.n_2 previousItem;
                            for (; firstItemOffset < topPadding && firstIndex > 0; firstItemOffset += previousItem.l) {
                                firstIndex--;
                                previousItem = measuredItemProvider.a(firstIndex, childConstraints);
                                visibleItems.add(0, previousItem);
                                maxCrossAxis = Math.max(maxCrossAxis, previousItem.m);
                            }
                            consumedScroll = roundedDelta + toScrollBack;
                            // A negative offset after pulling in earlier items means the list
                            // reached index 0. The offset is clamped to 0 and the overshoot is
                            // removed from both consumedScroll and currentMainAxis.
                            if (firstItemOffset < 0) {
                                consumedScroll += firstItemOffset;
                                currentMainAxis += firstItemOffset;
                                firstItemOffset = 0;
                            }
                        } else {
                            consumedScroll = roundedDelta;
                        }
                        float consumed;
                        // The consumed amount is consumedScroll only when it has the same sign as
                        // the rounded delta and is no larger. A delta of 30.4 with consumedScroll
                        // 10 reports 10 and leaves 20.4, while consumedScroll 0 differs in sign
                        // and reports the full 30.4.
                        if (Integer.signum(Math.round(scrollDelta)) == Integer.signum(consumedScroll)
                                && Math.abs(Math.round(scrollDelta)) >= Math.abs(consumedScroll)) {
                            consumed = consumedScroll;
                        } else {
                            consumed = scrollDelta;
                        }
                        float remainingDelta = scrollDelta - consumed;
                        // A scroll-back amount is reported only in lookahead, when the pass moved
                        // further than asked and nothing of the delta is left.
                        float scrollBackAmount = lookingAhead && consumedScroll > roundedDelta && remainingDelta <= 0.0F
                                ? consumedScroll - roundedDelta + remainingDelta : 0.0F;
                        if (firstItemOffset < 0) {
                            r.b_2.a("negative currentFirstItemScrollOffset");
                        }
                        int visibleItemsOffset = -firstItemOffset;
                        if (visibleItems.isEmpty()) {
                            x0_2.s("ArrayDeque is empty.");
                            return null;
                        }
                        // The deque head starts as the first visible item; fields e and d are the
                        // backing array and head position.
                        u.n_2 firstVisibleItem = (u.n_2) visibleItems.e[visibleItems.d];
                        // With top padding or negative spacing, items fully covered by the offset
                        // are skipped: offset 50 over sizes 30 and 40 passes the first, leaves 20,
                        // and stops at the second since 40 > 20.
                        if (topPadding > 0 || spacing < 0) {
                            int dequeSize = visibleItems.a();
                            int position = 0;
                            while (position < dequeSize) {
                                int candidateSize = ((u.n_2) visibleItems.get(position)).l;
                                if (firstItemOffset == 0 || candidateSize > firstItemOffset
                                        || position == visibleItems.a() - 1) {
                                    break;
                                }
                                firstItemOffset -= candidateSize;
                                position++;
                                firstVisibleItem = (u.n_2) visibleItems.get(position);
                            }
                        }
                        int beforeStart = Math.max(0, firstIndex);
                        firstIndex--;
                        List itemsBefore = null;
                        if (beforeStart <= firstIndex) {
                            while (true) {
                                if (itemsBefore == null) {
                                    itemsBefore = new ArrayList<>();
                                }
                                itemsBefore.add(measuredItemProvider.a(firstIndex, childConstraints));
                                if (firstIndex == beforeStart) {
                                    break;
                                }
                                firstIndex--;
                            }
                        }
                        // Extra indices below beforeStart are walked from the end of the list to
                        // the front, and each one is measured into itemsBefore.
                        int extraPosition = extraIndices.size() - 1;
                        if (extraPosition >= 0) {
                            while (true) {
                                int nextPosition = extraPosition - 1;
                                int extraIndex = ((Number) extraIndices.get(extraPosition)).intValue();
                                if (extraIndex < beforeStart) {
                                    if (itemsBefore == null) {
                                        itemsBefore = new ArrayList<>();
                                    }
                                    itemsBefore.add(measuredItemProvider.a(extraIndex, childConstraints));
                                }
                                if (nextPosition < 0) {
                                    break;
                                }
                                extraPosition = nextPosition;
                            }
                        }
                        if (itemsBefore == null) {
                            itemsBefore = defaultList;
                        }
                        int beforeCount = itemsBefore.size();
                        for (int idx = 0; idx < beforeCount; idx++) {
                            maxCrossAxis = Math.max(maxCrossAxis, ((u.n_2) itemsBefore.get(idx)).m);
                        }
                        int lastVisibleIndex = Math.min(((u.n_2) k9.m_2.o0(visibleItems)).a, itemCount - 1);
                        int afterIndex = ((u.n_2) k9.m_2.o0(visibleItems)).a + 1;
                        List itemsAfter;
                        if (afterIndex <= lastVisibleIndex) {
                            itemsAfter = null;
                            while (true) {
                                if (itemsAfter == null) {
                                    itemsAfter = new ArrayList<>();
                                }
                                itemsAfter.add(measuredItemProvider.a(afterIndex, childConstraints));
                                if (afterIndex == lastVisibleIndex) {
                                    break;
                                }
                                afterIndex++;
                            }
                        } else {
                            itemsAfter = null;
                        }
                        if (itemsAfter != null && ((u.n_2) k9.m_2.o0(itemsAfter)).a > lastVisibleIndex) {
                            lastVisibleIndex = ((u.n_2) k9.m_2.o0(itemsAfter)).a;
                        }
                        // Extra indices past lastVisibleIndex are measured into itemsAfter in list
                        // order.
                        int extraCount = extraIndices.size();
                        for (int idx = 0; idx < extraCount; idx++) {
                            int extraIndex = ((Number) extraIndices.get(idx)).intValue();
                            if (extraIndex > lastVisibleIndex) {
                                if (itemsAfter == null) {
                                    itemsAfter = new ArrayList<>();
                                }
                                itemsAfter.add(measuredItemProvider.a(extraIndex, childConstraints));
                            }
                        }
                        if (itemsAfter == null) {
                            itemsAfter = defaultList;
                        }
                        int afterCount = itemsAfter.size();
                        for (int idx = 0; idx < afterCount; idx++) {
                            maxCrossAxis = Math.max(maxCrossAxis, ((u.n_2) itemsAfter.get(idx)).m);
                        }
                        if (visibleItems.isEmpty()) {
                            x0_2.s("ArrayDeque is empty.");
                            return null;
                        }
                        // noExtraItems holds when the first visible item is still the deque head
                        // and no items were measured before or after.
                        int noExtraItems = z9.j_2.a(firstVisibleItem, visibleItems.e[visibleItems.d])
                                && itemsBefore.isEmpty() && itemsAfter.isEmpty() ? 1 : 0;
                        // The layout size comes from g and f applied to the widest cross-axis size
                        // and the total main-axis length with the content constraints.
                        int layoutWidth = a3.b_2.g(maxCrossAxis, contentConstraints);
                        int layoutHeight = a3.b_2.f(currentMainAxis, contentConstraints);
                        int fitsContent;
                        // When content is shorter than both the layout height and mainAxisMax, the
                        // arrangement places the items instead of stacking them from the offset.
                        if (currentMainAxis < Math.min(layoutHeight, mainAxisMax)) {
                            fitsContent = 1;
                        } else {
                            fitsContent = 0;
                        }
                        if (fitsContent != 0 && visibleItemsOffset != 0) {
                            r.b_2.c("non-zero itemsScrollOffset");
                        }
                        int dequeCount = visibleItems.a();
                        int totalCount = itemsBefore.size() + dequeCount;
                        int afterSize = itemsAfter.size();
                        ArrayList positionedItems = new ArrayList<>(afterSize + totalCount);
                        if (fitsContent != 0) {
                            if (!itemsBefore.isEmpty() || !itemsAfter.isEmpty()) {
                                r.b_2.a("no extra items");
                            }
                            int count = visibleItems.a();
                            int[] sizes = new int[count];
                            for (int idx = 0; idx < count; idx++) {
                                // Sizes come from field k_3, not the l size used for scrolling
                                // above.
                                sizes[idx] = ((u.n_2) visibleItems.get(idx)).k_3;
                            }
                            int[] offsets = new int[count];
                            if (arrangement == null) {
                                r.b_2.b("null verticalArrangement when isVertical == true");
                                k8.i_2.e();
                                return null;
                            }
                            // The arrangement fills offsets for layoutHeight from sizes, and each
                            // visible item is then placed at its own offset.
                            arrangement.b(layoutHeight, itemScope, sizes, offsets);
                            Object emptyRange = ea.d_2.g;
                            int lastPosition = new ea.d_2(0, count - 1, 1).e;
                            if (lastPosition >= 0) {
                                int position = 0;
                                while (true) {
                                    int itemOffset = offsets[position];
                                    u.n_2 item = (u.n_2) visibleItems.get(position);
                                    item.c(itemOffset, layoutWidth, layoutHeight);
                                    positionedItems.add(item);
                                    if (position == lastPosition) {
                                        break;
                                    }
                                    position++;
                                }
                            }
                        } else {
                            // Scrolled placement: before items stack upward from the visible
                            // offset and the rest stack downward. An offset of -20 with sizes 40
                            // and 40 puts the visible items at -20 and 20, and the next one at 60.
                            int beforeSize = itemsBefore.size();
                            int beforeOffset = visibleItemsOffset;
                            for (int idx = 0; idx < beforeSize; idx++) {
                                u.n_2 item = (u.n_2) itemsBefore.get(idx);
                                beforeOffset -= item.l;
                                item.c(beforeOffset, layoutWidth, layoutHeight);
                                positionedItems.add(item);
                            }
                            int count = visibleItems.a();
                            for (int idx = 0; idx < count; idx++) {
                                u.n_2 item = (u.n_2) visibleItems.get(idx);
                                item.c(visibleItemsOffset, layoutWidth, layoutHeight);
                                positionedItems.add(item);
                                visibleItemsOffset += item.l;
                            }
                            int afterItemsSize = itemsAfter.size();
                            for (int idx = 0; idx < afterItemsSize; idx++) {
                                u.n_2 item = (u.n_2) itemsAfter.get(idx);
                                item.c(visibleItemsOffset, layoutWidth, layoutHeight);
                                positionedItems.add(item);
                                visibleItemsOffset += item.l;
                            }
                        }
                        // The animator gets every placed item and the final first offset and
                        // length before any size adjustment.
                        animator.b(layoutWidth, layoutHeight, positionedItems, providerContent.d, measuredItemProvider,
                                lookingAhead, hasLookahead, firstItemOffset, currentMainAxis);
                        if (!lookingAhead) {
                            animator.a();
                            // Outside lookahead, after animator.a(), the size is recomputed with g
                            // and f; if the height differs, every placed item's o field gets the
                            // new height.
                            if (!sizesMatch) {
                                layoutWidth = a3.b_2.g(Math.max(layoutWidth, (int) 0L), contentConstraints);
                                int adjustedHeight = a3.b_2.f(Math.max(layoutHeight, (int) 0L), contentConstraints);
                                if (adjustedHeight != layoutHeight) {
                                    int positionedSize = positionedItems.size();
                                    for (int idx = 0; idx < positionedSize; idx++) {
                                        ((u.n_2) positionedItems.get(idx)).o = adjustedHeight;
                                    }
                                }
                                layoutHeight = adjustedHeight;
                            }
                        }
                        u.n_2 firstInDeque = (u.n_2) (visibleItems.isEmpty() ? null : visibleItems.e[visibleItems.d]);
                        int firstDequeIndex;
                        if (firstInDeque != null) {
                            firstDequeIndex = firstInDeque.a;
                        } else {
                            firstDequeIndex = 0;
                        }
                        u.n_2 lastInDeque = (u.n_2) visibleItems.g();
                        int lastDequeIndex = lastInDeque != null ? lastInDeque.a : 0;
                        providerContent.b.getClass();
                        i.w_2 headerIndices = i.k_2.a;
                        int headerCount;
                        List stickyItems;
                        // Sticky headers apply only when stickyHeaders is set, items were placed
                        // and the header list is not empty.
                        if (stickyHeaders != null && !positionedItems.isEmpty() && (headerCount = headerIndices.b) != 0) {
                            i.w_2 headersToCompose;
                            if (lastDequeIndex - firstDequeIndex >= 0 && headerCount != 0) {
                                ea.b_2 headerRange = k8.b_2.R(0, headerCount);
                                int headerPosition = headerRange.d;
                                int headerEnd = headerRange.e;
                                int stickyIndex;
                                if (headerPosition <= headerEnd) {
                                    stickyIndex = -1;
                                    // Picks the last header whose index is at or before the first
                                    // visible index: headers 0, 5 and 12 with first index 7 give
                                    // 5. Having none leaves -1 and composes no header.
                                    for (; headerIndices.b(headerPosition) <= firstDequeIndex; headerPosition++) {
                                        stickyIndex = headerIndices.b(headerPosition);
                                        if (headerPosition == headerEnd) {
                                            break;
                                        }
                                    }
                                } else {
                                    stickyIndex = -1;
                                }
                                if (stickyIndex == -1) {
                                    headersToCompose = i.k_2.a;
                                } else {
                                    headersToCompose = new i.w_2(1);
                                    headersToCompose.a(stickyIndex);
                                }
                            } else {
                                headersToCompose = headerIndices;
                            }
                            ArrayList stickyList = new ArrayList<>();
                            stickyItems = stickyList;
                            int positionedCount = positionedItems.size();
                            // Collects placed items whose index matches any header index, in
                            // placement order; the loop below uses them to find the header that
                            // follows.
                            ArrayList visibleHeaders = new ArrayList<>(positionedCount);
                            int positionedTotal = positionedItems.size();
                            for (int idx = 0; idx < positionedTotal; idx++) {
                                Object candidate = positionedItems.get(idx);
                                int candidateIndex = ((u.n_2) candidate).a;
                                int[] headerArray = headerIndices.a;
                                int headerArrayCount = headerIndices.b;
                                for (int headerSlot = 0; headerSlot < headerArrayCount; headerSlot++) {
                                    if (headerArray[headerSlot] == candidateIndex) {
                                        visibleHeaders.add(candidate);
                                        break;
                                    }
                                }
                            }
                            int[] composeArray = headersToCompose.a;
                            int composeCount = headersToCompose.b;
                            int composePosition = 0;
                            while (composePosition < composeCount) {
                                int headerIndex = composeArray[composePosition];
                                int searchSize = positionedItems.size();
                                int searchPosition = 0;
                                int foundPosition = 0;
                                while (true) {
                                    if (searchPosition >= searchSize) {
                                        foundPosition = -1;
                                        break;
                                    }
                                    Object candidate = positionedItems.get(searchPosition);
                                    searchPosition++;
                                    if (((u.n_2) candidate).a == headerIndex) {
                                        break;
                                    }
                                    foundPosition++;
                                }
                                // A header found among the placed items is removed from that list
                                // and keeps its offset, read from the low 32 bits of a(0); one not
                                // found is measured fresh and gets Integer.MIN_VALUE as a
                                // no-offset marker.
                                u.n_2 header = foundPosition == -1 ? measuredItemProvider.a(headerIndex, childConstraints)
                                        : (u.n_2) positionedItems.remove(foundPosition);
                                int headerSize = header.l;
                                int headerOffset;
                                if (foundPosition == -1) {
                                    headerOffset = Integer.MIN_VALUE;
                                } else {
                                    headerOffset = (int) (header.a(0) & 0xffffffffL);
                                }
                                int visibleHeaderCount = visibleHeaders.size();
                                int visiblePosition = 0;
                                Object nextHeader;
                                // The next header is the first visible header whose index differs
                                // from this header's index; Integer.MIN_VALUE marks that there is
                                // none.
                                while (true) {
                                    if (visiblePosition >= visibleHeaderCount) {
                                        nextHeader = null;
                                        break;
                                    }
                                    nextHeader = visibleHeaders.get(visiblePosition);
                                    if (((u.n_2) nextHeader).a != headerIndex) {
                                        break;
                                    }
                                    visiblePosition++;
                                }
                                u.n_2 nextHeaderItem = (u.n_2) nextHeader;
                                int nextHeaderOffset;
                                if (nextHeaderItem != null) {
                                    nextHeaderOffset = (int) (nextHeaderItem.a(0) & 0xffffffffL);
                                } else {
                                    nextHeaderOffset = Integer.MIN_VALUE;
                                }
                                int savedMinOffset;
                                // The header sticks at minOffset or lower, and the next header
                                // pushes it up. With minOffset -4, own offset -30, next header at
                                // 20 and size 40: max(-4, -30) = -4, then min(-4, 20 - 40) = -20.
                                if (headerOffset == Integer.MIN_VALUE) {
                                    savedMinOffset = minOffset;
                                } else {
                                    savedMinOffset = minOffset;
                                    minOffset = Math.max(savedMinOffset, headerOffset);
                                }
                                if (nextHeaderOffset != Integer.MIN_VALUE) {
                                    minOffset = Math.min(minOffset, nextHeaderOffset - headerSize);
                                }
                                header.n = true;
                                header.c(minOffset, layoutWidth, layoutHeight);
                                stickyList.add(header);
                                composePosition++;
                                // minOffset is restored after each header, so the value stored in
                                // the result is unchanged by header placement.
                                minOffset = savedMinOffset;
                            }
                        } else {
                            stickyItems = defaultList;
                        }
                        Integer firstVisibleIndex;
                        if (noExtraItems != 0) {
                            u.n_2 firstPositioned = (u.n_2) k9.m_2.j0(positionedItems);
                            if (firstPositioned != null) {
                                firstVisibleIndex = firstPositioned.a;
                            } else {
                                firstVisibleIndex = null;
                            }
                        } else {
                            u.n_2 firstPositioned = (u.n_2) (visibleItems.isEmpty() ? null : visibleItems.e[visibleItems.d]);
                            if (firstPositioned != null) {
                                firstVisibleIndex = firstPositioned.a;
                            } else {
                                firstVisibleIndex = null;
                            }
                        }
                        Integer lastVisibleItemIndex;
                        if (noExtraItems != 0) {
                            u.n_2 lastPositioned = (u.n_2) k9.m_2.p0(positionedItems);
                            if (lastPositioned == null) {
                                lastVisibleItemIndex = null;
                            } else {
                                lastVisibleItemIndex = lastPositioned.a;
                            }
                        } else {
                            u.n_2 lastPositioned = (u.n_2) visibleItems.g();
                            if (lastPositioned == null) {
                                lastVisibleItemIndex = null;
                            } else {
                                lastVisibleItemIndex = lastPositioned.a;
                            }
                        }
                        // Forward scrolling stays possible while unvisited items remain or content
                        // runs past the viewport.
                        boolean canScrollForward = nextIndex < itemCount || currentMainAxis > mainAxisMax;
                        b1.g_2 placement = new b1.g_2(placementInvalidator, positionedItems, stickyItems, lookingAhead);
                        // The final size adds both paddings back to the content size before g and
                        // f apply the outer constraints.
                        s0_2 layoutResult = measureScope.y(a3.b_2.g(layoutWidth + horizontalPadding, constraints),
                                a3.b_2.f(layoutHeight + verticalPadding, constraints), emptyMap, placement);
                        int visibleStart = firstVisibleIndex != null ? firstVisibleIndex.intValue() : 0;
                        int visibleEnd = lastVisibleItemIndex != null ? lastVisibleItemIndex.intValue() : 0;
                        // Sticky items come first, followed by placed items between the first and
                        // last visible indices. The list is sorted with v.l_2.a and replaces
                        // defaultList as the result's item list.
                        if (!positionedItems.isEmpty()) {
                            ArrayList visibleInfo = new ArrayList<>(stickyItems);
                            int positionedSize = positionedItems.size();
                            for (int idx = 0; idx < positionedSize; idx++) {
                                u.n_2 positioned = (u.n_2) positionedItems.get(idx);
                                int positionedIndex = positioned.a;
                                if (visibleStart <= positionedIndex && positionedIndex <= visibleEnd) {
                                    visibleInfo.add(positioned);
                                }
                            }
                            k9.q_2.a0(visibleInfo, v.l_2.a);
                            defaultList = visibleInfo;
                        }
                        long itemConstraints = measuredItemProvider.d;
                        result = new u.m_2(firstVisibleItem, firstItemOffset, canScrollForward, consumed, layoutResult,
                                scrollBackAmount, remeasureNeeded, coroutineScope, itemScope, itemConstraints,
                                defaultList, minOffset, maxOffset, itemCount, orientation, afterContentPadding, spacing);
                    } else {
                        // An empty list still reports to the animator, with zero offsets and no
                        // items, and uses the content constraints from j and i as its size.
                        int emptyWidth = a3.a_2.j(contentConstraints);
                        int emptyHeight = a3.a_2.i(contentConstraints);
                        animator.b(emptyWidth, emptyHeight, new ArrayList<>(), providerContent.d, measuredItemProvider,
                                lookingAhead, hasLookahead, 0, 0);
                        if (!lookingAhead) {
                            animator.a();
                            if (!sizesMatch) {
                                emptyWidth = a3.b_2.g((int) 0L, contentConstraints);
                                emptyHeight = a3.b_2.f((int) 0L, contentConstraints);
                            }
                        }
                        l.e1_2 emptyPlacement = new l.e1_2(25);
                        s0_2 layoutResult = measureScope.y(a3.b_2.g(emptyWidth + horizontalPadding, constraints),
                                a3.b_2.f(emptyHeight + verticalPadding, constraints), emptyMap, emptyPlacement);
                        long itemConstraints = measuredItemProvider.d;
                        result = new u.m_2(null, 0, false, 0.0F, layoutResult, 0.0F, false, coroutineScope, itemScope,
                                itemConstraints, defaultList, -topPadding, mainAxisMax + afterContentPadding, 0,
                                orientation, afterContentPadding, spacing);
                    }
                    // The list state receives every result, along with whether this was a
                    // lookahead pass, before it is returned.
                    listState.f(result, measureScope.r(), false);
                    return result;
                }
                // Reached only when arrangement is null; it reports the message and returns null
                // instead of a result.
                r.b_2.b("null verticalArrangement when isVertical == true");
                k8.i_2.e();
                return null;
            }
            // Case 11 runs the captured content lambda with the item scope when O allows, passing
            // 0 as its flags.
            case 11: {
                y0.d_2 content = (y0.d_2) firstValue;
                v.n0_2 itemScope = (v.n0_2) secondValue;
                g0_2 composer = (g0_2) firstArg;
                int changed = (Integer) secondArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    content.f(itemScope, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Case 12 forwards the first-run state and modifier to showFirstRunModal with flags
            // z(9).
            case 12: {
                FirstRunBootstrapState item = (FirstRunBootstrapState) firstValue;
                e1.o_2 modifier = (e1.o_2) secondValue;
                g0_2 composer = (g0_2) firstArg;
                ((Integer) secondArg).getClass();
                SettingsComponents.showFirstRunModal(item, modifier, composer, o0.p_2.z(9));
                return unit;
            }
            // Case 13 forwards a legal document and click callback to showRuleHeader with flags
            // z(9).
            case 13: {
                LegalDocument document = (LegalDocument) firstValue;
                y9.a_2 onClick = (y9.a_2) secondValue;
                g0_2 composer = (g0_2) firstArg;
                ((Integer) secondArg).getClass();
                SettingsComponents.showRuleHeader(document, onClick, composer, o0.p_2.z(9));
                return unit;
            }
            case 14:
                return foundAccountContent(firstArg, secondArg);
            case 15:
                return routingTabsContent(firstArg, secondArg);
            case 16:
                return labelContent(firstArg, secondArg);
            case 17:
                return statusButtonContent(firstArg, secondArg);
            case 18: {
                KontaktUiState state = (KontaktUiState) firstValue;
                y9.a_2 onClick = (y9.a_2) secondValue;
                g0_2 composer = (g0_2) firstArg;
                int changed = (Integer) secondArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Reads only the updating flag of geoRoutingAssets from the captured state.
                    boolean checked = state.geoRoutingAssets.updating;
                    // Refreshing and enabled always get opposite values.
                    SettingsComponents.GeoRefreshRow(checked, !checked, onClick, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 19:
                return powerMetaContent(firstArg, secondArg);
            case 20:
                return messageContent(firstArg, secondArg);
            case 21:
                return trafficUsageContent(firstArg, secondArg);
            case 22:
                return headerContent(firstArg, secondArg);
            // Any kind outside 0 to 22 lands here and expects an Integer resource in first and a
            // modifier in second.
            default: {
                Integer iconRes = (Integer) firstValue;
                e1.o_2 modifier = (e1.o_2) secondValue;
                g0_2 composer = (g0_2) firstArg;
                ((Integer) secondArg).getClass();
                SettingsComponents.signalStrengthBars(iconRes, modifier, composer, o0.p_2.z(1));
                return unit;
            }
        }
    }

    /**
     * Main constructor: kind picks the body in g, and first and second must match the types that
     * branch casts them to.
     */
    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the same object as the three-argument constructor; the extra leading int does not
     * change the fields.
     */
    public ComposeLambda(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}

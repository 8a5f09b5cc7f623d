/*
 * Renders one VPN app screen plus its overlays inside a single layout node. The screen shown is
 * chosen by the ordinal of the NavDestination held in `screen`. A composable lambda receives the
 * layout scope, the composer and the changed flags, and skips all work when the flags report
 * nothing new. Otherwise it first remembers a background painter built from the theme and
 * `settings` and emits the host node. It then draws the one section matching the destination,
 * followed by the bottom bar and a fixed sequence of dialogs and sheets. Those overlays read the
 * same MutableState objects that the section callbacks write, so every piece of UI state is shared
 * through the constructor's states.
 */
package app.vpn.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import e1.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import y9.Function0;
import y9.Function1;
import y9.Function2;
import kotlin.jvm.functions.Function3;
import y9.Function4;
import tasks.StateSetter;
import tasks.StateSupplier;
import callbacks.StatePairCallback;
import app.bootstrap.PricingBundle;
import app.bootstrap.SubscriptionProfile;

/**
 * Used as a three-argument function: `invoke` receives the layout scope, the ComposerImpl and the
 * Integer changed flags, in that order, and always returns Unit. All data and callbacks come from
 * the final fields, which are fixed for the life of the instance.
 */
public final class VpnScreenContent implements Function3 {
    /**
     * Supplies the `connected` flag and `accent` colour that, together with the theme colour, key
     * the remembered background painter.
     */
    public final PowerMeta settings;
    /**
     * Source of nearly every value the sections show. `invoke` reads its `directAppPackages` to
     * mark routed apps as direct.
     */
    public final KontaktUiState item;
    public final LocalizedStatusFormatter resources;
    /**
     * May be negative. The summary treats any value below zero as zero.
     */
    public final int groupCount;
    public final int appCount;
    /**
     * Passed unchanged to MainScreen on the destination with ordinal 2.
     */
    public final int mode;
    public final Function0 onBack;
    public final Function0 onSelect;
    /**
     * Read as a Boolean to decide whether the connection-mode sheet is shown. Several remembered
     * callbacks are rebuilt whenever this state object changes.
     */
    public final MutableState expanded;
    public final MutableState isLoading;
    /**
     * Holds a NavDestination. Its ordinal picks the switch branch, and the bottom bar's setter
     * writes to it.
     */
    public final MutableState screen;
    public final MutableState showHidden;
    public final Function0 onToggle;
    public final Function0 onOpen;
    public final Function1 onScreenChange;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onHide;
    public final Function0 onPin;
    public final Function1 onRename;
    public final Function1 onMove;
    public final Function1 onMenu;
    public final Function0 onDismiss;
    public final Function0 onClose;
    /**
     * Shared by the routes section, the direct-launch prompt and the rule list.
     */
    public final List groups;
    /**
     * Combined with `showWarnings` only for the routes section's show-all flag.
     */
    public final boolean hasUnselected;
    public final Function1 onGroupChange;
    public final Function1 onAppChange;
    public final MutableState searchActive;
    public final Function2 onItemClick;
    public final Function0 onSettingsClick;
    public final Function0 onCheck;
    public final Function1 onSort;
    public final Function0 onFilter;
    /**
     * Combined with `showWarnings` only for the direct-launch prompt's show-all flag.
     */
    public final boolean showSystemApps;
    public final MutableState selectedName;
    public final Function4 onSearch;
    public final MutableState sortMode;
    public final MutableState isPremium;
    public final Function2 onPurchase;
    public final Function0 onActivate;
    public final Function1 onPause;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onRetry;
    public final Function1 onError;
    public final Function1 onClear;
    public final Function0 onRefresh;
    public final Function0 onSave;
    /**
     * Holds a List of InstalledRoutingApp. It is copied and re-marked against the direct packages
     * every time it is drawn.
     */
    public final MutableState routes;
    public final MutableState showWarnings;
    /**
     * Holds the status String handed to both the routes section and the direct-launch prompt.
     */
    public final MutableState statusText;

    /**
     * Takes 52 positional arguments, and each one is stored in the field assigned on the matching
     * line. Several parameters share a type (Function0, Function1, MutableState), so swapping two
     * of them at a call site still compiles but wires a callback or state to the wrong UI.
     */
    public VpnScreenContent(PowerMeta powerMeta, KontaktUiState vpnUiState, LocalizedStatusFormatter localizedStatusFormatter, int i, int i2, int i3, Function0 function0, Function0 function02, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Function0 function03, Function0 function04, Function1 transform, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function1 transform2, Function1 transform3, Function1 transform4, Function0 function09, Function0 function010, List list, boolean z, Function1 transform5, Function1 transform6, MutableState mutableState5, Function2 function2, Function0 function011, Function0 function012, Function1 transform7, Function0 function013, boolean z2, MutableState mutableState6, Function4 function4, MutableState mutableState7, MutableState mutableState8, Function2 function22, Function0 function014, Function1 transform8, Function0 function015, Function0 function016, Function0 function017, Function1 transform9, Function1 transform10, Function0 function018, Function0 function019, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11) {
        this.settings = powerMeta;
        this.item = vpnUiState;
        this.resources = localizedStatusFormatter;
        this.groupCount = i;
        this.appCount = i2;
        this.mode = i3;
        this.onBack = function0;
        this.onSelect = function02;
        this.expanded = mutableState;
        this.isLoading = mutableState2;
        this.screen = mutableState3;
        this.showHidden = mutableState4;
        this.onToggle = function03;
        this.onOpen = function04;
        this.onScreenChange = transform;
        this.onEdit = function05;
        this.onDelete = function06;
        this.onHide = function07;
        this.onPin = function08;
        this.onRename = transform2;
        this.onMove = transform3;
        this.onMenu = transform4;
        this.onDismiss = function09;
        this.onClose = function010;
        this.groups = list;
        this.hasUnselected = z;
        this.onGroupChange = transform5;
        this.onAppChange = transform6;
        this.searchActive = mutableState5;
        this.onItemClick = function2;
        this.onSettingsClick = function011;
        this.onCheck = function012;
        this.onSort = transform7;
        this.onFilter = function013;
        this.showSystemApps = z2;
        this.selectedName = mutableState6;
        this.onSearch = function4;
        this.sortMode = mutableState7;
        this.isPremium = mutableState8;
        this.onPurchase = function22;
        this.onActivate = function014;
        this.onPause = transform8;
        this.onStart = function015;
        this.onStop = function016;
        this.onRetry = function017;
        this.onError = transform9;
        this.onClear = transform10;
        this.onRefresh = function018;
        this.onSave = function019;
        this.routes = mutableState9;
        this.showWarnings = mutableState10;
        this.statusText = mutableState11;
    }

    /**
     * Decides whether to recompose, then emits one node whose content depends on the current
     * destination, and returns Unit.INSTANCE on every path that reaches the end.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        KontaktUiState state = item;
        // Read once here and used by both app-list mappings below, so each app is tested against
        // the same list.
        List directAppPackages = state.directAppPackages;
        s.d1_2 scope = (s.d1_2) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int changedFlags = (Integer) obj3;
        // Used as the alignment for every section modifier in the switch. The overlays later use
        // `bottomAlignment` instead.
        e1.g_2 contentAlignment = e1.b_2.e;
        // When the caller has not yet settled the scope's bits (both mask-6 bits clear), they are
        // filled in from composer.changed(scope): 4 if the scope changed, 2 if it did not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18, which is what results when the scope
        // bits say unchanged (2) together with the 16 bit and no force bit. For example, flags
        // 0x12 mask to 18 and go to skipToGroupEnd, while flags 0x14 mask to 20 and run.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            s.z_2 fillMaxSize = s.p1_2.c;
            PowerMeta powerMeta = settings;
            boolean effectEnabled = powerMeta.connected;
            long accentColor = powerMeta.accent;
            // The theme colour is read from the composer, so the background follows theme changes
            // on recomposition.
            long backgroundColor = SettingsComponents.themeColor(composer);
            // Bitwise OR rather than short-circuit `||`, so changed() is called for all three
            // values every time. Compose expects the same sequence of changed() calls on each
            // pass.
            boolean backgroundChanged = composer.changed(backgroundColor) | composer.changed(accentColor) | composer.changed(effectEnabled);
            Object backgroundEffect = composer.rememberedValue();
            o0.c_2 empty = o0.j_2.a;
            // The painter is created on the first composition, when the slot holds the empty
            // sentinel, and again only when the theme colour, accent or connected flag changed.
            // Otherwise the stored instance is reused.
            if (backgroundChanged || backgroundEffect == empty) {
                backgroundEffect = new BackgroundPainter(backgroundColor, accentColor, effectEnabled);
                composer.updateRememberedValue(backgroundEffect);
            }
            // The remembered painter is applied to the full-size modifier before the scope-based
            // wrappers, and the result is materialized below with the composer.
            Modifier rootModifier = s.c_2.i(s.c_2.t(i1.g_2.d(fillMaxSize, (Function1) backgroundEffect), scope), scope);
            b2.r0_2 measurePolicy = s.m_2.d(e1.b_2.d, false);
            long keyHash = composer.compositeKeyHashCode;
            // Folds the 64-bit key hash into an int by XORing its high half into its low half. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = e1.a_2.c(rootModifier, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            // Emits the layout node that hosts the screen content.
            composer.startReusableNode();
            // On first composition a new node is created from the factory. On later passes the
            // existing node is reused, and the updates that follow apply to it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            o0.p_2.x(measurePolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compositeKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            // The ordinal, not the enum constant, selects the branch. Reordering NavDestination
            // constants would therefore show a different section for the same value.
            int ordinal = ((NavDestination) screen.getValue()).ordinal();
            Modifier.Companion modifier = Modifier.Companion;
            switch (ordinal) {
                case 0: {
                    // Each branch opens a replace group with its own key and closes it with
                    // end(false). As a result, the remembered slots of one section are discarded
                    // rather than reused by another when the destination changes.
                    composer.startReplaceGroup(1247107298);
                    PricingBundle pricing = state.pricing;
                    AccessKeyStatus subscriptionStatus = state.subscriptionStatus;
                    String subscriptionMessage = state.subscriptionMessage;
                    SubscriptionProfile subscription = state.subscription;
                    String userName = state.userName;
                    String userEmail = state.userEmail;
                    String planLabel = state.planLabel;
                    String expiresLabel = state.expiresLabel;
                    String supportId = state.supportId;
                    // The current `sortMode` string is passed as a plain value. The section
                    // receives no setter for it here; only the plan list overlay below gets one.
                    String sortValue = (String) sortMode.getValue();
                    StartupState paymentStatus = state.paymentStatus;
                    String paymentMessage = state.paymentMessage;
                    // This callback is remembered against the `showHidden` state object and
                    // rebuilt only when that object changes or the slot is empty. The same pattern
                    // repeats for every StateSupplier and StateSetter below.
                    boolean hiddenChanged = composer.changed(showHidden);
                    Object hideCallback = composer.rememberedValue();
                    if (hiddenChanged || hideCallback == empty) {
                        hideCallback = new StateSupplier(showHidden, 15);
                        composer.updateRememberedValue(hideCallback);
                    }
                    Function0 onHiddenToggle = (Function0) hideCallback;
                    boolean screenChanged = composer.changed(screen);
                    Object backCallback = composer.rememberedValue();
                    if (screenChanged || backCallback == empty) {
                        backCallback = new StateSupplier(screen, 16);
                        composer.updateRememberedValue(backCallback);
                    }
                    Function0 onScreenBack = (Function0) backCallback;
                    // Every section except the one at ordinal 2 uses just this aligned modifier,
                    // without a fill or size call.
                    Modifier sectionModifier = s.c_2.e(modifier, contentAlignment);
                    // Receives the subscription data, two remembered callbacks and the shared
                    // `onToggle` and `onOpen` callbacks. The trailing 0 is passed as its changed
                    // flags.
                    SettingsComponents.showSubscriptionCard(pricing, subscriptionStatus, subscriptionMessage, subscription, userName, userEmail, planLabel, expiresLabel, supportId, sortValue, paymentStatus, paymentMessage, onHiddenToggle, onToggle, onOpen, onScreenBack, sectionModifier, composer, 0);
                    composer.end(false);
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(1247145861);
                    boolean screenChanged = composer.changed(screen);
                    Object backCallback = composer.rememberedValue();
                    if (screenChanged || backCallback == empty) {
                        backCallback = new StateSupplier(screen, 17);
                        composer.updateRememberedValue(backCallback);
                    }
                    // Only `state`, a remembered back callback and `onScreenChange` are passed.
                    // The 8 is forwarded as the changed flags.
                    SettingsComponents.ServersSection(state, (Function0) backCallback, onScreenChange, s.c_2.e(modifier, contentAlignment), composer, 8);
                    composer.end(false);
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(1247073479);
                    LocalizedStatusFormatter formatter = resources;
                    Language language = formatter.language;
                    int groupTotal = groupCount;
                    // Negative counts are clamped to zero, so -3 groups contributes no group part
                    // at all.
                    if (groupTotal < 0) {
                        groupTotal = 0;
                    }
                    int appTotal = appCount;
                    if (appTotal < 0) {
                        appTotal = 0;
                    }
                    // Summary of what is excluded from the tunnel, e.g. "2 groups + 3 apps".
                    String summary;
                    // When both counts are zero after clamping, the summary is the single
                    // translated phrase and no parts list is built.
                    if (groupTotal == 0 && appTotal == 0) {
                        summary = formatter.translate("Все через VPN");
                    } else {
                        // Each positive count adds one part, groups before apps, so the order of
                        // the joined summary is fixed.
                        l9.b_2 parts = a.a_2.s();
                        if (groupTotal > 0) {
                            int languageIndex = language.ordinal();
                            String part;
                            // Ordinal 0 uses the three noun forms passed to
                            // LocalizedStatusFormatter.msg, ordinal 1 uses English singular or
                            // plural, and any other ordinal leaves the method without drawing.
                            if (languageIndex != 0) {
                                if (languageIndex != 1) {
                                    androidx.lifecycle.x0_2.n();
                                    return null;
                                }
                                // Only a count of exactly 1 takes the singular. For example, 1
                                // yields "1 group" and 4 yields "4 groups".
                                part = groupTotal + " " + (groupTotal == 1 ? "group" : "groups");
                            } else {
                                part = groupTotal + " " + LocalizedStatusFormatter.msg(groupTotal, "группа", "группы", "групп");
                            }
                            parts.add(part);
                        }
                        if (appTotal > 0) {
                            int languageIndex = language.ordinal();
                            String part;
                            if (languageIndex != 0) {
                                if (languageIndex != 1) {
                                    androidx.lifecycle.x0_2.n();
                                    return null;
                                }
                                part = appTotal + " " + (appTotal == 1 ? "app" : "apps");
                            } else {
                                part = appTotal + " " + LocalizedStatusFormatter.msg(appTotal, "приложение", "приложения", "приложений");
                            }
                            parts.add(part);
                        }
                        // The parts are joined with " + ". For example, groupCount 0 and appCount
                        // 1 in English give the single part "1 app" with no separator.
                        summary = k9.m_2.n0(a.a_2.j(parts), " + ", null, null, null, 62);
                    }
                    // Five remembered callbacks follow, one for `expanded`, one for `isLoading`
                    // and three for `screen`, each created with a different integer argument.
                    boolean expandedChanged = composer.changed(expanded);
                    Object expandCallback = composer.rememberedValue();
                    if (expandedChanged || expandCallback == empty) {
                        expandCallback = new StateSupplier(expanded, 6);
                        composer.updateRememberedValue(expandCallback);
                    }
                    Function0 onExpand = (Function0) expandCallback;
                    boolean loadingChanged = composer.changed(isLoading);
                    Object loadingCallback = composer.rememberedValue();
                    if (loadingChanged || loadingCallback == empty) {
                        loadingCallback = new StateSupplier(isLoading, 11);
                        composer.updateRememberedValue(loadingCallback);
                    }
                    Function0 onLoading = (Function0) loadingCallback;
                    boolean screenChanged = composer.changed(screen);
                    Object firstScreenCallback = composer.rememberedValue();
                    if (screenChanged || firstScreenCallback == empty) {
                        firstScreenCallback = new StateSupplier(screen, 12);
                        composer.updateRememberedValue(firstScreenCallback);
                    }
                    Function0 onFirstScreen = (Function0) firstScreenCallback;
                    boolean screenChanged2 = composer.changed(screen);
                    Object secondScreenCallback = composer.rememberedValue();
                    if (screenChanged2 || secondScreenCallback == empty) {
                        secondScreenCallback = new StateSupplier(screen, 13);
                        composer.updateRememberedValue(secondScreenCallback);
                    }
                    Function0 onSecondScreen = (Function0) secondScreenCallback;
                    boolean screenChanged3 = composer.changed(screen);
                    Object thirdScreenCallback = composer.rememberedValue();
                    if (screenChanged3 || thirdScreenCallback == empty) {
                        thirdScreenCallback = new StateSupplier(screen, 14);
                        composer.updateRememberedValue(thirdScreenCallback);
                    }
                    Function0 onThirdScreen = (Function0) thirdScreenCallback;
                    // Unlike the other sections, this modifier also applies `fillMaxSize` and
                    // passes the value 460 through one more modifier call.
                    Modifier sectionModifier = s.p1_2.k(s.c_2.e(modifier, contentAlignment).then(fillMaxSize), 460);
                    // Gets the computed summary together with `settings`, `mode`, the shared
                    // `onBack` and `onSelect`, and the five remembered callbacks, in that order.
                    SettingsComponents.MainScreen(state, powerMeta, summary, mode, onBack, onSelect, onExpand, onLoading, onFirstScreen, onSecondScreen, onThirdScreen, sectionModifier, composer, 8);
                    composer.end(false);
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(1247157584);
                    // The server summary is computed from `state` on every recomposition of this
                    // branch, then passed into the settings section.
                    String serverSummary = SettingsComponents.serverSummary(state);
                    boolean screenChanged = composer.changed(screen);
                    Object firstCallback = composer.rememberedValue();
                    if (screenChanged || firstCallback == empty) {
                        firstCallback = new StateSupplier(screen, 18);
                        composer.updateRememberedValue(firstCallback);
                    }
                    Function0 onFirst = (Function0) firstCallback;
                    boolean screenChanged2 = composer.changed(screen);
                    Object secondCallback = composer.rememberedValue();
                    if (screenChanged2 || secondCallback == empty) {
                        secondCallback = new StateSupplier(screen, 23);
                        composer.updateRememberedValue(secondCallback);
                    }
                    Function0 onSecond = (Function0) secondCallback;
                    boolean screenChanged3 = composer.changed(screen);
                    Object thirdCallback = composer.rememberedValue();
                    if (screenChanged3 || thirdCallback == empty) {
                        thirdCallback = new StateSupplier(screen, 24);
                        composer.updateRememberedValue(thirdCallback);
                    }
                    Function0 onThird = (Function0) thirdCallback;
                    Modifier sectionModifier = s.c_2.e(modifier, contentAlignment);
                    // Takes three remembered screen callbacks plus nine callbacks passed in from
                    // the constructor, in a fixed positional order.
                    SettingsComponents.SettingsScreen(state, serverSummary, onFirst, onSecond, onThird, onEdit, onDelete, onHide, onPin, onRename, onMove, onMenu, onDismiss, onClose, sectionModifier, composer, 8);
                    composer.end(false);
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(1247194138);
                    // Each app from `routes` is rebuilt through withDirect with a flag that is
                    // true only when its packageName appears in `directAppPackages`. An empty
                    // routes list yields an empty result.
                    Iterable apps = (List) routes.getValue();
                    ArrayList routingApps = new ArrayList<>(k9.n_2.Z(apps, 10));
                    for (InstalledRoutingApp app : (Iterable<InstalledRoutingApp>) apps) {
                        routingApps.add(InstalledRoutingApp.withDirect(app, directAppPackages.contains(app.packageName)));
                    }
                    // Here the show-all flag uses `hasUnselected`, whereas the direct-launch
                    // prompt below uses `showSystemApps`.
                    boolean showAll = (Boolean) showWarnings.getValue() || hasUnselected;
                    String status = (String) statusText.getValue();
                    boolean screenChanged = composer.changed(screen);
                    Object backCallback = composer.rememberedValue();
                    if (screenChanged || backCallback == empty) {
                        backCallback = new StateSupplier(screen, 25);
                        composer.updateRememberedValue(backCallback);
                    }
                    Function0 onScreenBack = (Function0) backCallback;
                    boolean searchChanged = composer.changed(searchActive);
                    Object searchCallback = composer.rememberedValue();
                    if (searchChanged || searchCallback == empty) {
                        searchCallback = new StateSupplier(searchActive, 26);
                        composer.updateRememberedValue(searchCallback);
                    }
                    Function0 onSearchToggle = (Function0) searchCallback;
                    Modifier sectionModifier = s.c_2.e(modifier, contentAlignment);
                    // The routes section gets the remembered back and search-toggle callbacks
                    // along with the shared group, app and item-click callbacks.
                    AppListUtils.drawRoutesScreen(groups, routingApps, showAll, status, onScreenBack, onGroupChange, onAppChange, onSearchToggle, onItemClick, sectionModifier, composer, 0);
                    composer.end(false);
                    break;
                }
                case 5: {
                    composer.startReplaceGroup(1247222373);
                    boolean screenChanged = composer.changed(screen);
                    Object backCallback = composer.rememberedValue();
                    if (screenChanged || backCallback == empty) {
                        backCallback = new StateSupplier(screen, 27);
                        composer.updateRememberedValue(backCallback);
                    }
                    // The info section needs only `state` and a remembered back callback.
                    SettingsComponents.infoScreen(state, (Function0) backCallback, s.c_2.e(modifier, contentAlignment), composer, 8);
                    composer.end(false);
                    break;
                }
                case 6: {
                    composer.startReplaceGroup(1247231209);
                    // Only the diagnostics upload state and the back and settings-click callbacks
                    // reach this section.
                    DiagnosticsUploadUiState diagnosticsUpload = state.diagnosticsUpload;
                    boolean screenChanged = composer.changed(screen);
                    Object backCallback = composer.rememberedValue();
                    if (screenChanged || backCallback == empty) {
                        backCallback = new StateSupplier(screen, 28);
                        composer.updateRememberedValue(backCallback);
                    }
                    Function0 onScreenBack = (Function0) backCallback;
                    Modifier sectionModifier = s.c_2.e(modifier, contentAlignment);
                    ui.UiComponents.HelpButton(diagnosticsUpload, onScreenBack, onSettingsClick, sectionModifier, composer, 0);
                    composer.end(false);
                    break;
                }
                case 7: {
                    composer.startReplaceGroup(1247243528);
                    List messages = state.messages;
                    boolean messagesLoading = state.messagesLoading;
                    boolean messagesLastSyncFailed = state.messagesLastSyncFailed;
                    boolean screenChanged = composer.changed(screen);
                    Object backCallback = composer.rememberedValue();
                    if (screenChanged || backCallback == empty) {
                        // The back callback here is a StateResetAction rather than a
                        // StateSupplier. It is still remembered against `screen` in the same way.
                        backCallback = new StateResetAction(screen, 1);
                        composer.updateRememberedValue(backCallback);
                    }
                    y9.a_2 onScreenBack = (y9.a_2) backCallback;
                    Modifier sectionModifier = s.c_2.e(modifier, contentAlignment);
                    // Passes the message list, its loading and last-sync-failed flags, and three
                    // shared callbacks.
                    SettingsComponents.messagesSection(messages, messagesLoading, messagesLastSyncFailed, onScreenBack, onCheck, onSort, onFilter, sectionModifier, composer, 0);
                    composer.end(false);
                    break;
                }
                // An ordinal past 7 still opens and closes a group so the composer stays balanced
                // before the method leaves without drawing.
                default:
                    composer.startReplaceGroup(1247076429);
                    composer.end(false);
                    androidx.lifecycle.x0_2.n();
                    return null;
            }
            // All overlays from here on are placed with this alignment and are emitted after the
            // section, inside the same node.
            e1.g_2 bottomAlignment = e1.b_2.k;
            SettingsComponents.backgroundOverlay(s.c_2.e(modifier, bottomAlignment), composer, 0);
            // Re-reads the destination so the bar can highlight it. The remembered StateSetter
            // lets the bar write a new destination into `screen`.
            NavDestination destination = (NavDestination) screen.getValue();
            boolean screenChanged = composer.changed(screen);
            Object navigateCallback = composer.rememberedValue();
            if (screenChanged || navigateCallback == empty) {
                navigateCallback = new StateSetter(screen, 11);
                composer.updateRememberedValue(navigateCallback);
            }
            SettingsComponents.BottomNavBar(state, destination, (Function1) navigateCallback, s.c_2.e(modifier, bottomAlignment), composer, 8);
            // The sheet's visibility comes from `expanded`. Its collapse action is remembered
            // against the same state.
            boolean expandedValue = (Boolean) expanded.getValue();
            boolean expandedChanged = composer.changed(expanded);
            Object collapseCallback = composer.rememberedValue();
            if (expandedChanged || collapseCallback == empty) {
                collapseCallback = new StateResetAction(expanded, 0);
                composer.updateRememberedValue(collapseCallback);
            }
            y9.a_2 onCollapse = (y9.a_2) collapseCallback;
            // The option callback wraps both `onScreenChange` and `expanded`, so it is rebuilt if
            // either one changes.
            boolean optionChanged = composer.changed(onScreenChange) | composer.changed(expanded);
            Object optionCallback = composer.rememberedValue();
            if (optionChanged || optionCallback == empty) {
                optionCallback = new ClearFlagCallback((functions.Transform) onScreenChange, expanded, 1);
                composer.updateRememberedValue(optionCallback);
            }
            SettingsComponents.showConnectionMode(expandedValue, state, onCollapse, (Function1) optionCallback, composer, 64);
            boolean loadingValue = (Boolean) isLoading.getValue();
            MutableState filterState = selectedName;
            RoutingScope filter = (RoutingScope) filterState.getValue();
            // This repeats the mapping from the routes branch, so the prompt sees the same direct
            // flags whatever section is shown.
            Iterable apps = (List) routes.getValue();
            ArrayList routingApps = new ArrayList<>(k9.n_2.Z(apps, 10));
            for (InstalledRoutingApp app : (Iterable<InstalledRoutingApp>) apps) {
                routingApps.add(InstalledRoutingApp.withDirect(app, directAppPackages.contains(app.packageName)));
            }
            // For the prompt, `showSystemApps` is ORed with `showWarnings`, not `hasUnselected`.
            boolean showAll = (Boolean) showWarnings.getValue() || showSystemApps;
            String status = (String) statusText.getValue();
            boolean loadingChanged = composer.changed(isLoading);
            Object loadingCallback = composer.rememberedValue();
            if (loadingChanged || loadingCallback == empty) {
                loadingCallback = new StateSupplier(isLoading, 7);
                composer.updateRememberedValue(loadingCallback);
            }
            Function0 onLoadingDismiss = (Function0) loadingCallback;
            boolean filterChanged = composer.changed(filterState);
            Object filterCallback = composer.rememberedValue();
            if (filterChanged || filterCallback == empty) {
                filterCallback = new StateSetter(filterState, 5);
                composer.updateRememberedValue(filterCallback);
            }
            SettingsComponents.showDirectLaunchPrompt(loadingValue, filter, groups, routingApps, showAll, status, onLoadingDismiss, (Function1) filterCallback, onGroupChange, onAppChange, composer, 0);
            // The rule list is visible only while search is active and the destination is exactly
            // NavDestination.Routes. Search left active on another screen keeps the list hidden.
            boolean routesVisible = (Boolean) searchActive.getValue() && (NavDestination) screen.getValue() == NavDestination.Routes;
            boolean searchChanged = composer.changed(searchActive);
            Object searchCallback = composer.rememberedValue();
            if (searchChanged || searchCallback == empty) {
                searchCallback = new StateSupplier(searchActive, 8);
                composer.updateRememberedValue(searchCallback);
            }
            Function0 onSearchDismiss = (Function0) searchCallback;
            Function4 search = onSearch;
            boolean routeChanged = composer.changed(search) | composer.changed(searchActive);
            Object routeCallback = composer.rememberedValue();
            if (routeChanged || routeCallback == empty) {
                // Combines the incoming four-argument `onSearch` with `searchActive`, and is keyed
                // on both so it is never stale.
                routeCallback = new ConfirmDismissAction(search, searchActive);
                composer.updateRememberedValue(routeCallback);
            }
            SettingsComponents.showRuleList(routesVisible, groups, onSearchDismiss, (Function4) routeCallback, composer, 0);
            boolean hiddenValue = (Boolean) showHidden.getValue();
            PricingBundle pricing = state.pricing;
            // This flag feeds the plan list's third argument.
            boolean pricingLoading = state.pricingIsLastKnown;
            String sortValue = (String) sortMode.getValue();
            boolean premiumValue = (Boolean) isPremium.getValue();
            StartupState paymentStatus = state.paymentStatus;
            String paymentMessage = state.paymentMessage;
            boolean hiddenChanged = composer.changed(showHidden);
            Object hiddenCallback = composer.rememberedValue();
            if (hiddenChanged || hiddenCallback == empty) {
                hiddenCallback = new StateSupplier(showHidden, 9);
                composer.updateRememberedValue(hiddenCallback);
            }
            Function0 onHiddenDismiss = (Function0) hiddenCallback;
            boolean sortChanged = composer.changed(sortMode);
            Object sortCallback = composer.rememberedValue();
            if (sortChanged || sortCallback == empty) {
                sortCallback = new StateSetter(sortMode, 6);
                composer.updateRememberedValue(sortCallback);
            }
            Function1 onSortChange = (Function1) sortCallback;
            boolean premiumChanged = composer.changed(isPremium);
            Object premiumCallback = composer.rememberedValue();
            if (premiumChanged || premiumCallback == empty) {
                premiumCallback = new StateSupplier(isPremium, 10);
                composer.updateRememberedValue(premiumCallback);
            }
            Function0 onPremiumToggle = (Function0) premiumCallback;
            Function2 purchase = onPurchase;
            // Keyed on the purchase function and both states it closes over, so a new `onPurchase`
            // or state object yields a fresh callback.
            boolean purchaseChanged = composer.changed(purchase) | composer.changed(sortMode) | composer.changed(isPremium);
            // The pricing, whose default plan the callback pays for while none is tapped, keys it too.
            purchaseChanged |= composer.changed(pricing);
            Object purchaseCallback = composer.rememberedValue();
            if (purchaseChanged || purchaseCallback == empty) {
                // The callback captures `purchase`, `sortMode`, `isPremium` and `pricing`. It is
                // handed on as a Function0.
                purchaseCallback = new StatePairCallback(purchase, sortMode, isPremium, pricing, 8);
                composer.updateRememberedValue(purchaseCallback);
            }
            // Visibility comes from `showHidden`, and the sort and premium values from their
            // states. The remembered callbacks are the only paths by which this list writes those
            // states back.
            SettingsComponents.PlanListScreen(hiddenValue, pricing, pricingLoading, sortValue, premiumValue, paymentStatus, paymentMessage, onHiddenDismiss, onSortChange, onPremiumToggle, (Function0) purchaseCallback, composer, 0);
            // The key activation section draws from `state.accessKeyClaim` and forwards four
            // shared callbacks without remembering them.
            SettingsComponents.KeyActivationSection(state.accessKeyClaim, onActivate, onPause, onStart, onStop, composer, 0);
            AppListUtils.drawAddEmailSection(state.emailAttach, onRetry, onError, onClear, onRefresh, onSave, composer, 0);
            FirstRunBootstrapState toast = state.firstRunBootstrap;
            FirstRunBootstrapState defaultToast = FirstRunBootstrapState.EMPTY;
            // The first-run state is passed with a null second argument and changed flags 8.
            SettingsComponents.showFirstRunModal(toast, null, composer, 8);
            // end(true) closes the reusable node opened before the switch. It must follow every
            // overlay so that they stay children of that node.
            composer.end(true);
        } else {
            // When the flags show nothing changed, the composer jumps past this group and keeps
            // all previously emitted content.
            composer.skipToGroupEnd();
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}

package app.kontakt.handlers;

import android.content.res.Configuration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import o.MenuAction;

import analytics.AnalyticsTracker;

import app.kontakt.client.MainActivity;
import app.kontakt.diagnostics.FlowLogSink;
import app.kontakt.diagnostics.FlowLogSinkHolder;
import app.kontakt.vpn.ActionDispatcher;
import app.kontakt.vpn.VpnCallbackDispatcher;
import app.kontakt.vpn.VpnDiagnostics;

import app.startup.LocalLifecycleOwner;
import compose.LifecycleCollector;

import app.view.LocalConfiguration;

import app.routing.UserRouteSiteRulesNormalizer;

import tasks.VpnActionRunner;

import text.StringUtils;

import stdlib.IntRangePair;
import core.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import collections.MapUtils;
import collections.Collections2;

import flows.EventQueue;
import flows.MutableStateFlow;

import compose.Composer;
import compose.ComposerEmpty;
import compose.MutableBoolState;
import compose.StateObserver;
import compose.Updater;

import plans.PlanFilter;

import functions.Function0;
import functions.SuspendFunction2;
import functions.SuspendFunction4;
import functions.Transform;

import refs.Equality;
import kotlin.jvm.internal.FunctionReference;

import app.vpn.ui.KontaktUiState;
import app.vpn.ui.Language;
import app.vpn.ui.RouteSiteGroup;
import app.vpn.ui.RuleUtilsKt;
import app.vpn.ui.SettingsComponents;
import app.vpn.ui.SubscriptionUtils;
import app.vpn.ui.VpnViewModel;

/**
 * Holds a single two-argument callback whose behaviour is chosen by kind. With kind 0 it removes
 * one domain rule from a custom routing group held in the view model's uiState, logs and saves the
 * change, and then tells the activity that site routing changed. With any other kind it acts as
 * the body of the main screen's composable. That body collects the view model's event state,
 * applies the theme and language, and starts the VPN effect. It then builds and caches every
 * callback that SettingsComponents.VpnControlPanel needs. The composable body itself creates and
 * caches a kind 0 instance and passes it to the panel as one of those callbacks.
 */
public final class MainActivityLambda implements functions.Action2 {

    /**
     * Picks the branch in invoke: 0 means rule removal, and every other value means the composable
     * body. It is fixed at construction, so one instance always takes the same branch.
     */
    public final int kind;
    /**
     * Gives both branches the view model through getViewModel(). It is also the receiver of the
     * activity-bound callbacks and the key that decides when many cached callbacks are rebuilt.
     */
    public final MainActivity activity;

    public MainActivityLambda(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                // For kind 0, the first argument is the id of the group to edit and the second is
                // the rule text the user wants removed.
                String groupId = (String) first;
                String rule = (String) second;
                int flags = MainActivity.STABLE;
                VpnViewModel viewModel = mainActivity.getViewModel();
                // The rule is first passed through normalizeDomainSuffix. A null result skips the
                // whole state update, so nothing is logged or saved. The routing-change notice at
                // the end of this branch still fires.
                String strNormalizeRule = SubscriptionUtils.normalizeDomainSuffix(rule);
                if (strNormalizeRule != null) {
                    MutableStateFlow mutableStateFlow = viewModel.uiState;
                    // Compare-and-set retry loop. Each pass reads the current state, builds the
                    // new state from it, and publishes it only if uiState still holds the value
                    // that was read. If another writer got in between, the pass starts again from
                    // the fresh value. The loop ends only through a successful compareAndSet.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        KontaktUiState kontaktUiState = (KontaktUiState) value;
                        // Starts as the current group list. It is replaced only when the removal
                        // below actually runs. Otherwise the state is written back unchanged.
                        List list = kontaktUiState.routeSiteGroups;
                        Set set = RuleUtilsKt.builtInKeys;
                        // Only groups whose id passes isCustomUserKey are edited. For any other id
                        // the list stays the same object, the equality check below is true, and
                        // nothing is logged or saved.
                        if (RuleUtilsKt.isCustomUserKey(groupId)) {
                            // The rule is normalized a second time with normalizeDomain, and each
                            // stored entry is normalized the same way before comparing. So removal
                            // matches on normalized form, and every entry that normalizes to the
                            // same text is removed, not just the first match.
                            String strNormalize = UserRouteSiteRulesNormalizer.normalizeDomain(strNormalizeRule);
                            // A blank normalized domain would match nothing useful, so the list is
                            // left as is in that case.
                            if (!StringUtils.isBlank(strNormalize)) {
                                // The group list is rebuilt in its original order. Only the group
                                // whose id equals groupId is changed, and all others are copied
                                // across untouched.
                                ArrayList arrayList = new ArrayList();
                                Iterator it = list.iterator();
                                while (it.hasNext()) {
                                    RouteSiteGroup routeSiteGroup = (RouteSiteGroup) it.next();
                                    // The id comparison goes through Equality.areEqual rather than
                                    // calling equals on the group's id directly.
                                    if (Equality.areEqual(routeSiteGroup.id, groupId)) {
                                        Iterable iterable = routeSiteGroup.rules;
                                        ArrayList arrayList2 = new ArrayList();
                                        // Keeps each stored entry whose normalized form differs
                                        // from the target. The kept entries are the original
                                        // strings, not their normalized forms.
                                        for (Object ruleEntry : iterable) {
                                            if (!UserRouteSiteRulesNormalizer.normalizeDomain((String) ruleEntry).equals(strNormalize)) {
                                                arrayList2.add(ruleEntry);
                                            }
                                        }
                                        // The copy refreshes the rule-count label from the new
                                        // size and swaps in the reduced rule list. For example, a
                                        // group holding three rules with one match becomes a group
                                        // of two rules labelled by formatRuleCount(2).
                                        List list2 = Collections2.toList(arrayList2);
                                        // A group left without rules is dropped from the list
                                        routeSiteGroup = list2.isEmpty() ? null : RouteSiteGroup.copy(routeSiteGroup, null, RuleUtilsKt.formatRuleCount(list2.size()), false, list2, 11);
                                    }
                                    // A null here marks a group that lost its last rule, so it is
                                    // left out of the rebuilt list.
                                    if (routeSiteGroup != null) {
                                        arrayList.add(routeSiteGroup);
                                    }
                                }
                                list = arrayList;
                            }
                        }
                        List webServices = list;
                        // Compares the new list with the stored one by value. When they are equal,
                        // the existing state object is reused, so the compareAndSet republishes
                        // the same instance and the log-and-save step is skipped.
                        boolean zEquals = webServices.equals(kontaktUiState.routeSiteGroups);
                        // Only the routing group list is passed as a real value. The mask -8388609
                        // has every bit set except bit 23, and that one clear bit sits at the
                        // list's position among the arguments (index 23, counting from zero after
                        // the state).
                        KontaktUiState kontaktUiStateCopy = zEquals ? kontaktUiState : KontaktUiState.copy(kontaktUiState, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, webServices, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -8388609, 16383);
                        // On failure the loop goes round again with whatever value uiState now
                        // holds, repeating the whole computation.
                        if (mutableStateFlow.compareAndSet(value, kontaktUiStateCopy)) {
                            // Logging and persistence happen only when the group list really
                            // changed, and only after the new state is published.
                            if (!zEquals) {
                                // Uses the diagnostics logger when one is set and falls back to
                                // the holder's current sink when it is null.
                                FlowLogSink flowLogSink = VpnDiagnostics.diagnosticLogger;
                                if (flowLogSink == null) {
                                    flowLogSink = FlowLogSinkHolder.current;
                                }
                                // The event records the group id and the suffix-normalized rule,
                                // that is the value from the first normalization, not the
                                // normalizeDomain form used for matching.
                                AnalyticsTracker.logEvent(flowLogSink, "routing", "routing_site_rule_removed", "User site routing rule removed", MapUtils.of(new IntRangePair("groupId", groupId), new IntRangePair("rule", strNormalizeRule)), null, 16);
                                // Saves from a fresh getValue() rather than the local copy. If
                                // another writer changed uiState just after the compareAndSet, the
                                // saved state is the newest one, not the one built here.
                                viewModel.saveDirectSiteGroups((KontaktUiState) mutableStateFlow.getValue());
                            }
                            // This break is the only exit from the retry loop, and it follows a
                            // successful publish whether or not anything changed.
                            break;
                        }
                    }
                }
                // Runs on every kind 0 call, including a null normalized rule, a non-custom group
                // id, or a rule that matched nothing.
                mainActivity.onSiteRoutingChanged("site_rule_removed");
                return Unit.INSTANCE;
            default:
                // The default branch is the composable body. The Composer drives remembering and
                // effects, and the Integer carries the caller's change flags.
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                int activityFlags = MainActivity.STABLE;
                // The body runs only when the composer agrees. The second argument is false only
                // when the low two bits equal 2. For example, flags 2 and 6 give false, while 0, 1
                // and 3 give true. When the composer declines, skipToGroupEnd is called at the end
                // of this branch instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The view model's event queue is the source that the lifecycle-aware
                    // collector below reads from.
                    EventQueue eventQueue = mainActivity.getViewModel().eventFlow;
                    // The lifecycle owner comes from the composition through
                    // LocalLifecycleOwner.current, not from the activity field.
                    LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwner.current);
                    Lifecycle.State minState = Lifecycle.State.STARTED;
                    PlanFilter plan = PlanFilter.ALL;
                    // The queue's current state value seeds the mutable state created below. That
                    // state is built only once, so later values arrive only through the collector.
                    Object objValue = eventQueue.state.getValue();
                    Lifecycle lifecycle = owner.getLifecycle();
                    // These four objects are the keys of the launchedEffect that runs the state
                    // observer.
                    Object[] effectKeys = {eventQueue, lifecycle, minState, plan};
                    // 3 is the ordinal of STARTED
                    boolean collectorChanged = composer.changed(lifecycle) | composer.changed(3) | composer.changed(plan) | composer.changed(eventQueue);
                    // Each rememberedValue/updateRememberedValue pair works on its own slot in
                    // call order. The casts show different types coming back from consecutive
                    // calls. Reordering, adding or removing any of these cached blocks shifts
                    // which stored object every later block reads.
                    Object collectorValue = composer.rememberedValue();
                    // The collector is rebuilt when the lifecycle, the state constant, the plan or
                    // the queue changes, or on first composition when the slot is still EMPTY.
                    if (collectorChanged || collectorValue == ComposerEmpty.EMPTY) {
                        collectorValue = new LifecycleCollector(lifecycle, minState, plan, eventQueue, null, 0);
                        composer.updateRememberedValue(collectorValue);
                    }
                    SuspendFunction2 collector = (SuspendFunction2) collectorValue;
                    Object objRememberedValue = composer.rememberedValue();
                    // Only the EMPTY check guards this slot. The state holder is made once and
                    // kept even if the event queue or collector is later replaced.
                    if (objRememberedValue == ComposerEmpty.EMPTY) {
                        objRememberedValue = Updater.mutableStateOf(objValue);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    MutableBoolState mutableBoolState = (MutableBoolState) objRememberedValue;
                    // A fresh copy of the four keys is taken, with the same length of 4, and
                    // handed to launchedEffect.
                    Object[] objArrCopyOf = Arrays.copyOf(effectKeys, 4);
                    boolean observerChanged = composer.changed(collector);
                    Object objRememberedValue2 = composer.rememberedValue();
                    // The observer ties the current collector to the state holder. It is rebuilt
                    // whenever the collector instance changes, so a new collector never feeds an
                    // old observer.
                    if (observerChanged || objRememberedValue2 == ComposerEmpty.EMPTY) {
                        objRememberedValue2 = new StateObserver(collector, mutableBoolState, null, 1);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Updater.launchedEffect(objArrCopyOf, (SuspendFunction2) objRememberedValue2, composer);
                    // Everything below renders from this collected snapshot, not by reading
                    // viewModel.uiState directly.
                    KontaktUiState kontaktUiState2 = (KontaktUiState) mutableBoolState.getValue();
                    Configuration configuration = (Configuration) composer.consume(LocalConfiguration.current);
                    // Masking with 48 (0x30) keeps only Android's night-mode bits of uiMode. A
                    // value of 32 (0x20) means night mode is on, and 16 or 0 count as light.
                    int nightMode = configuration.uiMode & 48;
                    boolean darkTheme = nightMode == 32;
                    // The user's theme mode is resolved against the system night flag. The
                    // resolved value goes only to MenuAction. The panel later receives the raw
                    // system darkTheme flag.
                    boolean zResolve = kontaktUiState2.appThemeMode.resolve(darkTheme);
                    // The MenuAction is rebuilt when the activity or the resolved flag changes,
                    // and it is run through sideEffect on each composition that reaches this
                    // point.
                    boolean zChanged = composer.changed(mainActivity) | composer.changed(zResolve);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (zChanged || objRememberedValue3 == ComposerEmpty.EMPTY) {
                        objRememberedValue3 = new MenuAction(mainActivity, zResolve);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    Updater.sideEffect((kotlin.jvm.functions.Function0) objRememberedValue3, composer);
                    boolean autoConnectEnabled = kontaktUiState2.autoConnectEnabled;
                    // The flag is cleared on every pass where auto-connect is off. Nothing in this
                    // branch sets it to true.
                    if (!autoConnectEnabled) {
                        mainActivity.autoConnectHandled = false;
                    }
                    // These four values are the keys of the launchedEffect that runs
                    // VpnStartCoroutine. A change in any one of auto-connect, subscription,
                    // network or connection status is passed to it as a new key set.
                    Object[] startKeys = {autoConnectEnabled, kontaktUiState2.subscriptionStatus, kontaktUiState2.networkStatus, kontaktUiState2.connectionStatus};
                    boolean zChanged2 = composer.changed(mainActivity);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue4 == ComposerEmpty.EMPTY) {
                        // The start coroutine is cached per activity and rebuilt only when
                        // composer.changed reports a different activity.
                        objRememberedValue4 = new VpnStartCoroutine(mainActivity, null, 0);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    Updater.launchedEffect(startKeys, (kotlin.jvm.functions.Function2) objRememberedValue4, composer);
                    Language appLanguage = kontaktUiState2.appLanguage;
                    // The language effect object is rebuilt when the activity or the whole state
                    // snapshot changes. Even so, launchedEffectFor is keyed only on appLanguage.
                    boolean languageChanged = composer.changed(mainActivity) | composer.changed(kontaktUiState2);
                    Object languageEffect = composer.rememberedValue();
                    if (languageChanged || languageEffect == ComposerEmpty.EMPTY) {
                        languageEffect = new androidx.lifecycle.p_2(mainActivity, kontaktUiState2, null, 9);
                        composer.updateRememberedValue(languageEffect);
                    }
                    Updater.launchedEffectFor(appLanguage, composer, (SuspendFunction2) languageEffect);
                    // Each view-model callback below follows the same pattern. The bound reference
                    // is cached in its own slot and rebuilt only when getViewModel() returns an
                    // object that composer.changed reports as different.
                    VpnViewModel viewModel2 = mainActivity.getViewModel();
                    boolean zChanged3 = composer.changed(viewModel2);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (zChanged3 || objRememberedValue5 == ComposerEmpty.EMPTY) {
                        // The leading count matches the target's parameter count. It is 1 here for
                        // (String)V, 0 for the no-argument ()V targets, and 2 for
                        // startPayment(String, boolean). The cast after each block follows that
                        // count.
                        objRememberedValue5 = new ActionDispatcher(1, viewModel2, VpnViewModel.class, "onSubscriptionInputChanged", "onSubscriptionInputChanged(Ljava/lang/String;)V", 0, 0, 18);
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    // A one-argument reference is exposed to the panel as a Transform.
                    Transform transform = (Transform) ((FunctionReference) objRememberedValue5);
                    VpnViewModel viewModel3 = mainActivity.getViewModel();
                    boolean zChanged4 = composer.changed(viewModel3);
                    Object objRememberedValue6 = composer.rememberedValue();
                    if (zChanged4 || objRememberedValue6 == ComposerEmpty.EMPTY) {
                        objRememberedValue6 = new VpnActionRunner(0, viewModel3, VpnViewModel.class, "activateSubscription", "activateSubscription()V", 0, 0, 25);
                        composer.updateRememberedValue(objRememberedValue6);
                    }
                    Function0 function0 = (Function0) ((FunctionReference) objRememberedValue6);
                    VpnViewModel viewModel4 = mainActivity.getViewModel();
                    boolean zChanged5 = composer.changed(viewModel4);
                    Object objRememberedValue7 = composer.rememberedValue();
                    if (zChanged5 || objRememberedValue7 == ComposerEmpty.EMPTY) {
                        objRememberedValue7 = new VpnActionRunner(0, viewModel4, VpnViewModel.class, "refreshSubscriptionPricing", "refreshSubscriptionPricing()V", 0, 0, 26);
                        composer.updateRememberedValue(objRememberedValue7);
                    }
                    Function0 function02 = (Function0) ((FunctionReference) objRememberedValue7);
                    VpnViewModel viewModel5 = mainActivity.getViewModel();
                    boolean zChanged6 = composer.changed(viewModel5);
                    Object objRememberedValue8 = composer.rememberedValue();
                    if (zChanged6 || objRememberedValue8 == ComposerEmpty.EMPTY) {
                        // The only two-argument target in the list. Its reference is exposed to
                        // the panel as a SuspendFunction2.
                        objRememberedValue8 = new VpnCallbackDispatcher(2, viewModel5, VpnViewModel.class, "startPayment", "startPayment(Ljava/lang/String;Z)V", 0, 0, 2);
                        composer.updateRememberedValue(objRememberedValue8);
                    }
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) ((FunctionReference) objRememberedValue8);
                    VpnViewModel viewModel6 = mainActivity.getViewModel();
                    boolean zChanged7 = composer.changed(viewModel6);
                    Object objRememberedValue9 = composer.rememberedValue();
                    if (zChanged7 || objRememberedValue9 == ComposerEmpty.EMPTY) {
                        objRememberedValue9 = new VpnActionRunner(0, viewModel6, VpnViewModel.class, "consumePaymentCheckoutUrl", "consumePaymentCheckoutUrl()V", 0, 0, 27);
                        composer.updateRememberedValue(objRememberedValue9);
                    }
                    Function0 function03 = (Function0) ((FunctionReference) objRememberedValue9);
                    boolean zChanged8 = composer.changed(mainActivity);
                    Object objRememberedValue10 = composer.rememberedValue();
                    if (zChanged8 || objRememberedValue10 == ComposerEmpty.EMPTY) {
                        // ActivityCommandHandler is created with selectors 0, 1 and 2 in three
                        // separate slots. Each is keyed on the activity alone and passed to a
                        // different panel parameter.
                        objRememberedValue10 = new ActivityCommandHandler(mainActivity, 0);
                        composer.updateRememberedValue(objRememberedValue10);
                    }
                    Function0 function04 = (Function0) objRememberedValue10;
                    VpnViewModel viewModel7 = mainActivity.getViewModel();
                    boolean zChanged9 = composer.changed(viewModel7);
                    Object objRememberedValue11 = composer.rememberedValue();
                    if (zChanged9 || objRememberedValue11 == ComposerEmpty.EMPTY) {
                        objRememberedValue11 = new VpnActionRunner(0, viewModel7, VpnViewModel.class, "openAccessKeyClaimSheet", "openAccessKeyClaimSheet()V", 0, 0, 5);
                        composer.updateRememberedValue(objRememberedValue11);
                    }
                    Function0 function05 = (Function0) ((FunctionReference) objRememberedValue11);
                    VpnViewModel viewModel8 = mainActivity.getViewModel();
                    boolean zChanged10 = composer.changed(viewModel8);
                    Object objRememberedValue12 = composer.rememberedValue();
                    if (zChanged10 || objRememberedValue12 == ComposerEmpty.EMPTY) {
                        objRememberedValue12 = new VpnActionRunner(0, viewModel8, VpnViewModel.class, "closeAccessKeyClaimSheet", "closeAccessKeyClaimSheet()V", 0, 0, 6);
                        composer.updateRememberedValue(objRememberedValue12);
                    }
                    Function0 function06 = (Function0) ((FunctionReference) objRememberedValue12);
                    VpnViewModel viewModel9 = mainActivity.getViewModel();
                    boolean zChanged11 = composer.changed(viewModel9);
                    Object objRememberedValue13 = composer.rememberedValue();
                    if (zChanged11 || objRememberedValue13 == ComposerEmpty.EMPTY) {
                        objRememberedValue13 = new ActionDispatcher(1, viewModel9, VpnViewModel.class, "onAccessKeyInputChanged", "onAccessKeyInputChanged(Ljava/lang/String;)V", 0, 0, 10);
                        composer.updateRememberedValue(objRememberedValue13);
                    }
                    Transform transform2 = (Transform) ((FunctionReference) objRememberedValue13);
                    VpnViewModel viewModel10 = mainActivity.getViewModel();
                    boolean zChanged12 = composer.changed(viewModel10);
                    Object objRememberedValue14 = composer.rememberedValue();
                    if (zChanged12 || objRememberedValue14 == ComposerEmpty.EMPTY) {
                        objRememberedValue14 = new VpnActionRunner(0, viewModel10, VpnViewModel.class, "previewAccessKey", "previewAccessKey()V", 0, 0, 7);
                        composer.updateRememberedValue(objRememberedValue14);
                    }
                    Function0 function07 = (Function0) ((FunctionReference) objRememberedValue14);
                    VpnViewModel viewModel11 = mainActivity.getViewModel();
                    boolean zChanged13 = composer.changed(viewModel11);
                    Object objRememberedValue15 = composer.rememberedValue();
                    if (zChanged13 || objRememberedValue15 == ComposerEmpty.EMPTY) {
                        objRememberedValue15 = new VpnActionRunner(0, viewModel11, VpnViewModel.class, "claimAccessKey", "claimAccessKey()V", 0, 0, 8);
                        composer.updateRememberedValue(objRememberedValue15);
                    }
                    Function0 function08 = (Function0) ((FunctionReference) objRememberedValue15);
                    VpnViewModel viewModel12 = mainActivity.getViewModel();
                    boolean zChanged14 = composer.changed(viewModel12);
                    Object objRememberedValue16 = composer.rememberedValue();
                    if (zChanged14 || objRememberedValue16 == ComposerEmpty.EMPTY) {
                        objRememberedValue16 = new VpnActionRunner(0, viewModel12, VpnViewModel.class, "openEmailAttachSheet", "openEmailAttachSheet()V", 0, 0, 9);
                        composer.updateRememberedValue(objRememberedValue16);
                    }
                    Function0 function09 = (Function0) ((FunctionReference) objRememberedValue16);
                    VpnViewModel viewModel13 = mainActivity.getViewModel();
                    boolean zChanged15 = composer.changed(viewModel13);
                    Object objRememberedValue17 = composer.rememberedValue();
                    if (zChanged15 || objRememberedValue17 == ComposerEmpty.EMPTY) {
                        objRememberedValue17 = new VpnActionRunner(0, viewModel13, VpnViewModel.class, "closeEmailAttachSheet", "closeEmailAttachSheet()V", 0, 0, 10);
                        composer.updateRememberedValue(objRememberedValue17);
                    }
                    Function0 function010 = (Function0) ((FunctionReference) objRememberedValue17);
                    VpnViewModel viewModel14 = mainActivity.getViewModel();
                    boolean zChanged16 = composer.changed(viewModel14);
                    Object objRememberedValue18 = composer.rememberedValue();
                    if (zChanged16 || objRememberedValue18 == ComposerEmpty.EMPTY) {
                        objRememberedValue18 = new ActionDispatcher(1, viewModel14, VpnViewModel.class, "onEmailAttachInputChanged", "onEmailAttachInputChanged(Ljava/lang/String;)V", 0, 0, 11);
                        composer.updateRememberedValue(objRememberedValue18);
                    }
                    Transform transform3 = (Transform) ((FunctionReference) objRememberedValue18);
                    VpnViewModel viewModel15 = mainActivity.getViewModel();
                    boolean zChanged17 = composer.changed(viewModel15);
                    Object objRememberedValue19 = composer.rememberedValue();
                    if (zChanged17 || objRememberedValue19 == ComposerEmpty.EMPTY) {
                        objRememberedValue19 = new ActionDispatcher(1, viewModel15, VpnViewModel.class, "onEmailAttachCodeChanged", "onEmailAttachCodeChanged(Ljava/lang/String;)V", 0, 0, 12);
                        composer.updateRememberedValue(objRememberedValue19);
                    }
                    Transform transform4 = (Transform) ((FunctionReference) objRememberedValue19);
                    VpnViewModel viewModel16 = mainActivity.getViewModel();
                    boolean zChanged18 = composer.changed(viewModel16);
                    Object objRememberedValue20 = composer.rememberedValue();
                    if (zChanged18 || objRememberedValue20 == ComposerEmpty.EMPTY) {
                        objRememberedValue20 = new VpnActionRunner(0, viewModel16, VpnViewModel.class, "requestEmailOtp", "requestEmailOtp()V", 0, 0, 11);
                        composer.updateRememberedValue(objRememberedValue20);
                    }
                    Function0 function011 = (Function0) ((FunctionReference) objRememberedValue20);
                    VpnViewModel viewModel17 = mainActivity.getViewModel();
                    boolean zChanged19 = composer.changed(viewModel17);
                    Object objRememberedValue21 = composer.rememberedValue();
                    if (zChanged19 || objRememberedValue21 == ComposerEmpty.EMPTY) {
                        objRememberedValue21 = new VpnActionRunner(0, viewModel17, VpnViewModel.class, "verifyEmailOtp", "verifyEmailOtp()V", 0, 0, 12);
                        composer.updateRememberedValue(objRememberedValue21);
                    }
                    Function0 verifyEmailOtpAction = (Function0) ((FunctionReference) objRememberedValue21);
                    // From here some references are bound to the activity instead of the view
                    // model. They are keyed on mainActivity rather than on getViewModel().
                    boolean zChanged20 = composer.changed(mainActivity);
                    Object objRememberedValue22 = composer.rememberedValue();
                    if (zChanged20 || objRememberedValue22 == ComposerEmpty.EMPTY) {
                        // The local variable is stored in the slot and also reused as the slot
                        // value, which is the same effect as the other blocks.
                        ActionDispatcher actionDispatcher = new ActionDispatcher(1, mainActivity, MainActivity.class, "selectServerAndApply", "selectServerAndApply(Ljava/lang/String;)V", 0, 0, 13);
                        composer.updateRememberedValue(actionDispatcher);
                        objRememberedValue22 = actionDispatcher;
                    }
                    Transform transform5 = (Transform) ((FunctionReference) objRememberedValue22);
                    boolean zChanged21 = composer.changed(mainActivity);
                    Object objRememberedValue23 = composer.rememberedValue();
                    if (zChanged21 || objRememberedValue23 == ComposerEmpty.EMPTY) {
                        objRememberedValue23 = new VpnActionRunner(0, mainActivity, MainActivity.class, "requestVpnPermissionAndStart", "requestVpnPermissionAndStart()V", 0, 0, 13);
                        composer.updateRememberedValue(objRememberedValue23);
                    }
                    Function0 function012 = (Function0) ((FunctionReference) objRememberedValue23);
                    boolean zChanged22 = composer.changed(mainActivity);
                    Object objRememberedValue24 = composer.rememberedValue();
                    if (zChanged22 || objRememberedValue24 == ComposerEmpty.EMPTY) {
                        objRememberedValue24 = new VpnActionRunner(0, mainActivity, MainActivity.class, "stopVpn", "stopVpn()V", 0, 0, 14);
                        composer.updateRememberedValue(objRememberedValue24);
                    }
                    Function0 function013 = (Function0) ((FunctionReference) objRememberedValue24);
                    boolean zChanged23 = composer.changed(mainActivity);
                    Object objRememberedValue25 = composer.rememberedValue();
                    if (zChanged23 || objRememberedValue25 == ComposerEmpty.EMPTY) {
                        objRememberedValue25 = new VpnActionRunner(0, mainActivity, MainActivity.class, "requestAutoConnectPermission", "requestAutoConnectPermission()V", 0, 0, 15);
                        composer.updateRememberedValue(objRememberedValue25);
                    }
                    Function0 function014 = (Function0) ((FunctionReference) objRememberedValue25);
                    boolean zChanged24 = composer.changed(mainActivity);
                    Object objRememberedValue26 = composer.rememberedValue();
                    if (zChanged24 || objRememberedValue26 == ComposerEmpty.EMPTY) {
                        objRememberedValue26 = new ActivityCommandHandler(mainActivity, 1);
                        composer.updateRememberedValue(objRememberedValue26);
                    }
                    Function0 function015 = (Function0) objRememberedValue26;
                    boolean zChanged25 = composer.changed(mainActivity);
                    Object objRememberedValue27 = composer.rememberedValue();
                    if (zChanged25 || objRememberedValue27 == ComposerEmpty.EMPTY) {
                        objRememberedValue27 = new VpnActionRunner(0, mainActivity, MainActivity.class, "requestPushNotificationsPermission", "requestPushNotificationsPermission()V", 0, 0, 16);
                        composer.updateRememberedValue(objRememberedValue27);
                    }
                    Function0 function016 = (Function0) ((FunctionReference) objRememberedValue27);
                    VpnViewModel viewModel18 = mainActivity.getViewModel();
                    boolean zChanged26 = composer.changed(viewModel18);
                    Object objRememberedValue28 = composer.rememberedValue();
                    if (zChanged26 || objRememberedValue28 == ComposerEmpty.EMPTY) {
                        objRememberedValue28 = new VpnActionRunner(0, viewModel18, VpnViewModel.class, "disablePushNotifications", "disablePushNotifications()V", 0, 0, 17);
                        composer.updateRememberedValue(objRememberedValue28);
                    }
                    Function0 function017 = (Function0) ((FunctionReference) objRememberedValue28);
                    VpnViewModel viewModel19 = mainActivity.getViewModel();
                    boolean zChanged27 = composer.changed(viewModel19);
                    Object objRememberedValue29 = composer.rememberedValue();
                    if (zChanged27 || objRememberedValue29 == ComposerEmpty.EMPTY) {
                        // The one-argument count also covers a boolean parameter here:
                        // setQuietModeEnabled takes (Z)V.
                        objRememberedValue29 = new ActionDispatcher(1, viewModel19, VpnViewModel.class, "setQuietModeEnabled", "setQuietModeEnabled(Z)V", 0, 0, 14);
                        composer.updateRememberedValue(objRememberedValue29);
                    }
                    Transform transform6 = (Transform) ((FunctionReference) objRememberedValue29);
                    VpnViewModel viewModel20 = mainActivity.getViewModel();
                    boolean zChanged28 = composer.changed(viewModel20);
                    Object objRememberedValue30 = composer.rememberedValue();
                    if (zChanged28 || objRememberedValue30 == ComposerEmpty.EMPTY) {
                        // The descriptor names a KontaktAppLanguage parameter, so the panel must
                        // call this with a value of that type.
                        objRememberedValue30 = new ActionDispatcher(1, viewModel20, VpnViewModel.class, "setAppLanguage", "setAppLanguage(Lapp/kontakt/client/ui/KontaktAppLanguage;)V", 0, 0, 15);
                        composer.updateRememberedValue(objRememberedValue30);
                    }
                    Transform transform7 = (Transform) ((FunctionReference) objRememberedValue30);
                    VpnViewModel viewModel21 = mainActivity.getViewModel();
                    boolean zChanged29 = composer.changed(viewModel21);
                    Object objRememberedValue31 = composer.rememberedValue();
                    if (zChanged29 || objRememberedValue31 == ComposerEmpty.EMPTY) {
                        objRememberedValue31 = new ActionDispatcher(1, viewModel21, VpnViewModel.class, "setAppThemeMode", "setAppThemeMode(Lapp/kontakt/client/ui/KontaktThemeMode;)V", 0, 0, 16);
                        composer.updateRememberedValue(objRememberedValue31);
                    }
                    Transform transform8 = (Transform) ((FunctionReference) objRememberedValue31);
                    boolean zChanged30 = composer.changed(mainActivity);
                    Object objRememberedValue32 = composer.rememberedValue();
                    if (zChanged30 || objRememberedValue32 == ComposerEmpty.EMPTY) {
                        objRememberedValue32 = new ActivityCommandHandler(mainActivity, 2);
                        composer.updateRememberedValue(objRememberedValue32);
                    }
                    Function0 function018 = (Function0) objRememberedValue32;
                    VpnViewModel viewModel22 = mainActivity.getViewModel();
                    boolean zChanged31 = composer.changed(viewModel22);
                    Object objRememberedValue33 = composer.rememberedValue();
                    if (zChanged31 || objRememberedValue33 == ComposerEmpty.EMPTY) {
                        objRememberedValue33 = new VpnActionRunner(0, viewModel22, VpnViewModel.class, "refreshMessages", "refreshMessages()V", 0, 0, 18);
                        composer.updateRememberedValue(objRememberedValue33);
                    }
                    Function0 function019 = (Function0) ((FunctionReference) objRememberedValue33);
                    VpnViewModel viewModel23 = mainActivity.getViewModel();
                    boolean zChanged32 = composer.changed(viewModel23);
                    Object objRememberedValue34 = composer.rememberedValue();
                    if (zChanged32 || objRememberedValue34 == ComposerEmpty.EMPTY) {
                        objRememberedValue34 = new VpnActionRunner(0, viewModel23, VpnViewModel.class, "markAllMessagesRead", "markAllMessagesRead()V", 0, 0, 19);
                        composer.updateRememberedValue(objRememberedValue34);
                    }
                    Function0 function020 = (Function0) ((FunctionReference) objRememberedValue34);
                    VpnViewModel viewModel24 = mainActivity.getViewModel();
                    boolean zChanged33 = composer.changed(viewModel24);
                    Object objRememberedValue35 = composer.rememberedValue();
                    if (zChanged33 || objRememberedValue35 == ComposerEmpty.EMPTY) {
                        objRememberedValue35 = new ActionDispatcher(1, viewModel24, VpnViewModel.class, "markMessageRead", "markMessageRead(Ljava/lang/String;)V", 0, 0, 17);
                        composer.updateRememberedValue(objRememberedValue35);
                    }
                    Transform transform9 = (Transform) ((FunctionReference) objRememberedValue35);
                    boolean zChanged34 = composer.changed(mainActivity);
                    Object objRememberedValue36 = composer.rememberedValue();
                    if (zChanged34 || objRememberedValue36 == ComposerEmpty.EMPTY) {
                        objRememberedValue36 = new VpnActionRunner(0, mainActivity, MainActivity.class, "sendTestNotification", "sendTestNotification()V", 0, 0, 20);
                        composer.updateRememberedValue(objRememberedValue36);
                    }
                    Function0 function021 = (Function0) ((FunctionReference) objRememberedValue36);
                    boolean zChanged35 = composer.changed(mainActivity);
                    Object objRememberedValue37 = composer.rememberedValue();
                    if (zChanged35 || objRememberedValue37 == ComposerEmpty.EMPTY) {
                        objRememberedValue37 = new VpnActionRunner(0, mainActivity, MainActivity.class, "logoutAccount", "logoutAccount()V", 0, 0, 21);
                        composer.updateRememberedValue(objRememberedValue37);
                    }
                    Function0 function022 = (Function0) ((FunctionReference) objRememberedValue37);
                    VpnViewModel viewModel25 = mainActivity.getViewModel();
                    boolean zChanged36 = composer.changed(viewModel25);
                    Object objRememberedValue38 = composer.rememberedValue();
                    if (zChanged36 || objRememberedValue38 == ComposerEmpty.EMPTY) {
                        objRememberedValue38 = new VpnActionRunner(0, viewModel25, VpnViewModel.class, "sendSupportDiagnostics", "sendSupportDiagnostics()V", 0, 0, 22);
                        composer.updateRememberedValue(objRememberedValue38);
                    }
                    Function0 function023 = (Function0) ((FunctionReference) objRememberedValue38);
                    VpnViewModel viewModel26 = mainActivity.getViewModel();
                    boolean zChanged37 = composer.changed(viewModel26);
                    Object objRememberedValue39 = composer.rememberedValue();
                    if (zChanged37 || objRememberedValue39 == ComposerEmpty.EMPTY) {
                        objRememberedValue39 = new VpnActionRunner(0, viewModel26, VpnViewModel.class, "toggleAppsPanel", "toggleAppsPanel()V", 0, 0, 23);
                        composer.updateRememberedValue(objRememberedValue39);
                    }
                    Function0 function024 = (Function0) ((FunctionReference) objRememberedValue39);
                    VpnViewModel viewModel27 = mainActivity.getViewModel();
                    boolean zChanged38 = composer.changed(viewModel27);
                    Object objRememberedValue40 = composer.rememberedValue();
                    if (zChanged38 || objRememberedValue40 == ComposerEmpty.EMPTY) {
                        objRememberedValue40 = new VpnActionRunner(0, viewModel27, VpnViewModel.class, "toggleDiagnosticsPanel", "toggleDiagnosticsPanel()V", 0, 0, 24);
                        composer.updateRememberedValue(objRememberedValue40);
                    }
                    Function0 function025 = (Function0) ((FunctionReference) objRememberedValue40);
                    boolean zChanged39 = composer.changed(mainActivity);
                    Object objRememberedValue41 = composer.rememberedValue();
                    if (zChanged39 || objRememberedValue41 == ComposerEmpty.EMPTY) {
                        // SettingsUpdateHandler is created with selectors 0, 1 and 2 in three
                        // slots, each keyed only on the activity.
                        objRememberedValue41 = new SettingsUpdateHandler(mainActivity, 0);
                        composer.updateRememberedValue(objRememberedValue41);
                    }
                    Transform transform10 = (Transform) objRememberedValue41;
                    boolean zChanged40 = composer.changed(mainActivity);
                    Object objRememberedValue42 = composer.rememberedValue();
                    if (zChanged40 || objRememberedValue42 == ComposerEmpty.EMPTY) {
                        // The selector comes first here, before the activity, and the object is
                        // exposed as a four-argument suspend callback.
                        objRememberedValue42 = new ResourceFactory(0, mainActivity);
                        composer.updateRememberedValue(objRememberedValue42);
                    }
                    SuspendFunction4 suspendFunction4 = (SuspendFunction4) objRememberedValue42;
                    boolean zChanged41 = composer.changed(mainActivity);
                    Object objRememberedValue43 = composer.rememberedValue();
                    if (zChanged41 || objRememberedValue43 == ComposerEmpty.EMPTY) {
                        // The composable body creates the kind 0 instance of this same class, the
                        // rule-removal path above, and hands it to the panel as a callback.
                        objRememberedValue43 = new MainActivityLambda(mainActivity, 0);
                        composer.updateRememberedValue(objRememberedValue43);
                    }
                    SuspendFunction2 suspendFunction22 = (SuspendFunction2) objRememberedValue43;
                    boolean zChanged42 = composer.changed(mainActivity);
                    Object objRememberedValue44 = composer.rememberedValue();
                    if (zChanged42 || objRememberedValue44 == ComposerEmpty.EMPTY) {
                        objRememberedValue44 = new SettingsUpdateHandler(mainActivity, 1);
                        composer.updateRememberedValue(objRememberedValue44);
                    }
                    Transform transform11 = (Transform) objRememberedValue44;
                    boolean zChanged43 = composer.changed(mainActivity);
                    Object objRememberedValue45 = composer.rememberedValue();
                    if (zChanged43 || objRememberedValue45 == ComposerEmpty.EMPTY) {
                        objRememberedValue45 = new SettingsUpdateHandler(mainActivity, 2);
                        composer.updateRememberedValue(objRememberedValue45);
                    }
                    // Arguments are matched by position. Swapping two callbacks of the same type
                    // still compiles but wires a control to the wrong action, so this order must
                    // follow the panel's parameter list exactly. The trailing null and 8 are
                    // passed as fixed values with the composer.
                    SettingsComponents.VpnControlPanel(kontaktUiState2, transform, function0, function02, suspendFunction2, function03, function04, function05, function06, transform2, function07, function08, function09, function010, transform3, transform4, function011, verifyEmailOtpAction, transform5, function012, function013, function014, function015, function016, function017, transform6, transform7, transform8, darkTheme, function018, function019, function020, transform9, function021, function022, function023, function024, function025, transform10, suspendFunction4, suspendFunction22, transform11, (Transform) objRememberedValue45, null, composer, 8);
                    return Unit.INSTANCE;
                }
                // Reached only when the composer declined to run the body, and the branch still
                // returns Unit.INSTANCE.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}

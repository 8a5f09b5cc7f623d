/*
 * Suspending blocks that adjust a shared MutableValue from a KontaktUiState snapshot. invoke
 * builds a fresh copy through create, which carries over state, selection and the rule number. It
 * then runs that copy's invokeSuspend with Unit and returns Unit. Each rule reads state, works out
 * a value and writes it into selection only when its condition calls for it. No rule contains a
 * suspending call, so the work finishes inside the first invokeSuspend.
 */
package app.vpn.ui;

import animation.Easing;
import base.Results;
import base.Unit;
import app.bootstrap.PricingBundle;
import app.bootstrap.SubscriptionPricingPlan;
import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import functions.Function2;
import java.util.Iterator;
import java.util.List;
import runtime.MutableValue;

/**
 * One-shot effect. classId picks the rule: 0 keeps a valid plan id, 1 opens Messages, 2 opens
 * Subscription, and any other value reconciles the open sheet. selection must hold the matching
 * type: String, NavDestination or BillingStatus.
 */
public final class AutoNavigationEffect extends SuspendBlock implements functions.Action2 {
    public final int classId;
    public final KontaktUiState state;
    public final MutableValue selection;

    public AutoNavigationEffect(KontaktUiState state, MutableValue selection, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.state = state;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All four cases do the same thing; the rule number reaches the copy through create.
        int classId = this.classId;
        Object scope = obj;
        Continuation continuation = (Continuation) obj2;
        switch (classId) {
            case 0: {
                AutoNavigationEffect effect = (AutoNavigationEffect) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                AutoNavigationEffect effect = (AutoNavigationEffect) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                AutoNavigationEffect effect = (AutoNavigationEffect) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            default: {
                AutoNavigationEffect effect = (AutoNavigationEffect) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any classId other than 0, 1 or 2 is stored as 3 on the copy, which still lands in the
        // default rule.
        switch (classId) {
            case 0: {
                MutableValue selection = this.selection;
                return new AutoNavigationEffect(state, selection, continuation, 0);
            }
            case 1: {
                MutableValue selection = this.selection;
                return new AutoNavigationEffect(state, selection, continuation, 1);
            }
            case 2: {
                MutableValue selection = this.selection;
                return new AutoNavigationEffect(state, selection, continuation, 2);
            }
            default: {
                MutableValue selection = this.selection;
                return new AutoNavigationEffect(state, selection, continuation, 3);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        MutableValue selection = this.selection;
        // next stays null unless a rule finds a value to keep or set. In the default rule a null
        // next clears the selection.
        Object next = null;
        KontaktUiState state = this.state;
        switch (classId) {
            case 0: {
                Results.throwOnFailure(result);
                PricingBundle plans = state.pricing;
                // A plan returned by selectLocation wins outright; the shortest-duration search
                // below runs only when it returns null.
                SubscriptionPricingPlan selected = plans.selectLocation();
                if (selected != null) {
                    next = selected.id;
                } else {
                    // Fall back to the option with the lowest rank
                    Iterator iterator = plans.plans.iterator();
                    Object lowest;
                    if (!iterator.hasNext()) {
                        lowest = null;
                    } else {
                        lowest = iterator.next();
                        // With one plan it is chosen without any comparison. With more, the strict
                        // > keeps the first of equal durations: durations 30, 7, 7 pick the plan
                        // at index 1. An empty list leaves no fallback, and next stays null.
                        if (iterator.hasNext()) {
                            int rank = ((SubscriptionPricingPlan) lowest).durationDays;
                            do {
                                Object candidate = iterator.next();
                                int candidateRank = ((SubscriptionPricingPlan) candidate).durationDays;
                                if (rank > candidateRank) {
                                    lowest = candidate;
                                    rank = candidateRank;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    SubscriptionPricingPlan fallback = (SubscriptionPricingPlan) lowest;
                    if (fallback != null) {
                        next = fallback.id;
                    }
                }
                // Nothing changes when no id was found. Otherwise the loop looks for a plan whose
                // id equals the current selection, and a match returns at once, keeping that
                // choice. For example, selection "b" with plan ids a and b stays "b".
                if (next != null) {
                    List options = plans.plans;
                    search: {
                        if (options == null || !options.isEmpty()) {
                            Iterator iterator = options.iterator();
                            String id;
                            do {
                                if (!iterator.hasNext()) {
                                    break search;
                                }
                                id = ((SubscriptionPricingPlan) iterator.next()).id;
                                Easing easing = SettingsComponents.EaseOutCurve;
                            } while (!id.equals((String) selection.getValue()));
                            // The current selection is still offered; keep it
                            return unit;
                        }
                    }
                    // Reached when no plan matches the current selection or the plan list is
                    // empty. The selection is replaced with next, so a stale "z" becomes the
                    // chosen id.
                    Easing easing = SettingsComponents.EaseOutCurve;
                    selection.setValue(next);
                }
                return unit;
            }
            case 1:
                Results.throwOnFailure(result);
                // Opens Messages only for a present request with a positive sequence. This rule
                // never clears the selection.
                if (state.messageOpenRequest != null && state.messageOpenRequest.sequence > 0L) {
                    Easing easing = SettingsComponents.EaseOutCurve;
                    selection.setValue(NavDestination.Messages);
                }
                return unit;
            case 2:
                Results.throwOnFailure(result);
                // A positive request counter opens Subscription; zero or a negative value leaves
                // the selection as it is.
                if (state.subscriptionOpenRequest > 0L) {
                    Easing easing = SettingsComponents.EaseOutCurve;
                    selection.setValue(NavDestination.Subscription);
                }
                return unit;
            default: {
                ConnectionState connection = state.connectionStatus;
                AccessKeyStatus access = state.subscriptionStatus;
                Results.throwOnFailure(result);
                Easing easing = SettingsComponents.EaseOutCurve;
                // The current value is cast to BillingStatus, so this rule needs selection to hold
                // that type or null.
                BillingStatus value = (BillingStatus) selection.getValue();
                // Keep the open sheet only while the state still allows it, otherwise clear it
                switch (value == null ? -1 : EnumSwitchMaps.$SwitchMap$app$vpn$ui$BillingStatus[value.ordinal()]) {
                    // No sheet is open: next stays null and null is written back.
                    case -1:
                        break;
                    case 1: {
                        // Each case below keeps the sheet by copying the current value into next;
                        // leaving next null clears it on write-back. Here the sheet survives only
                        // while the connection ordinal is outside 1 to 3.
                        int ordinal = connection.ordinal();
                        if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                            next = (BillingStatus) selection.getValue();
                        }
                        break;
                    }
                    case 2: {
                        // Kept only while the connection ordinal is neither 0 nor 4.
                        int ordinal = connection.ordinal();
                        if (ordinal != 0 && ordinal != 4) {
                            next = (BillingStatus) selection.getValue();
                        }
                        break;
                    }
                    case 3: {
                        // Network ordinal 0 clears the sheet and 1 keeps it. Any other ordinal
                        // returns null right after the x0_2.n call, before selection is written,
                        // so the value is left as it was.
                        int ordinal = state.networkStatus.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                androidx.lifecycle.x0_2.n();
                                return null;
                            }
                            next = (BillingStatus) selection.getValue();
                        }
                        break;
                    }
                    case 4:
                        // Cases 4 and 5 clear the sheet when the subscription status maps to 1 and
                        // keep it for any other mapping.
                        switch (EnumSwitchMaps.$SwitchMap$app$vpn$ui$StatusType[access.ordinal()]) {
                            case 1:
                                break;
                            default:
                                next = (BillingStatus) selection.getValue();
                                break;
                        }
                        break;
                    case 5:
                        switch (EnumSwitchMaps.$SwitchMap$app$vpn$ui$StatusType[access.ordinal()]) {
                            case 1:
                                break;
                            default:
                                next = (BillingStatus) selection.getValue();
                                break;
                        }
                        break;
                    case 6:
                        // The reverse test: the sheet is kept only when the status maps to 2.
                        switch (EnumSwitchMaps.$SwitchMap$app$vpn$ui$StatusType[access.ordinal()]) {
                            case 2:
                                next = (BillingStatus) selection.getValue();
                                break;
                            default:
                                break;
                        }
                        break;
                    // A mapped value outside 1 to 6 also returns null without writing selection.
                    default:
                        androidx.lifecycle.x0_2.n();
                        return null;
                }
                // Writes the kept value, or null when the matching case did not keep it.
                selection.setValue(next);
                return unit;
            }
        }
    }
}

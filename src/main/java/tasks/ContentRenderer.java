/*
 * Stores three objects and a kind code, and when it is invoked with two arguments it runs one of
 * six composable or scroll routines on them. Kind 0 emits a layout node whose positioning callback
 * writes into a boolean state and whose children come from a stored content lambda. Kind 1 passes
 * a scroll delta through nested scrolling logic and adds up what has been consumed so far. The
 * other kinds call selection or settings composables again with fixed changed-flags. Which field
 * holds which object depends on the constructor used, so each case casts owner, content and binder
 * according to that mapping.
 */
package tasks;

import checks.FloatRef;
import composables.ComposableLambda;
import composables.LocalsMap;
import controls.SelectionContainers;
import core.FunctionType;
import core.Unit;
import functions.Function0;
import functions.SuspendFunction2;
import functions.Transform;
import gestures.ScrollSession;
import gestures.ScrollingLogic;
import measure.MeasurePolicy;
import layout.PositionModifiers;
import layout.RowColumnPolicies;
import dispatch.ComposeNodeCompanion;
import dispatch.ComposeUiNode;
import dispatch.LayoutNodeConstructor;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableBoolState;
import runtime.Updater;
import app.vpn.ui.KontaktUiState;
import app.vpn.ui.RouteSiteGroup;
import app.vpn.ui.RoutingScope;
import app.vpn.ui.SettingsComponents;
import selection.SelectionManager;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierMaterializer;

public final class ContentRenderer implements functions.Action2 {

    public final int kind;
    public final Object content;
    public final Object binder;
    public final Object owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Modifier thenBef = (Modifier) this.owner;
                    MutableBoolState visibilityState = (MutableBoolState) this.content;
                    ComposableLambda layoutBuilder = (ComposableLambda) this.binder;
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    // The low changed bit is passed along with whether bits 0 and 1 differ from 2.
                    // When shouldExecute returns false, the whole group is skipped and the node
                    // keeps its last composed state.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Object rememberedValue = composer.rememberedValue();
                        // The setter is created only when the remembered slot is EMPTY, which
                        // happens on first composition. Later recompositions therefore give
                        // onPositioned the same kind-0 StateSetter instance instead of a new one
                        // each time.
                        if (rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = new StateSetter(visibilityState, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Modifier clickAndSemantics = PositionModifiers.onPositioned(thenBef, (Transform) rememberedValue);
                        MeasurePolicy verticalArrangement = RowColumnPolicies.rowPolicy(Alignment.origin, true);

                        long j = composer.compoundKeyHash;
                        // Folds the 64-bit key hash into an int by XORing its high and low halves.
                        // For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int compositeHash = (int) (j ^ (j >>> 32));
                        LocalsMap compositionLocalMap = composer.currentLocals();
                        Modifier thenEndTransition = ModifierMaterializer.materialize(clickAndSemantics, composer);

                        ComposeNodeCompanion.INSTANCE.getClass();
                        LayoutNodeConstructor constructor = ComposeUiNode.constructor;
                        composer.startReusableNode();
                        // A new node is created only while inserting. Otherwise the existing node
                        // at this position is reused, and the setters below update whichever node
                        // is current.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals, hash and modifier are applied before the
                        // children are composed. endNode(true) then closes the node that
                        // startReusableNode opened.
                        Updater.set(verticalArrangement, composer, ComposeUiNode.setMeasurePolicy);
                        Updater.set(compositionLocalMap, composer, ComposeUiNode.setLocals);
                        Updater.set(compositeHash, composer, ComposeUiNode.setCompositeHash);
                        Updater.update(composer, ComposeUiNode.setHashUpdate);
                        Updater.set(thenEndTransition, composer, ComposeUiNode.setModifier);

                        // Children are composed with changed flags 0.
                        layoutBuilder.invoke(composer, 0);

                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            case 1:
                {
                    FloatRef consumed = (FloatRef) this.owner;
                    ScrollingLogic nestedScrollScope = (ScrollingLogic) this.content;
                    ScrollSession scrollBehavior = (ScrollSession) this.binder;
                    float floatValue = (Float) obj;
                    ((Float) obj2).getClass();
                    // Only the part of the delta not yet consumed is scrolled, and its direction
                    // is reversed on the way in and again on the way out. For example, delta 10
                    // with 4 already consumed asks the logic for 6.
                    long offset = nestedScrollScope.toOffset(nestedScrollScope.reverse(floatValue - consumed.element));
                    ScrollingLogic logic = scrollBehavior.logic;
                    // performScroll runs with the session's own scroll scope and mode 1, and its
                    // result is converted back to a float along the axis.
                    float accumulated = nestedScrollScope.reverse(nestedScrollScope.toFloat(
                            logic.performScroll(logic.scrollScope, offset, 1)));
                    // consumed is shared across calls, so each call subtracts what earlier calls
                    // already took. Continuing the example, if the logic reports 5 used, consumed
                    // becomes 9.
                    consumed.element += accumulated;
                    break;
                }

            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Fixed changed flags 385 are passed through updateChangedFlags rather than
                    // the incoming int.
                    SelectionContainers.container((Modifier) this.owner, (SelectionManager) this.content, (ComposableLambda) this.binder, composer, Updater.updateChangedFlags(385));
                    break;
                }

            case 3:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Calls the info screen again with fixed changed flags 9.
                    SettingsComponents.infoScreen((KontaktUiState) this.content, (Function0) this.binder,
                            (e1.o_2) this.owner, composer, Updater.updateChangedFlags(9));
                    break;
                }

            case 4:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Calls the route row again with fixed changed flags 1.
                    SettingsComponents.showRouteRow((RoutingScope) this.content, (Transform) this.binder,
                            (e1.o_2) this.owner, composer, Updater.updateChangedFlags(1));
                    break;
                }

            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // For this case owner holds the site group, content the no-argument action and
                    // binder the one-argument callback.
                    SettingsComponents.toggleCard((RouteSiteGroup) this.owner,
                            (Function0) this.content, (Transform) this.binder,
                            composer, Updater.updateChangedFlags(1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores obj in content, the lambda in binder and the modifier in owner.
     */
    public ContentRenderer(Object obj, FunctionType lambda, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.content = obj;
        this.binder = lambda;
        this.owner = modifier;
    }

    /**
     * Unlike the first constructor, the first argument goes to owner and the second to content,
     * while the lambda still goes to binder.
     */
    public ContentRenderer(Object obj, Object obj2, FunctionType lambda, int flags, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.content = obj2;
        this.binder = lambda;
    }

    /**
     * Uses the same slot order as the constructor above: owner, then content, then binder.
     */
    public ContentRenderer(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = first;
        this.content = second;
        this.binder = third;
    }
}

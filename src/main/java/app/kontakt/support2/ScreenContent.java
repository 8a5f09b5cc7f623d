/*
 * Supplies eight small composable bodies through one three-argument lambda class: an integer kind
 * fixed at construction picks the branch, and two captured objects whose types depend on that kind
 * feed it. Kinds 0 and 3 build and return modifiers, the first driven by a remembered animatable
 * offset and the second by a remembered pointer-input handler. Kind 2 resolves a typeface for a
 * span range and attaches it to a Spannable. The other branches emit UI and return Unit. Kinds 5,
 * 6 and the default open layout nodes on the composer, set each node's measure policy, composition
 * locals, key hash and modifier in that order, and close every child with end(true) before its
 * parent.
 */
package app.kontakt.support2;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.ExceptionHelper;

import animatable.Animatable;
import animatable.AnimationState;
import animatable.TwoWayConverter;
import animation.AnimatedScope;
import animation.LayoutHelpers;
import app.kontakt.vpn.SuspendTaskLambda;
import app.kontakt.vpn.TrafficUsage;
import checks.Preconditions;
import o.ContextMenuColors;
import o.ContextMenuHost;
import coroutines.CoroutineScope;
import drawing.Backgrounds;
import font.FontFamily;
import font.FontFamilyResolver;
import font.FontStyle;
import font.FontSynthesis;
import app.result.FontWeight;
import font.ImmutableTypefaceResult;
import font.TypefaceResult;
import app.kontakt.handlers.ResourceFactory;
import functions.ComposableLambda3;
import functions.Function0;
import functions.SuspendFunction2;
import functions.Transform;
import geometry.Offset;
import graphics.ColorUtils;
import graphics.Shape;
import graphics.Shapes;
import input.PointerInputElement;
import interaction.InteractionSource;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ContentScope;
import layout.DisposeCallback;
import layout.LayoutModifiers;
import layout.PaddingModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.Spacers;
import layout.WeightModifier;
import locals.CompositionContextRef;
import material.Typography;
import material.TypographyHolder;
import dispatch.ComposeNodeCompanion;
import dispatch.ComposeUiNode;
import dispatch.LayoutNodeConstructor;
import dispatch.NodeBlockUpdater;
import node.NodeSetter;
import paragraph.ParagraphIntrinsics;
import paragraphstyle.TextAlign;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocal;
import runtime.EmptyKeyMarker;
import runtime.MutableValueState;
import runtime.Updater;
import runtime.ValueState;
import scroll.GestureHandler;
import scroll.GestureState;
import spans.FontSpan;
import strings.NumberParsing;
import strings.StringUtils;
import textstyle.SpanStyle;
import app.codec.TextStyle;
import font.TypefaceChain;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import units.TextUnits;
import a.CompatHelpers;
import app.vpn.ui.AppIcon;
import app.vpn.ui.ConnectionState;
import app.vpn.ui.Language;
import app.vpn.ui.KontaktNeutralColors;
import app.vpn.ui.RoutingScope;
import app.vpn.ui.ServerItem;
import app.vpn.ui.SettingsComponents;
import app.vpn.ui.KontaktUiState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;

/**
 * Each instance carries one branch of behaviour chosen by kind. The three invoke arguments mean
 * different things per branch: a modifier or scope, the composer and a flags integer for the
 * composable branches; a span style and a start and end index for kind 2.
 */
public final class ScreenContent implements ComposableLambda3 {
    /**
     * Selects the branch in invoke. Values 0 to 6 have their own case, and any other value falls
     * through to the language-list branch.
     */
    public final int kind;
    /**
     * The first captured object. Its type depends on kind, for example a Function0 for kind 0,
     * ContextMenuColors for kind 1, a Spannable for kind 2 and KontaktUiState for kind 6; invoke
     * casts it without checking.
     */
    public final Object captured1;
    /**
     * The second captured object, usually the callback or the data the branch renders, cast per
     * kind in invoke.
     */
    public final Object captured2;

    /**
     * Fixes kind to 1, the context-menu branch, storing the item-building transform in captured2
     * and the colors in captured1; this is the reverse of the argument order.
     */
    public ScreenContent(Transform onItems, ContextMenuColors colors) {
        this.kind = 1;
        this.captured2 = onItems;
        this.captured1 = colors;
    }

    /**
     * Dispatches on kind and returns either a Modifier (kinds 0 and 3) or Unit (every other
     * branch). The shared locals are read once up front so every branch compares remembered values
     * against the same empty sentinel.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // rememberedValue returns this sentinel when a slot has not been filled yet, which is how
        // each branch detects its first composition.
        EmptyKeyMarker empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (this.kind) {
            case 0:
                {
                    Function0 function0 = (Function0) captured1;
                    Transform transform = (Transform) captured2;
                    Modifier modifier = (Modifier) obj;
                    Composer composer2 = (Composer) obj2;
                    ((Number) obj3).intValue();
                    // Opens a replace group that the end(false) before the return closes, so the
                    // remembered slots below stay grouped together.
                    composer2.startReplaceGroup(759876635);
                    // The target is a derived state over function0, so reads of its value
                    // recompute only when the states read by function0 change; it is created once
                    // and kept.
                    Object rememberedTarget = composer2.rememberedValue();
                    if (rememberedTarget == empty) {
                        rememberedTarget = Updater.derivedStateOf(function0);
                        composer2.updateRememberedValue(rememberedTarget);
                    }
                    ValueState targetState = (ValueState) rememberedTarget;
                    Object rememberedAnimatable = composer2.rememberedValue();
                    // The animatable starts at whatever offset the target reports on first
                    // composition, and is built with the selection-magnifier converter and
                    // displacement threshold so its values and visibility threshold are offsets.
                    if (rememberedAnimatable == empty) {
                        long initial = ((Offset) targetState.getValue()).packedValue;
                        Offset initialOffset = new Offset(initial);
                        TwoWayConverter converter = SelectionMagnifier.offsetConverter;
                        long threshold = SelectionMagnifier.displacementThreshold;
                        Offset thresholdOffset = new Offset(threshold);
                        rememberedAnimatable = new Animatable(initialOffset, converter, thresholdOffset, 8);
                        composer2.updateRememberedValue(rememberedAnimatable);
                    }
                    Animatable animatable = (Animatable) rememberedAnimatable;
                    // The effect lambda closes over this animatable, so it is rebuilt if the
                    // remembered animatable instance ever differs from the one the lambda
                    // captured.
                    boolean animatableChanged = composer2.changedInstance(animatable);
                    Object rememberedEffect = composer2.rememberedValue();
                    if (animatableChanged || rememberedEffect == empty) {
                        rememberedEffect = new SuspendTaskLambda(targetState, animatable, null, 8);
                        composer2.updateRememberedValue(rememberedEffect);
                    }
                    // Animates towards the target while the composition is active
                    Updater.launchedEffect(unit, composer2, (kotlin.jvm.functions.Function2) rememberedEffect);
                    // The reader wraps the animatable's state object and is rebuilt only when that
                    // state object changes. Passing a reader function rather than a current value
                    // lets the transform read the animated offset lazily.
                    AnimationState animationState = animatable.state;
                    boolean stateChanged = composer2.changed(animationState);
                    Object rememberedReader = composer2.rememberedValue();
                    if (stateChanged || rememberedReader == empty) {
                        rememberedReader = new StateReader(animationState, 0);
                        composer2.updateRememberedValue(rememberedReader);
                    }
                    // The caller-supplied transform turns the reader into the final modifier,
                    // which is what this branch returns.
                    Modifier selectedModifier = (Modifier) transform.invoke((Function0) rememberedReader);
                    composer2.end(false);
                    return selectedModifier;
                }
            case 1:
                {
                    Transform transform2 = (Transform) captured2;
                    ContextMenuColors contextMenuColors = (ContextMenuColors) captured1;
                    ContentScope boxscope = (ContentScope) obj;
                    Composer composer3 = (Composer) obj2;
                    // The low bit and the masked value decide whether the body runs; with flags
                    // equal to 16 after masking by 17 and bit 0 clear, shouldExecute may let the
                    // composer skip to the group end instead.
                    int flags = ((Number) obj3).intValue();
                    if (composer3.shouldExecute(flags & 1, (flags & 17) != 16)) {
                        // The menu host is remembered so the same instance survives
                        // recompositions; only its item list is rebuilt.
                        Object rememberedMenu = composer3.rememberedValue();
                        if (rememberedMenu == empty) {
                            rememberedMenu = new ContextMenuHost();
                            composer3.updateRememberedValue(rememberedMenu);
                        }
                        ContextMenuHost menu = (ContextMenuHost) rememberedMenu;
                        // Clearing first matters because the transform appends into the remembered
                        // host; without it each recomposition would add the items again on top of
                        // the previous ones.
                        menu.items.clear();
                        transform2.invoke(menu);
                        // Renders only after the transform has filled the items, so the menu
                        // always reflects the current transform.
                        menu.render(contextMenuColors, composer3, 0);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Spannable spannable2 = (Spannable) captured1;
                    // The resource factory's payload is expected to be the paragraph intrinsics,
                    // whose font resolver and resolved-typeface chain are used below.
                    ResourceFactory fontSpanHandler = (ResourceFactory) captured2;
                    SpanStyle span2 = (SpanStyle) obj;
                    int start = ((Number) obj2).intValue();
                    // For this branch the second and third arguments are the span's start and end
                    // indices rather than a composer and flags.
                    int end = ((Number) obj3).intValue();
                    FontFamily fontFamily = span2.fontFamily;
                    FontWeight spanWeight = span2.fontWeight;
                    // Missing style fields fall back to defaults before resolving: a null weight
                    // becomes normal, a null font style becomes 0, and a null synthesis becomes
                    // 65535.
                    FontWeight weight = spanWeight == null ? FontWeight.normal : spanWeight;
                    FontStyle width = span2.fontStyle;
                    int width2 = width != null ? width.value : 0;
                    FontSynthesis slant = span2.fontSynthesis;
                    int synthesis = slant != null ? slant.value : 65535;
                    ParagraphIntrinsics intrinsics = (ParagraphIntrinsics) fontSpanHandler.payload;
                    // The resolver takes the family plus the three normalized values and returns
                    // either an immutable result holding a final typeface or a result that may
                    // still change.
                    TypefaceResult result = ((FontFamilyResolver) intrinsics.fontFamilyResolver).resolve(fontFamily, weight, width2, synthesis);
                    Typeface typeface;
                    if (!(result instanceof ImmutableTypefaceResult)) {
                        // Mutable results are tracked so later font loads can invalidate the text
                        TypefaceChain previous = intrinsics.resolvedTypefaces;
                        // The new result is pushed onto the front of the chain, with the previous
                        // head as its tail, and the typeface is read from that new chain node.
                        Object resolved = (intrinsics.resolvedTypefaces = new TypefaceChain(result, previous)).typeface;
                        // getClass here only forces a NullPointerException if the resolved
                        // typeface is null, before the cast.
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    } else {
                        Object resolved = ((ImmutableTypefaceResult) result).value;
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    }
                    // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                    // boundary of the range does not take on this font.
                    spannable2.setSpan(new FontSpan(1, typeface), start, end, 33);
                    return unit;
                }
            case 3:
                {
                    GestureState scrollState = (GestureState) captured1;
                    InteractionSource animatedListState = (InteractionSource) captured2;
                    Modifier composed = (Modifier) obj;
                    Composer composer4 = (Composer) obj2;
                    ((Number) obj3).intValue();
                    // Everything remembered in this branch lives inside this replace group, closed
                    // by end(false) just before the element is returned.
                    composer4.startReplaceGroup(-102778667);
                    Object rememberedScope = composer4.rememberedValue();
                    if (rememberedScope == empty) {
                        // The coroutine scope is tied to this composition and created once; the
                        // gesture handler launches its work in it.
                        rememberedScope = Updater.createCoroutineScope(composer4);
                        composer4.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                    Object rememberedKey = composer4.rememberedValue();
                    if (rememberedKey == empty) {
                        // Holds the key of the last item scrolled to, starting at null. It is
                        // shared by the dispose callback and the handler so both see the same
                        // value.
                        rememberedKey = Updater.mutableStateOf(null);
                        composer4.updateRememberedValue(rememberedKey);
                    }
                    MutableValueState lastScrolledItemKey = (MutableValueState) rememberedKey;
                    // Wrapping the gesture state in an updated state lets the handler always read
                    // the latest captured1 without the handler being rebuilt each time that
                    // argument changes.
                    MutableValueState updatedState = Updater.rememberUpdatedState(scrollState, composer4);
                    boolean sourceChanged = composer4.changed(animatedListState);
                    Object rememberedCleanup = composer4.rememberedValue();
                    // The dispose callback depends only on the interaction source, so it is
                    // rebuilt, and the disposable effect restarted, when that source changes.
                    if (sourceChanged || rememberedCleanup == empty) {
                        rememberedCleanup = new DisposeCallback(9, lastScrolledItemKey, animatedListState);
                        composer4.updateRememberedValue(rememberedCleanup);
                    }
                    Updater.disposableEffect(animatedListState, (Transform) rememberedCleanup, composer4);
                    // The bitwise or (not ||) makes every changed call run, so each input's
                    // remembered comparison slot is updated on every composition.
                    boolean handlerInputsChanged = composer4.changedInstance(coroutineScope) | composer4.changed(animatedListState) | composer4.changed(updatedState);
                    Object rememberedHandler = composer4.rememberedValue();
                    if (handlerInputsChanged || rememberedHandler == empty) {
                        rememberedHandler = new GestureHandler(coroutineScope, lastScrolledItemKey, animatedListState, updatedState);
                        composer4.updateRememberedValue(rememberedHandler);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
                    // The pointer-input element is keyed on the interaction source; the returned
                    // element carries the remembered handler.
                    PointerInputElement element = new PointerInputElement(animatedListState, null, handler, 6);
                    composer4.end(false);
                    return element;
                }
            case 4:
                {
                    RoutingScope rowScope = (RoutingScope) captured1;
                    Transform transform3 = (Transform) captured2;
                    ContentScope rowscope = (ContentScope) obj;
                    Composer composer5 = (Composer) obj2;
                    int flags = ((Number) obj3).intValue();
                    // getClass acts as a null check on the row scope, throwing
                    // NullPointerException if it is null.
                    rowscope.getClass();
                    if (composer5.shouldExecute(flags & 1, (flags & 17) != 16)) {
                        // All the row content is delegated, with the routing scope and transform
                        // passed through unchanged.
                        SettingsComponents.showRouteRow(rowScope, transform3, null, composer5, 0);
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Function0 onCheckUpdates = (Function0) captured1;
                    String showTitle = (String) captured2;
                    ContentScope rowscope2 = (ContentScope) obj;
                    Composer composer6 = (Composer) obj2;
                    int flags = ((Number) obj3).intValue();
                    rowscope2.getClass();
                    if (composer6.shouldExecute(flags & 1, (flags & 17) != 16)) {
                        // Row: app icon and the name/version column
                        VerticalAlignment centerVertically = Alignment.centerVertically;
                        // The row uses 14 spacing between children and centres them vertically;
                        // the column inside it uses 3 spacing and start alignment.
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(14), centerVertically, composer6, 54);
                        long keyHash = composer6.compoundKeyHash;
                        // Folds the 64-bit compound key hash into an int by xoring its high half
                        // into the low half; for example a hash of 0x0000000100000002 yields 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionContextRef localMap = composer6.currentCompositionLocalMap();
                        Modifier modifierC = ModifierMaterializer.materialize(modifierCompanion, composer6);
                        ComposeUiNode.Companion.getClass();
                        LayoutNodeConstructor nodeList = ComposeNodeCompanion.nodeFactory;
                        // Reuses the existing node during recomposition and creates one from the
                        // shared factory only while inserting, so the node setters below run
                        // against the correct node either way.
                        composer6.startReusableNode();
                        if (composer6.inserting) {
                            composer6.createNode(nodeList);
                        } else {
                            composer6.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
                        // The four node properties are set in the same order for every node in
                        // this file: measure policy, composition locals, compound key hash
                        // (followed by its apply step), then the materialized modifier.
                        Updater.set(rowPolicy, composer6, setMeasurePolicy);
                        NodeSetter setLocals = ComposeNodeCompanion.setResolvedCompositionLocals;
                        Updater.set(localMap, composer6, setLocals);
                        Integer intValue = compositeKeyHash;
                        NodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                        Updater.set(intValue, composer6, setKeyHash);
                        NodeBlockUpdater applyKeyHash = ComposeNodeCompanion.applyKeyHash;
                        Updater.update(composer6, applyKeyHash);
                        NodeSetter setModifier = ComposeNodeCompanion.setModifier;
                        Updater.set(modifierC, composer6, setModifier);
                        // The spinner is emitted as the row's first child, before the weighted
                        // column.
                        SettingsComponents.loadingSpinner(58, 18, null, composer6, 438);
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill true makes the text column take the row width
                        // left after the spinner.
                        WeightModifier lVar = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(3), Alignment.start, composer6, 6);
                        long keyHash2 = composer6.compoundKeyHash;
                        int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                        CompositionContextRef localMap2 = composer6.currentCompositionLocalMap();
                        Modifier modifierC2 = ModifierMaterializer.materialize(lVar, composer6);
                        composer6.startReusableNode();
                        if (composer6.inserting) {
                            composer6.createNode(nodeList);
                        } else {
                            composer6.useNode();
                        }
                        Updater.set(columnPolicy, composer6, setMeasurePolicy);
                        Updater.set(localMap2, composer6, setLocals);
                        LayoutHelpers.updateKeyHash(compositeKeyHash2, composer6, setKeyHash, composer6, applyKeyHash);
                        Updater.set(modifierC2, composer6, setModifier);
                        long secondaryColor = SettingsComponents.getPowerTopColor(composer6);
                        CompositionLocal typographyLocal = TypographyHolder.localTypography;
                        // Copies the theme's titleMedium style, overriding two text-unit values
                        // with 18 sp and 22 sp; the version line below does the same from
                        // bodySmall with 12 sp and 16 sp.
                        TextStyle delta = TextStyle.copy(((Typography) composer6.consume(typographyLocal)).titleMedium, 0L, TextUnits.sp(18), null, null, 0L, TextUnits.sp(22),
                                null, 16646141);
                        SettingsComponents.LocalizedText("Демо Туннель", null, secondaryColor, 0L, FontWeight.bold, null, 0L,
                                null, 0L, 2, false, 1, 0, null, delta, composer6, 196614, 3120, 55258);
                        long versionColor = SettingsComponents.getPowerBottomColor(composer6);
                        TextStyle delta2 = TextStyle.copy(((Typography) composer6.consume(typographyLocal)).bodySmall, 0L, TextUnits.sp(12), null, null, 0L,
                                TextUnits.sp(16), null, 16646141);
                        SettingsComponents.LocalizedText("Версия 0.1.0", null, versionColor, 0L, FontWeight.medium, null, 0L, null,
                                0L, 2, false, 1, 0, null, delta2, composer6, 196608, 3120, 55258);
                        // The first end closes the text column and the second closes the outer
                        // row, so the button below is emitted as a sibling of the row.
                        composer6.end(true);
                        composer6.end(true);
                        SettingsComponents.ActionButton("Проверить обновление",
                                LayoutModifiers.height(LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F), 48), false, null, onCheckUpdates, composer6, 54, 28);
                        // When showTitle is null nothing is shown below the button. Both outcomes
                        // open a replace group with its own key, so the slot layout changes
                        // cleanly when the message appears or disappears.
                        if (showTitle != null) {
                            composer6.startReplaceGroup(-1734228314);
                            long messageColor = SettingsComponents.colorError;
                            TextStyle delta3 = TextStyle.copy(((Typography) composer6.consume(typographyLocal)).bodySmall, 0L, TextUnits.sp(12), null, null, 0L,
                                    TextUnits.sp(16), null, 16646141);
                            FontWeight weight2 = FontWeight.semiBold;
                            // The message fills the width and uses the error color with semi-bold
                            // weight.
                            SettingsComponents.LocalizedText(showTitle, LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F), messageColor, 0L, weight2, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null,
                                    delta3, composer6, 197040, 0, 64984);
                        } else {
                            composer6.startReplaceGroup(-1783261417);
                        }
                        composer6.end(false);
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    KontaktUiState state = (KontaktUiState) captured1;
                    TrafficUsage trafficUsage = (TrafficUsage) captured2;
                    ContentScope rowscope3 = (ContentScope) obj;
                    Composer composer9 = (Composer) obj2;
                    int flags = ((Number) obj3).intValue();
                    rowscope3.getClass();
                    if (composer9.shouldExecute(flags & 1, (flags & 17) != 16)) {
                        // Row: status icon, title column and status chip
                        VerticalAlignment centerVertically = Alignment.centerVertically;
                        // The status row spaces its children by 12 and centres them vertically;
                        // the weighted title column between icon and chip uses 2 spacing.
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(12), centerVertically, composer9, 54);
                        long keyHash = composer9.compoundKeyHash;
                        int compositeKeyHash3 = (int) (keyHash ^ keyHash >>> 32);
                        CompositionContextRef localMap = composer9.currentCompositionLocalMap();
                        Modifier modifierC4 = ModifierMaterializer.materialize(modifierCompanion, composer9);
                        ComposeUiNode.Companion.getClass();
                        LayoutNodeConstructor nodeList2 = ComposeNodeCompanion.nodeFactory;
                        composer9.startReusableNode();
                        if (composer9.inserting) {
                            composer9.createNode(nodeList2);
                        } else {
                            composer9.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
                        Updater.set(rowPolicy, composer9, setMeasurePolicy);
                        NodeSetter setLocals = ComposeNodeCompanion.setResolvedCompositionLocals;
                        Updater.set(localMap, composer9, setLocals);
                        Integer intValue5 = compositeKeyHash3;
                        NodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                        Updater.set(intValue5, composer9, setKeyHash);
                        NodeBlockUpdater applyKeyHash = ComposeNodeCompanion.applyKeyHash;
                        Updater.update(composer9, applyKeyHash);
                        NodeSetter setModifier = ComposeNodeCompanion.setModifier;
                        Updater.set(modifierC4, composer9, setModifier);
                        // The icon color is derived from the whole UI state, and the same call is
                        // repeated for the chip after the title column closes.
                        long statusColor = SettingsComponents.connectionStateColor(state, (o0.g0_2) composer9);
                        ConnectionState connectionState = state.connectionStatus;
                        Modifier iconModifier = LayoutModifiers.size(modifierCompanion, 48);
                        SettingsComponents.StatusIcon(AppIcon.Activity, statusColor, (ui.ModifierChain) iconModifier, composer9, 390, 0);
                        // A weight of 1 lets the title column take the row space left between the
                        // 48-sized icon and the chip.
                        Modifier columnModifier = LayoutHelpers.weight(1.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(2), Alignment.start, composer9, 6);
                        long keyHash2 = composer9.compoundKeyHash;
                        int compositeKeyHash4 = (int) (keyHash2 ^ keyHash2 >>> 32);
                        CompositionContextRef localMap2 = composer9.currentCompositionLocalMap();
                        Modifier modifierC5 = ModifierMaterializer.materialize(columnModifier, composer9);
                        composer9.startReusableNode();
                        if (composer9.inserting) {
                            composer9.createNode(nodeList2);
                        } else {
                            composer9.useNode();
                        }
                        Updater.set(columnPolicy, composer9, setMeasurePolicy);
                        Updater.set(localMap2, composer9, setLocals);
                        LayoutHelpers.updateKeyHash(compositeKeyHash4, composer9, setKeyHash, composer9, applyKeyHash);
                        Updater.set(modifierC5, composer9, setModifier);
                        long titleColor = SettingsComponents.getPowerTopColor(composer9);
                        CompositionLocal typographyLocal = TypographyHolder.localTypography;
                        TextStyle titleStyle = TextStyle.copy(((Typography) composer9.consume(typographyLocal)).titleMedium, 0L, TextUnits.sp(18), null, null, 0L, TextUnits.sp(22),
                                null, 16646141);
                        SettingsComponents.LocalizedText("Состояние VPN", null, titleColor, 0L, FontWeight.bold,
                                null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer9, 196614, 3120, 55258);
                        String statusText = state.connectionMessage;
                        // A blank connection message is replaced by the label of the current
                        // connection state, so the subtitle is never left empty on that account.
                        String subtitle = StringUtils.isBlank(statusText) ? SettingsComponents.connectionStateLabel(connectionState) : statusText;
                        long subtitleColor = SettingsComponents.getPowerBottomColor(composer9);
                        TextStyle subtitleStyle = TextStyle.copy(((Typography) composer9.consume(typographyLocal)).bodySmall, 0L, TextUnits.sp(12), null, null, 0L,
                                TextUnits.sp(16), null, 16646141);
                        // Unlike the title, the subtitle is allowed two lines.
                        SettingsComponents.LocalizedText(subtitle, null, subtitleColor, 0L, FontWeight.medium, null, 0L, null, 0L, 2, false, 2, 0, null, subtitleStyle, composer9,
                                196608, 3120, 55258);
                        // Closes only the title column, so the chip below becomes the row's last
                        // child; the next end closes the status row.
                        composer9.end(true);
                        // The chip shows the same state label used as the fallback subtitle, in
                        // the state-dependent color.
                        SettingsComponents.sectionHeader(SettingsComponents.connectionStateLabel(connectionState), SettingsComponents.connectionStateColor(state, (o0.g0_2) composer9), composer9, 0);
                        composer9.end(true);
                        // Row: traffic and last session cards
                        Modifier statsModifier = LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        // The stats row fills the width, spaces its two cards by 10 and aligns
                        // them to the top; each card has weight 1, so they split the width
                        // equally.
                        RowMeasurePolicy statsPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(10), Alignment.top, composer9, 6);
                        long keyHash3 = composer9.compoundKeyHash;
                        int compositeKeyHash5 = (int) (keyHash3 ^ keyHash3 >>> 32);
                        CompositionContextRef localMap3 = composer9.currentCompositionLocalMap();
                        Modifier modifierC6 = ModifierMaterializer.materialize(statsModifier, composer9);
                        composer9.startReusableNode();
                        if (composer9.inserting) {
                            composer9.createNode(nodeList2);
                        } else {
                            composer9.useNode();
                        }
                        Updater.set(statsPolicy, composer9, setMeasurePolicy);
                        Updater.set(localMap3, composer9, setLocals);
                        LayoutHelpers.updateKeyHash(compositeKeyHash5, composer9, setKeyHash, composer9, applyKeyHash);
                        Updater.set(modifierC6, composer9, setModifier);
                        // The period is stored as "year-month"
                        String period = trafficUsage.period;
                        long uploaded = trafficUsage.uploadedBytes;
                        long downloaded = trafficUsage.downloadedBytes;
                        // The year is the text before the first dash, or the whole period if there
                        // is no dash. The month is the text after the dash, or empty if none.
                        // Either one parses to null when it is not a number.
                        int dashIndex = StringUtils.indexOf(period, "-", 0, false, 6);
                        Integer year = NumberParsing.toIntOrNull(dashIndex == -1 ? period : period.substring(0, dashIndex));
                        Integer month = NumberParsing.toIntOrNull(StringUtils.substringAfter(period, "-", ""));
                        String monthName;
                        // A month that failed to parse counts as 0, and 0 or any value outside 1
                        // to 12 falls to the generic word in the default branch.
                        switch (month == null ? 0 : month) {
                            case 1:
                                monthName = "январь";
                                break;
                            case 2:
                                monthName = "февраль";
                                break;
                            case 3:
                                monthName = "март";
                                break;
                            case 4:
                                monthName = "апрель";
                                break;
                            case 5:
                                monthName = "май";
                                break;
                            case 6:
                                monthName = "июнь";
                                break;
                            case 7:
                                monthName = "июль";
                                break;
                            case 8:
                                monthName = "август";
                                break;
                            case 9:
                                monthName = "сентябрь";
                                break;
                            case 10:
                                monthName = "октябрь";
                                break;
                            case 11:
                                monthName = "ноябрь";
                                break;
                            case 12:
                                monthName = "декабрь";
                                break;
                            default:
                                monthName = "месяц";
                                break;
                        }
                        // The year is appended only when it parsed; for example a period of
                        // "abc-5" yields a null year and month 5, so the title ends in just that
                        // month's name. The card value is the sum of downloaded and uploaded
                        // bytes, and its caption shows each direction separately.
                        SettingsComponents.infoItemCard("Трафик за "
                                .concat(year != null ? monthName + " " + year : monthName), SettingsComponents.formatFileSize(Long.sum(downloaded, uploaded)),
                                "\u2193 " + SettingsComponents.formatFileSize(downloaded) + " \u00b7 \u2191 " + SettingsComponents.formatFileSize(uploaded), LayoutHelpers.weight(1.0F), composer9, 0);
                        long lastSessionAt = trafficUsage.lastSessionAt;
                        String lastSessionText;
                        // Zero or negative timestamps mean no session was recorded and show a
                        // placeholder instead of formatting.
                        if (lastSessionAt <= 0L) {
                            lastSessionText = "Нет данных";
                        } else {
                            Locale locale = Locale.forLanguageTag("ru-RU");
                            // The timestamp is milliseconds since the epoch, formatted with
                            // Russian month abbreviations as day, month, hours and minutes in the
                            // JVM's default time zone.
                            lastSessionText = new SimpleDateFormat("dd MMM, HH:mm", locale).format(new Date(lastSessionAt));
                        }
                        long sessionCount = trafficUsage.sessionCount;
                        String sessionsText;
                        // Zero or negative counts show a never-started message instead of a
                        // number.
                        if (sessionCount <= 0L) {
                            sessionsText = "VPN ещё не запускался";
                        } else {
                            // Russian plural form of "session"
                            long lastDigit = sessionCount % 10;
                            String sessionWord;
                            // Traced cases: 1 and 21 take the singular form, 11 does not because
                            // its last two digits are 11; 3 and 22 take the second form; 13 falls
                            // to the third form since 13 lies in 12 to 14; 5 and 0-ending counts
                            // also take the third form.
                            if (lastDigit == 1L && sessionCount % 100 != 11L) {
                                sessionWord = "сессия";
                            } else if (2L <= lastDigit && lastDigit < 5L) {
                                long lastTwoDigits = sessionCount % 100;
                                if (12L > lastTwoDigits || lastTwoDigits >= 15L) {
                                    sessionWord = "сессии";
                                } else {
                                    sessionWord = "сессий";
                                }
                            } else {
                                sessionWord = "сессий";
                            }
                            sessionsText = sessionCount + " " + sessionWord;
                        }
                        SettingsComponents.infoItemCard("Последняя сессия",
                                lastSessionText, sessionsText, LayoutHelpers.weight(1.0F), composer9, 6);
                        // Closes the stats row; the two label rows below are direct children of
                        // the surrounding content.
                        composer9.end(true);
                        String serverLabel = SettingsComponents.serverSummary(state);
                        ServerItem server = state.findSelectedServer();
                        // The description has three outcomes: an LTE note when the selected server
                        // reports LTE, a generic selected-server note for any other selected
                        // server, and an automatic-choice note when no server is selected.
                        SettingsComponents.LabelWithValue("Сервер", serverLabel,
                                server != null
                                ? server.isLte()
                                ? "LTE-режим для сетей с белым списком"
                                : "Выбранный рабочий сервер"
                                : "Подберем сервер сами",
                                composer9, 6);
                        // Shows an on or off value depending on whether the state counts as
                        // connected.
                        SettingsComponents.LabelWithValue("Подключение",
                                app.vpn.ui.AppListUtils.isConnected(state) ? "Включено"
                                : "Выключено",
                                "Текущий статус обновляется по состоянию Android VPN",
                                composer9, 390);
                    } else {
                        composer9.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Language selectedLanguage = (Language) captured1;
                    Transform onSelect = (Transform) captured2;
                    AnimatedScope columnscope = (AnimatedScope) obj;
                    Composer composer10 = (Composer) obj2;
                    ((Number) obj3).intValue();
                    // getClass null-checks the column scope; the flags argument is read but not
                    // used by this branch.
                    columnscope.getClass();
                    Modifier regionLabel = LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                    // The list background is the theme's panel color at 72% alpha, drawn as a
                    // rectangle across the full width.
                    long backgroundColor = ColorUtils.withAlpha(0.72F, ((KontaktNeutralColors) composer10.consume(SettingsComponents.LocalAppColors)).panel);
                    Shape rectangle = Shapes.rectangle;
                    Modifier modifierF = Backgrounds.background(regionLabel, backgroundColor, rectangle);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer10, 0);
                    long keyHash = composer10.compoundKeyHash;
                    int compositeKeyHash4 = (int) (keyHash ^ keyHash >>> 32);
                    CompositionContextRef localMap = composer10.currentCompositionLocalMap();
                    Modifier modifierC6 = ModifierMaterializer.materialize(modifierF, composer10);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeConstructor nodeList4 = ComposeNodeCompanion.nodeFactory;
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(nodeList4);
                    } else {
                        composer10.useNode();
                    }
                    Updater.set(columnPolicy, composer10, ComposeNodeCompanion.setMeasurePolicy);
                    Updater.set(localMap, composer10, ComposeNodeCompanion.setResolvedCompositionLocals);
                    Updater.set(compositeKeyHash4, composer10, ComposeNodeCompanion.setCompositeKeyHash);
                    Updater.update(composer10, ComposeNodeCompanion.applyKeyHash);
                    Updater.set(modifierC6, composer10, ComposeNodeCompanion.setModifier);
                    // This replace group wraps the whole loop and is closed by the end(false)
                    // after it, before the trailing divider.
                    composer10.startReplaceGroup(-772045498);
                    // The options are a fixed two-element list, Russian then English, so index
                    // takes only the values 0 and 1.
                    Iterator iterator = CompatHelpers.listOf(new Language[]{Language.Russian, Language.English}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object things = iterator.next();
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow before it is used; with
                        // two items it is never negative.
                        if (index < 0) {
                            CompatHelpers.throwIndexOverflow();
                            throw null;
                        }
                        Language capturedLanguage = (Language) things;
                        int ordinal = capturedLanguage.ordinal();
                        String label;
                        // Ordinal 0 maps to the Russian label and 1 to the English label. Any
                        // other ordinal hits the no-branch helper, and the return after it is
                        // never reached if that helper throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                ExceptionHelper.throwNoWhenBranch();
                                return null;
                            }
                            label = "English";
                        } else {
                            label = "Русский";
                        }
                        // The secondary text is the language's own tag, and a row is marked
                        // selected only when it is the same constant as captured1.
                        String secondaryLabel = capturedLanguage.tag;
                        boolean selected3 = capturedLanguage == selectedLanguage;
                        // The click callback is cached per row and rebuilt only when onSelect or
                        // this row's language ordinal changes; the bitwise or keeps both
                        // comparisons running every time.
                        boolean callbackInputsChanged = composer10.changed(onSelect) | composer10.changedInt(capturedLanguage.ordinal());
                        Object rememberedCallback = composer10.rememberedValue();
                        if (callbackInputsChanged || rememberedCallback == empty) {
                            rememberedCallback = new d0.c_2(25, onSelect, capturedLanguage);
                            composer10.updateRememberedValue(rememberedCallback);
                        }
                        SettingsComponents.SettingsRow(label, secondaryLabel, selected3, (y9.a_2) rememberedCallback, composer10, 0);
                        // Divider after the first option only
                        if (index == 0) {
                            composer10.startReplaceGroup(-1200767684);
                            // The inner divider is 1 tall, full width, and inset 34 from the start
                            // and 14 on the last padding argument.
                            Spacers.spacer(Backgrounds.background(LayoutModifiers.height(PaddingModifiers.padding(LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F), 34, 0.0F, 0.0F, 0.0F, 14), 1),
                                    SettingsComponents.dividerColor(composer10), rectangle), composer10, 0);
                        } else {
                            composer10.startReplaceGroup(-1286469633);
                        }
                        composer10.end(false);
                        index = nextIndex;
                    }
                    composer10.end(false);
                    // A full-width divider is drawn after the last option with no inset, and
                    // end(true) then closes the column node opened above.
                    Spacers.spacer(Backgrounds.background(LayoutModifiers.height(LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F), 1), SettingsComponents.dividerColor(composer10), rectangle), composer10, 0);
                    composer10.end(true);
                    return unit;
                }
        }
    }

    /**
     * The general constructor used for every kind, including 1: obj goes to captured1 and obj2 to
     * captured2. Callers must pass objects of the types the chosen branch casts to.
     */
    public ScreenContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.captured1 = obj;
        this.captured2 = obj2;
    }
}

/*
 * Gathers many two-argument functions behind one class, and the id given at construction picks
 * which one invoke runs. Cases 0 to 15 save or restore values. They either flatten an object into
 * a list of fields, each encoded with ValueEncoder.encode, a codec and the ComposeContext scope,
 * or they unwrap a one-field holder back to its raw value. Cases 16 to 21 are fold steps over
 * coroutine context elements: they join names, merge contexts, count elements, and find or collect
 * ResultElement values. Cases 22 to 24 save scroll, registry and column state. Case 25 onward,
 * including default, are composable bodies that take a Composer and a changed bitmask, and then
 * either emit UI nodes or skip.
 */
package app.codec;

import app.background.SessionBuilderAlias;

import checks.Preconditions;

import app.compose.internal.ComposeContext;

import app.context.CombinedContext;
import app.context.ContextKey;
import app.context.CoroutineContext;
import app.context.CoroutineElement;
import app.context.EmptyContext;

import app.dispatch.ContextElement;

import app.draw.BrushFactory;

import app.function.SuspendFunction2;

import scrolling.Orientation;

import app.graphics.Brush;
import graphics.Color2;

import core.Unit;

import layout.Arrangement;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import app.layout.ColumnState;
import layout.LayoutModifiers;
import layout.PaddingModifiers;
import app.layout.RowColumnPolicies;
import layout.RowPolicy;
import layout.WeightModifier;

import app.list.ScopeHolder;

import app.locale.ItemList;
import app.locale.LocaleItem;

import app.locals.CompositionContextRef;

import app.measure.SampleOrigin;

import dispatch.ComposeNodeCompanion;
import dispatch.LayoutNodeConstructor;
import dispatch.NodeBlockUpdater;
import dispatch.NodeUpdater;

import app.paint.ListTransformer;

import app.policy.SwitchPolicy;

import app.runtime.Composer;
import app.runtime.CompositionLocal;
import app.runtime.ToggleLambda;
import app.runtime.Updater;

import app.scroll.ColumnScopeState;

import app.shape.FloatDpHolder;

import app.state.StateRegistry;

import app.result.FontWeight;

import app.theme.Typography;
import app.theme.TypographyHolder;

import app.threadlocal.Collector;
import app.threadlocal.ResultElement;

import app.tracking.AnalyticsTracker;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import app.units.TimeValue;

import a.CompatHelpers;

import app.values.CountValue;
import app.values.DepthValue;
import app.values.FloatValue;
import app.values.IndexValue;
import app.values.Metrics;
import app.values.PaddingValue;
import app.values.PairValue;
import app.values.RadiusValue;
import app.values.Shape;
import app.values.SizeValue;
import app.values.TagValue;

import app.vpn.ui.AppIcon;
import app.vpn.ui.SettingsComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements Action2 so that one class can serve as many lambdas, with the instance's id choosing
 * the branch in invoke.
 */
public final class LambdaDispatcher implements functions.Action2 {

    /**
     * Set once in the constructor. Any value without its own case falls to the default branch,
     * which casts its arguments to Composer and Integer.
     */
    public final int id;

    public LambdaDispatcher(int id) {
        this.id = id;
    }

    /**
     * The expected argument types depend on id. Passing the wrong pair fails with a
     * ClassCastException at the first cast in the chosen case.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Starts as the incoming accumulator, so case 19 returns it unchanged when the element is
        // not a ResultElement.
        Object result = first;
        // Each id selects one of the bundled two-argument lambdas.
        int selector = id;
        // Base modifier that the composable cases build their row, box and icon modifiers from.
        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
        // Return value of every composable case, which produce UI rather than a value.
        Unit unit = Unit.INSTANCE;
        switch (selector) {
            case 0:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Saves an item list as a new list of the same length and order, with each
                    // LocaleItem encoded through ITEM_LABEL. An empty source gives an empty
                    // ArrayList.
                    List items = ((ItemList) second).items;
                    // Sized up front to the source list, since exactly one entry is added per
                    // item.
                    ArrayList list = new ArrayList<>(items.size());
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        list.add(ValueEncoder.encode((LocaleItem) items.get(i), ValueEncoder.ITEM_LABEL, scope));
                    }
                    return list;
                }
            case 1:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Saves a locale item as just its language tag string.
                    return ((LocaleItem) second).locale.toLanguageTag();
                }
            case 2:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Saves Metrics as a three-element list in fixed order: the float, then the
                    // count, then the index. Each primitive is wrapped in its value class before
                    // encoding, and a restorer must read the same positions.
                    Metrics metrics = (Metrics) second;
                    float minSdk = metrics.minSdk;
                    Object encodedFloat = ValueEncoder.encode(new FloatValue(minSdk), ValueEncoder.FLOAT_VALUE, scope);
                    int count = metrics.enabledRoundsCount;
                    Object encodedCount = ValueEncoder.encode(new CountValue(count), ValueEncoder.COUNT_VALUE, scope);
                    int index = metrics.index;
                    return CompatHelpers.arrayListOf(encodedFloat, encodedCount,
                            ValueEncoder.encode(new IndexValue(index), ValueEncoder.INDEX_VALUE, scope));
                }
            case 3:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Cases 3 to 6 reverse the wrapping: each reads the single value out of its
                    // holder, and the scope is not consulted.
                    return ((FloatValue) second).value;
                }
            case 4:
                {
                    ComposeContext scope = (ComposeContext) first;
                    return ((CountValue) second).value;
                }
            case 5:
                {
                    ComposeContext scope = (ComposeContext) first;
                    return ((IndexValue) second).value;
                }
            case 6:
                {
                    ComposeContext scope = (ComposeContext) first;
                    return ((ValueHolder) second).value;
                }
            case 7:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Saves a PxValue as a nine-element list in the order padding, size, time,
                    // shape, border, metrics, radius, depth, then the parsed expression.
                    // Reordering any entry breaks restoring lists saved earlier.
                    PxValue pxValue = (PxValue) second;
                    int padding = pxValue.intValue;
                    // Primitive fields are boxed in PaddingValue, SizeValue, TimeValue,
                    // RadiusValue and DepthValue so that each matches its codec. Shape, metrics
                    // and the remaining objects are encoded as they are.
                    Object encodedPadding = ValueEncoder.encode(new PaddingValue(padding), ValueEncoder.PADDING, scope);
                    int size = pxValue.regionLevelHigh;
                    Object encodedSize = ValueEncoder.encode(new SizeValue(size), ValueEncoder.SIZE, scope);
                    long time = pxValue.regionOrdinal;
                    Object encodedTime = ValueEncoder.encode(new TimeValue(time), ValueEncoder.TIME, scope);
                    Shape shape = pxValue.helpExpansionURI;
                    Shape defaultShape = Shape.DEFAULT;
                    Object encodedShape = ValueEncoder.encode(shape, ValueEncoder.SHAPE, scope);
                    Object encodedBorder = ValueEncoder.encode(pxValue.path, FieldEncoders.BORDER, scope);
                    Metrics metrics = pxValue.fileName;
                    Metrics defaultMetrics = Metrics.DEFAULT;
                    Object encodedMetrics = ValueEncoder.encode(metrics, ValueEncoder.METRICS, scope);
                    int radius = pxValue.regionDepth;
                    Object encodedRadius = ValueEncoder.encode(new RadiusValue(radius), FieldEncoders.RADIUS, scope);
                    int depth = pxValue.helpExpansionPropertySetIdString;
                    return CompatHelpers.arrayListOf(encodedPadding, encodedSize, encodedTime, encodedShape,
                            encodedBorder, encodedMetrics, encodedRadius,
                            ValueEncoder.encode(new DepthValue(depth), ValueEncoder.DEPTH, scope),
                            ValueEncoder.encode(pxValue.parsedExpr, FieldEncoders.DEPTH, scope));
                }
            case 8:
                {
                    ComposeContext scope = (ComposeContext) first;
                    return ((ValueBox) second).value;
                }
            case 9:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Saves a ParserRuleContext as a fourteen-element list. Entries 5 and 6
                    // (counting from 0) are stored without encoding: the constant -1 and the raw
                    // next string.
                    ParserRuleContext contextParam = (ParserRuleContext) second;
                    long color = contextParam.snippetRow.colorValue();
                    Color2 colorBox = new Color2(color);
                    // Shared by the foreground colour here and the background colour further down,
                    // so both are encoded the same way.
                    FieldCodec colorCodec = ValueEncoder.COLOR;
                    Object encodedColor = ValueEncoder.encode(colorBox, colorCodec, scope);
                    long spacing = contextParam.spacing;
                    TimeValue spacingValue = new TimeValue(spacing);
                    // Reused for both spacing and shift, which are each wrapped in TimeValue
                    // first.
                    FieldCodec timeCodec = ValueEncoder.TIME;
                    Object encodedSpacing = ValueEncoder.encode(spacingValue, timeCodec, scope);
                    FontWeight weight = contextParam.trailingStyle;
                    FontWeight defaultWeight = FontWeight.DEFAULT;
                    Object encodedWeight = ValueEncoder.encode(weight, ValueEncoder.FONT_WEIGHT, scope);
                    Object encodedTextStyle = ValueEncoder.encode(contextParam.textStyle, ValueEncoder.TEXT_STYLE, scope);
                    Object encodedBrush = ValueEncoder.encode(contextParam.sourceUri, ValueEncoder.BRUSH, scope);
                    // Always stored as the literal -1 rather than read from contextParam.
                    Integer contextRef = -1;
                    String next = contextParam.next;
                    long shift = contextParam.shift;
                    Object encodedShift = ValueEncoder.encode(new TimeValue(shift), timeCodec, scope);
                    Object encodedAlign = ValueEncoder.encode(contextParam.tokenNames, ValueEncoder.TEXT_ALIGN, scope);
                    Object encodedContent = ValueEncoder.encode(contextParam.anchorStyle, ValueEncoder.CONTENT, scope);
                    ItemList itemList = contextParam.itemList;
                    ItemList defaultItems = ItemList.DEFAULT;
                    Object encodedItems = ValueEncoder.encode(itemList, ValueEncoder.ITEMS, scope);
                    long backgroundColor = contextParam.backgroundColor;
                    Object encodedBackground = ValueEncoder.encode(new Color2(backgroundColor), colorCodec, scope);
                    Object encodedGeometry = ValueEncoder.encode(contextParam.nodeId, ValueEncoder.GEOMETRY, scope);
                    Brush shadow = contextParam.trailingFootnoteStringBuilder;
                    Brush defaultShadow = Brush.DEFAULT;
                    return CompatHelpers.arrayListOf(encodedColor, encodedSpacing, encodedWeight, encodedTextStyle,
                            encodedBrush, contextRef, next, encodedShift, encodedAlign, encodedContent, encodedItems,
                            encodedBackground, encodedGeometry,
                            ValueEncoder.encode(shadow, ValueEncoder.SHAPE_ALT, scope));
                }
            case 10:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Saves four fields as a list in fixed order, all encoded with the same SWITCH
                    // codec.
                    ObjectSet objectSet = (ObjectSet) second;
                    ParserRuleContext firstStyle = objectSet.parserRuleContext;
                    SwitchPolicy switchCodec = ValueEncoder.SWITCH;
                    return CompatHelpers.arrayListOf(ValueEncoder.encode(firstStyle, switchCodec, scope),
                            ValueEncoder.encode(objectSet.tokenStream, switchCodec, scope),
                            ValueEncoder.encode(objectSet.parserErrorListener, switchCodec, scope),
                            ValueEncoder.encode(objectSet.codec, switchCodec, scope));
                }
            case 11:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Saves a two-element list: the raw Boolean flag, then the box int wrapped in
                    // IntHolder and encoded with BOX_TYPE.
                    FlagPair flagPair = (FlagPair) second;
                    Boolean flag = flagPair.flag;
                    SwitchPolicy defaultPolicy = ValueEncoder.DEFAULT;
                    int box = flagPair.box;
                    return CompatHelpers.arrayListOf(flag, ValueEncoder.encode(new IntHolder(box), FieldEncoders.BOX_TYPE, scope));
                }
            case 12:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Restores the raw int from IntHolder, the reverse of the BOX_TYPE encoding in
                    // case 11.
                    return ((IntHolder) second).value;
                }
            case 13:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Restores the raw value from RadiusValue, the reverse of the radius entry in
                    // case 7.
                    return ((RadiusValue) second).value;
                }
            case 14:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Saves a pair as [encoded tag, listenableFuture], with the second entry left
                    // unencoded.
                    PairValue pair = (PairValue) second;
                    int tag = pair.tag;
                    return CompatHelpers.arrayListOf(ValueEncoder.encode(new TagValue(tag), FieldEncoders.TAG, scope),
                            pair.listenableFuture);
                }
            case 15:
                {
                    ComposeContext scope = (ComposeContext) first;
                    return ((TagValue) second).value;
                }
            case 16:
                {
                    // Fold step that builds a comma-separated description, adding a separator only
                    // after a non-empty prefix. Starting from "", element A gives "A", and then
                    // element B gives "A, B".
                    String prefix = (String) first;
                    CoroutineElement element = (CoroutineElement) second;
                    return prefix.length() == 0 ? element.toString() : prefix + ", " + element;
                }
            case 17:
                {
                    // Fold step that adds element to the accumulated context.
                    CoroutineContext accumulated = (CoroutineContext) first;
                    CoroutineElement element = (CoroutineElement) second;
                    CoroutineContext combined = element;
                    // Removes any entry under the same key first, so the new element replaces it
                    // instead of being listed twice. If nothing else remains, the element alone is
                    // returned.
                    CoroutineContext remaining = accumulated.without(element.getKey());
                    EmptyContext empty = EmptyContext.INSTANCE;
                    if (remaining != empty) {
                        // Keep the keyed element outermost so it is found first.
                        ContextKey interceptorKey = ContextKey.KEY;
                        ContextElement interceptor = (ContextElement) remaining.get(interceptorKey);
                        // With no entry under ContextKey.KEY, the element is simply placed ahead
                        // of what remains.
                        if (interceptor == null) {
                            combined = new CombinedContext(element, remaining);
                        } else {
                            CoroutineContext rest = remaining.without(interceptorKey);
                            if (rest == empty) {
                                combined = new CombinedContext(interceptor, combined);
                            } else {
                                combined = new CombinedContext(interceptor, new CombinedContext(element, rest));
                            }
                        }
                    }
                    return combined;
                }
            case 18:
                {
                    // Counting fold that ignores the element and adds one each time. Starting from
                    // 0, it yields the number of elements folded.
                    int count = (Integer) first;
                    CoroutineElement element = (CoroutineElement) second;
                    return count + 1;
                }
            case 19:
                {
                    // Only a ResultElement changes the accumulator. Starting from 0, the first
                    // match returns the element itself. The next match sees a non-Integer, takes
                    // count 1 and returns 2, and a third returns 3. The result is therefore the
                    // lone element when there is exactly one match, and the match count when there
                    // are more.
                    CoroutineElement element = (CoroutineElement) second;
                    if (element instanceof ResultElement) {
                        Integer counted;
                        if (first instanceof Integer) {
                            counted = (Integer) first;
                        } else {
                            counted = null;
                        }
                        int count;
                        if (counted != null) {
                            count = counted;
                        } else {
                            count = 1;
                        }
                        if (count == 0) {
                            result = element;
                        } else {
                            count++;
                            result = count;
                        }
                    }
                    return result;
                }
            case 20:
                {
                    // Keeps the first ResultElement seen, ignoring any later ones. It yields null
                    // when none occurs, so the initial accumulator should be null.
                    ResultElement found = (ResultElement) first;
                    CoroutineElement element = (CoroutineElement) second;
                    return found != null ? found : element instanceof ResultElement ? (ResultElement) element : null;
                }
            case 21:
                {
                    // Fold step that appends each ResultElement's captured value and the element
                    // itself at the same index, then advances count. Both arrays must have room
                    // for every ResultElement in the context, or the write fails with
                    // ArrayIndexOutOfBoundsException.
                    Collector collector = (Collector) first;
                    CoroutineElement element = (CoroutineElement) second;
                    if (element instanceof ResultElement) {
                        ResultElement resultElement = (ResultElement) element;
                        CoroutineContext context = collector.context;
                        Object value = resultElement.captureValue();
                        Object[] values = collector.values;
                        int index = collector.count;
                        values[index] = value;
                        ResultElement[] elements = collector.elements;
                        collector.count = index + 1;
                        elements[index] = resultElement;
                    }
                    return collector;
                }
            case 22:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Saves a scroll position as a two-element list, [index, offset], read through
                    // ToggleLambda.intValue.
                    ScopeHolder holder = (ScopeHolder) second;
                    return CompatHelpers.listOf(new Integer[]{((ToggleLambda) holder.scrollPosition.index).intValue(),
                            ((ToggleLambda) holder.scrollPosition.offset).intValue()});
                }
            case 23:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Saves every registered value. An empty map becomes null, so an empty
                    // registry saves nothing rather than an empty map.
                    Map map = ((StateRegistry) second).saveAll();
                    return map.isEmpty() ? null : map;
                }
            case 24:
                {
                    ComposeContext scope = (ComposeContext) first;
                    // Saves a column as [current offset, whether orientation is Vertical]. Any
                    // other orientation is stored as false.
                    ColumnScopeState state = (ColumnScopeState) second;
                    return CompatHelpers.listOf(state.offset.current(),
                            (Orientation) state.orientation.getValue() == Orientation.Vertical);
                }
            case 25:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The two low bits of changed drive the decision. For example, changed = 2
                    // passes (0, false), while changed = 3 passes (1, true). When shouldCompose
                    // declines, skipRemaining is called instead of emitting.
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // Emits a loader indicator with fixed arguments. The trailing ints are
                        // passed through unchanged.
                        ui.UiComponents.OrbitLoader(null, 28, (float) 2.8, 0.0F, composer, 432, 9);
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // Emits a box node that contains only a close icon, with the box aligned
                        // to the top start.
                        SampleOrigin boxPolicy = BoxPolicies.boxPolicy(Alignment.TOP_START, false);
                        long keyHashSource = composer.keyHash;
                        // Folds the 64-bit key hash into an int by XOR-ing its high and low
                        // halves. For keyHash 0x0000000100000002, this gives 1 ^ 2 = 3.
                        int keyHash = (int) (keyHashSource ^ keyHashSource >>> 32);
                        CompositionContextRef locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(emptyModifier, composer);
                        LayoutNodeConstructor constructor = ComposeNodeCompanion.CONSTRUCTOR;
                        // Opens a layout node. On a first composition (inserting) a new node is
                        // built with the constructor; otherwise the existing node is reused. The
                        // updater calls that follow apply to whichever node is current.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        // Sets the measure policy, locals, key hash and modifier on the node. The
                        // key hash is applied right after it is set, before the modifier.
                        Updater.set(boxPolicy, composer, ComposeNodeCompanion.SET_MEASURE_POLICY);
                        Updater.set(locals, composer, ComposeNodeCompanion.SET_LOCALS);
                        Updater.set(keyHash, composer, ComposeNodeCompanion.SET_KEY_HASH);
                        Updater.apply(composer, ComposeNodeCompanion.APPLY_KEY_HASH);
                        Updater.set(materialized, composer, ComposeNodeCompanion.SET_MODIFIER);
                        long iconColor = SettingsComponents.getPowerMiddleColor(composer);
                        // Child of the box, so it must be emitted before the node is closed.
                        ui.UiComponents.ActionIcon(AppIcon.Close, 22, iconColor, null, composer, 54, 8);
                        // Closes the node opened by startNode. Each startNode in these cases is
                        // paired with exactly one endNode.
                        composer.endNode(true);
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // Shows a fixed hint string in the bottom colour, with every optional
                        // argument left at null or zero.
                        SettingsComponents.LocalizedText("example.com \u0438\u043b\u0438 *.example.com", null,
                                SettingsComponents.getPowerBottomColor(composer), 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // Same as the previous case but with a different fixed string.
                        SettingsComponents.LocalizedText("\u041d\u0430\u043f\u0440\u0438\u043c\u0435\u0440, \u041f\u043e\u043a\u0443\u043f\u043a\u0438",
                                null, SettingsComponents.getPowerBottomColor(composer), 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131066);
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // Row: gradient icon box followed by a two-line label column.
                        float inset = 16;
                        Modifier rowModifier = PaddingModifiers.padding(emptyModifier, inset);
                        VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                        // Places a 14 gap between the icon box and the label column and centres
                        // children vertically.
                        RowPolicy rowPolicy = RowColumnPolicies.rowPolicy(Arrangement.spacedBy(14), centerVertically, composer, 54);
                        long rowKeySource = composer.keyHash;
                        int rowKeyHash = (int) (rowKeySource ^ rowKeySource >>> 32);
                        CompositionContextRef rowLocals = composer.currentLocals();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer);
                        LayoutNodeConstructor constructor = ComposeNodeCompanion.CONSTRUCTOR;
                        // Opens the row node, which stays open while the icon box and the column
                        // are emitted inside it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        // The updaters are held in locals so the row, icon box and column nodes
                        // all reuse them.
                        NodeUpdater setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                        Updater.set(rowPolicy, composer, setMeasurePolicy);
                        NodeUpdater setLocals = ComposeNodeCompanion.SET_LOCALS;
                        Updater.set(rowLocals, composer, setLocals);
                        Integer rowKeyHashBoxed = rowKeyHash;
                        NodeUpdater setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                        Updater.set(rowKeyHashBoxed, composer, setKeyHash);
                        NodeBlockUpdater applyKeyHash = ComposeNodeCompanion.APPLY_KEY_HASH;
                        Updater.apply(composer, applyKeyHash);
                        NodeUpdater setModifier = ComposeNodeCompanion.SET_MODIFIER;
                        Updater.set(rowMaterialized, composer, setModifier);
                        // Icon box of size 54, clipped before the gradient background is applied
                        // so that the background follows the clip.
                        Modifier clipped = BrushFactory.clip(LayoutModifiers.size(emptyModifier, 54), FloatDpHolder.create(inset));
                        long gradientStart = SettingsComponents.colorAccent2;
                        Color2 startColor = new Color2(gradientStart);
                        long gradientEnd = SettingsComponents.colorAccent;
                        // Horizontal layout of colours in a two-stop brush, from colorAccent2 to
                        // colorAccent, drawn as the box background.
                        Modifier iconModifier = SessionBuilderAlias.background(clipped,
                                ListTransformer.toBrush(CompatHelpers.listOf(new Color2[]{startColor, new Color2(gradientEnd)})), null, 6);
                        SampleOrigin boxPolicy = BoxPolicies.boxPolicy(Alignment.TOP_START, false);
                        long iconKeySource = composer.keyHash;
                        int iconKeyHash = (int) (iconKeySource ^ iconKeySource >>> 32);
                        CompositionContextRef iconLocals = composer.currentLocals();
                        Modifier iconMaterialized = ModifierMaterializer.materialize(iconModifier, composer);
                        // Nested box node inside the row, closed right after its icon is emitted.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        Updater.set(boxPolicy, composer, setMeasurePolicy);
                        Updater.set(iconLocals, composer, setLocals);
                        // Performs the key-hash set and apply in a single call, in place of the
                        // two separate Updater calls used for the row.
                        AnalyticsTracker.updateKeyHash(iconKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updater.set(iconMaterialized, composer, setModifier);
                        long tint = Color2.ICON_TINT;
                        ui.UiComponents.ActionIcon(AppIcon.Bolt, 26, tint, null, composer, 438, 8);
                        composer.endNode(true);
                        // Weight must be greater than zero. With the literal 1.0, this guard never
                        // throws.
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        // Label column with a 3 gap between lines, aligned to the start.
                        ColumnState columnPolicy = ColumnPolicies.columnPolicy(Arrangement.spacedBy(3), Alignment.START, composer, 6);
                        long columnKeySource = composer.keyHash;
                        int columnKeyHash = (int) (columnKeySource ^ columnKeySource >>> 32);
                        CompositionContextRef columnLocals = composer.currentLocals();
                        // Only the weight modifier is materialized for the column, with no padding
                        // or size.
                        Modifier columnMaterialized = ModifierMaterializer.materialize(weight, composer);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        Updater.set(columnPolicy, composer, setMeasurePolicy);
                        Updater.set(columnLocals, composer, setLocals);
                        AnalyticsTracker.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updater.set(columnMaterialized, composer, setModifier);
                        long titleColor = SettingsComponents.getPowerTopColor(composer);
                        CompositionLocal typographyLocal = TypographyHolder.LOCAL;
                        // Label style is read from the typography composition local and passed to
                        // the title.
                        TextStyle labelStyle = ((Typography) composer.current(typographyLocal)).labelStyle;
                        // Title line in bold, in the top colour.
                        SettingsComponents.LocalizedText("\u0410\u0432\u0442\u043e", null, titleColor, 0L, FontWeight.BOLD, null, 0L,
                                null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196614, 0, 65498);
                        // Subtitle line in caption style and the bottom colour.
                        SettingsComponents.LocalizedText("\u0421\u0430\u043c\u0438 \u043f\u043e\u0434\u0431\u0435\u0440\u0451\u043c \u0441\u0435\u0440\u0432\u0435\u0440",
                                null, SettingsComponents.getPowerBottomColor(composer), 0L, null, null, 0L, null, 0L, 2,
                                false, 1, 0, null, ((Typography) composer.current(typographyLocal)).captionStyle,
                                composer, 6, 3120, 55290);
                        // Closes the column, then the row, mirroring the order in which they were
                        // opened.
                        composer.endNode(true);
                        composer.endNode(true);
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
        }
    }
}

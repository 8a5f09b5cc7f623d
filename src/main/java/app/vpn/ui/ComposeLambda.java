/*
 * Holds one of several composable bodies together with up to three captured values (payload,
 * extra, flag), and runs the body that matches caseIndex when invoked with a Composer and its
 * boxed changed bits. Cases 0, 4 and 6 build their layout inline and return early through
 * skipToGroupEnd when the changed bits allow skipping. The other cases forward straight to a
 * SettingsComponents composable with freshly computed flags and ignore the incoming bits. Each
 * inline layout node follows the same order: start a node group, create or reuse the node, then
 * apply the measure policy, context, key, block and modifier. Groups are then closed in reverse
 * order.
 */
package app.vpn.ui;

import a.CompatHelpers;
import b2.MeasurePolicy;
import ba.TextUnits;
import dispatch.ComposeUiNode;
import dispatch.LayoutNodeConstructor;
import dispatch.NodeBlockUpdater;
import dispatch.NodeUpdater;
import e1.Alignment;
import e1.HorizontalAlignment;
import e1.Modifier;
import e1.ModifierCompanion;
import e1.ModifierMaterializer;
import e1.VerticalAlignment;
import j9.Unit;
import k.AnalyticsTracker;
import l0.Typography;
import l0.TypographyHolder;
import l1.Color2;
import l1.ColorUtils;
import app.session.ModifierExtensions;
import o0.Composer;
import o0.MutableBoolState;
import o0.ReadableState;
import o0.Updater;
import app.codec.TextStyle;
import p7.Brushes;
import s.BoxFactory;
import s.BoxMeasurePolicy;
import s.ColumnFactory;
import s.DpUnits;
import s.LayoutMeasurePolicy;
import s.LayoutModifiers;
import s.PaddingModifiers;
import s.RowColumnPolicies;
import s.WeightModifier;
import app.result.FontFamily;
import app.result.FontWeight;
import t.Preconditions;
import app.bootstrap.PricingBundle;
import y0.CompositionContextRef;
import y9.Function0;
import y9.SuspendFunction2;
import y9.Transform;

// Composable bodies shared by several settings screens; caseIndex picks which one runs.
public final class ComposeLambda implements functions.Action2 {
    /**
     * Case 7 and any other value outside 0–6 fall through to the default branch, which renders
     * PermissionToggle.
     */
    public final int caseIndex;
    /**
     * First captured value, cast inside invoke to whatever the chosen case expects (formatter,
     * plan, Function0, ServerItem, AppIcon, Language, MutableBoolState or Modifier).
     */
    public final Object payload;
    /**
     * Passed to the forwarded composables as-is. In case 0 it picks the fixed literal over the
     * label, in case 4 it drives the checkmark, and in case 6 it shows the "ID" prefix.
     */
    public final boolean flag;
    /**
     * Second captured value, cast per case (label String, Function0, PricingBundle, Transform).
     */
    public final Object extra;

    /**
     * Fixes caseIndex at 7, so invoke runs the default branch. The String goes to extra and the
     * Modifier to payload, matching that branch's casts. legacyCaseTag is not stored.
     */
    public ComposeLambda(String payload1, Modifier payload2, boolean flag, int legacyCaseTag) {
        this.caseIndex = 7;
        this.extra = payload1;
        this.payload = payload2;
        this.flag = flag;
    }

    /**
     * Case 0: the formatter becomes payload and the label becomes extra, matching the casts at the
     * top of that branch.
     */
    public ComposeLambda(boolean flag, LocalizedStatusFormatter payload1, String payload2) {
        this.caseIndex = 0;
        this.flag = flag;
        this.payload = payload1;
        this.extra = payload2;
    }

    /**
     * The caller chooses caseIndex. extra is typed Function0, which fits the cases that cast extra
     * to Function0 (1 and 3). legacyCaseTag is discarded.
     */
    public ComposeLambda(Object payload1, boolean flag, Function0 payload2, int legacyCaseTag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload1;
        this.flag = flag;
        this.extra = payload2;
    }

    /**
     * General form for the remaining cases. caseIndex comes from the caller and legacyCaseTag is
     * not kept.
     */
    public ComposeLambda(boolean flag, Object payload1, Object payload2, int legacyCaseTag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.payload = payload1;
        this.extra = payload2;
    }

    // caseIndex 4: new ComposeLambda(AppIcon icon, String labelResId, boolean enabled)
    public ComposeLambda(AppIcon icon, String labelResId, boolean enabled) {
        // In invoke the labelResId value is cast back to String and drawn directly as the row
        // title.
        this.caseIndex = 4;
        this.payload = icon;
        this.extra = labelResId;
        this.flag = enabled;
    }

    /**
     * Case 6: checkedState chooses between the Check and Copy icons and their tint, while flag
     * shows or hides the "ID" prefix.
     */
    public ComposeLambda(boolean flag, String label, MutableBoolState checkedState) {
        this.caseIndex = 6;
        this.flag = flag;
        this.extra = label;
        this.payload = checkedState;
    }

    @Override
    public final Object invoke(Object receiver, Object updateScope) {
        int index = caseIndex;
        ModifierCompanion mc = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        boolean enabled = flag;
        Object first = payload;
        Object second = extra;
        switch (index) {
            case 0: {
                LocalizedStatusFormatter formatter = (LocalizedStatusFormatter) first;
                String label = (String) second;
                Composer composer = (Composer) receiver;
                int changed = ((Integer) updateScope).intValue();
                // shouldExecute receives bit 0 and whether the low two bits differ from 2. For
                // example, changed = 2 passes (0, false) and changed = 3 passes (1, true). When it
                // returns false, the previously emitted content is kept.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillWidth = LayoutModifiers.fillMaxWidth(mc, 1.0F);
                    long accentStart = SettingsComponents.colorAccent2;
                    Color2 startColor = new Color2(accentStart);
                    long accentEnd = SettingsComponents.colorAccent;
                    // Full-width background with a horizontal gradient from colorAccent2 to
                    // colorAccent, then padding of 18 and 14 inside it.
                    Modifier rowModifier = PaddingModifiers.padding(ModifierExtensions.background(fillWidth,
                            Brushes.horizontalGradient(CompatHelpers.listOf(new Color2[]{startColor, new Color2(accentEnd)})),
                            null, 6), 18, 14);
                    MeasurePolicy rowPolicy = RowColumnPolicies.rowPolicy(Alignment.Start, false);
                    long rowId = composer.compositionId;
                    // Folds the 64-bit composition id into an int by XOR-ing its high and low
                    // halves. For example, id 0x1_00000002 gives 1 ^ 2 = 3.
                    int rowCompositeKey = (int) (rowId ^ rowId >>> 32);
                    CompositionContextRef rowContext = composer.currentCompositionContext();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer);
                    LayoutNodeConstructor rCtor = ComposeUiNode.Constructor;
                    composer.startNodeGroup();
                    // On first composition a new node is created. On recomposition the existing
                    // node at this slot is reused, so the setters below only update it.
                    if (composer.inserting) {
                        composer.createNode(rCtor);
                    } else {
                        composer.useNode();
                    }
                    // The setters must run after the node exists and before any child content is
                    // emitted, because they configure the node that was just created or reused.
                    NodeUpdater setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    Updater.set(rowPolicy, composer, setMeasurePolicy);
                    NodeUpdater setContext = ComposeUiNode.SetCompositionContext;
                    Updater.set(rowContext, composer, setContext);
                    Integer valInfo = rowCompositeKey;
                    NodeUpdater setKey = ComposeUiNode.SetCompositionKey;
                    Updater.set(valInfo, composer, setKey);
                    NodeBlockUpdater setBlock = ComposeUiNode.SetBlock;
                    Updater.update(composer, setBlock);
                    NodeUpdater setModifier = ComposeUiNode.SetModifier;
                    Updater.set(rowMaterialized, composer, setModifier);

                    VerticalAlignment centerVertically = Alignment.CenterVertically;
                    // Inner layout with Start spacing and vertically centred children. It gets no
                    // modifier beyond the bare companion.
                    LayoutMeasurePolicy columnPolicy = ColumnFactory.create(DpUnits.Start, centerVertically, composer, 54);
                    long columnId = composer.compositionId;
                    int columnCompositeKey = (int) (columnId ^ columnId >>> 32);
                    CompositionContextRef columnContext = composer.currentCompositionContext();
                    Modifier columnModifier = ModifierMaterializer.materialize(mc, composer);
                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.createNode(rCtor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(columnPolicy, composer, setMeasurePolicy);
                    Updater.set(columnContext, composer, setContext);
                    // Receives the same key and the key and block updaters that the outer row
                    // applied as two separate calls.
                    AnalyticsTracker.applyCompositeKey(columnCompositeKey, composer, setKey, composer, setBlock);
                    Updater.set(columnModifier, composer, setModifier);

                    HorizontalAlignment center = Alignment.Center;
                    // Innermost layout with 2 dp spacing and centre alignment, which holds the
                    // text.
                    BoxMeasurePolicy boxPolicy = BoxFactory.create(DpUnits.dp(2), center, composer, 54);
                    long boxId = composer.compositionId;
                    int boxCompositeKey = (int) (boxId ^ boxId >>> 32);
                    CompositionContextRef boxContext = composer.currentCompositionContext();
                    Modifier boxModifier = ModifierMaterializer.materialize(mc, composer);
                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.createNode(rCtor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(boxPolicy, composer, setMeasurePolicy);
                    Updater.set(boxContext, composer, setContext);
                    AnalyticsTracker.applyCompositeKey(boxCompositeKey, composer, setKey, composer, setBlock);
                    Updater.set(boxModifier, composer, setModifier);

                    // When enabled, the fixed literal is translated instead of the caller's label.
                    String displayText = enabled
                            ? formatter.translate("Готовим оплату")
                            : formatter.translate(label);
                    long textColor = Color2.Unset;
                    // bodyMedium from the ambient typography, overridden with 17 sp and 21 sp
                    // values.
                    TextStyle style = TextStyle.create(((Typography) composer.consume(TypographyHolder.LocalTypography)).bodyMedium, 0L, TextUnits.sp(17), null, null, 0L,
                        TextUnits.sp(21), null, 16646141);
                    SettingsComponents.LocalizedText(displayText, null, textColor, 0L, FontWeight.Normal, null, 0L, null, 0L, 2, false, 1, 0, null,
                        style, composer, 196992, 3120, 55258);

                    // Empty keyed group, then three closing calls that end the box, column and row
                    // in reverse order of opening. Removing one would leave the composer's group
                    // stack unbalanced.
                    composer.startGroup(763548019);
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 1: {
                SubscriptionPlan plan = (SubscriptionPlan) first;
                Function0 function0Local = (Function0) second;
                Composer composer = (Composer) receiver;
                ((Integer) updateScope).intValue();
                // The incoming changed bits are not forwarded; updateChangedFlags(1) is passed
                // instead.
                SettingsComponents.PlanCard(plan, enabled, function0Local, composer, Updater.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                Function0 function0Array = (Function0) first;
                PricingBundle pricingInfo = (PricingBundle) second;
                Composer composer = (Composer) receiver;
                ((Integer) updateScope).intValue();
                // Arguments are reordered for this callee: flag comes first, then the Function0
                // and the pricing bundle.
                SettingsComponents.showConsentAgreement(enabled, function0Array, pricingInfo, composer, Updater.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                ServerItem item = (ServerItem) first;
                Function0 function0Item = (Function0) second;
                Composer composer = (Composer) receiver;
                ((Integer) updateScope).intValue();
                // Same forwarding pattern as the plan card, using a ServerItem and its click
                // callback.
                SettingsComponents.OptionCard(item, enabled, function0Item, composer, Updater.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                AppIcon icon = (AppIcon) first;
                String title = (String) second;
                Composer composer = (Composer) receiver;
                int changed = ((Integer) updateScope).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The same 14 value serves as the horizontal padding and as the icon size.
                    float iconSize = 14;
                    Modifier paddedModifier = PaddingModifiers.padding(mc, iconSize, 11);
                    VerticalAlignment centerVertically = Alignment.CenterVertically;
                    // Row-style layout with 10 dp spacing and vertically centred children.
                    LayoutMeasurePolicy rowPolicy = ColumnFactory.create(DpUnits.dp(10), centerVertically, composer, 54);
                    long nodeId = composer.compositionId;
                    int compositeKey = (int) (nodeId ^ nodeId >>> 32);
                    CompositionContextRef context = composer.currentCompositionContext();
                    Modifier columnModifier = ModifierMaterializer.materialize(paddedModifier, composer);
                    LayoutNodeConstructor rCtor = ComposeUiNode.Constructor;
                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.createNode(rCtor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy);
                    Updater.set(context, composer, ComposeUiNode.SetCompositionContext);
                    Updater.set(compositeKey, composer, ComposeUiNode.SetCompositionKey);
                    Updater.update(composer, ComposeUiNode.SetBlock);
                    Updater.set(columnModifier, composer, ComposeUiNode.SetModifier);

                    // The two branches use different group keys so the composer can tell them
                    // apart. With a null icon the group is empty, and the closing call below ends
                    // whichever group was opened.
                    if (icon != null) {
                        composer.startGroup(-2035388836);
                        ui.UiComponents.ActionIcon(icon, iconSize, SettingsComponents.colorAccent2, null, composer, 432, 8);
                    } else {
                        composer.startGroup(-2138836518);
                    }
                    composer.endGroup(false);

                    long textColor = SettingsComponents.themeSecondaryColor(composer);
                    TextStyle paramText = ((Typography) composer.consume(TypographyHolder.LocalTypography)).titleMedium;
                    FontWeight fw = FontWeight.Medium;
                    // Guards the weight given to WeightModifier, which must be greater than zero.
                    // With the constant 1.0 the throw branch is not reached.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 lets the title take the remaining width, pushing the checkmark to
                    // the end of the row.
                    SettingsComponents.LocalizedText(title, new WeightModifier(1.0F, true), textColor, 0L, fw, null, 0L, null, 0L, 0, false, 0, 0, null,
                        paramText, composer, 196608, 0, 65496);

                    AppListUtils.drawCheckmarkButton(enabled, composer, 0);
                    // Closes the row node opened above.
                    composer.endGroup(true);
                }
                return unit;
            }
            case 5: {
                Language language = (Language) first;
                Transform translated = (Transform) second;
                Composer composer = (Composer) receiver;
                ((Integer) updateScope).intValue();
                // Forwards flag, language and the translating transform to the language sheet,
                // with updateChangedFlags(1) in place of the incoming bits.
                SettingsComponents.LanguageSheet(enabled, language, translated, composer, Updater.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                String label = (String) second;
                ReadableState checkedState = (MutableBoolState) first;
                Composer composer = (Composer) receiver;
                int changed = ((Integer) updateScope).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Row padding of 10, with spacing of 6 dp between children.
                    Modifier paddedModifier = PaddingModifiers.paddingWithDefault(10, 0.0F, 2, mc);
                    VerticalAlignment centerVertically = Alignment.CenterVertically;
                    LayoutMeasurePolicy rowPolicy = ColumnFactory.create(DpUnits.dp(6), centerVertically, composer, 54);
                    long nodeId = composer.compositionId;
                    int compositeKey = (int) (nodeId ^ nodeId >>> 32);
                    CompositionContextRef context = composer.currentCompositionContext();
                    Modifier columnModifier = ModifierMaterializer.materialize(paddedModifier, composer);
                    LayoutNodeConstructor rCtor = ComposeUiNode.Constructor;
                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.createNode(rCtor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy);
                    Updater.set(context, composer, ComposeUiNode.SetCompositionContext);
                    Updater.set(compositeKey, composer, ComposeUiNode.SetCompositionKey);
                    Updater.update(composer, ComposeUiNode.SetBlock);
                    Updater.set(columnModifier, composer, ComposeUiNode.SetModifier);

                    // The "ID" prefix appears only when flag is set: 10 sp text with a 13 sp line
                    // height in the power-bottom colour. Otherwise an empty group keeps the group
                    // structure consistent.
                    if (enabled) {
                        composer.startGroup(-1778713283);
                        long idColor = SettingsComponents.getPowerBottomColor(composer);
                        TextStyle paramText = TextStyle.create(((Typography) composer.consume(TypographyHolder.LocalTypography)).labelSmall, 0L, TextUnits.sp(10), null, null, 0L,
                            TextUnits.sp(13), null, 16646141);
                        SettingsComponents.LocalizedText("ID", null, idColor, 0L, FontWeight.Medium, null, 0L, null, 0L, 0,
                            false, 0, 0, null, paramText, composer, 196614, 0, 65498);
                    } else {
                        composer.startGroup(-1935008587);
                    }
                    composer.endGroup(false);

                    long nameColor = SettingsComponents.themeSecondaryColor(composer);
                    TextStyle labelSmall = ((Typography) composer.consume(TypographyHolder.LocalTypography)).labelSmall;
                    FontFamily monoFont = SettingsComponents.JetBrainsMonoFontFamily;
                    // labelSmall switched to the JetBrains Mono family at 10.5 sp with a 13 sp
                    // line height. Weight 1 then lets the label fill the space before the divider.
                    TextStyle styleParam = TextStyle.create(labelSmall, 0L, TextUnits.spFraction(10.5), null, monoFont, 0L, TextUnits.sp(13), null, 16646109);
                    FontWeight fw2 = FontWeight.Medium;
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    SettingsComponents.LocalizedText(label, new WeightModifier(1.0F, true), nameColor, 0L, fw2, null, 0L, null, 0L, 2, false, 1, 0, null,
                        styleParam, composer, 196608, 3120, 55256);

                    // Thin separator: minimum size 16, width 1, filled with 10% alpha of
                    // Color2.Unset on a rectangle shape.
                    RowColumnPolicies.Divider(ModifierExtensions.backgroundColor(
                        LayoutModifiers.width(LayoutModifiers.minSize(mc, 16), 1),
                        Color2.withAlpha(0.1F, Color2.Unset), ColorUtils.RectangleShape), composer, 6);

                    // A true value shows the Check icon, false the Copy icon.
                    AppIcon icon2 = ((Boolean) checkedState.getValue()).booleanValue() ? AppIcon.Check : AppIcon.Copy;
                    float iconSize = 13;
                    long tint;
                    // In the true branch the group closes before the tint is read, because that
                    // read needs no composer. The false branch keeps getPowerMiddleColor inside
                    // its group because it takes the composer.
                    if ((Boolean) checkedState.getValue()) {
                        composer.startGroup(912489111);
                        composer.endGroup(false);
                        tint = SettingsComponents.colorAccent2;
                    } else {
                        composer.startGroup(912489624);
                        tint = SettingsComponents.getPowerMiddleColor(composer);
                        composer.endGroup(false);
                    }
                    ui.UiComponents.ActionIcon(icon2, iconSize, tint, null, composer, 48, 8);

                    // Ends the row node.
                    composer.endGroup(true);
                }
                return unit;
            }
            default: {
                // Reached for caseIndex 7 and any other value outside 0–6. The Modifier is cast to
                // ui.ModifierChain and the flags are fixed at updateChangedFlags(385).
                String label = (String) second;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) receiver;
                ((Integer) updateScope).intValue();
                SettingsComponents.PermissionToggle(label, (ui.ModifierChain) modifier, enabled, composer, Updater.updateChangedFlags(385));
                return unit;
            }
        }
    }
}

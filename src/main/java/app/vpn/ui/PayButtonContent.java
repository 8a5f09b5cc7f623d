/*
 * Renders a payment button's content as a full-size box with a two-colour accent gradient and
 * centred bold text. Which of two modes it uses depends on the constructor called. Both modes fade
 * the gradient by the number held in sizeState; mode 0 also fades its white text by it, while mode
 * 1 keeps the text fully white. The text depends on isPreparing: while it is true a fixed waiting
 * message shows. Otherwise mode 0 joins the translated pay label with amountText, and mode 1
 * translates amountText itself.
 */
package app.vpn.ui;

import brushes.Gradients;
import a.CompatHelpers;
import composition.CompositionContextRef;
import core.Unit;
import app.result.FontWeight;
import foundation.Backgrounds;
import functions.SuspendFunction2;
import graphics.Color2;
import layout.LayoutModifiers;
import layout.RowColumnPolicies;
import material.Typography;
import material.TypographyHolder;
import measure.MeasurePolicy;
import dispatch.ComposeNodeCompanion;
import dispatch.ComposeUiNode;
import dispatch.LayoutNodeConstructor;
import runtime.Composer;
import runtime.Updater;
import runtime.ValueState;
import app.codec.TextStyle;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierMaterializer;
import units.TextUnits;

public final class PayButtonContent implements functions.Action2 {
    /**
     * Read on every invoke. Its value must be a Number, because it is cast to one and used
     * directly as the alpha of both gradient colours and, in mode 0, of the text.
     */
    public final ValueState sizeState;
    public final LocalizedStatusFormatter strings;
    public final boolean isPreparing;
    /**
     * In mode 0 this follows the pay label; in mode 1 it is passed to translate as the whole
     * label. Both modes ignore it while isPreparing is true.
     */
    public final String amountText;
    // 0: pay label with the amount, 1: single translated status label
    public final int mode;

    /**
     * Mode 0 constructor. It differs from the mode 1 constructor only in parameter order, with the
     * boolean before the formatter, so the argument order picks the mode.
     */
    public PayButtonContent(ValueState valueState, boolean z, LocalizedStatusFormatter localizedStatusFormatter, String str) {
        this.mode = 0;
        this.sizeState = valueState;
        this.isPreparing = z;
        this.strings = localizedStatusFormatter;
        this.amountText = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String strB;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        long jM = Color2.WHITE;
        LocalizedStatusFormatter localizedStatusFormatter = this.strings;
        String str = this.amountText;
        ValueState valueState = this.sizeState;
        switch (this.mode) {
            case 0:
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2: for flags 2 the second value is false, for flags 3 it is true. When it
                // returns false the group is skipped with skipToGroupEnd and nothing is emitted.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    Modifier modifierE = Backgrounds.background(LayoutModifiers.FILL_MAX_SIZE, Gradients.fromColors(CompatHelpers.listOf(new Color2[]{new Color2(Color2.withAlpha(((Number) valueState.getValue()).floatValue(), SettingsComponents.colorAccent2)), new Color2(Color2.withAlpha(((Number) valueState.getValue()).floatValue(), SettingsComponents.colorAccent))})), null, 6);
                    MeasurePolicy measurePolicy = RowColumnPolicies.boxPolicy(Alignment.CENTER, false);
                    // Folds the 64-bit compound key into an int by xoring its two halves. For
                    // 0x1_00000002 the high half 1 xors into the low half, giving 3.
                    long j = composer.compoundKeyHash;
                    int i2 = (int) (j ^ (j >>> 32));
                    CompositionContextRef compositionContextRefL = composer.currentLocals();
                    Modifier modifierC = ModifierMaterializer.materialize(modifierE, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    LayoutNodeConstructor layoutNodeConstructor = ComposeUiNode.CONSTRUCTOR;
                    // Opens a reusable node: a new one is created while inserting, otherwise the
                    // existing one is reused. Its measure policy, locals, key hash and modifier
                    // are then written. The node must be closed by composer.end(true) after the
                    // text.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, composer, ComposeUiNode.SET_MEASURE_POLICY);
                    Updater.set(compositionContextRefL, composer, ComposeUiNode.SET_LOCALS);
                    Updater.set(i2, composer, ComposeUiNode.SET_KEY_HASH);
                    Updater.update(composer, ComposeUiNode.UPDATE_NODE);
                    Updater.set(modifierC, composer, ComposeUiNode.SET_MODIFIER);
                    // The preparing text is used as is. Only the pay label goes through translate,
                    // and it is joined to amountText with three spaces, a middle dot and three
                    // spaces.
                    strB = this.isPreparing ? "Готовим оплату" : localizedStatusFormatter.translate("Оплатить") + "   ·   " + str;
                    // The text is white faded by sizeState, at 18 sp on the body style of the
                    // current typography.
                    SettingsComponents.LocalizedText(strB, null, Color2.withAlpha(((Number) valueState.getValue()).floatValue(), jM), 0L, FontWeight.BOLD, null, 0L, null, 0L, 2, false, 1, 0, null, TextStyle.copyWith(((Typography) composer.consume(TypographyHolder.LOCAL)).body, 0L, TextUnits.sp(18), null, null, 0L, 0L, null, 16777213), composer, 196608, 3120, 55258);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    Modifier modifierE2 = Backgrounds.background(LayoutModifiers.FILL_MAX_SIZE, Gradients.fromColors(CompatHelpers.listOf(new Color2[]{new Color2(Color2.withAlpha(((Number) valueState.getValue()).floatValue(), SettingsComponents.colorAccent2)), new Color2(Color2.withAlpha(((Number) valueState.getValue()).floatValue(), SettingsComponents.colorAccent))})), null, 6);
                    MeasurePolicy measurePolicy2 = RowColumnPolicies.boxPolicy(Alignment.CENTER, false);
                    long j2 = composer.compoundKeyHash;
                    int i3 = (int) (j2 ^ (j2 >>> 32));
                    CompositionContextRef compositionContextRefL2 = composer.currentLocals();
                    Modifier modifierC2 = ModifierMaterializer.materialize(modifierE2, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    LayoutNodeConstructor layoutNodeConstructor2 = ComposeUiNode.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNodeConstructor2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy2, composer, ComposeUiNode.SET_MEASURE_POLICY);
                    Updater.set(compositionContextRefL2, composer, ComposeUiNode.SET_LOCALS);
                    Updater.set(i3, composer, ComposeUiNode.SET_KEY_HASH);
                    Updater.update(composer, ComposeUiNode.UPDATE_NODE);
                    Updater.set(modifierC2, composer, ComposeUiNode.SET_MODIFIER);
                    // Here the translated string is drawn in plain white, not faded, at 16 sp with
                    // a second 20 sp size value on the body style.
                    SettingsComponents.LocalizedText(localizedStatusFormatter.translate(this.isPreparing ? "Пожалуйста, подождите" : str), null, jM, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.copyWith(((Typography) composer.consume(TypographyHolder.LOCAL)).body, 0L, TextUnits.sp(16), null, null, 0L, TextUnits.sp(20), null, 16646141), composer, 196992, 0, 65498);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 constructor: the formatter comes before the boolean.
     */
    public PayButtonContent(ValueState valueState, LocalizedStatusFormatter localizedStatusFormatter, boolean z, String str) {
        this.mode = 1;
        this.sizeState = valueState;
        this.strings = localizedStatusFormatter;
        this.isPreparing = z;
        this.amountText = str;
    }
}

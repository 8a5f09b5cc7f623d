/*
 * Emits a padded, full-width row whose background is the captured brush, with a vertically centred
 * inner layout holding one styled text. The skip check on the changed bits runs first; when it
 * fails, the previous output is kept. Nodes are created on first composition and reused
 * afterwards. Their setters run in a fixed order, and the groups close inner first, then outer.
 */
package app.vpn.ui;

import b2.MeasurePolicy;
import ba.TextUnits;
import dispatch.ComposeUiNode;
import dispatch.LayoutNodeConstructor;
import dispatch.NodeBlockUpdater;
import dispatch.NodeUpdater;
import e1.Alignment;
import e1.Modifier;
import e1.ModifierCompanion;
import e1.ModifierMaterializer;
import e1.VerticalAlignment;
import j9.Unit;
import k.AnalyticsTracker;
import l0.Typography;
import l0.TypographyHolder;
import l1.GradientBrush;
import app.session.ModifierExtensions;
import o0.Composer;
import o0.Updater;
import app.codec.TextStyle;
import s.ColumnFactory;
import s.DpUnits;
import s.LayoutMeasurePolicy;
import s.LayoutModifiers;
import s.PaddingModifiers;
import s.RowColumnPolicies;
import app.result.FontWeight;
import y0.CompositionContextRef;
import y9.SuspendFunction2;

public final class LabelContent2 implements functions.Action2 {
    /**
     * Paints the full-width row background.
     */
    public final GradientBrush brush;
    /**
     * Text colour handed to LocalizedText.
     */
    public final long color;
    public final String text;
    /**
     * Weight applied to the text.
     */
    public final FontWeight fontWeight;

    public LabelContent2(GradientBrush brush, long color, String text, FontWeight fontWeight) {
        this.brush = brush;
        this.color = color;
        this.text = text;
        this.fontWeight = fontWeight;
    }

    @Override
    public final Object invoke(Object updateScope, Object changedArg) {
        Composer composer = (Composer) updateScope;
        int changed = ((Integer) changedArg).intValue();
        // Bit 0 and whether the low two bits differ from 2 decide whether to recompose. For
        // example, changed = 2 yields (0, false).
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Brush background over full width, then padding of 14 through the default-filling
            // padding helper.
            Modifier companion = PaddingModifiers.paddingWithDefault(14, 0.0F, 2,
                ModifierExtensions.background(LayoutModifiers.fillWidthModifier, brush, null, 6));
            MeasurePolicy policy = RowColumnPolicies.rowPolicy(Alignment.Start, false);
            long rowId = composer.compositionId;
            // Node key folded from the 64-bit composition id by XOR-ing its halves; for example,
            // 0x1_00000002 becomes 3.
            int hashCode = (int) (rowId ^ rowId >>> 32);
            CompositionContextRef awareInfo = composer.currentCompositionContext();
            Modifier materializedInfo = ModifierMaterializer.materialize(companion, composer);
            LayoutNodeConstructor ctor = ComposeUiNode.Constructor;
            composer.startNodeGroup();
            // Creates the row node on first composition and reuses it on later passes.
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            // Policy, context, key, block and modifier are applied in this order to the row just
            // created or reused.
            NodeUpdater setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(policy, composer, setMeasurePolicy);
            NodeUpdater setContext = ComposeUiNode.SetCompositionContext;
            Updater.set(awareInfo, composer, setContext);
            Integer hashKey = hashCode;
            NodeUpdater setKey = ComposeUiNode.SetCompositionKey;
            Updater.set(hashKey, composer, setKey);
            NodeBlockUpdater setBlock = ComposeUiNode.SetBlock;
            Updater.update(composer, setBlock);
            NodeUpdater setModifier = ComposeUiNode.SetModifier;
            Updater.set(materializedInfo, composer, setModifier);

            VerticalAlignment vertical = Alignment.CenterVertically;
            // Inner layout with Start spacing and vertically centred children, without extra
            // modifiers.
            LayoutMeasurePolicy column = ColumnFactory.create(DpUnits.Start, vertical, composer, 54);
            long columnId = composer.compositionId;
            int hash2 = (int) (columnId ^ columnId >>> 32);
            CompositionContextRef columnContext = composer.currentCompositionContext();
            Modifier modifier = ModifierMaterializer.materialize(ModifierCompanion.INSTANCE, composer);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Updater.set(column, composer, setMeasurePolicy);
            Updater.set(columnContext, composer, setContext);
            // Receives the key together with the key and block updaters that the row applied as
            // separate calls.
            AnalyticsTracker.applyCompositeKey(hash2, composer, setKey, composer, setBlock);
            Updater.set(modifier, composer, setModifier);

            // Empty keyed group that keeps the group structure stable before the text.
            composer.startGroup(-1276013649);
            composer.endGroup(false);
            // bodySmall from the ambient typography, overridden with a 14 sp value.
            TextStyle style = TextStyle.create(((Typography) composer.consume(TypographyHolder.LocalTypography)).bodySmall,
                0L, TextUnits.sp(14), null, null, 0L, 0L, null, 16777213);
            SettingsComponents.LocalizedText(text, null, color, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55258);

            // Closes the inner layout, then the row, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

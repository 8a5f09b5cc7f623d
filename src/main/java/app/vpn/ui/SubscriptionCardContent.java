/*
 * Composes a full-width subscription card as nested layout nodes inside one outer column. Inside
 * are a centered handle bar, a row with the price text and a 40-size round surface that calls
 * onSelect, a header column filled by header, a body column filled by colors and bordered when
 * selected, and an optional footer column. Each node is started, created on first composition or
 * reused after, given its measure policy, locals, key hash and modifier, filled, then closed with
 * endGroup(true). Nodes nest purely by this open and close order.
 */
package app.vpn.ui;

import app.codec.TextStyle;
import app.session.Backgrounds;
import app.session.PlanInfo;
import base.Unit;
import draw.Clipping;
import app.result.FontWeight;
import functions.ComposableLambda3;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import graphics.Color2;
import graphics.Rectangles;
import helpers.AnalyticsTracker;
import measure.Arrangement;
import layout.Boxes;
import layout.ColumnPolicies;
import layout.ColumnScope;
import layout.DpUnits;
import layout.LayoutModifiers;
import layout.PaddingModifiers;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.VerticalArrangement;
import material.Surfaces;
import material.Typography;
import material.TypographyHolder;
import measure.MeasurePolicy;
import dispatch.ComposeNodeCompanion;
import dispatch.ComposeUiNode;
import dispatch.LayoutNodeConstructor;
import dispatch.NodeBlockUpdater;
import dispatch.NodeUpdater;
import runtime.Composer;
import runtime.Updater;
import shape.RoundedShape;
import shape.Shapes;
import state.CardColors;
import state.CompositionContextRef;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

public final class SubscriptionCardContent implements functions.Action2 {
    public final ComposableLambda3 header;
    public final boolean isSelected;
    public final PlanInfo plan;
    public final ComposableLambda3 footer;
    /**
     * Added to the body column's bottom padding, on top of its base of 32 or 12.
     */
    public final float extraSpacing;
    public final CardColors colors;
    public final String priceText;
    public final Function0 onSelect;

    public SubscriptionCardContent(ComposableLambda3 composableLambda3, boolean z, PlanInfo planInfo, ComposableLambda3 composableLambda32, float f, CardColors cardColors, String str, Function0 function0) {
        this.header = composableLambda3;
        this.isSelected = z;
        this.plan = planInfo;
        this.footer = composableLambda32;
        this.extraSpacing = f;
        this.colors = cardColors;
        this.priceText = str;
        this.onSelect = function0;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Checks bits 0 and 1 of the flags. When shouldRender returns false, skipGroup keeps the
        // whole card from last time.
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier c = LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            float f = 16;
            // Outer column: full width, with only the last side padded, by 16.
            Modifier y = PaddingModifiers.sides(c, 0.0f, 0.0f, 0.0f, f, 7);
            VerticalArrangement vertical = DpUnits.vertical;
            HorizontalAlignment start = Alignment.start;
            Arrangement a = ColumnPolicies.measurePolicy(vertical, start, composer, 0);
            long j = composer.keyHash;
            // Folds the 64-bit key hash into an int by XOR of its upper and lower halves.
            int i = (int) (j ^ (j >>> 32));
            CompositionContextRef l = composer.localMap();
            Modifier materialized = ModifierMaterializer.materialize(y, composer);
            ComposeUiNode.companion.getClass();
            LayoutNodeConstructor layoutNodeConstructor = ComposeNodeCompanion.factory;
            // The composer is inserting only on first composition, when a new node must be
            // created. Afterwards the existing node is reused and only updated.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeConstructor);
            } else {
                composer.useNode();
            }
            // The updaters are kept in locals because every nested node below uses the same ones.
            NodeUpdater setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
            Updater.set(a, composer, setMeasurePolicy);
            NodeUpdater setLocalMap = ComposeNodeCompanion.setLocalMap;
            Updater.set(l, composer, setLocalMap);
            NodeUpdater setKeyHash = ComposeNodeCompanion.setKeyHash;
            Updater.set(Integer.valueOf(i), composer, setKeyHash);
            NodeBlockUpdater keyHashBlock = ComposeNodeCompanion.keyHashBlock;
            Updater.apply(composer, keyHashBlock);
            NodeUpdater setModifier = ComposeNodeCompanion.setModifier;
            Updater.set(materialized, composer, setModifier);
            // Drag handle box
            Modifier c2 = LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            float f2 = 4;
            float f3 = 10;
            // Handle box: full width, with side values 10 and 4, and its content centered.
            Modifier y2 = PaddingModifiers.sides(c2, 0.0f, f3, 0.0f, f2, 5);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignment.center, false);
            long j2 = composer.keyHash;
            int i2 = (int) (j2 ^ (j2 >>> 32));
            CompositionContextRef l2 = composer.localMap();
            Modifier materialized2 = ModifierMaterializer.materialize(y2, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(boxPolicy, composer, setMeasurePolicy);
            Updater.set(l2, composer, setLocalMap);
            // Each nested node uses this in place of the separate set and apply calls above,
            // passing the same key-hash setter and block.
            AnalyticsTracker.updateKeyHash(i2, composer, setKeyHash, composer, keyHashBlock);
            Updater.set(materialized2, composer, setModifier);
            // The bar is 38 by 4, clipped to the round shape and filled with the neutral color at
            // 15 percent alpha.
            Modifier dimensions = LayoutModifiers.dimensions(modifierCompanion, 38, f2);
            RoundedShape round = Shapes.round;
            Modifier clipped = Clipping.clip(dimensions, round);
            long neutral = Color2.neutral;
            Boxes.box(Backgrounds.background(clipped, Color2.withAlpha(0.15f, neutral), Rectangles.shape), composer, 0);
            // Closes the handle box. Without this the price row would become a child of the box.
            composer.endGroup(true);
            // Price row
            Modifier c3 = LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            float f4 = 8;
            // Price row: full width, padded 20 and 8, with children centered vertically.
            Modifier v = PaddingModifiers.symmetric(c3, 20, f4);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(DpUnits.horizontal, centerVertically, composer, 54);
            long j3 = composer.keyHash;
            int i3 = (int) (j3 ^ (j3 >>> 32));
            CompositionContextRef l3 = composer.localMap();
            Modifier materialized3 = ModifierMaterializer.materialize(v, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, setMeasurePolicy);
            Updater.set(l3, composer, setLocalMap);
            AnalyticsTracker.updateKeyHash(i3, composer, setKeyHash, composer, keyHashBlock);
            Updater.set(materialized3, composer, setModifier);
            long themeSecondaryColor = SettingsComponents.themeSecondaryColor(composer);
            TextStyle primaryStyle = ((Typography) composer.consume(TypographyHolder.local)).primaryStyle;
            FontWeight emphasis = FontWeight.emphasis;
            // The price text uses the theme's secondary color, the primary style and the emphasis
            // weight.
            SettingsComponents.LocalizedText(this.priceText, null, themeSecondaryColor, 0L, emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, primaryStyle, composer, 196608, 0, 65498);
            // The 40-size surface uses the round shape and the neutral color at 6 percent alpha.
            // withViewInsets receives onSelect cast to y9.a_2, so onSelect must be of that type.
            Surfaces.surface(SettingsComponents.withViewInsets(LayoutModifiers.size(modifierCompanion, 40), false, (y9.a_2) this.onSelect, composer, 6, 1), round, Color2.withAlpha(0.06f, neutral), 0L, 0.0f, null, ServerUtils.dispatcherContent26, composer, 12583296, 120);
            composer.endGroup(true);
            // Header column
            Modifier y3 = PaddingModifiers.sides(PaddingModifiers.symmetricDefault(f, 0.0f, 2, LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0f)), 0.0f, f2, 0.0f, 6, 5);
            Arrangement a2 = ColumnPolicies.measurePolicy(DpUnits.spaced(f4), start, composer, 6);
            long j4 = composer.keyHash;
            int i4 = (int) (j4 ^ (j4 >>> 32));
            CompositionContextRef l4 = composer.localMap();
            Modifier materialized4 = ModifierMaterializer.materialize(y3, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(a2, composer, setMeasurePolicy);
            Updater.set(l4, composer, setLocalMap);
            AnalyticsTracker.updateKeyHash(i4, composer, setKeyHash, composer, keyHashBlock);
            Updater.set(materialized4, composer, setModifier);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            // header fills this column and receives the shared ColumnScope.INSTANCE and flags 6.
            this.header.invoke(columnScope, composer, 6);
            composer.endGroup(true);
            // Body column, bordered when selected
            Modifier c4 = LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            boolean z = this.isSelected;
            // When isSelected, a border built from plan is chained on. Otherwise the plain
            // companion is chained, which adds nothing, and applyIf receives true.
            Modifier w = PaddingModifiers.symmetricDefault(f, 0.0f, 2, ColumnScope.applyIf(c4, !z).then(z ? Backgrounds.border(modifierCompanion, this.plan) : modifierCompanion));
            ComposableLambda3 composableLambda3 = this.footer;
            // Bottom padding is 32 plus extraSpacing without a footer, or 12 plus extraSpacing
            // with one. For example, extraSpacing 4 gives 36 or 16.
            Modifier y4 = PaddingModifiers.sides(w, 0.0f, f4, 0.0f, (composableLambda3 == null ? 32 : 12) + this.extraSpacing, 5);
            Arrangement a3 = ColumnPolicies.measurePolicy(DpUnits.spaced(f3), start, composer, 6);
            long j5 = composer.keyHash;
            int i5 = (int) (j5 ^ (j5 >>> 32));
            CompositionContextRef l5 = composer.localMap();
            Modifier materialized5 = ModifierMaterializer.materialize(y4, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(a3, composer, setMeasurePolicy);
            Updater.set(l5, composer, setLocalMap);
            AnalyticsTracker.updateKeyHash(i5, composer, setKeyHash, composer, keyHashBlock);
            Updater.set(materialized5, composer, setModifier);
            // colors is invoked as the body content, in a column spaced by 10.
            this.colors.invoke(columnScope, composer, 6);
            composer.endGroup(true);
            // The footer and no-footer paths open groups under different keys. Adding or removing
            // a footer therefore replaces that slot rather than matching it against the other
            // path.
            if (composableLambda3 != null) {
                composer.startGroup(-666314943);
                float f5 = 2;
                // Footer column: full width, 16 on both sides and 2 on the set sides, with
                // children spaced by 10.
                Modifier y5 = PaddingModifiers.sides(PaddingModifiers.symmetricDefault(f, 0.0f, 2, LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0f)), 0.0f, f5, 0.0f, f5, 5);
                Arrangement a4 = ColumnPolicies.measurePolicy(DpUnits.spaced(f3), start, composer, 6);
                long j6 = composer.keyHash;
                int i6 = (int) (j6 ^ (j6 >>> 32));
                CompositionContextRef l6 = composer.localMap();
                Modifier materialized6 = ModifierMaterializer.materialize(y5, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(layoutNodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(a4, composer, setMeasurePolicy);
                Updater.set(l6, composer, setLocalMap);
                AnalyticsTracker.updateKeyHash(i6, composer, setKeyHash, composer, keyHashBlock);
                Updater.set(materialized6, composer, setModifier);
                composableLambda3.invoke(columnScope, composer, 6);
                composer.endGroup(true);
                // Closes the footer node first, then the keyed group around it; the reverse order
                // would unbalance the groups.
                composer.endGroup(false);
            } else {
                composer.startGroup(-891810152);
                composer.endGroup(false);
            }
            // Closes the outer column opened at the start of the card.
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}

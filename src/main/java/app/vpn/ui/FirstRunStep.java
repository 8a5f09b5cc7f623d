/*
 * Composes one step of the first-run screen by emitting layout nodes straight through the
 * composer. It draws a full-size brush background with an accent radial glow, then a cached ring
 * drawing, then a width-limited column. The column holds a loader row and a row whose content
 * crossfades as the bootstrap step changes. Every node follows one sequence: fold the key hash,
 * materialize the modifier, start or reuse the node, apply policy, context, hash and modifier, and
 * close it later with endNode.
 */
package app.vpn.ui;

import animation.AnimatedContentScope;
import animation.AnimatedContents;
import animationcore.AnimationSpec;
import animationcore.AnimationState;
import animationcore.Animations;
import animationcore.Easings;
import a.CompatHelpers;
import content.ContentLambda;
import core.Unit;
import draw.RingDrawing;
import foundation.BackgroundModifiers;
import functions.ComposableLambda3;
import functions.Transform;
import graphics.Color2;
import graphics.GradientBrush;
import graphics.RadialGradient;
import lambdas.CardColors;
import lambdas.ComposableLambdas;
import lambdas.CompositionContextRef;
import layout.ColumnFactory;
import layout.ColumnPolicy;
import layout.DpUnits;
import layout.LayoutModifiers;
import layout.PaddingModifiers;
import layout.RowColumnPolicies;
import measure.MeasurePolicy;
import dispatch.ComposeUiNode;
import dispatch.LayoutNodeConstructor;
import dispatch.NodeBlockUpdater;
import dispatch.NodeUpdater;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ShapeHolder;
import runtime.Updater;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

import java.util.List;

public final class FirstRunStep implements ComposableLambda3 {

    /**
     * strokeWidth, ringShape and cornerRadius key the cached ring drawer, state drives the
     * crossfade, and updateState is passed into the crossfaded content.
     */
    public final GradientBrush brush;
    public final float alpha;
    public final float strokeWidth;
    public final ShapeHolder ringShape;
    public final float cornerRadius;
    public final FirstRunBootstrapStep state;
    public final FirstRunBootstrapState updateState;

    public FirstRunStep(
            GradientBrush brush,
            float alpha,
            float strokeWidth,
            AnimationState ringShape,
            float cornerRadius,
            FirstRunBootstrapStep state,
            FirstRunBootstrapState updateState) {
        this.brush = brush;
        this.alpha = alpha;
        this.strokeWidth = strokeWidth;
        this.ringShape = ringShape;
        this.cornerRadius = cornerRadius;
        this.state = state;
        this.updateState = updateState;
    }

    @Override
    public final Object invoke(Object animatedVisibilityScope, Object composer, Object changed) {
        AnimatedContentScope scope =
                (AnimatedContentScope) animatedVisibilityScope;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();

        // This is the bottom background layer. The radial glow built below is layered on top of
        // this brush fill.
        Modifier backgroundModifier =
                BackgroundModifiers.background$default(
                        LayoutModifiers.fillMaxSize, this.brush, null, 6);

        long accentColor = SettingsComponents.colorAccent;
        // The glow runs from the accent colour at this alpha to fully transparent, so it fades out
        // toward its 860 radius.
        Color2 colorStop = new Color2(Color2.withAlpha(this.alpha, accentColor));
        List stops = CompatHelpers.listOf(new Color2[]{colorStop, new Color2(Color2.TRANSPARENT)});

        // x = 540 and y = 820 packed as two float bit patterns
        long center =
                ((long) Float.floatToRawIntBits(540.0F) << 32)
                        | ((long) Float.floatToRawIntBits(820.0F) & 4294967295L);
        RadialGradient gradientBrush =
                new RadialGradient(stops, center, 860.0F);

        Modifier backgroundModifier2 =
                BackgroundModifiers.background$default(
                        backgroundModifier, gradientBrush, null, 6);

        MeasurePolicy row =
                RowColumnPolicies.rowPolicy(Alignment.Start, false);

        long hashL = composer2.compositeKeyHash;
        // The 64-bit key hash is folded to an int by XOR of its high and low halves, so
        // 0x0000000100000002 gives 1 ^ 2 = 3. The same fold repeats before each nested node below.
        int hash = (int) (hashL ^ (hashL >>> 32));

        CompositionContextRef compositionContext = composer2.compositionContext();

        Modifier modifier = ModifierMaterializer.materialize(backgroundModifier2, composer2);

        LayoutNodeConstructor factory = ComposeUiNode.Constructor;

        // Each startReusableNode is matched by exactly one endNode further down. While inserting,
        // a new node is created from the factory; otherwise the node already at this position is
        // reused.
        composer2.startReusableNode();
        if (composer2.inserting) composer2.createNode(factory);
        else composer2.useNode();

        // These setter handles are reused for all four nodes, so each one gets its measure policy,
        // composition context, key hash and modifier in the same order.
        NodeUpdater setRowPlacement = ComposeUiNode.SetMeasurePolicy;
        Updater.set(row, composer2, setRowPlacement);

        NodeUpdater setCompositionContext = ComposeUiNode.SetCompositionContext;
        Updater.set(compositionContext, composer2, setCompositionContext);

        Integer hashKey = hash;
        NodeUpdater setHash = ComposeUiNode.SetCompositeKeyHash;
        Updater.set(hashKey, composer2, setHash);

        NodeBlockUpdater setModifier = ComposeUiNode.SetModifierBlock;
        Updater.init(composer2, setModifier);

        NodeUpdater setModifierUpdater = ComposeUiNode.SetModifier;
        Updater.set(modifier, composer2, setModifierUpdater);

        ModifierCompanion m = ModifierCompanion.Companion;

        Modifier size = LayoutModifiers.size(m, 286);

        // The three checks are combined with non-short-circuit |, so each one runs on every pass
        // and the composer sees the same sequence of calls whatever the outcome.
        boolean changeStroke = composer2.changed(this.strokeWidth);
        boolean changeShape = composer2.changedInstance(this.ringShape);
        boolean changeCorner = composer2.changed(this.cornerRadius);

        // the ring drawer is cached until one of its inputs changes
        Object cachedValue = composer2.rememberedValue();
        if (changeStroke | changeShape | changeCorner
                || cachedValue == ComposerEmpty.Empty) {
            // The drawer is rebuilt on the first pass, when nothing is remembered yet, or after
            // stroke width, ring shape instance or corner radius changes. Otherwise the stored
            // drawer is reused.
            cachedValue = new RingDrawState(this.strokeWidth, this.cornerRadius, this.ringShape);
            composer2.updateRememberedValue(cachedValue);
        }

        Transform drawStep =
                (Transform) cachedValue;

        // The 286-size ring is emitted as a child of the outer node, ahead of the column.
        Modifier ringModifier = RingDrawing.drawRing(size, drawStep);
        RowColumnPolicies.layout(ringModifier, composer2, 0);

        m = ModifierCompanion.Companion;
        // The column is limited by fillMaxWidth with 320 and padded with 24 and 0. The next lines
        // space its children 24 apart and centre them horizontally.
        Modifier widthModifier = LayoutModifiers.fillMaxWidth(m, 320);

        Modifier padding = PaddingModifiers.padding(24, 0.0F, 2, widthModifier);

        HorizontalAlignment centerHorizontal = Alignment.CenterHorizontally;
        ColumnPolicy measurePolicy2 =
                ColumnFactory.create(
                        DpUnits.spacedBy(24), centerHorizontal, composer2, 54);

        long hashL2 = composer2.compositeKeyHash;
        int hash2 = (int) (hashL2 ^ (hashL2 >>> 32));

        CompositionContextRef context2 = composer2.compositionContext();
        Modifier modifier2 =
                ModifierMaterializer.materialize(padding, composer2);
        // This opens the column inside the outer node, and it stays open until the final endNode
        // calls.
        composer2.startReusableNode();
        if (composer2.inserting) composer2.createNode(factory);
        else composer2.useNode();

        Updater.set(measurePolicy2, composer2, setRowPlacement);
        Updater.set(context2, composer2, setCompositionContext);
        Updater.set(hash2, composer2, setHash);
        Updater.init(composer2, setModifier);
        Updater.set(modifier2, composer2, setModifierUpdater);

        m = ModifierCompanion.Companion;
        Modifier modifier3 = LayoutModifiers.size(m, 92);

        MeasurePolicy measurePolicy3 = RowColumnPolicies.rowPolicy(Alignment.Start, false);

        long hashL3 = composer2.compositeKeyHash;
        int hash3 = (int) (hashL3 ^ (hashL3 >>> 32));

        CompositionContextRef context3 = composer2.compositionContext();
        Modifier modifier4 =
                ModifierMaterializer.materialize(modifier3, composer2);
        // This 92-size row holds only the loader. It is closed right after the loader, so the next
        // row becomes its sibling inside the column.
        composer2.startReusableNode();
        if (composer2.inserting) composer2.createNode(factory);
        else composer2.useNode();

        Updater.set(measurePolicy3, composer2, setRowPlacement);
        Updater.set(context3, composer2, setCompositionContext);
        Updater.set(hash3, composer2, setHash);
        Updater.init(composer2, setModifier);
        Updater.set(modifier4, composer2, setModifierUpdater);

        ui.UiComponents.OrbitLoader(
                null, 92, 6.5F, 3.5F, composer2, 3504, 1);

        composer2.endNode(true);

        m = ModifierCompanion.Companion;
        // This row has weight 1.0 within the column and height 96, and it hosts the crossfading
        // content.
        Modifier modifier5 =
                LayoutModifiers.height(LayoutModifiers.weight(m, 1.0F), 96);

        MeasurePolicy measurePolicy4 = RowColumnPolicies.rowPolicy(Alignment.Start, false);

        long hashL4 = composer2.compositeKeyHash;
        int hash4 = (int) (hashL4 ^ (hashL4 >>> 32));

        CompositionContextRef context4 = composer2.compositionContext();
        Modifier modifier6 =
                ModifierMaterializer.materialize(modifier5, composer2);
        composer2.startReusableNode();
        if (composer2.inserting) composer2.createNode(factory);
        else composer2.useNode();

        Updater.set(measurePolicy4, composer2, setRowPlacement);
        Updater.set(context4, composer2, setCompositionContext);
        Updater.set(hash4, composer2, setHash);
        Updater.init(composer2, setModifier);
        Updater.set(modifier6, composer2, setModifierUpdater);

        AnimationSpec spec = Animations.tween(
                260,
                Easings.Standard,
                2);

        // The per-step content is a keyed composable lambda that wraps updateState. The fixed key
        // keeps its identity stable across recompositions.
        CardColors desiredState =
                ComposableLambdas.composableLambda(
                        917688996, new ContentLambda(7, this.updateState), composer2);

        // When state differs from the last composed value, the old step's content animates out and
        // the new one in, using the 260 tween with standard easing.
        AnimatedContents.animate(
                this.state, null, spec, "firstRunStepCrossfade", desiredState, composer2, 27648);

        // These close the content row, the column and the outer node, in reverse order of opening.
        // Dropping one would nest later siblings under the wrong parent.
        composer2.endNode(true);
        composer2.endNode(true);
        composer2.endNode(true);

        return Unit.INSTANCE;
    }
}

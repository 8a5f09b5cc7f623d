package app.vpn.ui;

import android.view.View;

import animation.AnimationSpecs;
import animation.EasingCurve;
import animation.Easings;
import animation.LoopTransition;
import animation.LoopValue;
import animation.RepeatBehavior;
import animation.ValueAnimations;
import app.kontakt.vpn.LambdaDispatcher;
import brush.GradientFactory;
import collections.CollectionUtils;
import composables.ComposableLambdaFactory;
import composables.CompositionContextRef;
import drawing.GraphicsModifiers;
import foundation.DrawModifiers;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.Color2;
import graphics.ColorUtils;
import graphics.LinearGradient;
import interaction.InteractionSource;
import interaction.PressCollector;
import java.util.List;
import layout.BoxLayout;
import layout.FillModifier;
import layout.LayoutModifiers;
import layout.OffsetModifiers;
import material.Surfaces;
import mathutil.EasingFunction;
import mathutil.RangeUtils;
import measure.MeasurePolicy;
import motion.ColorAnimations;
import motion.NodeKeyHelper;
import dispatch.ComposeNodeCompanion;
import dispatch.ComposeUiNode;
import node.NodeAction;
import node.NodeFactory;
import node.NodeSetter;
import platform.PlatformLocals;
import restart.RestartLambda;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.MutableValue;
import runtime.RememberMarkers;
import runtime.RestartScope;
import runtime.RuntimeHelpers;
import runtime.StateValue;
import runtime.UiComposer;
import semantic.SemanticsModifiers;
import shapes.RoundedShape;
import shapes.ShapeFactories;
import ui.Alignment;
import ui.AlignmentValue;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import units.DpValue;

/**
 * Settings composables and the power button, together with the palette and the theme local they
 * draw from.
 */
public abstract class SettingsComponents {

    public static final long colorAccent = ColorUtils.fromArgb(4279667711L);

    public static final long colorAccent2 = ColorUtils.fromArgb(4282229247L);

    public static final long ColorForestGreen = ColorUtils.fromArgb(4278934456L);

    public static final long colorSuccess = ColorUtils.fromArgb(4287323382L);

    public static final long colorInfo = ColorUtils.fromArgb(4284162486L);

    public static final long colorError = ColorUtils.fromArgb(4294929250L);

    public static final long colorDanger = ColorUtils.fromArgb(4294952043L);

    public static final float iconSize;

    public static final float RingPressedScale;

    public static final float spacingLarge;

    public static final LocalKey themeLocal;

    /**
     * Round power button with an animated ring around it; the state drives the colors,
     * the ring rotation speed and the icon tint.
     */
    public static final void powerButton(PowerState state, Function0 onClick, UiComposer composer, int changed) {
        boolean enabled = state.enabled;
        long glowColor = state.glowColor;
        composer.startRestartGroup(-1065618317);
        // Each argument owns a slice of the dirty mask: state uses bits 1–3 (4 = changed, 2 =
        // same) and onClick uses bits 4–6 (32 = changed, 16 = same). The caller's own bits in
        // changed are kept.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // The body is skipped only when bit 0 is clear and both arguments report "same", so the
        // masked value is exactly 2 | 16 = 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiStrings strings = (UiStrings) composer.consume(UiStringsLocal.key);
            View view = (View) composer.consume(PlatformLocals.localView);
            // Remembered slots are read back by position. These remember blocks and every later
            // one must keep their order and run on every pass, or one block would receive
            // another's value.
            Object rememberedSource = composer.rememberedValue();
            EmptyMarker empty = RememberMarkers.EMPTY;
            if (rememberedSource == empty) {
                rememberedSource = new InteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedSource;
            Object rememberedPressed = composer.rememberedValue();
            if (rememberedPressed == empty) {
                rememberedPressed = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPressed);
            }
            MutableValue pressedState = (MutableValue) rememberedPressed;
            Object rememberedCollector = composer.rememberedValue();
            if (rememberedCollector == empty) {
                rememberedCollector = new PressCollector(interactionSource, pressedState, null, 1);
                composer.updateRememberedValue(rememberedCollector);
            }
            // Tracks press interactions into the pressed state.
            RuntimeHelpers.launchedEffect(interactionSource, composer, (Function2) rememberedCollector);
            LoopTransition transition = AnimationSpecs.rememberLoopTransition("power", composer);
            StateValue pressed = pressedState;
            ConnectionStatus status = state.status;
            // One full turn of the ring takes 1.2 s while connecting and 3.5 s otherwise.
            int rotationDuration = status == ConnectionStatus.Connecting ? 1200 : 3500;
            EasingFunction linear = Easings.LINEAR;
            LoopValue rotation = AnimationSpecs.animateLoopFloat(transition, 0.0F, 360.0F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(rotationDuration, linear, 2), null, 6),
                    "powerRotation", composer, 29112);
            // The pulse phase runs from 0 to 1 every 2.6 s, then starts again at 0.
            LoopValue pulsePhase = AnimationSpecs.animateLoopFloat(transition, 0.0F, 1.0F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(2600, linear, 2), RepeatBehavior.Restart, 4),
                    "powerPulsePhase", composer, 29112);
            int ordinal = status.ordinal();
            float fullAlpha = 1.0F;
            float activeTarget;
            // Maps the ordinal to a target level: 0 gives 0, 1 gives 0.58, 2 and 3 give 1, and 4
            // gives 0.25. Only 2 and 3 pass the 0.5 threshold that picks the state colours and the
            // 30 dp elevation below.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        if (ordinal != 4) {
                            androidx.lifecycle.x0_2.n();
                            return;
                        }
                        activeTarget = 0.25F;
                    } else {
                        activeTarget = 1.0F;
                    }
                } else {
                    activeTarget = 0.58F;
                }
            } else {
                activeTarget = 0.0F;
            }
            EasingCurve standard = Easings.STANDARD;
            StateValue activeProgress = ValueAnimations.animateFloat(activeTarget,
                    AnimationSpecs.tween(520, standard, 2), "powerActiveProgress", composer);
            StateValue topColor = ColorAnimations.animateColor(
                    activeTarget > 0.5F ? state.topColor : ColorUtils.fromArgb(4281416267L),
                    AnimationSpecs.tween(560, standard, 2), "powerTopColor", composer, 384, 8);
            StateValue middleColor = ColorAnimations.animateColor(
                    activeTarget > 0.5F ? glowColor : ColorUtils.fromArgb(4280034872L),
                    AnimationSpecs.tween(560, standard, 2), "powerMiddleColor", composer, 384, 8);
            StateValue bottomColor = ColorAnimations.animateColor(
                    activeTarget > 0.5F ? state.bottomColor : ColorUtils.fromArgb(4278651668L),
                    AnimationSpecs.tween(560, standard, 2), "powerBottomColor", composer, 384, 8);
            // A press takes precedence over the active level. Elevation is 6 dp while held,
            // otherwise 30 dp when the target is above 0.5 and 14 dp when it is not.
            StateValue elevation = ValueAnimations.animateDp(
                    ((Boolean) pressed.getValue()).booleanValue() ? 6 : activeTarget > 0.5F ? (float) 30 : 14,
                    AnimationSpecs.tween(((Boolean) pressed.getValue()).booleanValue() ? 90 : 520, standard, 2),
                    "powerElevation", composer, 384, 8);
            // Press animations take 90 ms so the button answers at once. Release eases back more
            // slowly, over 220–520 ms depending on the property.
            StateValue pressScale = ValueAnimations.animateFloat(
                    ((Boolean) pressed.getValue()).booleanValue() ? 0.945F : 1.0F,
                    AnimationSpecs.tween(((Boolean) pressed.getValue()).booleanValue() ? 90 : 220, standard, 2),
                    "powerPressScale", composer);
            StateValue ringPressScale = ValueAnimations.animateFloat(
                    ((Boolean) pressed.getValue()).booleanValue() ? 0.982F : 1.0F,
                    AnimationSpecs.tween(((Boolean) pressed.getValue()).booleanValue() ? 90 : 240, standard, 2),
                    "powerRingPressScale", composer);
            StateValue pressOffset = ValueAnimations.animateDp(
                    ((Boolean) pressed.getValue()).booleanValue() ? (float) 5 : 0,
                    AnimationSpecs.tween(((Boolean) pressed.getValue()).booleanValue() ? 90 : 220, standard, 2),
                    "powerPressOffset", composer, 384, 8);
            StateValue pressShade = ValueAnimations.animateFloat(
                    ((Boolean) pressed.getValue()).booleanValue() ? 0.2F : 0.0F,
                    AnimationSpecs.tween(((Boolean) pressed.getValue()).booleanValue() ? 90 : 220, standard, 2),
                    "powerPressShade", composer);
            ModifierCompanion base = ModifierCompanion.EMPTY;
            Modifier outerModifier = LayoutModifiers.size(base, 232);
            AlignmentValue center = Alignment.CENTER;
            // Outer box holding the ring and the button.
            MeasurePolicy outerPolicy = BoxLayout.boxMeasurePolicy(center, false);
            long outerKey = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR of its high and low halves.
            int outerKeyHash = (int) (outerKey ^ outerKey >>> 32);
            CompositionContextRef outerLocals = composer.currentCompositionLocalMap();
            Modifier outerMaterialized = ModifierMaterializer.materialize(outerModifier, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeConstructor = ComposeUiNode.constructor;
            // The node is opened first and created only while inserting. Policy, locals and key
            // are then applied before the modifier, and the matching end(true) calls close the
            // nodes in reverse order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            RuntimeHelpers.setNodeValue(outerPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNode.setLocalMap;
            RuntimeHelpers.setNodeValue(outerLocals, composer, setLocalMap);
            Integer outerKeyValue = outerKeyHash;
            NodeSetter setKeyHash = ComposeUiNode.setKeyHash;
            RuntimeHelpers.setNodeValue(outerKeyValue, composer, setKeyHash);
            NodeAction nodeCheck = ComposeUiNode.nodeCheck;
            RuntimeHelpers.initNode(composer, nodeCheck);
            NodeSetter setModifier = ComposeUiNode.setModifier;
            RuntimeHelpers.setNodeValue(outerMaterialized, composer, setModifier);
            Modifier ringModifier = LayoutModifiers.size(base, 312);
            float ringScale = ((Number) ringPressScale.getValue()).floatValue();
            Modifier scaledRing = GraphicsModifiers.scale(ringModifier, ringScale, ringScale);
            boolean stringsChanged = composer.changedInstance(strings);
            // Bits 1–3 equal 4 only when state changed. A state change or a new strings instance
            // forces the semantics lambda to be rebuilt.
            int stateBits = dirty & 0xe;
            boolean ringSemanticsChanged = stringsChanged | stateBits == 4;
            Object ringSemantics = composer.rememberedValue();
            if (ringSemanticsChanged || ringSemantics == empty) {
                ringSemantics = new PowerSemantics(strings, state, 0);
                composer.updateRememberedValue(ringSemantics);
            }
            Modifier ringWithSemantics = SemanticsModifiers.semantics(scaledRing, (Function1) ringSemantics);
            // The draw lambda captures the state and three animated values. It is rebuilt when any
            // of them reports a change.
            boolean ringDrawChanged = composer.changed(activeProgress) | stateBits == 4 | composer.changed(pulsePhase)
                    | composer.changed(rotation);
            Object rememberedRingDraw = composer.rememberedValue();
            Object ringDraw;
            StateValue progress;
            if (!ringDrawChanged && rememberedRingDraw != empty) {
                ringDraw = rememberedRingDraw;
                progress = activeProgress;
            } else {
                // progress is assigned in both branches, so the shadow and border below read the
                // same animated value the ring draws with.
                ringDraw = new LambdaDispatcher(state, progress = activeProgress, pulsePhase, rotation, 9);
                composer.updateRememberedValue(ringDraw);
            }
            DrawModifiers.canvas(ringWithSemantics, (Function1) ringDraw, composer, 0);
            Modifier buttonModifier = LayoutModifiers.size(base, 176);
            Modifier offsetButton = OffsetModifiers.offset(0.0F, ((DpValue) pressOffset.getValue()).value, 1,
                    buttonModifier);
            float buttonScale = ((Number) pressScale.getValue()).floatValue();
            Modifier scaledButton = GraphicsModifiers.scale(offsetButton, buttonScale, buttonScale);
            float elevationValue = ((DpValue) elevation.getValue()).value;
            RoundedShape circle = ShapeFactories.fullRounded;
            // Glow alpha follows progress. At 0 both shadow colours are fully transparent; at 1
            // they reach 0.44 and 0.46.
            Modifier clippedButton = GraphicsModifiers.clip(GraphicsModifiers.shadow(scaledButton, elevationValue,
                    circle, Color2.withAlpha(((Number) progress.getValue()).floatValue() * 0.44F, glowColor),
                    Color2.withAlpha(((Number) progress.getValue()).floatValue() * 0.46F, glowColor), 4), circle);
            long top = ((Color2) topColor.getValue()).value;
            Color2 topValue = new Color2(top);
            long middle = ((Color2) middleColor.getValue()).value;
            Color2 middleValue = new Color2(middle);
            long bottom = ((Color2) bottomColor.getValue()).value;
            Modifier gradientButton = DrawModifiers.backgroundBrush(clippedButton, GradientFactory.verticalGradient(
                    CollectionUtils.listOf(new Color2[]{topValue, middleValue, new Color2(bottom)}), 0L, 0.0F, 14),
                    null, 6);
            long white = Color2.white;
            // Border alpha runs from 0.07 at progress 0 to 0.18 at progress 1.
            Modifier borderedButton = DrawModifiers.border(gradientButton, 1,
                    Color2.withAlpha(((Number) progress.getValue()).floatValue() * 0.11F + 0.07F, white), circle);
            // Bits 4–6 equal 32 only when onClick changed. The click action is rebuilt then, or
            // when the view instance changes.
            boolean clickChanged = composer.changedInstance(view) | (dirty & 0x70) == 32;
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == empty) {
                clickAction = new ViewClickAction(view, onClick, 1);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickableButton = DrawModifiers.clickable(borderedButton, interactionSource, enabled,
                    (Function0) clickAction);
            boolean buttonSemanticsChanged = composer.changedInstance(strings) | stateBits == 4;
            Object buttonSemantics = composer.rememberedValue();
            if (buttonSemanticsChanged || buttonSemantics == empty) {
                buttonSemantics = new PowerSemantics(strings, state, 1);
                composer.updateRememberedValue(buttonSemantics);
            }
            Modifier buttonWithSemantics = SemanticsModifiers.semantics(clickableButton, (Function1) buttonSemantics);
            // Inner box: the button face with its overlays and icon.
            MeasurePolicy innerPolicy = BoxLayout.boxMeasurePolicy(center, false);
            long innerKey = composer.compoundKeyHash;
            int innerKeyHash = (int) (innerKey ^ innerKey >>> 32);
            CompositionContextRef innerLocals = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(buttonWithSemantics, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.setNodeValue(innerPolicy, composer, setMeasurePolicy);
            RuntimeHelpers.setNodeValue(innerLocals, composer, setLocalMap);
            NodeKeyHelper.setCompoundKeyHash(innerKeyHash, composer, setKeyHash, composer, nodeCheck);
            RuntimeHelpers.setNodeValue(innerMaterialized, composer, setModifier);
            FillModifier fillMaxSize = LayoutModifiers.fillMaxSize;
            long highlightStart = Color2.withAlpha(0.18F, white);
            Color2 highlightStartValue = new Color2(highlightStart);
            long transparent = Color2.transparent;
            // The highlight fades from 18% white to transparent from left to right. The next box
            // darkens the face with black at the animated press shade, from 0 to 0.2.
            BoxLayout.box(DrawModifiers.backgroundBrush(fillMaxSize, GradientFactory.horizontalGradient(
                    CollectionUtils.listOf(new Color2[]{highlightStartValue, new Color2(transparent)})), null, 6),
                    composer, 6);
            long black = Color2.black;
            BoxLayout.box(DrawModifiers.background(fillMaxSize,
                    Color2.withAlpha(((Number) pressShade.getValue()).floatValue(), black), ColorUtils.rectangleShape),
                    composer, 0);
            float iconSizeDp = 66;
            // The icon is dimmed to alpha 0.62 only when the button is disabled and the status is
            // Off; every other case uses full white.
            long iconTint = Color2.withAlpha(!enabled && status == ConnectionStatus.Off ? 0.62F : fullAlpha, white);
            iconImage(AppIcon.Power, iconSizeDp, iconTint, null, composer, 54, 8);
            // The first end closes the inner button box and the second closes the outer box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's original changed bits, not dirty, so a restart
            // works out again which arguments changed.
            scope.block = new RestartLambda(changed, 19, state, onClick);
        }
    }

    /**
     * Reads from themeLocal, so it must be called during composition.
     */
    public static final long getPowerTopColor(UiComposer composer) {
        return ((ThemeColors) composer.consume(themeLocal)).topColor;
    }

    /**
     * Centered box showing the logo mark at the given size.
     */
    public static final void logoMarkBox(Modifier modifier, float size, UiComposer composer, int changed) {
        composer.startRestartGroup(-532947280);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.CENTER, false);
            long key = composer.compoundKeyHash;
            int keyHash = (int) (key ^ key >>> 32);
            CompositionContextRef locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeConstructor = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.setNodeValue(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
            RuntimeHelpers.setNodeValue(locals, composer, ComposeUiNode.setLocalMap);
            RuntimeHelpers.setNodeValue(keyHash, composer, ComposeUiNode.setKeyHash);
            RuntimeHelpers.initNode(composer, ComposeUiNode.nodeCheck);
            RuntimeHelpers.setNodeValue(materialized, composer, ComposeUiNode.setModifier);
            // Both stroke widths scale with size: at size 100 they are 8.2 and 5.
            logoMark(null, size, size * 0.082F, size * 0.05F, composer, 48, 1);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LogoMarkBoxRestart(modifier, size, changed);
        }
    }

    /**
     * Full-width rounded card whose fill and border follow the selected flag.
     */
    public static final void optionCard(boolean selected, UiComposer composer, int changed) {
        composer.startRestartGroup(1549681740);
        int dirty;
        // If bits 1–2 of changed are 0, the caller gave no change information for selected, so the
        // composer is asked.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when bit 0 is clear and selected reports "same", which makes the masked value
        // 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = LayoutModifiers.fillMaxWidth(ModifierCompanion.EMPTY, 1.0F);
            RoundedShape shape = ShapeFactories.rounded(14);
            long highlight = SettingsComponents.colorDanger;
            long containerColor = selected ? Color2.withAlpha(0.09F, highlight) : Color2.withAlpha(0.025F, Color2.white);
            float borderWidth = 1;
            long borderColor;
            // Each branch opens its own replace group with its own key, so the theme read in the
            // unselected branch keeps a slot of its own.
            if (selected) {
                composer.startReplaceGroup(-1109488065);
                composer.end(false);
                borderColor = Color2.withAlpha(0.26F, highlight);
            } else {
                composer.startReplaceGroup(-1109487273);
                // Unselected cards take their border from the theme's bottom colour.
                borderColor = getPowerBottomColor(composer);
                composer.end(false);
            }
            Surfaces.surface(modifier, shape, containerColor, 0L, 0.0F, DrawModifiers.borderStroke(borderWidth, borderColor),
                    ComposableLambdaFactory.composableLambda(-1732802159, new OptionCardContent(selected), composer),
                    composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OptionCardRestart(changed, selected);
        }
    }

    public static final long getPowerMiddleColor(UiComposer composer) {
        return ((ThemeColors) composer.consume(themeLocal)).middleColor;
    }

    /**
     * Clickable full-width row with a title and an optional icon; the icon defaults to none.
     */
    public static final void optionRow(String title, boolean selected, Function0 onClick, AppIcon icon,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1557605151);
        int dirty = ((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed)
                | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // Bit 8 of defaults marks the icon as defaulted. The icon then counts as unchanged (0xc00)
        // and resolves to null.
        int iconDefault = defaults & 8;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The icon is compared by ordinal, with -1 used when it is null.
            dirty |= composer.changedInt(icon == null ? -1 : icon.ordinal()) ? 2048 : 1024;
        }
        AppIcon resolvedIcon;
        // Skips only when title, selected, onClick and icon all report "same": 2 | 16 | 128 | 1024
        // = 1170.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (iconDefault != 0) {
                resolvedIcon = null;
            } else {
                resolvedIcon = icon;
            }
            Modifier modifier = pressable(LayoutModifiers.fillMaxWidth(ModifierCompanion.EMPTY, 1.0F), false, onClick,
                    composer, dirty & 0x380 | 6, 1);
            RoundedShape shape = ShapeFactories.rounded(14);
            long borderColor = SettingsComponents.colorAccent;
            long containerColor = selected ? Color2.withAlpha(0.12F, borderColor) : Color2.withAlpha(0.025F, Color2.white);
            float borderWidth = 1;
            // Selected rows keep the accent colour as their border. Other rows read the border
            // from the theme inside their replace group.
            if (selected) {
                composer.startReplaceGroup(-2085021947);
            } else {
                composer.startReplaceGroup(-2085021558);
                borderColor = getPowerBottomColor(composer);
            }
            composer.end(false);
            Surfaces.surface(modifier, shape, containerColor, 0L, 0.0F, DrawModifiers.borderStroke(borderWidth, borderColor),
                    ComposableLambdaFactory.composableLambda(-449358940,
                            new OptionRowContent(resolvedIcon, title, selected), composer),
                    composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's icon is kept so a restart receives the same
            // argument.
            resolvedIcon = icon;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OptionRowRestart(title, selected, onClick, resolvedIcon, changed, defaults);
        }
    }

    /**
     * Thin rounded bar filled to the given fraction with a horizontal gradient of the color.
     */
    public static final void progressBar(float progress, long color, Modifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(175839063);
        // 0x180 fills the modifier's bits, so the modifier never counts as changed by itself.
        int dirty = changed | (composer.changedFloat(progress) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // Skips only when bit 0 is clear and both progress and color report "same": 2 | 16 | 128 =
        // 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            usedModifier = ModifierCompanion.EMPTY;
            Modifier trackSize = LayoutModifiers.height(LayoutModifiers.fillMaxWidth(usedModifier, 1.0F), 4);
            RoundedShape shape = ShapeFactories.fullRounded;
            Modifier track = DrawModifiers.background(GraphicsModifiers.clip(trackSize, shape),
                    Color2.withAlpha(0.06F, Color2.white), ColorUtils.rectangleShape);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.CENTER_START, false);
            long key = composer.compoundKeyHash;
            int keyHash = (int) (key ^ key >>> 32);
            CompositionContextRef locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(track, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeConstructor = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.setNodeValue(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
            RuntimeHelpers.setNodeValue(locals, composer, ComposeUiNode.setLocalMap);
            RuntimeHelpers.setNodeValue(keyHash, composer, ComposeUiNode.setKeyHash);
            RuntimeHelpers.initNode(composer, ComposeUiNode.nodeCheck);
            RuntimeHelpers.setNodeValue(materialized, composer, ComposeUiNode.setModifier);
            // The width fraction is clamped: 1.4 fills the whole track, -0.2 leaves it empty and
            // 0.3 fills 30%.
            Modifier fill = GraphicsModifiers.clip(LayoutModifiers.fillMaxWidth(
                    LayoutModifiers.fillMaxHeight(usedModifier, 1.0F), RangeUtils.coerceIn(progress, 0.0F, 1.0F)), shape);
            Color2 startColor = new Color2(color);
            // The fill fades from the full colour to the same colour at alpha 0.65.
            long endColor = Color2.withAlpha(0.65F, color);
            List colors = CollectionUtils.listOf(new Color2[]{startColor, new Color2(endColor)});
            // Packed offsets: from (0, 0) to (+infinity, 0), i.e. left to right.
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // x goes in the high 32 bits and y in the low 32 bits, each as raw float bits.
            long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            BoxLayout.box(DrawModifiers.backgroundBrush(fill, new LinearGradient(colors, null, start, end), null, 6),
                    composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressBarRestart(progress, color, usedModifier, changed);
        }
    }

    public static final long getPowerBottomColor(UiComposer composer) {
        return ((ThemeColors) composer.consume(themeLocal)).bottomColor;
    }
}

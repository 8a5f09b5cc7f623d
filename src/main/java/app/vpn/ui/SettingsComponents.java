package app.vpn.ui;

import android.content.Context;
import actions.PermissionCheckAction;
import animation.CubicEasing;
import app.kontakt.client.R;
import checks.Checks;
import collections.ArrayCollections;
import draw.ClipModifiers;
import font.FontFamilyList;
import font.FontWeightValue;
import foundation.DecorationModifiers;
import foundation.StrokeSpec;
import function.Action;
import graphics.Color2;
import graphics.ColorValues;
import graphics.GradientBrush;
import helpers.AnalyticsTracker;
import internal.CompositionContextRef;
import internal.LambdaFactory;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.PaddingModifiers;
import layout.RowColumnPolicy;
import layout.RowPolicies;
import layout.SizeModifiers;
import layout.WeightModifier;
import material.CardSurface;
import material.TypeScale;
import material.TypeScaleLocals;
import measure.MeasureRule;
import dispatch.LayoutNodeConstructor;
import dispatch.NodeBlockUpdater;
import dispatch.NodeUpdater;
import node.UiNodeOps;
import platform.PlatformLocals;
import runtime.ComposerEmpty;
import runtime.ComposerEngine;
import runtime.EmptySlot;
import runtime.MutableBoolState;
import runtime.RuntimeOps;
import runtime.ScopeUpdateRecord;
import runtime.StaticLocal;
import shape.RoundedShape;
import shape.RoundedShapes;
import shared.NodeHelpers;
import text.TextStyleSpec;
import ui.Alignments;
import ui.ModifierChain;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import unit.TextUnits;
import functions.SuspendFunction4;
import functions.SuspendFunction2;
import functions.Transform;
import modifiers.AnyModifier;
import modifiers.ClickElement;
import modifiers.Modifiers;
import runtime.Nodes;
import app.kontakt.vpn.TrafficUsage;
import app.kontakt.support2.ScreenContent;
import handlers.CallbackWrapper;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Iterator;
import app.bootstrap.PricingBundle;
import app.bootstrap.SubscriptionPricingPlan;
import app.bootstrap.SubscriptionProfile;
import app.bootstrap.SubscriptionStatus;
import java.util.Locale;
import lists.ItemListLambda;
import overlay.ContentLambda;
import app.routing.RoutingResultMapper;
import app.bootstrap.ExpiryParser;
import cards.CardRestartLambda;
import collections.ListUtil;
import composables.LambdaMemo;
import composables.LocalMap;
import composables.StoredLambda;
import drawing.BorderLine;
import drawing.Borders;
import font.Weights;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import graphics.ColorKit;
import graphics.ColorTone;
import lang.Equality;
import layout.SpacerLayout;
import layout.Spacing;
import material.Surfaces;
import material.TypeScaleLocal;
import modifiers.EmptyModifier;
import modifiers.HorizontalAlignment;
import modifiers.UiModifier;
import node.NodeFactory;
import node.NodeSetters;
import runtime.ComposeContext;
import runtime.ComposerConstants;
import runtime.Effects;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.MutableValue;
import runtime.RecomposeScopeRecord;
import shapes.CornerShapes;
import strings.StringUtil;
import app.kontakt.support2.SuspendTaskLambda;
import tasks.KeyActivationSectionUpdate;
import units.SpUnits;
import app.bootstrap.SubscriptionLegalLinks;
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
import drawing.GraphicsModifiers;
import foundation.DrawModifiers;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.ColorUtils;
import graphics.LinearGradient;
import interaction.InteractionSource;
import interaction.PressCollector;
import layout.BoxLayout;
import layout.FillModifier;
import layout.LayoutModifiers;
import layout.OffsetModifiers;
import mathutil.EasingFunction;
import mathutil.RangeUtils;
import measure.MeasurePolicy;
import motion.ColorAnimations;
import motion.NodeKeyHelper;
import dispatch.ComposeNodeCompanion;
import dispatch.ComposeUiNode;
import node.NodeAction;
import node.NodeSetter;
import runtime.RememberMarkers;
import runtime.RestartScope;
import runtime.RuntimeHelpers;
import runtime.StateValue;
import runtime.UiComposer;
import semantic.SemanticsModifiers;
import shapes.ShapeFactories;
import ui.Alignment;
import ui.AlignmentValue;
import ui.Modifier;
import units.DpValue;
import java.util.WeakHashMap;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import static app.vpn.ui.AppListUtils.drawServerStatusCard;
import static app.vpn.ui.AppListUtils.isConnected;
import static ui.UiComponents.ActionIcon;
import static ui.UiComponents.OrbitLoader;
import static ui.UiComponents.drawBrandBadge;

/**
 * Composable building blocks for the settings screens. Every function takes a composer plus a
 * "changed" bit word, and some also take a "defaults" bit word. The stock arguments are defined
 * here, in each function's skip branch.
 *
 * Shared colors and composable pieces for the settings and info screens. Each composable follows
 * one pattern: it computes change bits, skips its body when the composer allows, and registers a
 * restart lambda that calls it again with the same arguments.
 *
 * Colour constants and UI helpers shared by the settings screens. Each composable reports
 * per-argument change state in the int flags, where each argument owns a three-bit group above bit
 * 0.
 *
 * Every member is static and the class is abstract, so it is never instantiated itself.
 *
 * Settings and status composables and their helpers.
 *
 * Shared colour constants, theme access and drawing routines for the settings and home screens.
 * Each routine packs per-argument flags into an int, two or three bits per argument, and checks
 * them before drawing.
 *
 * Settings composables and the power button, together with the palette and the theme local they
 * draw from.
 *
 * Shared colours, dimensions and composable building blocks used by the app's screens.
 *
 * Composables for the VPN screens: header, plan cards, main screen and server list. Each one
 * builds change flags, skips its body when nothing changed, and registers a restart hook.
 */
public abstract class SettingsComponents {
    public static final long colorAccent;
    public static final long colorAccent2;
    public static final long ColorForestGreen;
    public static final long colorSuccess;
    public static final long colorAmber;
    public static final long colorInfo;
    public static final long colorError;
    public static final long colorDanger;
    public static final long colorBad;
    public static final long colorYellow;
    public static final long colorMuted;
    public static final long colorMint;
    public static final long colorDisabled;

    public static final CubicEasing EaseOutCurve;

    public static final float ItemWidth;
    public static final float ItemHeight;
    public static final float SpacingSmall;
    public static final float IconSize;
    public static final float ButtonHeight;

    public static final KontaktNeutralColors DarkColorScheme;
    public static final KontaktNeutralColors LightColorScheme;
    public static final StaticLocal LocalAppColors;

    public static final FontFamilyList UnboundedFontFamily;
    public static final FontFamilyList JetBrainsMonoFontFamily;
    public static final TypeScale AppTypography;

    public static final Set SystemPackageNames;
    public static final List SystemPackagePrefixes;
    public static final List SystemAppNames;

    static {
        // Colours are 32-bit ARGB values held in longs, because any value with a high alpha byte
        // exceeds Integer.MAX_VALUE.
        long j = 4279667711L;
        colorAccent = ColorValues.fromArgb(j);
        colorAccent2 = ColorValues.fromArgb(4282229247L);
        ColorForestGreen = ColorValues.fromArgb(4278934456L);
        colorSuccess = ColorValues.fromArgb(4287323382L);
        colorAmber = ColorValues.fromArgb(4289170426L);
        colorInfo = ColorValues.fromArgb(4284162486L);
        colorError = ColorValues.fromArgb(4294929250L);
        colorDanger = ColorValues.fromArgb(4294952043L);
        colorBad = ColorValues.fromArgb(4294944297L);
        colorYellow = ColorValues.fromArgb(4294955130L);
        colorMuted = ColorValues.fromArgb(4291062272L);
        colorMint = ColorValues.fromArgb(4280145312L);
        colorDisabled = ColorValues.fromArgb(4281722561L);
        // Cubic Bézier easing with both control points at y = 1, so motion covers most of its
        // distance early and slows into the end.
        EaseOutCurve = new CubicEasing(0.22f, 1.0f, 0.36f, 1.0f);
        ItemWidth = 154;
        ItemHeight = 172;
        SpacingSmall = 8;
        IconSize = 104;
        ButtonHeight = 136;
        long j1 = 4278587679L;
        long j2 = 4279114544L;
        long j3 = 4279246130L;
        long j4 = 4279641405L;
        long j5 = 4280758852L;
        long j6 = 4283851126L;
        // White is the dark scheme's foreground, and the alpha steps below derive from it, so
        // changing j7 retints all of them.
        long j7 = Color2.white;
        // Dark palette: backgrounds, foreground with its alpha steps, then overlays
        DarkColorScheme = new KontaktNeutralColors(
            ColorValues.fromArgb(j1),
            ColorValues.fromArgb(j2),
            ColorValues.fromArgb(j3),
            ColorValues.fromArgb(j4),
            ColorValues.fromArgb(j5),
            ColorValues.fromArgb(j6),
            j7,
            Color2.withAlpha(0.5f, j7),
            Color2.withAlpha(0.72f, j7),
            Color2.withAlpha(0.07f, j7),
            Color2.withAlpha(0.14f, j7),
            ColorValues.fromArgb(2785677340L),
            ColorValues.fromArgbInt(638193692)
        );
        long j8 = 4294967295L;
        long j9 = 4293258743L;
        long j10 = 4293060849L;
        long j11 = 4290166991L;
        // j12 is the light scheme's foreground and the base of its alpha steps, matching j7 in the
        // dark scheme. j8 fills two background slots.
        long j12 = 4278653729L;
        // Light palette in the same slot order as the dark one
        LightColorScheme = new KontaktNeutralColors(
            ColorValues.fromArgb(4294178812L),
            ColorValues.fromArgb(j8),
            ColorValues.fromArgb(j8),
            ColorValues.fromArgb(j9),
            ColorValues.fromArgb(j10),
            ColorValues.fromArgb(j11),
            ColorValues.fromArgb(j12),
            Color2.withAlpha(0.54f, ColorValues.fromArgb(j12)),
            Color2.withAlpha(0.72f, ColorValues.fromArgb(j12)),
            Color2.withAlpha(0.1f, ColorValues.fromArgb(j12)),
            Color2.withAlpha(0.18f, ColorValues.fromArgb(j12)),
            ColorValues.fromArgb(3103784959L),
            ColorValues.fromArgbInt(1728053247)
        );
        LocalAppColors = new StaticLocal(new DefaultProviderHolder(0));
        // Each family registers one variable font file once per weight. A weight not listed
        // (Unbounded covers 500-900, Manrope 500-800, JetBrains Mono 500-700) has no entry of its
        // own.
        UnboundedFontFamily = new FontFamilyList(Objects.requireNonNull(Arrays.asList(
            fontWithWeight(R.font.unbounded_variable, 500),
            fontWithWeight(R.font.unbounded_variable, 600),
            fontWithWeight(R.font.unbounded_variable, 700),
            fontWithWeight(R.font.unbounded_variable, 800),
            fontWithWeight(R.font.unbounded_variable, 900)
        )));
        // Manrope is only used inside AppTypography, so it stays a local.
        FontFamilyList manropeFamily = new FontFamilyList(Objects.requireNonNull(Arrays.asList(
            fontWithWeight(R.font.manrope_variable, 500),
            fontWithWeight(R.font.manrope_variable, 600),
            fontWithWeight(R.font.manrope_variable, 700),
            fontWithWeight(R.font.manrope_variable, 800)
        )));
        JetBrainsMonoFontFamily = new FontFamilyList(Objects.requireNonNull(Arrays.asList(
            fontWithWeight(R.font.jetbrains_mono_variable, 500),
            fontWithWeight(R.font.jetbrains_mono_variable, 600),
            fontWithWeight(R.font.jetbrains_mono_variable, 700)
        )));
        FontWeightValue strong = FontWeightValue.strongWeight;
        FontWeightValue medium = FontWeightValue.mediumWeight;
        FontWeightValue light = FontWeightValue.lightWeight;
        // Fifteen styles in TypeScale's slot order. Line heights run 3.5 to 6 sp above the font
        // size, e.g. 40 sp text on 46 sp lines and 9.5 sp on 13.
        AppTypography = new theme.TypeScale(
            new TextStyleSpec(0L, TextUnits.sp(40), strong, UnboundedFontFamily, TextUnits.sp(0), 0, TextUnits.sp(46), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(34), strong, UnboundedFontFamily, TextUnits.sp(0), 0, TextUnits.sp(40), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(28), medium, UnboundedFontFamily, TextUnits.sp(0), 0, TextUnits.sp(34), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(28), strong, UnboundedFontFamily, TextUnits.sp(0), 0, TextUnits.sp(34), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(22), medium, UnboundedFontFamily, TextUnits.sp(0), 0, TextUnits.sp(28), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(20), medium, UnboundedFontFamily, TextUnits.sp(0), 0, TextUnits.sp(26), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(22), strong, manropeFamily, TextUnits.sp(0), 0, TextUnits.sp(28), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(16), medium, manropeFamily, TextUnits.sp(0), 0, TextUnits.sp(22), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(14), medium, manropeFamily, TextUnits.sp(0), 0, TextUnits.sp(19), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(15), medium, manropeFamily, TextUnits.sp(0), 0, TextUnits.sp(21), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(13), light, manropeFamily, TextUnits.sp(0), 0, TextUnits.sp(18), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(12), light, manropeFamily, TextUnits.sp(0), 0, TextUnits.sp(17), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(13), strong, manropeFamily, TextUnits.sp(0), 0, TextUnits.sp(17), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(10), medium, manropeFamily, TextUnits.sp(0), 0, TextUnits.sp(14), 16645977),
            new TextStyleSpec(0L, TextUnits.sp(9.5), medium, manropeFamily, TextUnits.sp(0), 0, TextUnits.sp(13), 16645977)
        );
        // Exact package names; a match here needs the full name.
        SystemPackageNames = ArrayCollections.toSet(
            new String[]{
                "android",
                "com.android.systemui",
                "com.google.android.gms",
                "com.google.android.gsf",
                "com.google.android.packageinstaller",
                "com.google.android.permissioncontroller"
            }
        );
        // Two entries end in a dot, so they can only match as the start of a longer package name.
        SystemPackagePrefixes = AnalyticsTracker.listOf(
            new String[]{
                "com.android.providers.",
                "com.android.inputdevices",
                "com.android.localtransport",
                "com.android.proxyhandler",
                "com.android.sharedstoragebackup",
                "com.android.statementservice",
                "com.google.android.ext.",
                "com.google.android.onetimeinitializer",
                "com.google.android.partnersetup",
                "com.google.android.printservice",
                "com.google.android.setupwizard"
            }
        );
        // Entries are lower case, so a label compared against them has to be lowered first to
        // match.
        SystemAppNames = AnalyticsTracker.listOf(
            new String[]{
                "android system",
                "package installer",
                "permission controller",
                "settings services"
            }
        );
    }

    static {
        // The parts merged into this class name one theme local, colour scheme, typography and
        // package list under several names; each name is the same value. Sizes are in dp.
        themeLocal = LocalAppColors;
        COMPOSITION_LOCAL = LocalAppColors;
        defaultTheme = DarkColorScheme;
        typography = AppTypography;
        TYPOGRAPHY = AppTypography;
        fontFamily = UnboundedFontFamily;
        excludedPackagePrefixes = SystemPackagePrefixes;
        KEY_SET = SystemPackageNames;
        bottomPadding = 24;
        spacingLarge = 1;
        iconSize = 24;
        topPadding = 16;
        horizontalPadding = 20;
        RingPressedScale = 132;
        navBarHeight = 48;
        contentTopPadding = 112;
        headerHeight = 96;
    }

    public static final void StatusIcon(AppIcon icon, long tint, ModifierChain modifier, ComposerEngine composer, int changed, int defaultBits) {
        composer.startRestartGroup(826608379);
        int flags;
        if ((changed & 6) == 0) {
            // Each parameter owns a slot of bits: icon in bits 1-2, tint in bits 4-5 (16/32),
            // modifier in bits 7-8 (128/256). A slot is probed only when the caller left it empty.
            // The higher bit means changed and the lower bit means unchanged.
            flags = (composer.changedInt(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedLong(tint) ? 32 : 16;
        }
        int modifierDefault = defaultBits & 4;
        ModifierChain local;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both slot bits (128 | 256), so it never counts as changed.
            // The default itself is substituted only once the body runs.
            flags |= 384;
            local = modifier;
        } else if ((changed & 384) == 0) {
            local = modifier;
            flags |= composer.changed(modifier) ? 256 : 128;
        } else {
            local = modifier;
        }

        // 147 masks bit 0 plus the unchanged bit of each of the three slots (2, 16, 128). The
        // second argument is false only when flags & 147 equals 146, meaning all three read
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            if (modifierDefault != 0) {
                local = ModifierCompanion.INSTANCE;
            }

            ModifierChain sized = SizeModifiers.size(local, 42);
            float cornerRadius = 13;
            // The same 13-unit rounded shape is used for the clip and the border, so the outline
            // follows the clipped corners.
            ModifierChain withRoundedClip = ClipModifiers.clip(sized, RoundedShapes.rounded(cornerRadius));

            // The fill runs from the tint at 18% alpha to 5%, and the border uses 28%, so every
            // status colour gets the same tinted treatment.
            long startColor = Color2.withAlpha(0.18f, tint);
            Color2 gradientStart = new Color2(startColor);
            long endColor = Color2.withAlpha(0.05f, tint);
            List gradientColorList = AnalyticsTracker.listOf(new Color2[]{gradientStart, new Color2(endColor)});
            ModifierChain decorated = DecorationModifiers.border(
                DecorationModifiers.background(withRoundedClip, new GradientBrush(gradientColorList, null, 0L, 9187343241974906880L), null, 6),
                1,
                Color2.withAlpha(0.28f, tint),
                RoundedShapes.rounded(cornerRadius)
            );
            MeasureRule boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);

            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves, e.g.
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            CompositionContextRef parentContext = composer.currentLocalMap();
            ModifierChain finalModifier = ModifierMaterializer.materialize(decorated, composer);

            LayoutNodeConstructor constructor = UiNodeOps.nodeFactory;
            composer.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is reused
            // and the setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeOps.set(boxPolicy, composer, UiNodeOps.setMeasurePolicy);
            RuntimeOps.set(parentContext, composer, UiNodeOps.setLocalMap);
            RuntimeOps.set(compositeKeyHash, composer, UiNodeOps.setKeyHash);
            RuntimeOps.applyBlock(composer, UiNodeOps.nodeBlock);
            RuntimeOps.set(finalModifier, composer, UiNodeOps.setModifier);

            // Child flags are remapped from this call's slots. (flags & 14) keeps the icon slot.
            // 48 sets both bits of the constant size slot, the same way a settled argument is
            // marked. Shifting left by 3 moves the tint slot into the third slot, so tint-changed
            // 32 becomes 256. The 8 marks the fourth parameter as defaulted.
            ActionIcon(icon, 20, tint, null, (o0.g0_2) composer, (flags & 14) | 48 | ((flags << 3) & 896), 8);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        // Re-run with the same arguments when the group is recomposed
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            // The re-run receives the caller's original changed and defaultBits, not the computed
            // flags, so each argument is probed afresh. local may already hold the default
            // modifier here; with defaultBits still set, the default is substituted again.
            record.block = new IconContent(icon, tint, (e1.Modifier) local, changed, defaultBits);
        }
    }

    public static final void SettingsRow(String title, String subtitle, boolean enabled, kotlin.jvm.functions.Function0 onClick, ComposerEngine composer, int changed) {
        composer.startRestartGroup(1144402141);

        // Unlike StatusIcon, every slot is probed even when the caller already filled it, and the
        // probed bits are OR-ed over changed.
        int flags = changed
                | (composer.changed(title) ? 4 : 2)
                | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedBoolean(enabled) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);

        // 1171 covers bit 0 plus the unchanged bit of the four slots (2, 16, 128, 1024). 1170
        // means all four read unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            ModifierChain filledModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            // Shifting by 3 moves each slot down one place. Subtitle lands in bits 1-2 for its
            // StyledText call, and onClick moves from bits 10-11 to bits 7-8, the third slot of
            // pressable.
            int shiftedFlags = flags >> 3;
            ModifierChain clickableModifier = withViewInsets((e1.o_2) filledModifier, false, (y9.a_2) onClick, (o0.g0_2) composer, (shiftedFlags & 896) | 6, 1);

            // trailingSize is reused as one of the padding values and as the check-mark size, so
            // changing it moves both.
            float trailingSize = 18;
            float rowSpacing = 12;
            ModifierChain paddedModifier = PaddingModifiers.padding(clickableModifier, 34, rowSpacing, trailingSize, rowSpacing);

            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowColumnPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(rowSpacing), centerVertically, composer, 54);

            long rowKeyHash = composer.compoundKeyHash;
            int compositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionContextRef parentContext = composer.currentLocalMap();
            ModifierChain finalModifier = ModifierMaterializer.materialize(paddedModifier, composer);

            LayoutNodeConstructor constructor = UiNodeOps.nodeFactory;
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeUpdater updateRowPolicy = UiNodeOps.setMeasurePolicy;
            RuntimeOps.set(rowPolicy, composer, updateRowPolicy);

            NodeUpdater updateContext = UiNodeOps.setLocalMap;
            RuntimeOps.set(parentContext, composer, updateContext);

            Integer localKey = compositeKeyHash;
            NodeUpdater updateLocalKey = UiNodeOps.setKeyHash;
            RuntimeOps.set(localKey, composer, updateLocalKey);

            NodeBlockUpdater updateInterception = UiNodeOps.nodeBlock;
            RuntimeOps.applyBlock(composer, updateInterception);

            NodeUpdater updateModifier = UiNodeOps.setModifier;
            RuntimeOps.set(finalModifier, composer, updateModifier);

            // Weight must be above zero; with the constant 1.0 this check never throws.
            if (!(1.0f > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // With fill set, the text column is given the width the row has left, so the trailing
            // check mark keeps its place whatever the title length.
            WeightModifier weightElement = new WeightModifier(1.0f, true);

            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(2), Alignments.start, composer, 6);

            long columnKeyHash = composer.compoundKeyHash;
            int columnCompositeKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionContextRef columnParentContext = composer.currentLocalMap();
            ModifierChain columnModifier = ModifierMaterializer.materialize(weightElement, composer);

            // The column node repeats the row's node setup with the same constructor and setters,
            // in the same order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            RuntimeOps.set(columnPolicy, composer, updateRowPolicy);
            RuntimeOps.set(columnParentContext, composer, updateContext);
            NodeHelpers.setKeyHashAndApply(columnCompositeKeyHash, composer, updateLocalKey, composer, updateInterception);
            RuntimeOps.set(columnModifier, composer, updateModifier);

            long primaryTextColor;
            if (enabled) {
                // Each branch has its own replace-group key, so toggling enabled swaps groups
                // instead of reusing the other branch's slots. The enabled branch still opens an
                // empty group so both branches leave the same structure.
                composer.startReplaceGroup(522721805);
                composer.endGroup(false);
                primaryTextColor = colorAccent2;
            } else {
                composer.startReplaceGroup(522722310);
                primaryTextColor = getPowerBottomColor(composer);
                composer.endGroup(false);
            }

            StaticLocal typeScaleLocal = TypeScaleLocals.localTypeScale;
            TextStyleSpec titleStyle = TextStyleSpec.copy(((TypeScale) composer.consume(typeScaleLocal)).bodyLarge, 0L, TextUnits.sp(15.5), null, null, 0L, 0L, null, 16777213);
            LocalizedText(title, null, primaryTextColor, 0L, FontWeightValue.strongWeight, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, (o0.g0_2) composer,
                    (flags & 14) | 196608, 3120, 55258);

            long subtitleTextColor = themeSecondaryColor(composer);
            TextStyleSpec subtitleStyle = TextStyleSpec.copy(((TypeScale) composer.consume(typeScaleLocal)).bodySmall, 0L, TextUnits.sp(11), null, null, 0L, 0L, null, 16777213);
            LocalizedText(subtitle, null, subtitleTextColor, 0L, FontWeightValue.mediumWeight, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, (o0.g0_2) composer,
                    (shiftedFlags & 14) | 196608, 0, 65498);

            // Closes the column node. The row node stays open until the check-mark group below is
            // done.
            composer.endGroup(true);

            // Trailing check mark only while the row is selected
            if (enabled) {
                composer.startReplaceGroup(1540011853);
                ActionIcon(AppIcon.Check, trailingSize, colorAccent2, null, (o0.g0_2) composer, 438, 8);
            } else {
                // The disabled branch opens an empty group under its own key, so the shared
                // endGroup below always has a group to close.
                composer.startReplaceGroup(1452658441);
            }
            composer.endGroup(false);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new SettingsRowLambda(title, subtitle, enabled, onClick, changed, 5);
        }
    }

    public static final void PermissionToggle(String title, ModifierChain modifier, boolean checked, ComposerEngine composer, int changed) {
        composer.startRestartGroup(161066756);

        int flags = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            Context context = (Context) composer.consume(PlatformLocals.localContext);

            // The granted flag is remembered across recompositions and starts false on first
            // composition.
            Object stateValue = composer.rememberedValue();
            EmptySlot emptyValue = ComposerEmpty.EMPTY;
            if (stateValue == emptyValue) {
                stateValue = RuntimeOps.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(stateValue);
            }
            MutableBoolState isGranted = (MutableBoolState) stateValue;

            ModifierChain verticalPadded = SizeModifiers.height(SizeModifiers.width(modifier, 148), 34);

            boolean changedContext = composer.changedInstance(context);
            // True when the title slot reads changed (4). Together with a new context, this forces
            // a fresh click action that captures the new values.
            boolean changedFlags = (flags & 14) == 4;

            Object onClickValue = composer.rememberedValue();
            // Otherwise the remembered action instance is reused, so pressable receives the same
            // object between recompositions.
            if (changedContext | changedFlags || onClickValue == emptyValue) {
                onClickValue = new PermissionCheckAction(context, title, isGranted, 11);
                composer.updateRememberedValue(onClickValue);
            }

            ModifierChain clickableModifier = withViewInsets((e1.o_2) verticalPadded, false, (y9.a_2) onClickValue, (o0.g0_2) composer, 0, 1);
            RoundedShape pillShape = RoundedShapes.fullyRounded;
            // The container is white at 4.5% alpha, not taken from either colour scheme.
            long containerColor = Color2.withAlpha(0.045f, Color2.white);
            StrokeSpec border = DecorationModifiers.borderStroke(1, themeBorderColor(composer));
            CardSurface.card(
                clickableModifier,
                pillShape,
                containerColor,
                getPowerBottomColor(composer),
                0.0f,
                border,
                LambdaFactory.rememberLambda(-1214414455, new ComposeLambda(checked, title, (o0.MutableBoolState) isGranted), composer),
                composer,
                12583296,
                48
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            // The re-run uses a different ToggleLambda constructor from the card content,
            // capturing the raw arguments and changed.
            record.block = new ComposeLambda(title, (e1.Modifier) modifier, checked, changed);
        }
    }

    public static final List excludedPackagePrefixes;

    /**
     * Settings row: a title, an optional subtitle, and a trailing control, value or chevron. Each
     * argument has its own bit slot in "changed"/"dirty". A slot is filled with the higher value
     * of its pair (32 rather than 16) when the composer check on that argument returns true, and
     * with the lower value otherwise. A bit in "defaults" means the caller left that argument at
     * its stock value.
     */
    public static final void SettingsRow(String title, String subtitle, e1.o_2 modifier, String value, y9.p_2 control,
            y9.a_2 onClick, boolean enabled, boolean last, o0.g0_2 composer, int changed, int defaults) {
        composer.X(472942502);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.f(subtitle) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithModifier = dirty | 0x180;
        int valueDefaulted = defaults & 8;
        int dirtyWithValue;
        String currentValue;
        if (valueDefaulted != 0) {
            dirtyWithValue = dirty | 0xd80;
            currentValue = value;
        } else {
            currentValue = value;
            dirtyWithValue = dirtyWithModifier | (composer.f(value) ? 2048 : 1024);
        }
        int controlDefaulted = defaults & 0x10;
        y9.p_2 currentControl;
        if (controlDefaulted != 0) {
            dirtyWithValue |= 0x6000;
            currentControl = control;
        } else if ((changed & 0x6000) == 0) {
            currentControl = control;
            dirtyWithValue |= composer.h(control) ? 16384 : 8192;
        } else {
            currentControl = control;
        }
        int onClickDefaulted = defaults & 0x20;
        int dirtyWithClick;
        y9.a_2 givenOnClick;
        if (onClickDefaulted != 0) {
            dirtyWithClick = dirtyWithValue | 0x30000;
            givenOnClick = onClick;
        } else {
            givenOnClick = onClick;
            dirtyWithClick = dirtyWithValue | (composer.h(onClick) ? 131072 : 65536);
        }
        int enabledDefaulted = defaults & 0x40;
        int dirtyWithEnabled;
        if (enabledDefaulted != 0) {
            dirtyWithEnabled = dirtyWithClick | 0x180000;
        } else {
            dirtyWithEnabled = dirtyWithClick | (composer.g(enabled) ? 1048576 : 524288);
        }
        int lastDefaulted = defaults & 0x80;
        int dirtyAll;
        if (lastDefaulted != 0) {
            dirtyAll = dirtyWithEnabled | 0xc00000;
        } else {
            dirtyAll = (changed & 0xc00000) == 0 ? dirtyWithEnabled | (composer.g(last) ? 8388608 : 4194304)
                    : dirtyWithEnabled;
        }
        e1.o_2 usedModifier;
        y9.a_2 currentOnClick;
        // The body runs unless the masked word equals exactly 0x492492 (4793490). That happens
        // only when bit 0 is clear and every checked slot holds its lower value. Defaulted
        // arguments are resolved only inside this branch.
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            currentOnClick = null;
            // Defaulted value and control become null, so the trailing slot falls through to the
            // next choice.
            if (valueDefaulted != 0) {
                currentValue = null;
            }
            if (controlDefaulted != 0) {
                currentControl = null;
            }
            if (onClickDefaulted == 0) {
                currentOnClick = givenOnClick;
            }
            if (enabledDefaulted != 0) {
                enabled = true;
            }
            if (lastDefaulted != 0) {
                last = false;
            }
            float alpha;
            // Disabled rows keep their layout and fade title and subtitle to 48 % alpha.
            if (enabled) {
                alpha = 1.0F;
            } else {
                alpha = 0.48F;
            }
            e1.l_2 modifierCompanion = e1.l_2.a;
            e1.o_2 fullWidth = s.p1_2.c(modifierCompanion, 1.0F);
            // A row reacts to taps only when it is enabled and has a handler. A null onClick
            // leaves a non-clickable row.
            boolean clickable = enabled && currentOnClick != null;
            // The onClick slot reads 131072 only when the check on onClick returned true. The
            // wrapper is rebuilt then, or when nothing is stored yet (the stored value equals
            // o0.j_2.a). Otherwise the stored wrapper is reused.
            int onClickChanged = (dirtyAll & 0x70000) == 131072 ? 1 : 0;
            Object clickHandler = composer.L();
            if (onClickChanged != 0 || clickHandler == o0.j_2.a) {
                clickHandler = new CallbackWrapper(1, currentOnClick);
                composer.g0(clickHandler);
            }
            e1.o_2 clickableRow = withViewInsets(fullWidth, clickable, (y9.a_2) clickHandler, composer, 0, 0);
            // 18 serves as the row's horizontal padding, the chevron size and the divider's start
            // inset, so all three stay aligned.
            float horizontalPadding = 18;
            e1.o_2 paddedRow = s.c_2.v(clickableRow, horizontalPadding, 15);
            e1.f_2 verticalAlignment = e1.b_2.n;
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.a, verticalAlignment, composer, 48);
            long rowKeyHash = composer.T;
            // Folds the 64-bit key into an int by XOR-ing its halves. For example,
            // 0x0000000100000002 gives 3.
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            y0.h_2 rowLocals = composer.l();
            e1.o_2 rowModifier = e1.a_2.c(paddedRow, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            o0.p_2.x(rowPolicy, composer, setMeasurePolicy);
            d2.e_2 setLocals = d2.g_2.e;
            o0.p_2.x(rowLocals, composer, setLocals);
            Integer rowHashBoxed = rowHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(rowHashBoxed, composer, setKeyHash);
            d2.d_2 applyKeyHash = d2.g_2.h;
            o0.p_2.t(composer, applyKeyHash);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(rowModifier, composer, setModifier);
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column takes all the width left after the trailing slot and the 12 spacer.
            s.w0_2 weight = new s.w0_2(1.0F, true);
            s.s_2 columnPolicy = s.q_2.a(s.h_2.g(2), e1.b_2.p, composer, 6);
            long columnKeyHash = composer.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            y0.h_2 columnLocals = composer.l();
            e1.o_2 columnModifier = e1.a_2.c(weight, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(columnPolicy, composer, setMeasurePolicy);
            o0.p_2.x(columnLocals, composer, setLocals);
            k.g0_2.G(columnHash, composer, setKeyHash, composer, applyKeyHash);
            o0.p_2.x(columnModifier, composer, setModifier);
            long titleColor = l1.u_2.b(alpha, themeSecondaryColor(composer));
            o0.i2_2 typography = l0.g1_2.a;
            o2.n0_2 titleStyle = o2.n0_2.a(((l0.f1_2) composer.j(typography)).j, 0L, ba.a_2.C(17), null, null, 0L, 0L,
                    null, 16777213);
            LocalizedText(title, null, titleColor, 0L, s2.s_2.i, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, 196614, 3120, 55258);
            // A null subtitle draws nothing. Its own branch key keeps both cases apart.
            if (subtitle != null) {
                composer.W(253467575);
                LocalizedText(subtitle, null, l1.u_2.b(alpha, getPowerTopColor(composer)), 0L, null, null, 0L, null, 0L, 2,
                        false, 2, 0, null,
                        o2.n0_2.a(((l0.f1_2) composer.j(typography)).l, 0L, ba.a_2.B(11.5), null, null, 0L, 0L, null,
                                16777213),
                        composer, dirtyAll >> 3 & 0xe, 3120, 55290);
            } else {
                composer.W(170221570);
            }
            composer.p(false);
            composer.p(true);
            s.c_2.d(s.p1_2.j(modifierCompanion, 12), composer);
            // Trailing slot: custom control, then a text value, else a chevron
            if (currentControl != null) {
                composer.W(-159774543);
                currentControl.g(composer, dirtyAll >> 12 & 0xe);
                composer.p(false);
            } else if (currentValue != null) {
                composer.W(-159773345);
                hintText(currentValue, composer, dirtyAll >> 9 & 0xe);
                composer.p(false);
            } else {
                composer.W(-159771952);
                long chevronColor = getPowerTopColor(composer);
                ActionIcon(AppIcon.ChevronRight, horizontalPadding, chevronColor, null, composer, 54, 8);
                composer.p(false);
            }
            composer.p(true);
            // Divider below every row except the last one
            if (!last) {
                composer.W(1939048569);
                s.m_2.a(n.m_2.f(
                        s.p1_2.d(s.c_2.y(s.p1_2.c(modifierCompanion, 1.0F), horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 1),
                        getPowerBottomColor(composer), l1.b0_2.b), composer, 0);
            } else {
                composer.W(1855206620);
            }
            composer.p(false);
            // The companion modifier is what gets handed on below. The caller's modifier is passed
            // through only when the body is skipped.
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            currentOnClick = givenOnClick;
            usedModifier = modifier;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            // Hands on the resolved arguments (defaulted value/control already null) together with
            // the original changed and defaults words.
            scope.d = new SettingsItemCard(title, subtitle, usedModifier, currentValue, currentControl, currentOnClick,
                    enabled, last, changed, defaults);
        }
    }

    /**
     * Info row with a leading status icon, a two-line text column and a chevron that appears only
     * when enabled.
     */
    public static final void InfoRow(AppIcon icon, long iconColor, String title, String subtitle, y9.a_2 onClick,
            boolean enabled, o0.g0_2 composer, int changed, int defaults) {
        composer.X(-739679244);
        int dirty = changed | (composer.h(onClick) ? 16384 : 8192);
        int enabledDefaulted = defaults & 0x20;
        if (enabledDefaulted != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        // Skipped only when the masked word equals 0x12492 (74898), meaning bit 0 is clear and the
        // onClick and enabled slots both hold their lower values.
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (enabledDefaulted != 0) {
                enabled = true;
            }
            e1.l_2 modifierCompanion = e1.l_2.a;
            e1.o_2 paddedRow = s.c_2.v(withViewInsets(s.p1_2.c(modifierCompanion, 1.0F), false, onClick, composer,
                    dirty >> 6 & 0x380 | 6, 1), 14, 13);
            e1.f_2 verticalAlignment = e1.b_2.n;
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(12), verticalAlignment, composer, 54);
            long rowKeyHash = composer.T;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            y0.h_2 rowLocals = composer.l();
            e1.o_2 rowModifier = e1.a_2.c(paddedRow, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            o0.p_2.x(rowPolicy, composer, setMeasurePolicy);
            d2.e_2 setLocals = d2.g_2.e;
            o0.p_2.x(rowLocals, composer, setLocals);
            Integer rowHashBoxed = rowHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(rowHashBoxed, composer, setKeyHash);
            d2.d_2 applyKeyHash = d2.g_2.h;
            o0.p_2.t(composer, applyKeyHash);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(rowModifier, composer, setModifier);
            StatusIcon(icon, iconColor, s.p1_2.g(modifierCompanion, 44), composer, 438, 0);
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            s.w0_2 weight = new s.w0_2(1.0F, true);
            s.s_2 columnPolicy = s.q_2.a(s.h_2.g(3), e1.b_2.p, composer, 6);
            long columnKeyHash = composer.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            y0.h_2 columnLocals = composer.l();
            e1.o_2 columnModifier = e1.a_2.c(weight, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(columnPolicy, composer, setMeasurePolicy);
            o0.p_2.x(columnLocals, composer, setLocals);
            k.g0_2.G(columnHash, composer, setKeyHash, composer, applyKeyHash);
            o0.p_2.x(columnModifier, composer, setModifier);
            long titleColor = themeSecondaryColor(composer);
            o0.i2_2 typography = l0.g1_2.a;
            o2.n0_2 titleStyle = o2.n0_2.a(((l0.f1_2) composer.j(typography)).j, 0L, ba.a_2.B(15.5), null, null, 0L,
                    ba.a_2.C(20), null, 16646141);
            LocalizedText(title, null, titleColor, 0L, s2.s_2.i, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, 196614, 3120, 55258);
            long subtitleColor = getPowerMiddleColor(composer);
            o2.n0_2 subtitleStyle = o2.n0_2.a(((l0.f1_2) composer.j(typography)).l, 0L, ba.a_2.B(11.5), null, null, 0L,
                    ba.a_2.C(16), null, 16646141);
            LocalizedText(subtitle, null, subtitleColor, 0L, s2.s_2.g, null, 0L, null, 0L, 2, false, 3, 0, null,
                    subtitleStyle, composer, 196614, 3120, 55258);
            composer.p(true);
            // Without enabled, the trailing chevron is left out and the title and subtitle column
            // fills the row's remaining width.
            if (enabled) {
                composer.W(419337836);
                long chevronColor = getPowerTopColor(composer);
                ActionIcon(AppIcon.ChevronRight, 18, chevronColor, null, composer, 54, 8);
            } else {
                composer.W(359051082);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsRow(icon, iconColor, title, subtitle, onClick, enabled, changed, defaults);
        }
    }

    /**
     * Settings screen. It has 15 tracked arguments, so it needs two bit words: dirty holds ten
     * slots and dirty1 holds the last five.
     */
    public static final void SettingsScreen(KontaktUiState state, String title, y9.a_2 onBack, y9.a_2 onNext,
            y9.a_2 onSkip, y9.a_2 onRetry, y9.a_2 onHelp, y9.a_2 onClose, y9.a_2 onDismiss, y9.l_2 onValueChange,
            y9.l_2 onSelect, y9.l_2 onError, y9.a_2 statusIcon, y9.a_2 onAction, e1.o_2 modifier, o0.g0_2 composer,
            int changed) {
        composer.X(258634231);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(title) ? 32 : 16)
                | (composer.h(onBack) ? 256 : 128) | (composer.h(onNext) ? 2048 : 1024)
                | (composer.h(onSkip) ? 16384 : 8192) | (composer.h(onRetry) ? 131072 : 65536)
                | (composer.h(onHelp) ? 1048576 : 524288) | (composer.h(onClose) ? 8388608 : 4194304)
                | (composer.h(onDismiss) ? 67108864 : 33554432) | (composer.h(onValueChange) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onSelect) ? 4 : 2) | (composer.h(onError) ? 32 : 16)
                | (composer.h(statusIcon) ? 256 : 128) | (composer.h(onAction) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192);
        // The body runs if either word holds a slot other than its lower value, or if bit 0 is
        // set.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // No save keys, so the saved state is created once by the stored factory and is not
            // reset by key changes.
            Object[] saveKeys = new Object[0];
            Object stateFactory = composer.L();
            // The factory is created only when nothing is stored yet, then reused on later passes.
            if (stateFactory == o0.j_2.a) {
                stateFactory = new n.z0_2(25);
                composer.g0(stateFactory);
            }
            o0.w0_2 savedState = (o0.w0_2) b1.p_2.c(saveKeys, (y9.a_2) stateFactory, composer);
            showRoutingCard("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", onBack, modifier, null, 16, 0.0F,
                    y0.i_2.d(-643605405, new SettingsScreenContent((functions.Function0) onAction, (functions.Function0) onNext, title, (functions.Function0) onSkip, state, (functions.Function0) onHelp, (functions.Function0) onRetry,
                            (functions.Function0) statusIcon, (functions.Function0) onDismiss, (functions.Function0) onClose, (functions.Transform) onValueChange, (runtime.MutableBoolState) savedState, (functions.Transform) onSelect, (functions.Transform) onError), composer),
                    composer, dirty >> 3 & 0x70 | 0x186006 | dirty1 >> 6 & 0x380, 40);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContentLambda(state, title, onBack, onNext, onSkip, onRetry, onHelp, onClose, onDismiss,
                    onValueChange, onSelect, onError, statusIcon, onAction, modifier, changed);
        }
    }

    /**
     * Wraps the caller's content in a ContentCard under a title.
     */
    public static final void TitledSection(String title, y9.a_2 content, o0.g0_2 composer, int changed) {
        composer.X(578039952);
        int dirty = (composer.f(title) ? 32 : 16) | changed | (composer.h(content) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ContentCard(y0.i_2.d(41174347, new ScreenContent(5, content, title), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionButtonContent(title, content, changed, 1);
        }
    }

    public static final void LabelledContent(String label, y0.d_2 content, o0.g0_2 composer, int changed) {
        composer.X(-903519903);
        // Only the content slot is checked, because the label gets no slot here. The body is
        // skipped only when changed & 0x13 equals 18.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            s.s_2 columnPolicy = s.q_2.a(s.h_2.g(10), e1.b_2.p, composer, 6);
            long columnKeyHash = composer.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            y0.h_2 columnLocals = composer.l();
            e1.l_2 modifierCompanion = e1.l_2.a;
            e1.o_2 columnModifier = e1.a_2.c(modifierCompanion, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(columnPolicy, composer, d2.g_2.f);
            o0.p_2.x(columnLocals, composer, d2.g_2.e);
            o0.p_2.x(columnHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(columnModifier, composer, d2.g_2.d);
            long labelColor = getPowerTopColor(composer);
            o2.n0_2 labelStyle = o2.n0_2.a(((l0.f1_2) composer.j(l0.g1_2.a)).m, 0L, ba.a_2.C(13), null, null, 0L, 0L,
                    null, 16777213);
            s2.s_2 labelWeight = s2.s_2.i;
            LocalizedText(label, s.c_2.w(6, 0.0F, 2, modifierCompanion), labelColor, 0L, labelWeight, null, 0L, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 196662, 0, 65496);
            // Same card look as ContentCard (radius 22, faint white fill, 1-wide border), laid out
            // under a label with a 10 gap.
            l0.y0_2.a(s.p1_2.c(modifierCompanion, 1.0F), x.e_2.a(22), l1.u_2.b(0.035F, l1.u_2.c), 0L, 0.0F,
                    n.m_2.a(1, getPowerBottomColor(composer)), y0.i_2.d(626471600, new s.f0_2(content, 2), composer),
                    composer, 12583302, 56);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabelLambda(label, content, changed, 0);
        }
    }

    /**
     * Full-width rounded card (radius 22) with a 3.5 % white fill and a 1-wide border in the
     * bottom color.
     */
    public static final void ContentCard(y0.d_2 content, o0.g0_2 composer, int changed) {
        composer.X(-647848020);
        // A single slot: the body is skipped only when changed & 3 equals 2.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            l0.y0_2.a(s.p1_2.c(e1.l_2.a, 1.0F), x.e_2.a(22), l1.u_2.b(0.035F, l1.u_2.c), 0L, 0.0F,
                    n.m_2.a(1, getPowerBottomColor(composer)), y0.i_2.d(-1596764303, new s.f0_2(content, 4), composer),
                    composer, 12583302, 56);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new s.f0_2(content, changed, 5);
        }
    }

    /**
     * Fixed-height (48) row with a check state. The whole surface is the tap target.
     */
    public static final void ToggleRow(String title, boolean checked, boolean enabled, y9.a_2 onClick,
            o0.g0_2 composer, int changed) {
        composer.X(995024886);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.g(checked) ? 32 : 16)
                | (composer.g(enabled) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            LocalizedStatusFormatter strings = (LocalizedStatusFormatter) composer.j(VpnStrings.deferredValue);
            // The target alpha is 1.0 when enabled and 0.45 otherwise, with 220 as the first
            // argument of the spec built for it.
            o0.h2_2 contentAlpha = l.e_2.b(enabled ? 1.0F : 0.45F, l.d_2.o(220, l.s_2.a, 2), "sheetPrimaryAlpha",
                    composer);
            e1.o_2 rowSize = s.p1_2.d(s.p1_2.c(e1.l_2.a, 1.0F), 48);
            // After the shift by 3, the enabled slot (0x380) lands on 0x70 and the onClick slot
            // (0x1c00) lands on 0x380. These are clickableModifier's second and third arguments.
            int shifted = dirty >> 3;
            l0.y0_2.a(withViewInsets(rowSize, enabled, onClick, composer, shifted & 0x70 | 6 | shifted & 0x380, 0),
                    x.e_2.a(18), l1.u_2.f, 0L, 0.0F, null,
                    y0.i_2.d(331104913, new PayButtonContent((runtime.ValueState) contentAlpha, strings, checked, title), composer),
                    composer, 12583296, 120);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionLambda(title, checked, enabled, onClick, changed, 1);
        }
    }

    /**
     * Shows one traffic usage entry inside a ContentCard.
     */
    public static final void VpnItem(KontaktUiState uiState, TrafficUsage item, o0.g0_2 composer, int changed) {
        composer.X(673035570);
        int dirty = (composer.h(uiState) ? 4 : 2) | changed | (composer.h(item) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ContentCard(y0.i_2.d(2119534957, new ScreenContent(6, uiState, item), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new tasks.ComposeLambda(changed, 21, uiState, item);
        }
    }

    public static final float bottomPadding;
    public static final float spacingLarge;
    public static final float iconSize;
    public static final l0.f1_2 typography;

    public static final void networkWaitPlaceholder(String text, e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(-752172104);
        int dirty = changed | (composer.f(text) ? 4 : 2) | 0x30;
        e1.o_2 resultModifier;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The wave value runs from -0.55 to 1.55 over 1550 ms and then restarts. Because the
            // range goes past both ends of [0, 1], the highlight can start fully off the left edge
            // and leave fully off the right edge.
            l.y_2 shimmer = l.d_2.d(l.d_2.m("networkWaitShimmer", composer), -0.55F, 1.55F,
                    l.d_2.l(l.d_2.o(1550, l.s_2.b, 2), l.i0_2.Restart, 4), "networkWaitShimmerWave", composer, 29064);
            Float startOffset = 0.0F;
            long startColor = l1.u_2.b(0.62F, getPowerMiddleColor(composer));
            l1.u_2 startColorValue = new l1.u_2(startColor);
            j9.j_2 startStop = new j9.j_2(startOffset, startColorValue);
            // Each of the three moving stops is clamped to [0, 1], so the stops stay in ascending
            // order. For example, a wave value of 0.1 gives lead 0 (clamped from -0.08), peak 0.1
            // and trail 0.28. At -0.55 all three collapse onto offset 0.
            Float leadOffset = k8.b_2.m(((Number) shimmer.f.getValue()).floatValue() - 0.18F, 0.0F, 1.0F);
            long leadColor = l1.u_2.b(0.7F, getPowerMiddleColor(composer));
            l1.u_2 leadColorValue = new l1.u_2(leadColor);
            j9.j_2 leadStop = new j9.j_2(leadOffset, leadColorValue);
            Float peakOffset = k8.b_2.m(((Number) shimmer.f.getValue()).floatValue(), 0.0F, 1.0F);
            long peakColor = getPowerBottomColor(composer);
            l1.u_2 peakColorValue = new l1.u_2(peakColor);
            j9.j_2 peakStop = new j9.j_2(peakOffset, peakColorValue);
            Float trailOffset = k8.b_2.m(((Number) shimmer.f.getValue()).floatValue() + 0.18F, 0.0F, 1.0F);
            long trailColor = l1.u_2.b(0.7F, getPowerMiddleColor(composer));
            l1.u_2 trailColorValue = new l1.u_2(trailColor);
            j9.j_2 trailStop = new j9.j_2(trailOffset, trailColorValue);
            // The fixed end stops use the same 0.62 alpha. The band then fades into a steady base
            // tint on both sides.
            Float endOffset = 1.0F;
            long endColor = l1.u_2.b(0.62F, getPowerMiddleColor(composer));
            l1.u_2 endColorValue = new l1.u_2(endColor);
            j9.j_2[] stops = {startStop, leadStop, peakStop, trailStop, new j9.j_2(endOffset, endColorValue)};
            // Gradient end point (260, 0) packed as an offset
            long gradientEnd = (long) Float.floatToRawIntBits(260.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // Colors and offsets are split into two parallel lists of five. Entry i in each list
            // must describe the same stop.
            ArrayList colors = new ArrayList<>(5);
            for (int index = 0; index < 5; index++) {
                long color = ((l1.u_2) stops[index].e).a;
                colors.add(new l1.u_2(color));
            }
            ArrayList offsets = new ArrayList<>(5);
            for (int index = 0; index < 5; index++) {
                offsets.add(Float.valueOf(((Number) stops[index].d).floatValue()));
            }
            l1.f0_2 gradient = new l1.f0_2(colors, offsets, 0L, gradientEnd);
            o2.n0_2 baseStyle = ((l0.f1_2) composer.j(l0.g1_2.a)).l;
            long letterSpacing = ba.a_2.C(0);
            float alpha = baseStyle.a.a.a();
            o2.f0_2 spanStyle = baseStyle.a;
            long fontSize = spanStyle.b;
            s2.s_2 fontWeight = spanStyle.c;
            s2.o_2 fontStyle = spanStyle.d;
            s2.p_2 fontSynthesis = spanStyle.e;
            s2.i_2 fontFamily = spanStyle.f;
            String fontFeatureSettings = spanStyle.g;
            z2.a_2 baselineShift = spanStyle.i;
            z2.p_2 textGeometricTransform = spanStyle.j;
            v2.b_2 localeList = spanStyle.k_3;
            long background = spanStyle.l;
            z2.l_2 textDecoration = spanStyle.m;
            l1.o0_2 shadow = spanStyle.n;
            n1.e_2 drawStyle = spanStyle.p;
            o2.t_2 paragraphStyle = baseStyle.b;
            int textAlign = paragraphStyle.a;
            int textDirection = paragraphStyle.b;
            long lineHeight = paragraphStyle.c;
            z2.q_2 textIndent = paragraphStyle.d;
            o2.x_2 platformStyle = baseStyle.c;
            z2.i_2 lineHeightStyle = paragraphStyle.f;
            int lineBreak = paragraphStyle.g;
            int hyphens = paragraphStyle.h;
            z2.s_2 textMotion = paragraphStyle.i;
            // Copies every field of the theme style except the brush, which becomes the animated
            // gradient, and letter spacing, which is forced to 0.
            Object defaultTextStyle = o2.n0_2.d;
            o2.w_2 platformSpanStyle = platformStyle != null ? platformStyle.a : null;
            z2.b_2 brushStyle = new z2.b_2(gradient, alpha);
            o2.f0_2 shimmerSpanStyle = new o2.f0_2(brushStyle, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                    fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
                    textDecoration, shadow, platformSpanStyle, drawStyle);
            o2.v_2 platformParagraphStyle = platformStyle != null ? platformStyle.b : null;
            o2.t_2 shimmerParagraphStyle = new o2.t_2(textAlign, textDirection, lineHeight, textIndent,
                    platformParagraphStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
            o2.n0_2 shimmerStyle = new o2.n0_2(shimmerSpanStyle, shimmerParagraphStyle, platformStyle);
            s2.s_2 textWeight = s2.s_2.h;
            resultModifier = e1.l_2.a;
            LocalizedText(text, resultModifier, 0L, 0L, textWeight, null, 0L, null, 0L, 2, false, 1, 0, null, shimmerStyle,
                    composer, dirty & 0xe | 0x30030, 3120, 55260);
        } else {
            // Skip path: the previous output is kept, and the supplied modifier is passed through
            // to the restart lambda.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new tasks.ComposeLambda(changed, 22, text, resultModifier);
        }
    }

    public static final void loadingIndicator(int changed, o0.g0_2 composer) {
        composer.X(-1276111865);
        // This composable has no parameters of its own, so it can skip only when changed is zero.
        if (composer.O(changed & 1, changed != 0)) {
            s.m_2.a(n.m_2.f(s.p1_2.d(s.c_2.y(s.p1_2.c(e1.l_2.a, 1.0F), 70, 0.0F, 0.0F, 0.0F, 14), 1),
                    getOutlineColor(composer), l1.b0_2.b), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new NotificationActions(changed, 4);
        }
    }

    public static final void signalStrengthBars(Integer pingMs, e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(-2047711358);
        // Each parameter owns a group of low bits that records whether it changed. The body is
        // skipped only when bit 0 allows it and no tracked parameter reports a change.
        int dirty = (composer.f(pingMs) ? 4 : 2) | changed | 0x30;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            SignalQuality signalQuality;
            // An unknown ping shows one bar in a faint neutral color rather than zero bars.
            if (pingMs == null) {
                signalQuality = new SignalQuality(1, l1.u_2.b(0.34F, l1.u_2.c));
            } else {
                int intValue = pingMs;
                long goodColor = colorDisabled;
                // Bounds are inclusive. 350 ms gives four bars, 351 to 800 gives three, 801 to
                // 1500 gives two, and anything slower gives one. The first two tiers share
                // colorDisabled.
                if (intValue <= 350) {
                    signalQuality = new SignalQuality(4, goodColor);
                } else if (pingMs.intValue() <= 800) {
                    signalQuality = new SignalQuality(3, goodColor);
                } else if (pingMs.intValue() <= 1500) {
                    signalQuality = new SignalQuality(2, colorDanger);
                } else {
                    signalQuality = new SignalQuality(1, colorError);
                }
            }
            float rowWidth = 28;
            e1.l_2 baseModifier = e1.l_2.a;
            e1.o_2 rowModifier = s.p1_2.d(s.p1_2.j(baseModifier, rowWidth), 22);
            s.l0_2 defaultArrangement = s.h_2.a;
            s.n1_2 rowPolicy = s.m1_2.a(new s.f_2(2, new q8.c_2(1)), e1.b_2.o, composer, 54);
            long compoundKey = composer.T;
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves.
            int compoundKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 materializedModifier = e1.a_2.c(rowModifier, composer);
            d2.f_2 nodeConstructor = d2.g_2.b;
            // Node creation must come before the policy, locals, key hash and modifier are set.
            // The setter calls apply to the node that was just created or reused.
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compoundKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materializedModifier, composer, d2.g_2.d);
            composer.W(-470806230);
            // Always draws four bars, and the first signalQuality.bars of them are filled. Heights
            // step by 4: 7, 11, 15, 19. Unfilled bars use a 12% neutral tint, so the full height
            // stays visible.
            for (int bar = 0; bar < 4; bar++) {
                boolean filled = bar < signalQuality.bars;
                float barWidth = 4;
                s.m_2.a(n.m_2.f(i1.g_2.b(s.p1_2.d(s.p1_2.j(baseModifier, barWidth), bar * 4 + 7), x.e_2.a(barWidth)),
                        filled ? signalQuality.color : l1.u_2.b(0.12F, l1.u_2.c), l1.b0_2.b), composer, 0);
            }
            // Closes the bar-loop group and then the row node, in the reverse order they were
            // opened.
            composer.p(false);
            composer.p(true);
            modifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new tasks.ComposeLambda(changed, 23, pingMs, modifier);
        }
    }

    public static final void securitySection(y9.l_2 onOpen, o0.g0_2 composer, int changed) {
        composer.X(928295002);
        int dirty = (composer.h(onOpen) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            ScreenTitleBar("Юридическая безопасность", y0.i_2.d(308010581, new PolicyLinksContent(0, (y9.Function1) onOpen), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new o0.k2_2(onOpen, changed, 1);
        }
    }

    public static final void toggleCard(RouteSiteGroup routingApp, y9.a_2 onClick, y9.l_2 onToggle, o0.g0_2 composer, int changed) {
        boolean selected = routingApp.direct;
        composer.X(551163774);
        // Change bits: routingApp uses 4/2, onClick uses 32/16 and onToggle uses 256/128. The skip
        // mask 0x93 checks all three together with bit 0.
        int dirty = changed | (composer.f(routingApp) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.h(onToggle) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // A null onToggle makes the row non-toggleable instead of ignoring toggles.
            boolean toggleable = onToggle != null;
            e1.o_2 cardModifier = s.p1_2.c(e1.l_2.a, 1.0F);
            x.d_2 shape = x.e_2.a(20);
            long accent = colorAccent;
            long containerColor = selected ? l1.u_2.b(0.055F, accent) : l1.u_2.b(0.025F, l1.u_2.c);
            float borderWidth = 1;
            long borderColor;
            // Each branch opens its own keyed group. This keeps the composable read in the
            // unselected branch from shifting the slots of the selected branch.
            if (selected) {
                composer.W(1387424689);
                composer.p(false);
                borderColor = l1.u_2.b(0.18F, accent);
            } else {
                composer.W(1387425481);
                borderColor = getOutlineColor(composer);
                composer.p(false);
            }
            l0.y0_2.a(cardModifier, shape, containerColor, 0L, 0.0F, n.m_2.a(borderWidth, borderColor),
                    y0.i_2.d(969186627, new SettingsRowLambda(routingApp, onClick, toggleable, onToggle), composer), composer,
                    12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new tasks.ContentRenderer(routingApp, onClick, onToggle, changed, 5);
        }
    }

    public static final void linksSection(y9.l_2 onOpen, o0.g0_2 composer, int changed) {
        composer.X(-520940198);
        int dirty = (composer.h(onOpen) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            ScreenTitleBar("Ссылки", y0.i_2.d(-1141224619, new PolicyLinksContent(1, (y9.Function1) onOpen), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new o0.k2_2(onOpen, changed, 2);
        }
    }

    public static final void sectionHeader(String text, long color, o0.g0_2 composer, int changed) {
        composer.X(351223731);
        // The chip fill and border both derive from the one color, at 12% and 30% alpha.
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.e(color) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            l0.y0_2.a(null, x.e_2.a, l1.u_2.b(0.12F, color), 0L, 0.0F, n.m_2.a(1, l1.u_2.b(0.3F, color)),
                    y0.i_2.d(-804845362, new TextLabelContent(color, text), composer), composer, 12582912, 57);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextLabelContent(changed, color, text);
        }
    }

    public static final void infoItemCard(String title, String value, String subtitle, e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(-887658144);
        // The title's bits are computed only when the caller has not already supplied them in
        // changed.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(title) ? 4 : 2) : changed) | (composer.f(value) ? 32 : 16)
                | (composer.f(subtitle) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            l0.y0_2.a(s.p1_2.e(94, 0.0F, 2, modifier), x.e_2.a(18), l1.u_2.b(0.035F, l1.u_2.c), 0L, 0.0F,
                    n.m_2.a(1, getOutlineColor(composer)),
                    y0.i_2.d(-469635291, new InfoCardContent(1, title, value, subtitle), composer), composer, 12583296, 56);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new y0.c_2(title, value, subtitle, modifier, changed, 4);
        }
    }

    public static final void connectionStatusRow(PowerMeta powerButtonState, KontaktUiState vpnState, e1.o_2 modifier, o0.g0_2 composer, int changed) {
        long accentColor = powerButtonState.accent;
        composer.X(707864464);
        // 0x180 marks the modifier slot as static, so only powerButtonState can force a recompose.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(powerButtonState) ? 4 : 2) : changed) | 0x180;
        e1.o_2 resultModifier;
        if (composer.O(dirty & 1, (dirty & 0x83) != 130)) {
            VpnConnectionState status;
            boolean highlighted;
            // Highlighted while connected or during any transition
            if (!powerButtonState.connected && (status = powerButtonState.visualState) != VpnConnectionState.Connecting
                    && status != VpnConnectionState.Updating && status != VpnConnectionState.Disconnecting) {
                highlighted = false;
            } else {
                highlighted = true;
            }
            e1.e_2 verticalAlignment = e1.b_2.q;
            s.s_2 rowPolicy = s.q_2.a(s.h_2.g(10), verticalAlignment, composer, 54);
            long compoundKey = composer.T;
            int compoundKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            y0.h_2 localMap = composer.l();
            e1.l_2 baseModifier = e1.l_2.a;
            e1.o_2 materializedModifier = e1.a_2.c(baseModifier, composer);
            d2.f_2 nodeConstructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compoundKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materializedModifier, composer, d2.g_2.d);
            String title = powerButtonState.statusText;
            long textColor = getPowerBottomColor(composer);
            // Starts from the theme style and overrides size 22, line height 28 and letter spacing
            // 0.
            o2.n0_2 baseStyle = ((l0.f1_2) composer.j(l0.g1_2.a)).e;
            long fontSize = ba.a_2.C(22);
            long lineHeight = ba.a_2.C(28);
            o2.n0_2 titleStyle = o2.n0_2.a(baseStyle, 0L, fontSize, null, null, ba.a_2.C(0), lineHeight, null, 16646013);
            LocalizedText(title, null, textColor, 0L, s2.s_2.g, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                    196608, 3120, 55258);
            x.d_2 pillShape = x.e_2.a;
            long containerColor = highlighted ? l1.u_2.b(0.12F, accentColor) : l1.u_2.b(0.04F, l1.u_2.c);
            float borderWidth = 1;
            long borderColor;
            // Separate keyed groups per branch, as in the card border, because only the
            // non-highlighted branch reads a composable color.
            if (highlighted) {
                composer.W(2022167513);
                composer.p(false);
                borderColor = l1.u_2.b(0.25F, accentColor);
            } else {
                composer.W(2022168305);
                borderColor = getOutlineColor(composer);
                composer.p(false);
            }
            n.u_2 border = n.m_2.a(borderWidth, borderColor);
            long contentColor;
            // While highlighted, the pill uses the state's own content color. Otherwise it falls
            // back to the themed middle color.
            if (highlighted) {
                composer.W(2022170480);
                composer.p(false);
                contentColor = powerButtonState.accentSoft;
            } else {
                composer.W(2022170993);
                contentColor = getPowerMiddleColor(composer);
                composer.p(false);
            }
            l0.y0_2.a(null, pillShape, containerColor, contentColor, 0.0F, border,
                    y0.i_2.d(1363726241, new y.m_2(powerButtonState, highlighted), composer), composer, 12582912, 49);
            // Ends the row node opened above. It must pair with Z().
            composer.p(true);
            resultModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new b1.h_2(powerButtonState, vpnState, resultModifier, changed, 9);
        }
    }

    public static final void infoScreen(KontaktUiState vpnState, y9.a_2 onBack, e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(-369041514);
        int dirty = changed | (composer.h(vpnState) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // Remembered values below are recomputed only when their key changes or their slot is
            // still empty on first composition.
            Context context = (Context) composer.j(e2.k0_2.b);
            boolean contextChanged = composer.f(context);
            Object storeSlot = composer.L();
            o0.c_2 emptySlot = o0.j_2.a;
            // A new context produces a new TrafficUsageStore. Everything keyed on the store, such
            // as the effect lambda, follows it.
            if (contextChanged || storeSlot == emptySlot) {
                storeSlot = new app.kontakt.vpn.TrafficUsageStore(context);
                composer.g0(storeSlot);
            }
            app.kontakt.vpn.TrafficUsageStore trafficUsageStore = (app.kontakt.vpn.TrafficUsageStore) storeSlot;
            Object usageSlot = composer.L();
            // The usage state is seeded once from preferences at the current time and is not
            // re-read on later recompositions. After that it changes only through usageState.
            if (usageSlot == emptySlot) {
                SharedPreferences preferences = trafficUsageStore.preferences;
                usageSlot = o0.p_2.r(app.kontakt.vpn.TrafficUsageStore.readUsage(preferences, a.CompatHelpers.formatYearMonth(System.currentTimeMillis())));
                composer.g0(usageSlot);
            }
            o0.w0_2 usageState = (o0.w0_2) usageSlot;
            Object[] savedInputs = new Object[0];
            Object savedFactory = composer.L();
            if (savedFactory == emptySlot) {
                savedFactory = new n.z0_2(22);
                composer.g0(savedFactory);
            }
            o0.w0_2 savedState = (o0.w0_2) b1.p_2.c(savedInputs, (y9.a_2) savedFactory, composer);
            LocalizedStatusFormatter vpnStrings = (LocalizedStatusFormatter) composer.j(VpnStrings.deferredValue);
            boolean languageChanged = composer.d(vpnStrings.language.ordinal());
            Object documentsSlot = composer.L();
            // The document list is keyed on the language ordinal. Ordinal 0 selects
            // LegalDocuments.primary and ordinal 1 selects secondary. Any other ordinal goes to
            // x0_2.n() and returns before the list is stored.
            if (languageChanged || documentsSlot == emptySlot) {
                Language language = vpnStrings.language;
                List primaryDocuments = LegalDocuments.russianDocuments;
                int ordinal = language.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        androidx.lifecycle.x0_2.n();
                        return;
                    }
                    documentsSlot = LegalDocuments.englishDocuments;
                } else {
                    documentsSlot = LegalDocuments.russianDocuments;
                }
                composer.g0(documentsSlot);
            }
            Iterable documents = (List) documentsSlot;
            Object[] selectionInputs = new Object[0];
            Object selectionFactory = composer.L();
            if (selectionFactory == emptySlot) {
                selectionFactory = new n.z0_2(23);
                composer.g0(selectionFactory);
            }
            o0.w0_2 selectedIdState = (o0.w0_2) b1.p_2.c(selectionInputs, (y9.a_2) selectionFactory, composer);
            SiteLegalLink selectedId = (SiteLegalLink) selectedIdState.getValue();
            LegalDocument legalDocument;
            // Picks the first document whose id is the selected id by reference. If nothing is
            // selected, or the id is not in the current language's list, the result is null.
            if (selectedId != null) {
                Iterator iterator = documents.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (((LegalDocument) candidate).id != selectedId) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    legalDocument = (LegalDocument) candidate;
                    break;
                }
            } else {
                legalDocument = null;
            }
            boolean storeChanged = composer.h(trafficUsageStore);
            Object effectSlot = composer.L();
            // The effect lambda is rebuilt only when the store instance changes, so it stays tied
            // to the store that feeds usageState.
            if (storeChanged || effectSlot == emptySlot) {
                effectSlot = new app.kontakt.vpn.VpnEffectLambda(trafficUsageStore, usageState, null, 29);
                composer.g0(effectSlot);
            }
            y9.p_2 effect = (y9.p_2) effectSlot;
            o0.p_2.f(j9.y_2.a, composer, effect);
            showRoutingCard("Информация", onBack, modifier, null, 0.0F, 0.0F,
                    y0.i_2.d(-1876892758, new LinkAccountContent(vpnState, savedState, selectedIdState, context, usageState), composer),
                    composer, dirty & 0x380 | (dirty & 0x70 | 0x180006), 56);
            boolean selectionChanged = composer.f(selectedIdState);
            Object dismissSlot = composer.L();
            if (selectionChanged || dismissSlot == emptySlot) {
                dismissSlot = new tasks.StateSupplier((runtime.MutableBoolState) selectedIdState, 19);
                composer.g0(dismissSlot);
            }
            // Runs after the screen content, and a null document is passed straight through. The
            // dismiss lambda is remembered per selectedIdState, so it clears the same state the
            // content sets.
            showRuleHeader(legalDocument, (y9.a_2) dismissSlot, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new tasks.ContentRenderer(vpnState, onBack, (ui.Modifier) modifier, changed, 3);
        }
    }

    public static final long colorAccentDark = l1.b0_2.d(4278934456L);
    public static final float topPadding;
    public static final float horizontalPadding;

    public static final void PlanStatusBanner(AccessKeyStatus status, SubscriptionProfile profile, String vpnUsername,
            String vpnPassword, String trialEndsAtIso, String statusLabelFallback, String validUntilText,
            o0.g0_2 composer, int changed) {
        composer.X(201731008);
        // Each argument owns a three-bit slot, moving up by three bits per argument. A slot gets
        // its higher bit (4, 32, 256 and so on) when the composer check returns true, and its
        // lower bit (2, 16, 128 and so on) otherwise. Both values are ORed over whatever the
        // caller already put in changed.
        int dirtyLow = changed | (composer.d(status.ordinal()) ? 4 : 2) | (composer.h(profile) ? 32 : 16)
                | (composer.f(vpnUsername) ? 256 : 128) | (composer.f(vpnPassword) ? 2048 : 1024)
                | (composer.f(trialEndsAtIso) ? 16384 : 8192);
        int dirty = dirtyLow | (composer.f(statusLabelFallback) ? 131072 : 65536)
                | (composer.f(validUntilText) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the lower bit of all seven slots. The masked value equals 599186
        // (0x92492) only when bit 0 is clear and every slot carries just its lower bit. So the
        // second argument is true when bit 0 is set or any slot lost its lower bit.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            SubscriptionStatus state;
            // A null profile is allowed throughout this method and yields
            // SubscriptionStatus.UNKNOWN.
            if (profile != null) {
                state = profile.state;
            } else {
                state = SubscriptionStatus.UNKNOWN;
            }
            boolean trial = isTrial(profile);
            AccessKeyStatus activeStatus = AccessKeyStatus.Active;
            // During a trial the trial end date wins; otherwise (or when it is blank) the expiry date is used.
            String endDate;
            dateLookup: {
                if (trial) {
                    if (profile != null) {
                        endDate = profile.trialEndsAtIso;
                        if (endDate != null) {
                            // A trial end date that passes ha.m_2.s0 is dropped, and expiresAtIso
                            // is tried next.
                            if (ha.m_2.s0(endDate)) {
                                endDate = null;
                            }
                            if (endDate != null) {
                                break dateLookup;
                            }
                        }
                    }
                    if (profile == null || (endDate = profile.expiresAtIso) == null || ha.m_2.s0(endDate)) {
                        endDate = null;
                    }
                } else if (profile == null || (endDate = profile.expiresAtIso) == null || ha.m_2.s0(endDate)) {
                    endDate = null;
                }
            }
            // Trial access always keeps this initial label, whatever state says.
            String statusLabel = "\u041f\u0440\u043e\u0431\u043d\u044b\u0439 \u0434\u043e\u0441\u0442\u0443\u043f";
            if (!trial) {
                if (state == SubscriptionStatus.ACTIVE) {
                    statusLabel = "\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043d\u0430\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430";
                } else {
                    String plan;
                    if (profile != null && !ha.m_2.s0(plan = profile.plan)) {
                        // Lower-casing with Locale.US keeps the plan match independent of the
                        // device locale's case rules.
                        Locale locale = Locale.US;
                        String normalizedPlan = plan.toLowerCase(locale);
                        // "premium", "pro" and "paid" get the same label as an ACTIVE state.
                        // "trial" keeps the initial label. Any other plan name is shown as given,
                        // in its original case.
                        switch (normalizedPlan) {
                            case "premium":
                                statusLabel = "\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043d\u0430\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430";
                                break;
                            case "pro":
                                statusLabel = "\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043d\u0430\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430";
                                break;
                            case "paid":
                                statusLabel = "\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043d\u0430\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430";
                                break;
                            case "trial":
                                break;
                            default:
                                statusLabel = plan;
                                break;
                        }
                    } else if (!ha.m_2.s0(statusLabelFallback)) {
                        statusLabel = statusLabelFallback;
                    } else {
                        statusLabel = "\u041d\u0435\u0442 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438";
                    }
                }
            }
            String dateLabel;
            if (endDate != null) {
                dateLabel = formatDate(endDate);
            } else {
                // The validUntilText result goes through the same ha.m_2.s0 test as the profile
                // dates. Only if that leaves null does the label depend on status.
                dateLabel = ha.m_2.y0(validUntilText, "\u0434\u043e ");
                if (ha.m_2.s0(dateLabel)) {
                    dateLabel = null;
                }
                if (dateLabel == null) {
                    // These cases follow the declaration order of AccessKeyStatus, so reordering
                    // that enum changes which label each status gets.
                    switch (status.ordinal()) {
                        case 0:
                            dateLabel = "\u043d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430";
                            break;
                        case 1:
                            dateLabel = "\u043f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c";
                            break;
                        case 2:
                            dateLabel = "\u0431\u0435\u0437 \u0434\u0430\u0442\u044b \u043e\u043a\u043e\u043d\u0447\u0430\u043d\u0438\u044f";
                            break;
                        case 3:
                            dateLabel = "\u0438\u0441\u0442\u0435\u043a\u043b\u0430";
                            break;
                        case 4:
                            dateLabel = "\u043d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e";
                            break;
                        default:
                            androidx.lifecycle.x0_2.n();
                            return;
                    }
                }
            }
            l0.y0_2.a(s.p1_2.c(e1.l_2.a, 1.0F), x.e_2.a(22), l1.u_2.b(0.035F, l1.u_2.c), 0L, 0.0F,
                    n.m_2.a(1, borderColor(composer)),
                    y0.i_2.d(-608711589, new AccountDetailsContent(vpnUsername, vpnPassword, status, state, statusLabel,
                            dateLabel, profile, trialEndsAtIso), composer),
                    composer, 12583302, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures every argument plus the original changed, not the computed
        // dirty value.
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DeviceInfoContent(status, profile, vpnUsername, vpnPassword, trialEndsAtIso,
                    statusLabelFallback, validUntilText, changed);
        }
    }

    public static final void ScreenTitleBar(String title, y0.d_2 content, o0.g0_2 composer, int changed) {
        composer.X(-1909666580);
        // title and content are never checked against the composer here, so only the bits the
        // caller passed in changed decide this.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            s.s_2 columnPolicy = s.q_2.a(s.h_2.g(10), e1.b_2.p, composer, 6);
            long keyHash = composer.T;
            // Folds the 64-bit key into an int by XORing its high and low halves. For example,
            // 0x00000001_00000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.l_2 modifierCompanion = e1.l_2.a;
            e1.o_2 modifier = e1.a_2.c(modifierCompanion, composer);
            d2.f_2 constructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(columnPolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compositeKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(modifier, composer, d2.g_2.d);
            showTitle(title, composer, 6);
            l0.y0_2.a(s.p1_2.c(modifierCompanion, 1.0F), x.e_2.a(22), l1.u_2.b(0.035F, l1.u_2.c), 0L, 0.0F,
                    n.m_2.a(1, borderColor(composer)),
                    y0.i_2.d(-454976069, new s.f0_2(content, 3), composer), composer, 12583302, 56);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabelLambda(title, content, changed, 1);
        }
    }

    public static final void PlanPriceRow(String label, String value, o0.g0_2 composer, int changed) {
        composer.X(1315978776);
        // label gets no slot check. Only value contributes to the 16/32 bits, so a changed label
        // alone is not seen here.
        int dirty = changed | (composer.f(value) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            LocalizedStatusFormatter strings = (LocalizedStatusFormatter) composer.j(VpnStrings.deferredValue);
            e1.o_2 rowModifier = s.p1_2.c(e1.l_2.a, 1.0F);
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(12), e1.b_2.n, composer, 54);
            long keyHash = composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 modifier = e1.a_2.c(rowModifier, composer);
            d2.f_2 constructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compositeKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(modifier, composer, d2.g_2.d);
            // Both label and value go through UiStrings.localize before display.
            String labelText = strings.localize(label);
            long labelColor = getPowerBottomColor(composer);
            o0.i2_2 typographyLocal = l0.g1_2.a;
            o2.n0_2 labelStyle = o2.n0_2.a(((l0.f1_2) composer.j(typographyLocal)).k, 0L, ba.a_2.C(13), null, null,
                    0L, ba.a_2.C(16), null, 16646141);
            s2.s_2 labelWeight = s2.s_2.g;
            LocalizedText(labelText, k.g0_2.N(0.85F), labelColor, 0L, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 196608, 0, 65496);
            String valueText = strings.localize(value);
            long valueColor = getPowerTopColor(composer);
            o2.n0_2 valueStyle = o2.n0_2.a(((l0.f1_2) composer.j(typographyLocal)).k, 0L, ba.a_2.C(14), null, null,
                    0L, ba.a_2.C(17), null, 16646141);
            s2.s_2 valueWeight = s2.s_2.i;
            LocalizedText(valueText, k.g0_2.N(1.15F), valueColor, 0L, valueWeight, null, 0L, new z2.k_2(6), 0L, 2, false, 2,
                    0, null, valueStyle, composer, 196608, 3120, 54744);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabelledTextContent(changed, 2, label, value);
        }
    }

    public static final void LabelWithValue(String title, String value, String valueHint, o0.g0_2 composer,
            int changed) {
        composer.X(-1427146864);
        int dirty = (composer.f(value) ? 32 : 16) | changed;
        // valueHint is checked only when the caller left its slot (0x180) empty. title is never
        // checked.
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(valueHint) ? 256 : 128;
        }
        // Mask 0x93 covers bit 0 and the lower bits of the first three slots. 146 (0x92) means no
        // slot reported a change and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            l0.y0_2.a(s.p1_2.c(e1.l_2.a, 1.0F), x.e_2.a(18), l1.u_2.b(0.025F, l1.u_2.c), 0L, 0.0F,
                    n.m_2.a(1, borderColor(composer)),
                    y0.i_2.d(-104932629, new InfoCardContent(0, value, title, valueHint), composer), composer,
                    12583302, 56);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new b1.h_2(title, value, valueHint, changed, 10);
        }
    }

    public static final void ChoiceChip(String label, boolean selected, y9.a_2 onClick, o0.g0_2 composer,
            int changed) {
        composer.X(-1019161590);
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.g(selected) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            LocalizedStatusFormatter strings = (LocalizedStatusFormatter) composer.j(VpnStrings.deferredValue);
            // The shift moves onClick's slot (1024/2048) down by one slot, to 128/256 inside
            // 0x380. That is the slot of clickableSurface's third argument. The second argument is
            // !selected.
            l0.y0_2.a(withViewInsets(s.p1_2.e(58, 0.0F, 2, s.p1_2.c(e1.l_2.a, 1.0F)), !selected, onClick, composer,
                    dirty >> 3 & 0x380 | 6, 0),
                    x.e_2.a(18), l1.u_2.f, 0L, 0, null,
                    y0.i_2.d(456732623, new ComposeLambda(selected, strings, label), composer), composer, 12779904,
                    88);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ButtonContent(label, selected, onClick, changed);
        }
    }

    public static final void PlanItem(InstalledRoutingApp item, y9.l_2 onSelect, o0.g0_2 composer, int changed) {
        composer.X(-79971265);
        int dirty;
        // The item check runs only when the caller left its slot (bits 6) empty. Otherwise the
        // caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.f(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSelect) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            String title = item.label;
            boolean enabled = item.direct;
            l1.f_2 icon = item.icon;
            // The click lambda is rebuilt only when the onSelect slot is exactly 32 or the item
            // slot is exactly 4. Otherwise the value held by the composer is reused, unless
            // composer.L() returns o0.j_2.a.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object onClick = composer.L();
            if (invalid != 0 || onClick == o0.j_2.a) {
                onClick = new d0.c_2(26, onSelect, item);
                composer.g0(onClick);
            }
            showSettingsSection(title, null, enabled, icon, (y9.a_2) onClick, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new l.t0_2(changed, 5, item, onSelect);
        }
    }

    public static final void PlanListScreen(boolean visible, PricingBundle pricingBundle, boolean loading,
            String selectedPlanId, boolean renewal, StartupState startupState, String statusMessage,
            y9.a_2 onDismiss, y9.l_2 onSelectPlan, y9.a_2 onPurchase, y9.a_2 onRestore, o0.g0_2 composer,
            int changed) {
        composer.X(-1246789427);
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.h(pricingBundle) ? 32 : 16)
                | (composer.g(loading) ? 256 : 128) | (composer.f(selectedPlanId) ? 2048 : 1024)
                | (composer.g(renewal) ? 16384 : 8192) | (composer.d(startupState.ordinal()) ? 131072 : 65536)
                | (composer.f(statusMessage) ? 1048576 : 524288)
                | (composer.h(onDismiss) ? 8388608 : 4194304) | (composer.h(onSelectPlan) ? 67108864 : 33554432)
                | (composer.h(onPurchase) ? 536870912 : 268435456);
        // onRestore does not fit in dirty's ten slots, so it gets its own word. In dirty1, 2 or 4
        // follows the same low/high rule as the other slots.
        int dirty1 = !composer.h(onRestore) ? 2 : 4;
        // 306783378 is 0x12492492, the pattern where all ten slots carry only their lower bit and
        // bit 0 is clear. The dirty1 test adds onRestore to the same decision.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            String revision = pricingBundle.version;
            List plans = pricingBundle.plans;
            // The ordered summaries are rebuilt only when revision or plans changes, or when
            // composer.L() returns o0.j_2.a. Otherwise the cached list is reused.
            boolean invalid = composer.f(revision) | composer.f(plans);
            Object cached = composer.L();
            if (invalid || cached == o0.j_2.a) {
                SortComparator selector = new SortComparator(0);
                // Plans are ordered through k9.m_2.t0 with a SortComparator, then each one is
                // mapped through toSummaryModel.
                Iterable sortedPlans = k9.m_2.t0(plans, new l2.z_2(12, selector));
                ArrayList summaries = new ArrayList<>(k9.n_2.Z(sortedPlans, 10));
                cached = summaries;
                for (SubscriptionPricingPlan pricingPlan : (Iterable<SubscriptionPricingPlan>) sortedPlans) {
                    summaries.add(toSummaryModel(pricingPlan));
                }
                composer.g0(cached);
            }
            List planOptions = (List) cached;
            Iterator iterator = planOptions.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((SubscriptionPlan) found).id.equals(selectedPlanId));
            SubscriptionPlan selectedPlan = (SubscriptionPlan) found;
            // Without a matching selection, fall back to the bundle's default plan, then to the first option.
            if (selectedPlan == null) {
                Iterator fallbackIterator = planOptions.iterator();
                String planId;
                SubscriptionPricingPlan defaultPlan;
                Object match;
                do {
                    if (!fallbackIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = fallbackIterator.next();
                    planId = ((SubscriptionPlan) match).id;
                    // defaultPlan() is called again on every iteration. If it returns null, the
                    // comparison becomes equals(null) and never matches.
                    defaultPlan = pricingBundle.selectLocation();
                } while (!planId.equals(defaultPlan != null ? defaultPlan.id : null));
                selectedPlan = (SubscriptionPlan) match;
                if (selectedPlan == null) {
                    selectedPlan = (SubscriptionPlan) k9.m_2.j0(planOptions);
                }
            }
            LocalizedStatusFormatter strings = (LocalizedStatusFormatter) composer.j(VpnStrings.deferredValue);
            // The flags pass visible's slot (0xe) unchanged. They also shift onDismiss's slot
            // (bits 23–25) down by 15 into 0x380, the slot of ModalSheet's third argument.
            AnimatedSheet(visible, "\u041f\u0440\u043e\u0434\u043b\u0438\u0442\u044c \u0434\u043e\u0441\u0442\u0443\u043f",
                    onDismiss, false, 620, 0.0F, null, null, false,
                    y0.i_2.d(-299418072, new DeviceListContent(strings, planOptions, loading, renewal, onPurchase,
                            pricingBundle, selectedPlan, startupState, onRestore, statusMessage, onSelectPlan),
                            composer),
                    composer, dirty & 0xe | 0x30006030 | dirty >> 15 & 0x380, 488);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RoutingAppListComposable(visible, pricingBundle, loading, selectedPlanId, renewal, startupState,
                    statusMessage, onDismiss, (app.function.Transform) onSelectPlan, onPurchase, onRestore, changed);
        }
    }

    public static final void BadgeIcon(boolean compact, e1.o_2 modifier, o0.g0_2 composer, int changed,
            int defaults) {
        composer.X(-1155593311);
        // Bit 1 of defaults means compact was not supplied. Its slot is then forced to 6 and
        // compact is treated as true below.
        int compactDefault = defaults & 1;
        int dirty;
        if (compactDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.g(compact) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            if (compactDefault != 0) {
                compact = true;
            }
            // A compact badge uses a height of 168 and a loader size of 46. Otherwise the height
            // is 462 and the loader size is 42.
            e1.o_2 boxModifier = s.p1_2.d(s.p1_2.c(modifier, 1.0F), compact ? 168 : 462);
            b2.r0_2 boxPolicy = s.m_2.d(e1.b_2.h, false);
            long keyHash = composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 materialized = e1.a_2.c(boxModifier, composer);
            d2.f_2 constructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(boxPolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compositeKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            OrbitLoader(null, compact ? 46 : 42, 0.0F, 0.0F, composer, 0, 13);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleComposable(compact, modifier, changed, defaults);
        }
    }

    public static final void PlanCard(SubscriptionPlan plan, boolean selected, y9.a_2 onClick, o0.g0_2 composer,
            int changed) {
        composer.X(1509463244);
        int dirty = changed | (composer.f(plan) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            long accent = SettingsComponents.colorAccent;
            long borderTarget;
            // When selected, the border animates toward colorAccent. Otherwise it animates toward
            // borderColor.
            if (selected) {
                composer.W(-1104761966);
                composer.p(false);
                borderTarget = accent;
            } else {
                composer.W(-1104761577);
                borderTarget = borderColor(composer);
                composer.p(false);
            }
            l.p_2 easing = l.s_2.a;
            // Border and background both animate over 250 with the same easing. The background
            // moves between a 0.12 alpha of the accent and a 0.025 alpha of l1.u_2.c.
            o0.h2_2 borderState = k.k0_2.a(borderTarget, l.d_2.o(250, easing, 2), "planBorder", composer, 384, 8);
            o0.h2_2 backgroundState = k.k0_2.a(selected ? l1.u_2.b(0.12F, accent) : l1.u_2.b(0.025F, l1.u_2.c),
                    l.d_2.o(250, easing, 2), "planBackground", composer, 384, 8);
            // dirty & 0x380 passes onClick's slot through unchanged, because onClick is also the
            // third argument of clickableSurface. A selected card draws a 1.5 border instead of 1.
            l0.y0_2.a(withViewInsets(s.p1_2.c(e1.l_2.a, 1.0F), false, onClick, composer, dirty & 0x380 | 6, 1),
                    x.e_2.a(16), ((l1.u_2) backgroundState.getValue()).a, 0L, 0,
                    n.m_2.a(selected ? 1.5F : 1, ((l1.u_2) borderState.getValue()).a),
                    y0.i_2.d(993945681, new y.m_2(selected, plan), composer), composer, 12779520, 24);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeLambda(plan, selected, (y9.Function0) onClick, changed, 1);
        }
    }

    public static final long colorViolet = l1.b0_2.d(4287323382L);
    public static final long colorVioletDark = l1.b0_2.d(4284162486L);
    public static final o0.i2_2 themeLocal;

    public static final void showAppList(ArrayList apps, boolean loading, String error, y9.l_2 onAppClick, e1.o_2 modifier,
            boolean showList, o0.g0_2 composer, int changed, int defaults) {
        composer.X(-1807633668);
        // The apps group is always set from composer.h, whatever the caller passed in changed.
        int dirty = changed | (composer.h(apps) ? 4 : 2);
        // Loading is only queried when its group (0x30) is clear in changed. Error and onAppClick
        // are always queried.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.g(loading) ? 32 : 16) : dirty)
                | (composer.f(error) ? 256 : 128) | (composer.h(onAppClick) ? 2048 : 1024);
        int modifierDefault = defaults & 0x10;
        int dirty2;
        e1.o_2 modifier1;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of its group (0x6000) without querying the
            // composer.
            dirty2 = dirty1 | 0x6000;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirty2 = dirty1 | (composer.f(modifier) ? 16384 : 8192);
        }
        int showListDefault = defaults & 0x20;
        if (showListDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty2 |= composer.g(showList) ? 131072 : 65536;
        }
        // This is false only when bit 0 is clear and bits 1, 4, 7, 10, 13 and 16 are all set, so
        // every group holds its lower value. In that case the body is skipped and R() runs
        // instead.
        if (composer.O(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            if (modifierDefault != 0) {
                modifier1 = e1.l_2.a;
            }
            if (showListDefault != 0) {
                showList = false;
            }
            // The branch order sets precedence: loading hides an error, an error hides an empty
            // list, and an empty list hides both list layouts.
            if (loading) {
                composer.W(-1969159259);
                // Moves the modifier group (bits 13-15) down into bits 4-6. For example, 0x4000 >>
                // 9 = 0x20.
                LoadingIndicator(false, modifier1, composer, dirty2 >> 9 & 0x70, 1);
                composer.p(false);
            } else if (error != null) {
                composer.W(-1969157044);
                // Moves the error group (bits 7-9) into bits 4-6, and 6 sets the fixed title's
                // group.
                TitleSubtitleRow("Не удалось получить приложения", error, composer, dirty2 >> 3 & 0x70 | 6);
                composer.p(false);
            } else if (apps.isEmpty()) {
                composer.W(-1969152555);
                TitleSubtitleRow("Приложения не найдены", "Android не вернул список пользовательских приложений.",
                        composer, 54);
                composer.p(false);
            } else if (showList) {
                composer.W(-914010266);
                e1.o_2 listModifier = s.p1_2.c(modifier1, 1.0F);
                s.f_2 spacing = s.h_2.g(6);
                s.h1_2 contentPadding = s.c_2.c(24);
                // The content is rebuilt when apps reports a change or the onAppClick group holds
                // 2048. It is also rebuilt when L() returns o0.j_2.a. Otherwise the stored
                // instance is reused.
                boolean invalid = composer.h(apps) | ((dirty2 & 0x1c00) == 2048);
                Object content = composer.L();
                if (invalid || content == o0.j_2.a) {
                    content = new s.y1_2(12, apps, onAppClick);
                    composer.g0(content);
                }
                k8.b_2.b(listModifier, null, contentPadding, spacing, null, null, false, null, (y9.l_2) content, composer,
                        24960);
                composer.p(false);
            } else {
                composer.W(-1969133226);
                s.s_2 columnPolicy = s.q_2.a(s.h_2.g(6), e1.b_2.p, composer, 6);
                long keyHash = composer.T;
                // Folds the 64-bit key into an int. For example, 0x0000000100000002 becomes 3.
                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                y0.h_2 localMap = composer.l();
                e1.o_2 materialized = e1.a_2.c(modifier1, composer);
                d2.f_2 nodeFactory = d2.g_2.b;
                composer.Z();
                // Node creation uses k(nodeFactory) when S is set and j0() otherwise. The setters
                // below run in both cases.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                o0.p_2.x(columnPolicy, composer, d2.g_2.f);
                o0.p_2.x(localMap, composer, d2.g_2.e);
                o0.p_2.x(compositeKey, composer, d2.g_2.g);
                o0.p_2.t(composer, d2.g_2.h);
                o0.p_2.x(materialized, composer, d2.g_2.d);
                composer.W(-1044959006);
                // The size is read once, so the loop visits the first size entries as they were at
                // that point.
                int size = apps.size();
                int index = 0;
                while (index < size) {
                    Object app = apps.get(index);
                    index++;
                    // Shifts the onAppClick group into AppRow's second slot. For example, 2048 >>
                    // 6 = 32.
                    PlanItem((InstalledRoutingApp) app, onAppClick, composer, dirty2 >> 6 & 0x70);
                }
                // These close, in order, the W(-1044959006) group, the node opened by Z(), and the
                // W(-1969133226) group. Each branch must close exactly what it opened.
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            // The restart receives modifier1 and showList after default resolution, together with
            // the original changed and defaults.
            scope.d = new ChipListContent(apps, loading, error, onAppClick, modifier1, showList, changed, defaults);
        }
    }

    public static final void showSubscriptionCard(app.bootstrap.PricingBundle pricing, AccessKeyStatus phase, String statusMessage,
            app.bootstrap.SubscriptionProfile profile, String subscriptionTitle, String subscriptionSubtitle, String progressTitle,
            String progressSubtitle, String profileTitle, String selectedPlanId, StartupState paymentStage,
            String paymentStatus, y9.a_2 onRefresh, y9.a_2 onPurchasePlan, y9.a_2 onCreateInvoice, y9.a_2 onCardClick,
            e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(1731748919);
        int dirty = changed | (composer.h(pricing) ? 4 : 2) | (composer.d(phase.ordinal()) ? 32 : 16)
                | (composer.f(statusMessage) ? 256 : 128);
        app.bootstrap.SubscriptionProfile shownProfile = profile;
        int dirty1 = dirty | (composer.h(profile) ? 2048 : 1024) | (composer.f(subscriptionTitle) ? 16384 : 8192);
        int dirty2 = dirty1 | (composer.f(subscriptionSubtitle) ? 131072 : 65536);
        int dirty3 = dirty2 | (composer.f(progressTitle) ? 1048576 : 524288)
                | (composer.f(progressSubtitle) ? 8388608 : 4194304) | (composer.f(profileTitle) ? 67108864 : 33554432)
                | (composer.f(selectedPlanId) ? 536870912 : 268435456);
        // A second flag word for the arguments that do not fit in the first int. It uses the same
        // two-value-per-group encoding.
        int dirtyHigh = (composer.d(paymentStage.ordinal()) ? 4 : 2) | (composer.f(paymentStatus) ? 32 : 16)
                | (composer.h(onRefresh) ? 256 : 128) | (composer.h(onPurchasePlan) ? 2048 : 1024)
                | (composer.h(onCreateInvoice) ? 16384 : 8192) | (!composer.h(onCardClick) ? 65536 : 131072)
                | (composer.f(modifier) ? 1048576 : 524288);
        // The body is skipped only when both words equal their all-lower patterns (0x12492492 and
        // 0x92492) with bit 0 clear.
        if (composer.O(dirty3 & 1, (dirty3 & 0x12492493) != 306783378 || (dirtyHigh & 0x92493) != 599186)) {
            LocalizedStatusFormatter formatter = (LocalizedStatusFormatter) composer.j(VpnStrings.deferredValue);
            String pricingKey = pricing.version;
            List pricingPlans = pricing.plans;
            // The plan items are cached against pricing.version and pricing.plans. They are sorted
            // with SortComparator(1) and then mapped through toPlanItem.
            boolean plansInvalid = composer.f(pricingKey) | composer.f(pricingPlans);
            Object planItems = composer.L();
            o0.c_2 empty = o0.j_2.a;
            if (plansInvalid || planItems == empty) {
                SortComparator sortKey = new SortComparator(1);
                Iterable sortedPlans = k9.m_2.t0(pricingPlans, new l2.z_2(13, sortKey));
                ArrayList list = new ArrayList<>(k9.n_2.Z(sortedPlans, 10));
                planItems = list;
                for (app.bootstrap.SubscriptionPricingPlan plan : (Iterable<app.bootstrap.SubscriptionPricingPlan>) sortedPlans) {
                    list.add(toSummaryModel(plan));
                }
                composer.g0(planItems);
            }
            List plans = (List) planItems;
            // Looks up the selected plan, then the pricing default, then the first plan; the result is not used further.
            Iterator iterator = plans.iterator();
            Object selected;
            do {
                if (!iterator.hasNext()) {
                    selected = null;
                    break;
                }
                selected = iterator.next();
            } while (!((SubscriptionPlan) selected).id.equals(selectedPlanId));
            if (selected == null) {
                Iterator fallbackIterator = plans.iterator();
                while (true) {
                    Object fallback;
                    if (fallbackIterator.hasNext()) {
                        fallback = fallbackIterator.next();
                        String planId = ((SubscriptionPlan) fallback).id;
                        app.bootstrap.SubscriptionPricingPlan defaultPlan = pricing.selectLocation();
                        if (!planId.equals(defaultPlan != null ? defaultPlan.id : null)) {
                            continue;
                        }
                    } else {
                        fallback = null;
                    }
                    if (fallback == null) {
                        SubscriptionPlan firstPlan = (SubscriptionPlan) k9.m_2.j0(plans);
                    }
                    break;
                }
            }
            // Phases with ordinal 0, 1 or 4 clear shownProfile, and 2 or 3 keep it. Any other
            // ordinal calls x0_2.n() and returns.
            int ordinal = phase.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    if (ordinal != 4) {
                        androidx.lifecycle.x0_2.n();
                        return;
                    }
                    shownProfile = null;
                }
            } else {
                shownProfile = null;
            }
            // The title is recomputed when the profileTitle group holds 67108864 or when the shown
            // profile's name changes.
            boolean titleInvalid = ((dirty3 & 0xe000000) == 67108864)
                    | composer.f(shownProfile != null ? shownProfile.plan : null);
            Object title = composer.L();
            if (titleInvalid || title == empty) {
                // When ha.m_2.s0(profileTitle) holds, the profile name is used instead, and a
                // missing profile or name yields "".
                if (ha.m_2.s0(profileTitle)) {
                    String profileName;
                    if (shownProfile != null) {
                        profileName = shownProfile.plan;
                    } else {
                        profileName = null;
                    }
                    title = profileName == null ? "" : profileName;
                } else {
                    title = profileTitle;
                }
                composer.g0(title);
            }
            String displayTitle = (String) title;
            // The content receives both shownProfile and the unfiltered profile.
            y0.d_2 content = y0.i_2.d(-2051530421,
                    new SubscriptionScreen(shownProfile, phase, statusMessage, pricing, subscriptionTitle,
                            subscriptionSubtitle, displayTitle, progressTitle, progressSubtitle, profile, paymentStage,
                            onRefresh, paymentStatus, onPurchasePlan, onCreateInvoice),
                    composer);
            // Bits 16-18 (onCardClick) land in 4-6 and bits 19-21 (modifier) land in 7-9. For
            // example, 131072 >> 12 = 32 and 1048576 >> 12 = 256.
            int shiftedHigh = dirtyHigh >> 12;
            showRoutingCard("Подписка", onCardClick, modifier, null, 12, 0.0F, content, composer,
                    shiftedHigh & 0x70 | 0x186006 | shiftedHigh & 0x380, 40);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            // The restart passes the original profile, not shownProfile, so the phase filter is
            // applied again on the next run.
            scope.d = new SubscriptionCardRestart(pricing, phase, statusMessage, profile, subscriptionTitle,
                    subscriptionSubtitle, progressTitle, progressSubtitle, profileTitle, selectedPlanId, paymentStage,
                    paymentStatus, onRefresh, onPurchasePlan, onCreateInvoice, onCardClick, modifier, changed);
        }
    }

    public static final void ActionButton(String text, e1.o_2 modifier, boolean enabled, IconStyle style,
            y9.a_2 onClick, o0.g0_2 composer, int changed, int defaults) {
        composer.X(1761810020);
        int enabledDefault = defaults & 4;
        int dirty;
        if (enabledDefault != 0) {
            dirty = changed | 0x180;
        } else {
            dirty = (composer.g(enabled) ? 256 : 128) | changed;
        }
        // 0x6c00 fills two groups without a query. Only onClick is queried here.
        int dirty1 = dirty | 0x6c00 | (composer.h(onClick) ? 131072 : 65536);
        IconStyle appliedStyle;
        if (composer.O(dirty1 & 1, (0x12493 & dirty1) != 74898)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The alpha targets 1.0 when enabled and 0.44 otherwise. Every background and text
            // colour below passes through l1.u_2.b with this value.
            o0.h2_2 alpha = l.e_2.b(enabled ? 1.0F : 0.44F, l.d_2.o(180, l.s_2.a, 2), "kontaktActionButtonAlpha",
                    composer);
            x.d_2 shape = x.e_2.a(16);
            appliedStyle = style != null ? style : IconStyle.Primary;
            int ordinal = appliedStyle.ordinal();
            long accent = SettingsComponents.colorAccent;
            l1.f0_2 background;
            // Ordinal 0 gives a colorAccent2 to colorAccent gradient, 1 gives colorAccent to
            // colorAccentDark, and 2 gives l1.u_2.c at 0.035 and 0.02 of alpha. Any other ordinal
            // calls x0_2.n() and returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        androidx.lifecycle.x0_2.n();
                        return;
                    }
                    long baseColor = l1.u_2.c;
                    long startColor = l1.u_2.b(((Number) alpha.getValue()).floatValue() * 0.035F, baseColor);
                    l1.u_2 start = new l1.u_2(startColor);
                    long endColor = l1.u_2.b(((Number) alpha.getValue()).floatValue() * 0.02F, baseColor);
                    background = p7.g_2.k(a.a_2.G(new l1.u_2[]{start, new l1.u_2(endColor)}));
                } else {
                    long startColor = l1.u_2.b(((Number) alpha.getValue()).floatValue(), accent);
                    l1.u_2 start = new l1.u_2(startColor);
                    long endColor = l1.u_2.b(((Number) alpha.getValue()).floatValue(), colorAccentDark);
                    background = p7.g_2.k(a.a_2.G(new l1.u_2[]{start, new l1.u_2(endColor)}));
                }
            } else {
                long startColor = l1.u_2.b(((Number) alpha.getValue()).floatValue(), colorAccent2);
                l1.u_2 start = new l1.u_2(startColor);
                long endColor = l1.u_2.b(((Number) alpha.getValue()).floatValue(), accent);
                background = p7.g_2.k(a.a_2.G(new l1.u_2[]{start, new l1.u_2(endColor)}));
            }
            // The same mapping drives text colour, font weight and border, so mapped value 3 must
            // stay consistent across all three switches.
            int[] styleMapping = EnumSwitchMaps.$SwitchMap$app$vpn$ui$IconStyle;
            long textColor;
            switch (styleMapping[appliedStyle.ordinal()]) {
                case 3:
                    {
                        composer.W(882352247);
                        long outlinedColor = getPowerTopColor(composer);
                        textColor = l1.u_2.b(((Number) alpha.getValue()).floatValue(), outlinedColor);
                        composer.p(false);
                        break;
                    }
                default:
                    {
                        composer.W(882353783);
                        composer.p(false);
                        long baseColor = l1.u_2.c;
                        textColor = l1.u_2.b(((Number) alpha.getValue()).floatValue(), baseColor);
                        break;
                    }
            }
            s2.s_2 fontWeight;
            switch (styleMapping[appliedStyle.ordinal()]) {
                case 3:
                    fontWeight = s2.s_2.i;
                    break;
                default:
                    fontWeight = s2.s_2.j;
                    break;
            }
            // Moves enabled into bits 4-6 and onClick (bits 16-18) into bits 7-9. For example,
            // 131072 >> 9 = 256.
            e1.o_2 clickable = withViewInsets(modifier, enabled, onClick, composer,
                    dirty1 >> 3 & 0x7e | dirty1 >> 9 & 0x380, 0);
            long containerColor = l1.u_2.f;
            n.u_2 border;
            switch (styleMapping[appliedStyle.ordinal()]) {
                case 3:
                    composer.W(882366883);
                    border = n.m_2.a(1, borderColor(composer));
                    composer.p(false);
                    break;
                default:
                    composer.W(1583620345);
                    composer.p(false);
                    border = null;
                    break;
            }
            l0.y0_2.a(clickable, shape, containerColor, 0L, 0.0F, border,
                    y0.i_2.d(1741889065, new LabelContent2(background, textColor, text, (app.result.FontWeight) fontWeight), composer),
                    composer, 12583296, 56);
        } else {
            composer.skipToGroupEnd();
            appliedStyle = style;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MessageRow(text, modifier, enabled, appliedStyle, onClick, changed, defaults);
        }
    }

    public static final void TextActionButton(String text, y9.a_2 onClick, o0.g0_2 composer, int changed) {
        composer.X(-1136168240);
        int dirty = (composer.h(onClick) ? 32 : 16) | changed;
        // Skipped only when bit 0 is clear and the onClick group holds 16, because 0x13 masks bits
        // 0, 1 and 4.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            LocalizedStatusFormatter formatter = (LocalizedStatusFormatter) composer.j(VpnStrings.deferredValue);
            l0.y0_2.a(
                    withViewInsets(s.p1_2.d(s.p1_2.c(e1.l_2.a, 1.0F), 48), false, onClick, composer,
                            dirty << 3 & 0x380 | 6, 1),
                    x.e_2.a(16), l1.u_2.b(0.045F, l1.u_2.c), 0L, 0.0F, n.m_2.a(1, borderColor(composer)),
                    y0.i_2.d(1336266965, new tasks.ComposeLambda(16, formatter, text), composer), composer, 12583296, 56);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionButtonContent(text, onClick, changed, 0);
        }
    }

    public static final void BottomNavBar(KontaktUiState homeState, NavDestination current, y9.l_2 onSelect, e1.o_2 modifier,
            o0.g0_2 composer, int changed) {
        composer.X(1826173861);
        int dirty = changed | (composer.h(homeState) ? 4 : 2) | (composer.d(current.ordinal()) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        // Skipped only when bit 0 is clear and all four groups hold their lower value (0x492).
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            x.d_2 shape = x.e_2.a(28);
            e1.o_2 barModifier = s.c_2.D(s.p1_2.c(modifier, 1.0F), s.c_2.e);
            float verticalPadding = 8;
            e1.o_2 outerModifier = s.p1_2.d(s.c_2.v(barModifier, 14, verticalPadding), 104);
            e1.g_2 center = e1.b_2.d;
            // Three nested nodes follow: the outer box, the decorated bar and the row. Each needs
            // its own Z() and a matching p(true).
            b2.r0_2 outerPolicy = s.m_2.d(center, false);
            long outerKeyHash = composer.T;
            int outerKey = (int) (outerKeyHash ^ outerKeyHash >>> 32);
            y0.h_2 outerLocalMap = composer.l();
            e1.o_2 outerMaterialized = e1.a_2.c(outerModifier, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d2.e_2 policySetter = d2.g_2.f;
            o0.p_2.x(outerPolicy, composer, policySetter);
            d2.e_2 localMapSetter = d2.g_2.e;
            o0.p_2.x(outerLocalMap, composer, localMapSetter);
            Integer outerKeyValue = outerKey;
            d2.e_2 keySetter = d2.g_2.g;
            o0.p_2.x(outerKeyValue, composer, keySetter);
            d2.d_2 keyUpdater = d2.g_2.h;
            o0.p_2.t(composer, keyUpdater);
            d2.e_2 modifierSetter = d2.g_2.d;
            o0.p_2.x(outerMaterialized, composer, modifierSetter);
            e1.l_2 baseModifier = e1.l_2.a;
            e1.o_2 barShape = i1.g_2.b(s.c_2.e(s.p1_2.d(s.p1_2.c(baseModifier, 1.0F), 76), e1.b_2.k), shape);
            o0.i2_2 theme = themeLocal;
            long barBackground = ((KontaktNeutralColors) composer.j(theme)).bottomNavigationPlate;
            l1.l0_2 rectangle = l1.b0_2.b;
            e1.o_2 barDecorated = n.m_2.g(n.m_2.f(barShape, barBackground, rectangle), 1, borderColor(composer), shape);
            b2.r0_2 barPolicy = s.m_2.d(center, false);
            long barKeyHash = composer.T;
            int barKey = (int) (barKeyHash ^ barKeyHash >>> 32);
            y0.h_2 barLocalMap = composer.l();
            e1.o_2 barMaterialized = e1.a_2.c(barDecorated, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(barPolicy, composer, policySetter);
            o0.p_2.x(barLocalMap, composer, localMapSetter);
            k.g0_2.G(barKey, composer, keySetter, composer, keyUpdater);
            o0.p_2.x(barMaterialized, composer, modifierSetter);
            e1.o_2 overlay = i1.g_2.a(n.m_2.f(s.c_2.m(), ((KontaktNeutralColors) composer.j(theme)).bottomNavigationBlurTint, rectangle), 18,
                    shape);
            // The overlay is emitted inside the bar before the row, so the row draws on top of it.
            s.m_2.a(overlay, composer, 0);
            e1.o_2 rowModifier = s.c_2.v(s.p1_2.c, 10, verticalPadding);
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.d, e1.b_2.n, composer, 54);
            long rowKeyHash = composer.T;
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            y0.h_2 rowLocalMap = composer.l();
            e1.o_2 rowMaterialized = e1.a_2.c(rowModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, policySetter);
            o0.p_2.x(rowLocalMap, composer, localMapSetter);
            k.g0_2.G(rowKey, composer, keySetter, composer, keyUpdater);
            o0.p_2.x(rowMaterialized, composer, modifierSetter);
            boolean subscriptionSelected = current == NavDestination.Subscription;
            // Every nav action is rebuilt only when the onSelect group holds 256, and each one
            // captures a different ScreenSelectAction code.
            int onSelectDirty = dirty & 0x380;
            boolean subscriptionInvalid = onSelectDirty == 256;
            Object subscriptionAction = composer.L();
            o0.c_2 empty = o0.j_2.a;
            if (subscriptionInvalid || subscriptionAction == empty) {
                subscriptionAction = new LinkAction(1, (functions.Function1) onSelect);
                composer.g0(subscriptionAction);
            }
            bottomNavItem("Подписка", AppIcon.Crown, subscriptionSelected, (y9.a_2) subscriptionAction, composer, 54);
            boolean serversSelected = current == NavDestination.Servers;
            boolean serversInvalid = onSelectDirty == 256;
            Object serversAction = composer.L();
            if (serversInvalid || serversAction == empty) {
                serversAction = new LinkAction(2, (functions.Function1) onSelect);
                composer.g0(serversAction);
            }
            bottomNavItem("Серверы", AppIcon.Servers, serversSelected, (y9.a_2) serversAction, composer, 54);
            // This fixed 56-wide spacer separates the left pair of items from the right pair.
            s.c_2.d(s.p1_2.j(baseModifier, 56), composer);
            boolean settingsSelected = current == NavDestination.Settings;
            boolean settingsInvalid = onSelectDirty == 256;
            Object settingsAction = composer.L();
            if (settingsInvalid || settingsAction == empty) {
                settingsAction = new LinkAction(3, (functions.Function1) onSelect);
                composer.g0(settingsAction);
            }
            bottomNavItem("Настройки", AppIcon.Settings, settingsSelected, (y9.a_2) settingsAction, composer, 54);
            boolean routesSelected = current == NavDestination.Routes;
            boolean routesInvalid = onSelectDirty == 256;
            Object routesAction = composer.L();
            if (routesInvalid || routesAction == empty) {
                routesAction = new LinkAction(5, (functions.Function1) onSelect);
                composer.g0(routesAction);
            }
            bottomNavItem("Маршруты", AppIcon.Route, routesSelected, (y9.a_2) routesAction, composer, 54);
            // These close the row and then the bar, so HomeButton is placed in the outer box
            // aligned by e1.b_2.e rather than in the row.
            composer.p(true);
            composer.p(true);
            boolean homeSelected = current == NavDestination.Home;
            boolean homeInvalid = onSelectDirty == 256;
            Object homeAction = composer.L();
            if (homeInvalid || homeAction == empty) {
                homeAction = new LinkAction(6, (functions.Function1) onSelect);
                composer.g0(homeAction);
            }
            bottomHomeLogo(homeSelected, homeState, (y9.a_2) homeAction, s.c_2.e(baseModifier, e1.b_2.e), composer,
                    0x40 | dirty << 3 & 0x70);
            // Closes the outer box opened first.
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new f0.d_2(homeState, current, onSelect, modifier, changed, 5);
        }
    }

    public static final void Switch(
            boolean checked,
            boolean enabled,
            y9.a_2 onChange,
            o0.g0_2 composer,
            int changed,
            int defaults
    ) {
        composer.X(-627646298);
        // Each parameter owns a pair of bits: 4 or 2 for checked, 32 or 16 for enabled, 256 or 128
        // for onChange. Here every parameter is queried, even when changed already sets its pair.
        int bits = changed | (composer.g(checked) ? 4 : 2);
        // Bit 2 of defaults marks enabled as omitted. Its pair is then forced to 0x30 with no
        // query, and enabled becomes true further down.
        if ((defaults & 2) != 0) {
            bits |= 0x30;
        } else {
            bits |= composer.g(enabled) ? 32 : 16;
        }
        bits |= composer.h(onChange) ? 256 : 128;
        // The second argument is false only when bits & 0x93 equals 146, that is 2 + 16 + 128.
        // That needs bit 0 clear and each of the three pairs to have its lower-code bit set.
        if (!composer.O(bits & 1, (bits & 0x93) != 146)) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                enabled = true;
            }
            long accent = colorAccent;
            long trackColor;
            if (checked) {
                composer.W(-1872664276);
                composer.p(false);
                trackColor = accent;
            } else {
                composer.W(-1872663884);
                trackColor = ((KontaktNeutralColors) composer.j(LocalAppColors)).switchOffTrack;
                composer.p(false);
            }
            l.p_2 easing = EaseOutCurve;
            o0.h2_2 trackAnim = k.k0_2.a(
                    trackColor,
                    l.d_2.o(250, easing, 2),
                    "switchTrack",
                    composer,
                    432,
                    8
            );
            long borderColor;
            if (checked) {
                composer.W(-1872656839);
                composer.p(false);
                borderColor = l1.u_2.b(0.34F, accent);
            } else {
                composer.W(-1872655527);
                borderColor = l1.u_2.b(0.66F, ((KontaktNeutralColors) composer.j(LocalAppColors)).switchOffBorder);
                composer.p(false);
            }
            o0.h2_2 borderAnim = k.k0_2.a(
                    borderColor,
                    l.d_2.o(250, easing, 2),
                    "switchBorder",
                    composer,
                    432,
                    8
            );
            // The knob target is 20 when checked and 2 otherwise. With the thumb size of 22 below,
            // 2 + 22 + 20 = 44, the first size value given to the outer modifier.
            o0.h2_2 knobAnim = l.e_2.a(
                    checked ? (float) 20 : 2,
                    l.d_2.o(250, easing, 2),
                    "switchKnob",
                    composer,
                    432,
                    8
            );

            e1.l_2 companion = e1.l_2.a;
            e1.o_2 sizeModifier = s.p1_2.h(companion, 44, 26);
            x.d_2 interactionSource = x.e_2.a;
            e1.o_2 clickable = i1.g_2.b(sizeModifier, interactionSource);
            // When disabled, the track factor drops from 1.0 to 0.64 and the border factor from
            // 1.0 to 0.52.
            long outerColor = l1.u_2.b(enabled ? 1.0F : 0.64F, ((l1.u_2) trackAnim.getValue()).a);
            l1.l0_2 borderRole = l1.b0_2.b;
            long innerColor = l1.u_2.b(enabled ? 1.0F : 0.52F, ((l1.u_2) borderAnim.getValue()).a);
            // bits & 0x3f0 forwards only the pairs of enabled (0x30) and onChange (0x180), which
            // hold the same argument positions in withViewInsets. The pair of checked (0x6) is
            // dropped.
            e1.o_2 styledModifier = withViewInsets(
                    n.m_2.g(
                            n.m_2.f(clickable, outerColor, borderRole),
                            1,
                            innerColor,
                            interactionSource
                    ),
                    enabled,
                    onChange,
                    composer,
                    bits & 0x3f0,
                    0
            );

            b2.r0_2 rowPolicy = s.m_2.d(e1.b_2.d, false);
            long stateHash = composer.T;
            // Folds the 64-bit value into an int by XOR of its two halves, the same mix as
            // Long.hashCode. For example, 0x1_00000002 gives 3.
            int stateHashInt = (int) (stateHash ^ (stateHash >>> 32));
            y0.h_2 contextRef = composer.l();
            e1.o_2 rowModifier = e1.a_2.c(styledModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 ctor = d2.g_2.b;
            // The W/p pairs in each branch, and this Z with the closing p(true) of the block,
            // match one for one on every path.
            composer.Z();
            if (composer.S) {
                composer.k(ctor);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, d2.g_2.f);
            o0.p_2.x(contextRef, composer, d2.g_2.e);
            o0.p_2.x(stateHashInt, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(rowModifier, composer, d2.g_2.d);

            e1.o_2 thumbModifier = s.p1_2.g(s.c_2.q(
                    companion,
                    ((a3.f_2) knobAnim.getValue()).d,
                    2
            ), 22);

            long rippleColor = l1.u_2.b;
            e1.o_2 rippleClickable = i1.g_2.j(
                    thumbModifier,
                    3,
                    interactionSource,
                    l1.u_2.b(0.22F, rippleColor),
                    l1.u_2.b(0.22F, rippleColor),
                    4
            );
            e1.o_2 thumbBackground = n.m_2.f(
                    i1.g_2.b(rippleClickable, interactionSource),
                    l1.u_2.c,
                    borderRole
            );
            s.m_2.a(thumbBackground, composer, 0);
            composer.p(true);
        }
        // r() may yield null, and only a non-null record gets the ToggleContent. The record keeps
        // the raw arguments with changed and defaults, so omitted values are resolved again on
        // each rerun.
        o0.o1_2 updateRecord = composer.r();
        if (updateRecord != null) {
            updateRecord.d = new ToggleContent(checked, enabled, (y9.Function0) onChange, changed, defaults);
        }
    }

    public static final void AnimatedSheet(
            final boolean selected,
            final String label,
            final y9.a_2 onClick,
            boolean enabled,
            float iconSize,
            float spacing,
            y9.q_2 prefixSlot,
            y9.q_2 suffixSlot,
            boolean singleLine,
            y0.d_2 colors,
            o0.g0_2 composer,
            int changed,
            int defaults
    ) {
        composer.X(-1008996368);
        int bits = changed;
        // A pair already set in changed is kept as given, and only unset pairs are queried. The
        // default flags force the pair with no query: 8 for enabled, 32 for spacing, 64 for
        // prefixSlot, 128 for suffixSlot and 256 for singleLine.
        if ((changed & 6) == 0) {
            bits = (composer.g(selected) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            bits |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            bits |= composer.h(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            bits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bits |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            bits |= composer.c(iconSize) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            bits |= 196608;
        } else if ((changed & 196608) == 0) {
            bits |= composer.c(spacing) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            bits |= 1572864;
        } else if ((changed & 1572864) == 0) {
            bits |= composer.h(prefixSlot) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            bits |= 12582912;
        } else if ((changed & 12582912) == 0) {
            bits |= composer.h(suffixSlot) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            bits |= 100663296;
        } else if ((changed & 100663296) == 0) {
            bits |= composer.g(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            bits |= composer.h(colors) ? 536870912 : 268435456;
        }
        float resolvedSpacing = spacing;
        y9.q_2 resolvedPrefix;
        y9.q_2 resolvedSuffix;
        boolean resolvedSingleLine = true;
        // 306783378 is the sum of the ten lower codes, 2 + 16 + 128 + ... + 268435456. The mask
        // adds bit 0, so false is passed only when bit 0 is clear and every pair has its
        // lower-code bit set.
        if (composer.O(bits & 1, (bits & 306783379) != 306783378)) {
            if ((defaults & 8) != 0) {
                // The omitted value of enabled is false here, unlike Switch, where it is true.
                enabled = false;
            }
            // Omitted values resolve as follows: spacing to 0, prefix to
            // ServerUtils.supportContent2 (an empty header), suffix to null and singleLine to true. iconSize,
            // label and colors have no default.
            resolvedSpacing = (defaults & 32) != 0
                    ? 0
                    : spacing;
            resolvedPrefix = (defaults & 64) != 0
                    ? ServerUtils.supportContent2
                    : prefixSlot;
            resolvedSuffix = (defaults & 128) != 0
                    ? null
                    : suffixSlot;
            if ((defaults & 256) == 0) {
                resolvedSingleLine = singleLine;
            }
            final n.l1_2 sheetState = n.m_2.n(composer);
            l.p_2 specScope = l.s_2.a;
            k.d0_2 slideEnter = k.y_2.a(
                    l.d_2.o(280, specScope, 2),
                    2
            );
            k.e0_2 slideExit = k.y_2.b(
                    l.d_2.o(260, specScope, 2),
                    2
            );
            y0.d_2 sheetContent = y0.i_2.d(
                    2072292552,
                    new ContentLambda(1, onClick),
                    composer
            );
            // Both k.k_2.b calls get the same selected flag and bits & 0xe, which is the pair of
            // selected only. The sliding sheet and the scaled dialog therefore enter and leave
            // together. Enter runs longer than exit: 280 against 260 for the slide, 420 against
            // 360 for the scale.
            k.k_2.b(
                    selected,
                    null,
                    slideEnter,
                    slideExit,
                    null,
                    sheetContent,
                    composer,
                    (bits & 0xe) | 0x30000,
                    18
            );
            l.c1_2 scaleEnterSpec = l.d_2.o(420, EaseOutCurve, 2);
            Object enterOffset = composer.L();
            o0.c_2 empty = o0.j_2.a;
            // A RoutingResultMapper is built only when L yields the o0.j_2.a marker, and it is
            // then given to g0. Otherwise the value from L is used as is. The exit offset follows
            // the same rule through its own L call.
            if (enterOffset == empty) {
                enterOffset = new RoutingResultMapper(16);
                composer.g0(enterOffset);
            }
            k.d0_2 scaleEnter = k.y_2.c(scaleEnterSpec, (y9.l_2) enterOffset);
            l.c1_2 scaleExitSpec = l.d_2.o(360, EaseOutCurve, 2);
            Object exitOffset = composer.L();
            if (exitOffset == empty) {
                exitOffset = new RoutingResultMapper(16);
                composer.g0(exitOffset);
            }
            k.e0_2 scaleExit = k.y_2.d(scaleExitSpec, (y9.l_2) exitOffset);
            y0.d_2 dialogContent = y0.i_2.d(
                    1468240767,
                    new CardLayoutLambda(
                            enabled,
                            iconSize,
                            resolvedPrefix,
                            resolvedSingleLine,
                            sheetState,
                            resolvedSuffix,
                            resolvedSpacing,
                            colors,
                            label,
                            onClick
                    ),
                    composer
            );
            k.k_2.b(
                    selected,
                    null,
                    scaleEnter,
                    scaleExit,
                    null,
                    dialogContent,
                    composer,
                    (bits & 0xe) | 0x30000,
                    18
            );
        } else {
            composer.skipToGroupEnd();
            // On this path the raw arguments go into the record, and spacing and enabled keep
            // their passed values too.
            resolvedSuffix = suffixSlot;
            resolvedSingleLine = singleLine;
            resolvedPrefix = prefixSlot;
        }
        o0.o1_2 updateRecord = composer.r();
        if (updateRecord != null) {
            updateRecord.d = new TextFieldLambda(
                    selected,
                    label,
                    onClick,
                    enabled,
                    iconSize,
                    resolvedSpacing,
                    resolvedPrefix,
                    resolvedSuffix,
                    resolvedSingleLine,
                    colors,
                    changed,
                    defaults
            );
        }
    }

    public static final void AccentButton(y9.a_2 onClick, o0.g0_2 composer, int changed) {
        composer.X(669398025);
        // The pair of onClick is 4 or 2. (bits & 3) != 2 is false only when that pair is 2 and bit
        // 0 is clear.
        int bits = (composer.h(onClick) ? 4 : 2) | changed;
        if (composer.O(bits & 1, (bits & 3) != 2)) {
            e1.l_2 companion = e1.l_2.a;
            e1.o_2 sized = s.p1_2.d(
                    s.p1_2.c(companion, 1.0F),
                    54
            );
            // bits << 6 & 0x380 moves the onClick pair up into the third-argument slot of
            // withViewInsets; for example, 4 << 6 = 256 and 2 << 6 = 128. The 6 presets the first
            // pair.
            e1.o_2 buttonModifier = withViewInsets(
                    sized,
                    false,
                    onClick,
                    composer,
                    bits << 6 & 0x380 | 6,
                    1
            );
            x.d_2 buttonShape = x.e_2.a(18);
            long accent = colorAccent;
            l0.y0_2.a(
                    buttonModifier,
                    buttonShape,
                    l1.u_2.b(0.14F, accent),
                    l1.u_2.c,
                    0.0F,
                    n.m_2.a(1, l1.u_2.b(0.38F, accent)),
                    y0.i_2.d(-1557329617, new NotificationActions(2), composer),
                    composer,
                    14159232,
                    48
            );
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 updateRecord = composer.r();
        if (updateRecord != null) {
            updateRecord.d = new PowerActionContent(onClick, changed, 1);
        }
    }

    public static final void LanguageSheet(
            boolean visible,
            Language language,
            y9.l_2 onDismiss,
            o0.g0_2 composer,
            int changed
    ) {
        composer.X(-695466601);
        // language is tracked by ordinal(), so a null language throws NullPointerException here.
        int bits = changed | (composer.g(visible) ? 4 : 2) | (composer.d(language.ordinal()) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128);
        if (!composer.O(bits & 1, (bits & 0x93) != 146)) {
            composer.skipToGroupEnd();
        } else {
            k.d0_2 slideEnter = k.y_2.a(
                    l.d_2.o(160, null, 6),
                    2
            );
            l.p_2 specScope = l.s_2.a;
            l.c1_2 scaleEnterSpec = l.d_2.o(180, specScope, 2);
            Object enterOffset = composer.L();
            o0.c_2 empty = o0.j_2.a;
            if (enterOffset == empty) {
                enterOffset = new RoutingResultMapper(19);
                composer.g0(enterOffset);
            }
            // Enter combines a 160 slide with a 180 scale, and exit combines a 120 slide with a
            // 140 scale. Each scale offset has its own cached RoutingResultMapper: 19 for enter,
            // 20 for exit.
            k.d0_2 scaleEnter = slideEnter.a(k.y_2.c(scaleEnterSpec, (y9.l_2) enterOffset));
            k.e0_2 slideExit = k.y_2.b(
                    l.d_2.o(120, null, 6),
                    2
            );
            l.c1_2 scaleExitSpec = l.d_2.o(140, specScope, 2);
            Object exitOffset = composer.L();
            if (exitOffset == empty) {
                exitOffset = new RoutingResultMapper(20);
                composer.g0(exitOffset);
            }
            k.e0_2 scaleExit = slideExit.a(k.y_2.d(scaleExitSpec, (y9.l_2) exitOffset));
            y0.d_2 sheetContent = y0.i_2.d(
                    1953552495,
                    new ScreenContent(7, language, onDismiss),
                    composer
            );
            k.k_2.b(
                    visible,
                    null,
                    scaleEnter,
                    scaleExit,
                    null,
                    sheetContent,
                    composer,
                    (bits & 0xe) | 0x30000,
                    18
            );
        }
        o0.o1_2 updateRecord = composer.r();
        if (updateRecord != null) {
            updateRecord.d = new ComposeLambda(visible, language, onDismiss, changed, 5);
        }
    }

    // Text whose content is passed through the current string formatter before it is drawn.
    public static final void LocalizedText(
            String text,
            e1.o_2 modifier,
            long color,
            long fontSize,
            s2.s_2 fontWeight,
            s2.i_2 fontFamily,
            long letterSpacing,
            z2.k_2 textAlign,
            long lineHeight,
            int maxLines,
            boolean softWrap,
            int overflow,
            int minLines,
            y9.l_2 onTextLayout,
            o2.n0_2 style,
            o0.g0_2 composer,
            int changed,
            int changed1,
            int defaults
    ) {
        composer.X(-407401700);
        int bits = changed;
        if ((changed & 6) == 0) {
            bits = (composer.f(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            bits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            bits |= composer.f(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            bits |= 0x180;
        } else if ((changed & 0x180) == 0) {
            bits |= composer.e(color) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            bits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bits |= composer.e(fontSize) ? 2048 : 1024;
        }
        // Several pairs are set by constant ORs with no query: 0x6000 and 0x6c00000 here, and 6,
        // 0x180 and 0x36000 in bits2.
        bits |= 0x6000;
        if ((defaults & 0x20) != 0) {
            bits |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            bits |= composer.f(fontWeight) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            bits |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            bits |= composer.f(fontFamily) ? 1048576 : 524288;
        }
        bits |= 0x6c00000;
        if ((defaults & 0x200) != 0) {
            bits |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            bits |= composer.f(textAlign) ? 536870912 : 268435456;
        }
        int bits2 = changed1 | 6;
        if ((defaults & 0x800) != 0) {
            bits2 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            bits2 |= composer.d(maxLines) ? 32 : 16;
        }
        bits2 |= 0x180;
        if ((defaults & 0x2000) != 0) {
            bits2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            bits2 |= composer.d(overflow) ? 2048 : 1024;
        }
        bits2 |= 0x36000 | ((defaults & 0x10000) == 0 && composer.f(style) ? 1048576 : 524288);
        // Both words must match for false to be passed: bits against 0x12492493 and bits2 against
        // 0x92493. 599186 is 0x92492, the lower codes of the bits2 pairs.
        if (composer.O(bits & 1, (bits & 0x12492493) != 306783378 || (bits2 & 0x92493) != 599186)) {
            composer.T();
            // When bit 0 of changed is set and y() is false, every passed value is kept unchanged.
            // Only the style pair is cleared if style was omitted.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10000) != 0) {
                    bits2 &= ~0x380000;
                }
            } else {
                if ((defaults & 2) != 0) {
                    modifier = e1.l_2.a;
                }
                if ((defaults & 4) != 0) {
                    color = l1.u_2.g;
                }
                if ((defaults & 8) != 0) {
                    fontSize = a3.o_2.c;
                }
                if ((defaults & 0x20) != 0) {
                    fontWeight = null;
                }
                if ((defaults & 0x40) != 0) {
                    fontFamily = null;
                }
                // On this branch letterSpacing, onTextLayout, softWrap, minLines and lineHeight
                // are replaced whatever the caller passed. lineHeight takes the same a3.o_2.c
                // value as letterSpacing.
                letterSpacing = a3.o_2.c;
                if ((defaults & 0x200) != 0) {
                    textAlign = null;
                }
                if ((defaults & 0x800) != 0) {
                    maxLines = 1;
                }
                if ((defaults & 0x2000) != 0) {
                    overflow = Integer.MAX_VALUE;
                }
                Object layoutConfig = composer.L();
                if (layoutConfig == o0.j_2.a) {
                    layoutConfig = new RoutingResultMapper(15);
                    composer.g0(layoutConfig);
                }
                onTextLayout = (y9.l_2) layoutConfig;
                softWrap = true;
                minLines = 1;
                // An omitted style comes from l0.e1_2.a, and its 0x380000 pair in bits2 is
                // cleared. With bit 0x10000 clear, style must be non-null, because style.a.c is
                // read below.
                if ((defaults & 0x10000) != 0) {
                    style = (o2.n0_2) composer.j(l0.e1_2.a);
                    bits2 &= ~0x380000;
                }
                lineHeight = letterSpacing;
            }
            composer.q();
            o2.n0_2 mergedStyle = style;
            if (mergedStyle.a.c == null) {
                // fall back to a default weight when the style sets none
                mergedStyle = o2.n0_2.a(style, 0L, 0L, s2.s_2.g, null, 0L, 0L, null, 16777211);
            }

            String resolvedContent = ((LocalizedStatusFormatter) composer.j(VpnStrings.deferredValue))
                    .localize(text);
            int shifted = bits << 3;
            int shifted2 = bits2 << 3;
            l0.e1_2.b(
                    resolvedContent,
                    modifier,
                    color,
                    fontSize,
                    fontWeight,
                    fontFamily,
                    letterSpacing,
                    textAlign,
                    lineHeight,
                    maxLines,
                    softWrap,
                    overflow,
                    minLines,
                    onTextLayout,
                    mergedStyle,
                    composer,
                    bits & 0x3f0 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                            | shifted & 0xe000000 | shifted & 0x70000000,
                    shifted2 & 0xe000 | (shifted2 & 0x380 | (bits >> 27 & 0xe | 0x30) | 0xc00) | 0x1b0000,
                    8
            );
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 updateRecord = composer.r();
        if (updateRecord != null) {
            updateRecord.d = new l0.d1_2(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing,
                    textAlign, lineHeight, maxLines, softWrap, overflow, minLines, onTextLayout, style, changed,
                    changed1, defaults, 1);
        }
    }

    public static final void BulletList(List items, o0.g0_2 composer, int changed) {
        composer.X(-1537080521);
        int bits = changed | (composer.h(items) ? 4 : 2);
        if (!composer.O(bits & 1, (bits & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            s.s_2 rowArrangement = s.q_2.a(s.h_2.g(7), e1.b_2.p, composer, 6);
            long stateHash = composer.T;
            int stateHashInt = (int) (stateHash ^ (stateHash >>> 32));
            y0.h_2 contextRef = composer.l();
            e1.l_2 companion = e1.l_2.a;
            e1.o_2 rowModifier = e1.a_2.c(companion, composer);
            d2.h_2.a.getClass();
            d2.f_2 ctor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(ctor);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowArrangement, composer, d2.g_2.f);
            o0.p_2.x(contextRef, composer, d2.g_2.e);
            o0.p_2.x(stateHashInt, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(rowModifier, composer, d2.g_2.d);
            // This W is matched by the p(false) after the loop, and the outer Z by the final
            // p(true). Each item's Z is closed by the p(true) that ends its iteration.
            composer.W(1896777301);
            // Each element is cast to String as it is read, so a non-String element throws
            // ClassCastException. A null list throws NullPointerException, and an empty list runs
            // only the calls outside the loop.
            for (final String item : (List<String>) items) {
                e1.o_2 itemModifier = s.p1_2.c(companion, 1.0F);
                s.n1_2 columnArrangement = s.m1_2.a(
                        s.h_2.g(8),
                        e1.b_2.m,
                        composer,
                        6
                );
                long stateHash2 = composer.T;
                int stateHashInt2 = (int) (stateHash2 ^ (stateHash2 >>> 32));
                y0.h_2 contextRef2 = composer.l();
                e1.o_2 columnModifier = e1.a_2.c(itemModifier, composer);
                d2.h_2.a.getClass();
                d2.f_2 ctor2 = d2.g_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(ctor2);
                } else {
                    composer.j0();
                }
                o0.p_2.x(columnArrangement, composer, d2.g_2.f);
                o0.p_2.x(contextRef2, composer, d2.g_2.e);
                o0.p_2.x(stateHashInt2, composer, d2.g_2.g);
                o0.p_2.t(composer, d2.g_2.h);
                o0.p_2.x(columnModifier, composer, d2.g_2.d);
                o0.i2_2 typography = l0.g1_2.a;
                o2.n0_2 bulletStyle = o2.n0_2.a(((l0.f1_2) composer.j(typography)).l, 0L, ba.a_2.C(13), null, null,
                        0L, ba.a_2.C(18), null, 16646141);
                s2.s_2 bulletWeight = s2.s_2.i;
                // 65498 sets every default flag up to 0x8000 except text (1), color (4) and
                // fontWeight (0x20), so the null and 0 arguments take their defaults. changed
                // 196998 is 0x30000 + 0x180 + 0x6, which presets the fontWeight, color and text
                // pairs.
                LocalizedText(
                        "\u2022",
                        null,
                        colorAccent2,
                        0L,
                        bulletWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bulletStyle,
                        composer,
                        196998,
                        0,
                        65498
                );
                long textColor = getPowerTopColor(composer);
                o2.n0_2 itemStyle = o2.n0_2.a(((l0.f1_2) composer.j(typography)).l, 0L, ba.a_2.B(12.5), null, null,
                        0L, ba.a_2.C(18), null, 16646141);
                s2.s_2 itemWeight = s2.s_2.g;
                if (!(1.0F > 0.0)) {
                    t.a_2.a("invalid weight; must be greater than zero");
                }
                // 65496 also clears 2, so the weight modifier passed here is used instead of the
                // default. changed 196608 presets only the 0x30000 pair, leaving text and color to
                // be queried.
                LocalizedText(
                        item,
                        new s.w0_2(1.0F, true),
                        textColor,
                        0L,
                        itemWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        itemStyle,
                        composer,
                        196608,
                        0,
                        65496
                );
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }

        o0.o1_2 updateRecord = composer.r();
        if (updateRecord != null) {
            updateRecord.d = new ItemListLambda(changed, items);
        }
    }

    public static final long colorDeepBlue = ColorKit.fromArgb(4278934456L);
    public static final long colorLavender = ColorKit.fromArgb(4289170426L);
    public static final long colorDarkAmber = ColorKit.fromArgb(4291062272L);
    public static final float RingPressedScale;
    public static final KontaktNeutralColors defaultTheme;

    public static final void SubscriptionCard(SubscriptionProfile profile, AccessKeyStatus accessStatus, String accessError, PricingBundle pricing, ComposeContext composer, int changed) {
        composer.startRestartGroup(-301638924);
        int dirty = changed | (composer.changedInstance(profile) ? 4 : 2) | (composer.changed(accessStatus.ordinal()) ? 32 : 16);
        int dirty2 = dirty | (composer.changedValue(accessError) ? 256 : 128) | (composer.changedInstance(pricing) ? 2048 : 1024);
        // Each parameter owns a 3-bit slot in dirty: 4, 32, 256 and 2048 mean changed, and 2, 16,
        // 128 and 1024 mean unchanged. The body is skipped only when bit 0 is clear and all four
        // slots report unchanged, because 0x493 masked down to 1170 (0x492) means exactly that.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // The trial length is the larger of the two trial fields on the pricing bundle.
            int trialDays = Math.max(pricing.trial.durationDays, pricing.trialDays);
            // A null profile is treated as UNKNOWN, so subscriptionActive is then always false.
            SubscriptionStatus subscriptionStatus = profile != null ? profile.state : SubscriptionStatus.UNKNOWN;
            boolean isActive = accessStatus == AccessKeyStatus.Active;
            boolean trial = isTrial(profile);
            boolean trialAccess = isActive && trial;
            boolean subscriptionActive = isActive && subscriptionStatus == SubscriptionStatus.ACTIVE;
            int planDays;
            if (trial) {
                planDays = trialDays;
            } else {
                SubscriptionPricingPlan plan = pricing.selectLocation();
                // With no selected plan the first listed plan is used. With no plans at all the
                // length falls back to 30 days.
                if (plan == null) {
                    plan = (SubscriptionPricingPlan) ListUtil.firstOrNull(pricing.plans);
                    if (plan == null) {
                        planDays = 30;
                    } else {
                        planDays = plan.durationDays;
                    }
                } else {
                    planDays = plan.durationDays;
                }
            }
            int ordinal = accessStatus.ordinal();
            int remainingDays;
            // Only ordinal 2 works out remaining days. Ordinals 0, 1, 3 and 4 leave it at 0, and
            // any other ordinal takes the call below and returns.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3 && ordinal != 4) {
                        androidx.lifecycle.x0_2.n();
                        return;
                    }
                    remainingDays = 0;
                } else {
                    Integer knownDays;
                    // A remainingDays value carried on the profile wins over one computed from the
                    // parsed expiry time.
                    if (profile != null && (knownDays = profile.remainingDays) != null) {
                        remainingDays = knownDays;
                    } else {
                        Integer computedDays;
                        if (profile != null) {
                            long now = System.currentTimeMillis();
                            Long expiresAt = ExpiryParser.parseExpiryMillis(profile);
                            if (expiresAt != null) {
                                // Negative time left is clamped to zero before rounding up. For
                                // example, 1 ms left gives 1 day, exactly 86 400 000 ms gives 1
                                // day, and 86 400 001 ms gives 2 days.
                                long left = expiresAt - now;
                                // Remaining time is rounded up to whole days.
                                computedDays = (int) (((left < 0L ? 0L : left) + 86399999L) / 86400000L);
                            } else {
                                computedDays = null;
                            }
                        } else {
                            computedDays = null;
                        }
                        if (computedDays != null) {
                            remainingDays = computedDays;
                        } else {
                            remainingDays = 0;
                        }
                    }
                }
            } else {
                remainingDays = 0;
            }
            // The card shows the larger of the plan length and the days left, and never less than
            // 1. For example, plan 30 and left 45 gives 45, and plan 0 and left 0 gives 1.
            int shownDays = Math.max(planDays, remainingDays);
            int displayDays = shownDays < 1 ? 1 : shownDays;
            // remainingDays is 0 for every status except ordinal 2, so an active status with any
            // other ordinal always counts as expiring soon.
            boolean expiringSoon = isActive && remainingDays >= 0 && remainingDays < 7;
            long dangerColor = SettingsComponents.colorDanger;
            AccessKeyStatus expired = AccessKeyStatus.Expired;
            // Expired takes precedence over expiring soon, and both override the normal accent.
            long accentColor = accessStatus == expired ? colorError : expiringSoon ? dangerColor : colorAccent;
            AccessKeyStatus error = AccessKeyStatus.Error;
            AccessKeyStatus checking = AccessKeyStatus.Checking;
            // The order matters: a paid active subscription is checked before trial access, and an
            // expired trial gets its own title before the generic expired title.
            String title = subscriptionActive
                    ? "Подписка активна"
                    : trialAccess ? "Доступ активен"
                    : accessStatus == expired && trial
                    ? "Пробный период истек"
                    : accessStatus == expired
                    ? "Подписка истекла"
                    : accessStatus == checking
                    ? "Проверяем подписку"
                    : accessStatus == error
                    ? "Доступ не проверен"
                    : "Нет активной подписки";
            String trialEndsAt;
            if (profile != null) {
                trialEndsAt = profile.trialEndsAtIso;
            } else {
                trialEndsAt = null;
            }
            String expiresAtIso = null;
            if (profile != null) {
                expiresAtIso = profile.expiresAtIso;
            }
            // Expiry dates are shown only when non-blank. A blank error text falls back to the
            // generic failure message.
            String subtitle = subscriptionActive && expiresAtIso != null && !StringUtil.isBlank(expiresAtIso)
                    ? "Подписка оплачена до "
                    .concat(formatDate(expiresAtIso))
                    : trialAccess && trialEndsAt != null
                    ? "Пробный период действует до "
                    .concat(formatDate(trialEndsAt))
                    : accessStatus == expired && expiresAtIso != null && !StringUtil.isBlank(expiresAtIso)
                    ? "Доступ закончился "
                    .concat(formatDate(expiresAtIso))
                    : accessStatus == checking
                    ? "Сверяем доступ с сервером"
                    : accessStatus == error
                    ? StringUtil.isBlank(accessError)
                    ? "Не удалось проверить доступ"
                    : accessError
                    : accessStatus == AccessKeyStatus.Empty
                    ? "Выберите период и подключите доступ"
                    : trialDays > 0
                    ? "Пробный период активируется сервером"
                    : "Выберите период и продлите доступ";
            // The badge colour depends on whether the theme currently provided equals
            // defaultTheme.
            boolean defaultThemeActive = Equality.areEqual(composer.consume(themeLocal), defaultTheme);
            long badgeColor = defaultThemeActive ? ColorKit.fromArgb(4290275840L) : dangerColor;
            Surfaces.surface(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), CornerShapes.rounded(22), ColorTone.withAlpha(0.035F, ColorTone.neutral), 0L, 0.0F, Borders.stroke(1, getPowerBottomColor(composer)),
                    LambdaMemo.remember(-1531878961, new SiteScreenContent(trialAccess, badgeColor, defaultThemeActive, remainingDays, displayDays, accentColor, title, subtitle), composer), composer, 12583302, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            // The restart block re-runs the card with the same arguments and the caller's original
            // change bits.
            scopeRecord.updateBlock = new CardRestartLambda(profile, accessStatus, accessError, pricing, changed);
        }
    }

    public static final void DividerLine(int changed, ComposeContext composer) {
        composer.startRestartGroup(-1209237194);
        // Only a changed value of 0 allows skipping. SectionBlock always passes 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            SpacerLayout.spacer(Borders.background(SizeModifiers.height(PaddingModifiers.paddingSymmetric(0.0F, 4, 1, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)), 1), getPowerBottomColor(composer), ColorKit.rectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateBlock = new NotificationActions(changed, 5);
        }
    }

    public static final void CountBadge(int count, ComposeContext composer, int changed) {
        composer.startRestartGroup(1734463628);
        int dirty = (composer.changed(count) ? 4 : 2) | changed;
        // With a single parameter only the low slot is tested. A value of 2 means unchanged and
        // nothing is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            shapes.RoundedShape shape = CornerShapes.circle;
            long accent = SettingsComponents.colorAccent;
            long background = ColorTone.withAlpha(0.11F, accent);
            BorderLine border = Borders.stroke(1, ColorTone.withAlpha(0.25F, accent));
            StoredLambda content = LambdaMemo.remember(-1147319023, new UnreadBadgeContent(count), composer);
            Surfaces.surface(null, shape, background, colorAccent2, 0.0F, border, content, composer, 14159232, 49);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            // BadgeContent built with the change bits serves as the restart block, distinct from
            // the remembered content above.
            scopeRecord.updateBlock = new UnreadBadgeContent(count, changed);
        }
    }

    public static final void KeyActivationSection(AccessKeyClaimUiState uiState, y9.a_2 onHeaderClick, y9.l_2 onKeyChange, y9.a_2 onPaste, y9.a_2 onActivate, ComposeContext composer, int changed) {
        composer.startRestartGroup(-981692783);
        int dirty = changed | (composer.changedValue(uiState) ? 4 : 2) | (composer.changedInstance(onHeaderClick) ? 32 : 16) | (composer.changedInstance(onKeyChange) ? 256 : 128) | (composer.changedInstance(onPaste) ? 2048 : 1024)
                | (composer.changedInstance(onActivate) ? 16384 : 8192);
        // Five parameter slots are tested here, so the mask widens to 0x2493 and the unchanged
        // pattern becomes 9362.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            LocalizedStatusFormatter environment = (LocalizedStatusFormatter) composer.consume(VpnStrings.deferredValue);
            AnimatedSheet(uiState.visible, "У меня есть ключ", onHeaderClick, false, 520,
                    0.0F, null, null, false, LambdaMemo.remember(1246577942, new LinkAccountContent(environment, uiState, (y9.Function1) onKeyChange, (y9.Function0) onActivate, (y9.Function0) onPaste), composer), (o0.g0_2) composer,
                    dirty << 3 & 0x380 | 0x30006030, 488);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateBlock = new KeyActivationSectionUpdate(uiState, onHeaderClick, onKeyChange, onPaste, onActivate, changed);
        }
    }

    public static final void SectionBlock(Section section, ComposeContext composer, int changed) {
        composer.startRestartGroup(317271231);
        int dirty = changed | (composer.changedInstance(section) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Extra top padding of 6 is added only when the section has a title.
            UiModifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, section.title == null ? (float) 0 : 6, 0.0F, 0.0F, 13);
            ColumnPolicy policy = ColumnPolicies.column(Spacing.spacedBy(9), modifiers.Alignments.start, composer, 6);
            long keyHash = composer.compositeKeyHash;
            // The 64-bit composite key hash is folded to an int by XOR-ing its high and low
            // halves.
            int keyHashValue = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = modifiers.ModifierMaterializer.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            // A node is created while inserting and reused otherwise. The setters below run in
            // both cases.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNodeValue(policy, composer, NodeSetters.setMeasurePolicy);
            Effects.setNodeValue(locals, composer, NodeSetters.setLocals);
            Effects.setNodeValue(keyHashValue, composer, NodeSetters.setCompositeKeyHash);
            Effects.initNode(composer, NodeSetters.applyDeferred);
            Effects.setNodeValue(materialized, composer, NodeSetters.setModifier);
            String title = section.title;
            if (title == null) {
                // The title and no-title branches use different group keys so their slots never
                // get mixed when the title appears or disappears.
                composer.startReplaceGroup(-450962865);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-450962864);
                long titleColor = themeSecondaryColor(composer);
                TextStyleSpec titleStyle = TextStyleSpec.copy(((TypeScale) composer.consume(TypeScaleLocal.local)).bodyStyle, 0L, SpUnits.sp(15), null, null, 0L, SpUnits.sp(20),
                        null, 16646141);
                LocalizedText(title, null, titleColor, 0L, Weights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, (o0.g0_2) composer, 196608, 0, 65498);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(-845821901);
            // Each item kind composes inside its own replace group, keyed per kind.
            for (UiEvent item : (List<UiEvent>) section.blocks) {
                if (item instanceof Paragraph) {
                    composer.startReplaceGroup(1819513997);
                    showCaptionText(((Paragraph) item).text, (o0.g0_2) composer, 0);
                    composer.endGroup(false);
                    continue;
                }
                if (item instanceof BulletList) {
                    composer.startReplaceGroup(1819516624);
                    BulletList(((BulletList) item).items, (o0.g0_2) composer, 0);
                    composer.endGroup(false);
                    continue;
                }
                // A divider is recognised by equality with the shared instance, not by type.
                if (Equality.areEqual(item, Footer.INSTANCE)) {
                    composer.startReplaceGroup(1819519226);
                    DividerLine(0, composer);
                    composer.endGroup(false);
                    continue;
                }
                // An unrecognised item kind closes an empty group, then takes the call below and
                // returns.
                composer.startReplaceGroup(1819512141);
                composer.endGroup(false);
                androidx.lifecycle.x0_2.n();
                return;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateBlock = new b1.a_2(changed, 20, section);
        }
    }

    public static final void VpnToggleButton(KontaktUiState state, PowerMeta base, Function0 onPowerClick, Function0 onSubscriptionRequired, ComposeContext composer, int changed) {
        composer.startRestartGroup(-2125827497);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedValue(base) ? 32 : 16);
        // Callback slots are compared only when the caller has not already supplied their state
        // bits.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPowerClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSubscriptionRequired) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The override starts as null, meaning the base meta is shown unchanged.
            if (remembered == empty) {
                remembered = Effects.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue overrideState = (MutableValue) remembered;
            BillingStatus override = (BillingStatus) overrideState.getValue();
            Object resetEffect = composer.rememberedValue();
            // The reset effect is created once and keyed on the override value, so it restarts
            // every time the override changes.
            if (resetEffect == empty) {
                resetEffect = new SuspendTaskLambda(overrideState, null, 16);
                composer.updateRememberedValue(resetEffect);
            }
            Effects.launchedEffect(override, composer, (Action2) resetEffect);
            ConnectionState vpnState = state.connectionStatus;
            ConnectivityState networkState = state.networkStatus;
            BillingStatus currentOverride = (BillingStatus) overrideState.getValue();
            int stateBits = dirty & 0xe;
            // A state slot of 4 means the caller already reported a change. Either way the sync
            // effect is rebuilt so it captures the latest state.
            boolean stateChanged = stateBits == 4 || composer.changedInstance(state);
            Object syncEffect = composer.rememberedValue();
            if (stateChanged || syncEffect == empty) {
                syncEffect = new AutoNavigationEffect(state, overrideState, null, 3);
                composer.updateRememberedValue(syncEffect);
            }
            // The sync effect restarts whenever the VPN state, network state or current override
            // changes.
            Effects.launchedEffectWithKeys(vpnState, networkState, currentOverride, (functions.Function2) syncEffect, composer);
            BillingStatus shownOverride = (BillingStatus) overrideState.getValue();
            PowerMeta meta;
            if (shownOverride != null) {
                VpnConnectionState connecting = VpnConnectionState.Connecting;
                AppIcon shield = AppIcon.Shield;
                // Overrides 0 and 1 keep the base meta and only swap the connection texts and
                // phase. Overrides 2 to 5 build the whole meta from scratch.
                switch (shownOverride.ordinal()) {
                    case 0:
                        meta = PowerMeta.withConnection(base, false, "Включить VPN",
                                "Подключение...",
                                "Поднимаем туннель",
                                connecting);
                        break;
                    case 1:
                        meta = PowerMeta.withConnection(base, true, "Отключить VPN",
                                "Отключение...",
                                "Закрываем туннель",
                                VpnConnectionState.Disconnecting);
                        break;
                    case 2:
                        meta = new PowerMeta(false, false, "Включить VPN",
                                "Нет сети",
                                "Интернет на устройстве недоступен",
                                shield, connecting, colorBad, colorYellow, colorDarkAmber, true, true);
                        break;
                    case 3: {
                        long errorColor = colorError;
                        long softColor = ColorTone.withAlpha(0.78F, errorColor);
                        long deepColor = ColorKit.fromArgb(4289995544L);
                        meta = new PowerMeta(false, true, "Включить VPN",
                                "Подписка истекла",
                                "Продлите доступ, чтобы снова подключиться",
                                shield, connecting, errorColor, softColor, deepColor, false, true);
                        break;
                    }
                    case 4: {
                        long errorColor = colorError;
                        long softColor = ColorTone.withAlpha(0.78F, errorColor);
                        long deepColor = ColorKit.fromArgb(4289995544L);
                        meta = new PowerMeta(false, true, "Включить VPN",
                                "Нет активной подписки",
                                "Откройте раздел подписки",
                                shield, connecting, errorColor, softColor, deepColor, false, true);
                        break;
                    }
                    case 5: {
                        long dangerColor = SettingsComponents.colorDanger;
                        long softColor = ColorTone.withAlpha(0.78F, dangerColor);
                        long deepColor = ColorKit.fromArgb(4290007817L);
                        meta = new PowerMeta(false, true, "Включить VPN",
                                "Проверяем доступ",
                                "Подписка ещё загружается",
                                shield, connecting, dangerColor, softColor, deepColor, false, true);
                        break;
                    }
                    default:
                        androidx.lifecycle.x0_2.n();
                        return;
                }
            } else {
                meta = base;
            }
            UiModifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 8, 0.0F, 10, 5);
            HorizontalAlignment center = modifiers.Alignments.centerHorizontally;
            ColumnPolicy policy = ColumnPolicies.column(Spacing.spacedBy(18), center, composer, 54);
            long keyHash = composer.compositeKeyHash;
            int keyHashValue = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = modifiers.ModifierMaterializer.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNodeValue(policy, composer, NodeSetters.setMeasurePolicy);
            Effects.setNodeValue(locals, composer, NodeSetters.setLocals);
            Effects.setNodeValue(keyHashValue, composer, NodeSetters.setCompositeKeyHash);
            Effects.initNode(composer, NodeSetters.applyDeferred);
            Effects.setNodeValue(materialized, composer, NodeSetters.setModifier);
            // The click handler captures base, both callbacks, state and the override holder, so
            // it is recreated when any of the first four report a change.
            boolean keysChanged = (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32 | (stateBits == 4 || composer.changedInstance(state))
                    | (dirty & 0x380) == 256;
            Object clickHandler = composer.rememberedValue();
            if (keysChanged || clickHandler == empty) {
                ConnectButtonAction action = new ConnectButtonAction(base, onSubscriptionRequired, state, onPowerClick, (app.compose.runtime.MutableBoolState) overrideState);
                composer.updateRememberedValue(action);
                clickHandler = action;
            }
            powerButton(meta, (Function0) clickHandler, composer, 0);
            // Shifting by 3 moves state's slot (0xe) into the second slot (0x70), which matches
            // state's position in StatusRows.
            connectionStatusRow(meta, state, null, (o0.g0_2) composer, dirty << 3 & 0x70 | 0x40);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            // The restart block re-runs the button with the original arguments and change bits.
            scopeRecord.updateBlock = new composables.RestartLambda(state, base, onPowerClick, onSubscriptionRequired, changed, 1);
        }
    }

	public static final void showCaptionText(String text, o0.g0_2 composer, int $changed) {
		int $dirty;
		o0.g0_2 $composer;
		o0.g0_2 $composer2 = composer;
		composer.X(1998746162);

		$dirty = $changed | ($composer2.f(text) ? 4 : 2);

		if ($composer2.O(1 & $dirty, ($dirty & 3) != 2)) {
			long color = getPowerMiddleColor($composer2);
			o2.n0_2 style = o2.n0_2.a(((l0.f1_2) ($composer2.j(l0.g1_2.a))).l, 0L, ba.a_2.B(12.5),
					null, null, 0L, ba.a_2.C(18), null, 16646141);
			$composer = $composer2;
			SettingsComponents.LocalizedText(text, null, color, 0, s2.s_2.g, null, 0, null, 0, 0, false, 0, 0, null, style,
					$composer, $dirty & 14 | 196608, 0, 65498);
		} else

			$composer2 .R();

		$composer = $composer2;
		o0.o1_2 updateScope = $composer.r();
		if (updateScope != null) {
			updateScope.d = new LabelContent($changed, 3, text);
		}

	}

	public static final void showConnectionMode(boolean enabled, KontaktUiState state, y9.a_2 onOpen, y9.l_2 onSelect, o0.g0_2 composer, int $changed) {
		int $dirty;
		o0.g0_2 $composer;
		o0.w0_2 selection;
		o0.g0_2 $composer2 = composer;
		composer.X(-359632638);

		$dirty = $changed | ($composer2.g(enabled) ? 4 : 2) | ($composer2.h(state) ? 32 : 16)
				| ($composer2.h(onOpen) ? 256 : 128) | ($composer2.h(onSelect) ? 2048 : 1024);

		// 1170 is 1024 + 128 + 16 + 2, the lower flag of each of the four parameter slots. 1171
		// adds bit 0.
		if ($composer2.O(1 & $dirty, ($dirty & 1171) != 1170)) {
			Object remembered = $composer2.L();
			o0.c_2 empty = o0.j_2.a;
			// The selection holder is created once with a null value and then kept across calls.
			if (remembered == empty) {
				remembered = o0.p_2.r(null);
				$composer2.g0(remembered);
			}

			selection = (o0.w0_2) remembered;
			Boolean key1 = enabled;
			List key2 = state.servers;
			int enabledBits = $dirty & 14;
			// The effect is rebuilt when the enabled slot reads 4, the state slot reads 32, or
			// h(state) is true. If state's slot is 32, h(state) is not called. The `|` is not
			// short-circuit, so that side is always evaluated.
			boolean invalid =
					(enabledBits == 4) | (($dirty & 112) == 32 || $composer2.h(state));
			Object effect = $composer2.L();
			if (invalid || effect == empty) {
				effect = new y.t0_2(enabled, selection, state, null);
				$composer2.g0(effect);
			}

			// The effect is keyed on enabled and state.servers. Passing other keys changes when it
			// restarts.
			o0.p_2.e(key1, key2, (y9.p_2) effect, $composer2);
			SettingsComponents.AnimatedSheet(enabled, "Режим подключения", onOpen, true, 720, 0.0F, null, null,
					false, y0.i_2.d(795440861, new ServerPanelContent((runtime.MutableValueState) selection, state, (functions.Transform) onSelect), $composer2),
					$composer2, 0x30006c30 | enabledBits | $dirty & 896, 480);
			$composer = $composer2;
		} else
			$composer2 .R();

		$composer = $composer2;
		o0.o1_2 updateScope = $composer.r();
		if (updateScope != null) {
			updateScope.d = new SettingsRowLambda(enabled, state, (functions.Function0) onOpen, (kotlin.Function) onSelect, $changed, 1);
		}

	}

	public static final long connectionStateColor(KontaktUiState state, o0.g0_2 $composer) {
		long middleColor;
		// Cases follow VpnConnectionState ordinals in the same order connectionStateLabel uses: 0
		// off, 1 connecting, 2 on, 3 updating, 4 disconnecting, 5 error. Reordering the enum
		// changes both methods.
		switch (state.connectionStatus.ordinal()) {
			case 0:

				$composer.W(1369832747);

				middleColor = SettingsComponents.getPowerMiddleColor($composer);

				$composer.p(false);
				return middleColor;
			case 1:
			case 4:
				$composer.W(1369829641);
				$composer.p(false);
				return SettingsComponents.colorDanger;
			case 2:
			case 3:
				$composer.W(1369824805);
				$composer.p(false);
				// On and updating share a branch. Amber is used whenever isConnectionActive holds,
				// otherwise colorAccent2.
				if (isConnectionActive(state)) {
					return SettingsComponents.colorAmber;
				}
				return SettingsComponents.colorAccent2;
			case 5:
				$composer.W(1369831142);
				$composer.p(false);
				return SettingsComponents.colorError;
			default:
				$composer.W(1369821469);
				$composer.p(false);
				androidx.lifecycle.x0_2.n();
				return 0L;
		}
	}

	/**
	 * This is true when the current server is ready. Failing that, it is true only when nothing is
	 * pending and the selected server is ready. A null current or selected server counts as not
	 * ready.
	 */
	public static final boolean isConnectionActive(KontaktUiState state) {
		ServerItem ready = state.findActiveServer();
		if (ready == null || !ready.isLte()) {
			if (state.activeServerId == null) {
				ServerItem selected = state.findSelectedServer();
				if (selected != null && selected.isLte()) {
					return true;
				}
			}
			return false;
		}

		return true;
	}

	public static final void showRuleHeader(LegalDocument preset, y9.a_2 onOpen, o0.g0_2 composer, int $changed) {
		int $dirty;

		o0.g0_2 $composer = composer;
		composer.X(1608809675);

		$dirty = ($composer.h(preset) ? 4 : 2) | $changed | ($composer.h(onOpen) ? 32 : 16);

		if ($composer.O(1 & $dirty, ($dirty & 19) != 18)) {
			// A null preset disables the picker and shows an empty title rather than null.
			boolean enabled = preset != null;
			String title = preset != null ? preset.title : null;
			if (title == null){
				title = "";
			}

			String text = title;
			y0.d_2 content = y0.i_2.d(-1505196208, new h0.h_2(6, preset), composer);
			// $dirty << 3 & 896 moves onOpen's flags from 16/32 to 128/256, the slot LabeledPicker
			// reads onOpen from.
			SettingsComponents.AnimatedSheet(enabled, text, onOpen, true, ((int)760), bottomPadding, null, null,
					false, content, $composer, $dirty << 3 & 896 | 0x30036c00, 448);
		} else

			$composer.skipToGroupEnd();

		o0.o1_2 updateScope = $composer.r();
		if (updateScope != null) {
			updateScope.d = new tasks.ComposeLambda($changed, 13, preset, onOpen);
		}

	}

	public static final void showRuleList(boolean activated, List rules, y9.a_2 onOpen, y9.r_2 onSave, o0.g0_2 composer, int $changed) {
		int $dirty;
		o0.g0_2 $composer2 = composer;
		composer.X(-1693095);

		$dirty = $changed | ($composer2.g(activated) ? 4 : 2) | ($composer2.h(rules) ? 32 : 16)
				| ($composer2.h(onOpen) ? 256 : 128) | ($composer2.h(onSave) ? 2048 : 1024);

		if ($composer2.O(1 & $dirty, ($dirty & 1171) != 1170)) {
			Object[] nameKeys = {activated};
			Object nameFactory = $composer2.L();
			o0.c_2 empty = o0.j_2.a;
			if (nameFactory == empty) {
				nameFactory = new n.z0_2(26);
				$composer2.g0(nameFactory);
			}

			o0.w0_2 ruleName = (o0.w0_2) b1.p_2.c(nameKeys, (y9.a_2) nameFactory, $composer2);
			boolean rulesChanged = $composer2.f(rules);
			Object remembered = $composer2.L();
			// The selectable subset is rebuilt only when rules compare as changed or nothing is
			// cached yet. Otherwise the earlier filtered list is reused.
			if (rulesChanged || remembered == empty) {
				ArrayList filtered = new ArrayList<>();
				remembered = filtered;

				for (Object element : rules) {
					RouteSiteGroup it = (RouteSiteGroup) element;
					if (RuleUtilsKt.isCustomUserKey(it.id)) {
						filtered.add(element);
					}
				}

				$composer2.g0(remembered);
			}

			List users = (List) remembered;
			// The selection is keyed on activated and on the filtered list's size, not on its
			// contents.
			Object[] selectionKeys = {activated, users.size()};
			Object selectionFactory = $composer2.L();
			if (selectionFactory == empty) {
				selectionFactory = new n.z0_2(27);
				$composer2.g0(selectionFactory);
			}

			o0.w0_2 roles = (o0.w0_2) b1.p_2.c(selectionKeys, (y9.a_2) selectionFactory, $composer2);
			Object[] domainKeys = {activated};
			Object domainFactory = $composer2.L();
			if (domainFactory == empty) {
				domainFactory = new n.z0_2(28);
				$composer2.g0(domainFactory);
			}

			o0.w0_2 customDomain = (o0.w0_2) b1.p_2.c(domainKeys, (y9.a_2) domainFactory, $composer2);
			// "__new" is the selection value for a custom entry. It is checked separately from the
			// listed rule ids.
			boolean isCustom = z9.j_2.a((String) roles.getValue(), "__new");

			// whether the selected id belongs to one of the listed rules
			boolean exists = false;
			for (Object element : users) {
				if (z9.j_2.a(((RouteSiteGroup) element).id, (String) roles.getValue())) {
					exists = true;
					break;
				}
			}

			// The name, as returned by ha.m_2.J0, must be at least 3 characters long.
			boolean nameValid = ha.m_2.J0((String) ruleName.getValue()).toString().length() >= 3;

			String domain = (String) customDomain.getValue();
			ArrayList drafts = new ArrayList<>(k9.n_2.Z(users, 10));

			for (Object element : users) {
				RouteSiteGroup it = (RouteSiteGroup) element;
				String description = it.subtitle;
				// Null descriptions are passed as "" so every draft has a non-null description for
				// RuleValidation.isNewDomainValid.
				drafts.add(new RouteSiteGroup(it.id, it.name, description == null ? "" : description, it.direct, it.rules));
			}

			boolean domainValid = RuleUtilsKt.isNameAvailable(domain, drafts);
			// Saving needs a valid name and either an id that matches a listed rule, or "__new"
			// together with a valid custom domain.
			boolean canSave = nameValid && (exists || isCustom && domainValid);
			SettingsComponents.AnimatedSheet(activated, "Добавить правило", onOpen, true, ((int)650), 0.0F, null,
					y0.i_2.d(-219685284, new SaveButtonLambda(canSave, (app.functions.SuspendFunction4) onSave, (app.compose.runtime.MutableBoolState) ruleName, (app.compose.runtime.MutableBoolState) roles, (app.compose.runtime.MutableBoolState) customDomain),
							$composer2), false, y0.i_2.d(1179268318, new GroupEditContent(ruleName, isCustom, customDomain,
							domainValid, roles, users), $composer2), $composer2, $dirty & 14 | 0x30c06c30 |
							($dirty & 896), 352);
		} else

			$composer2 .R();

		o0.o1_2 updateScope = $composer2.r();
		if (updateScope != null) {
			updateScope.d = new SettingsRowLambda(activated, rules, (functions.Function0) onOpen, (kotlin.Function) onSave, $changed, 2);
		}

	}

	public static final void showConsentAgreement(boolean accepted, y9.a_2 onAccept, PricingBundle pricing, o0.g0_2 composer, int $changed) {
		int $dirty;
		o0.g0_2 $composer;
		o0.g0_2 $composer2 = composer;
		composer.X(-1628374846);

		$dirty = $changed | ($composer2.g(accepted) ? 4 : 2) | ($composer2.h(onAccept) ? 32 : 16)
				| ($composer2.h(pricing) ? 256 : 128);

		if ($composer2.O(1 & $dirty, ($dirty & 147) != 146)) {
			SubscriptionLegalLinks legalLinks = pricing.legalLinks;
			boolean privacyVisible = legalLinks.privacyPolicyUrl != null;
			boolean personalVisible = legalLinks.personalDataPolicyUrl != null;
			// Both links present gives the full text, and privacy alone gives the privacy text.
			// Any other case, including a personal data link on its own, falls back to the general
			// terms text.
			String text = privacyVisible && personalVisible
					? "Соглашаюсь с политикой конфиденциальности и обработкой персональных данных."
					: (privacyVisible ? "Соглашаюсь с политикой конфиденциальности." : "Соглашаюсь с условиями сервиса.");
			e1.l_2 paddingModifier = e1.l_2.a;
			// $dirty << 3 & 896 moves onAccept's flags from 16/32 up to 128/256, the third slot of
			// withViewInsets.
			e1.o_2 rowModifier = s.c_2.v(SettingsComponents.withViewInsets(s.p1_2.c(
					paddingModifier, 1.0F), false, onAccept, $composer2, $dirty << 3 & 896 | 6, 1), 4, 5);
			e1.f_2 verticalAlignment = e1.b_2.m;
			s.n1_2 rowMeasurePolicy = s.m1_2.a(s.h_2.g(10), verticalAlignment, $composer2, 54);
			// fold the composite key into an int hash
			long rowKey = $composer2.T;
			int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
			y0.h_2 rowLocals = $composer2.l();
			e1.o_2 rowMaterialized = e1.a_2.c(rowModifier, $composer2);
			d2.h_2.a.getClass();
			d2.f_2 nodeFactory = d2.g_2.b;
			$composer2.Z();
			if ($composer2.S) {
				$composer2.k(nodeFactory);
			} else {
				$composer2.j0();
			}

			d2.e_2 measurePolicySetter = d2.g_2.f;
			o0.p_2.x(rowMeasurePolicy, $composer2, measurePolicySetter);
			d2.e_2 localsSetter = d2.g_2.e;
			o0.p_2.x(rowLocals, $composer2, localsSetter);
			Integer rowKeyHashBoxed = rowKeyHash;
			d2.e_2 keyHashSetter = d2.g_2.g;
			o0.p_2.x(rowKeyHashBoxed, $composer2, keyHashSetter);
			d2.d_2 keyHashUpdater = d2.g_2.h;
			o0.p_2.t($composer2, keyHashUpdater);
			d2.e_2 modifierSetter = d2.g_2.d;
			o0.p_2.x(rowMaterialized, $composer2, modifierSetter);

			e1.o_2 boxSize = s.p1_2.g(paddingModifier, 20);
			float cornerRadius = 6;
			e1.o_2 clipped = i1.g_2.b(boxSize, x.e_2.a(cornerRadius));
			long accentColor = colorAccent;
			// Accepted fills the box with colorAccent. Otherwise it gets white-free 4% alpha over
			// l1.u_2.c, and the border switches to getPowerBottomColor.
			long bgColor = accepted ? accentColor : l1.u_2.b(0.04F, l1.u_2.c);
			e1.o_2 withBackground = n.m_2.f(clipped, bgColor, l1.b0_2.b);
			float borderWidth = 1;
			if (accepted) {
				$composer2.W(-15812860);
			} else {
				$composer2.W(-15812471);
				accentColor = getPowerBottomColor($composer2);
			}
			$composer2.p(false);

			e1.o_2 boxModifier = n.m_2.g(withBackground, borderWidth, accentColor, x.e_2.a(cornerRadius));

			b2.r0_2 boxMeasurePolicy = s.m_2.d(e1.b_2.h, false);
			long boxKey = $composer2.T;
			// The key is folded the same way as for the row above.
			int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
			y0.h_2 boxLocals = $composer2.l();
			e1.o_2 boxMaterialized = e1.a_2.c(boxModifier, $composer2);
			$composer2.Z();
			if ($composer2.S) {
				$composer2.k(nodeFactory);
			} else {
				$composer2.j0();
			}

			o0.p_2.x(boxMeasurePolicy, $composer2, measurePolicySetter);
			o0.p_2.x(boxLocals, $composer2, localsSetter);
			k.g0_2.G(boxKeyHash, $composer2, keyHashSetter, $composer2, keyHashUpdater);
			o0.p_2.x(boxMaterialized, $composer2, modifierSetter);

			// The check icon is emitted only when accepted. The unaccepted branch still opens and
			// closes its own group so both paths stay balanced.
			if (accepted) {
				$composer2.W(-1339049562);
				long checkColor = themeSecondaryColor($composer2);

				ui.UiComponents.ActionIcon(AppIcon.Check, 14, checkColor, null, $composer2, 54, 8);
				$composer = $composer2;
			} else {
				$composer2.W(-1494068534);
				$composer = $composer2;
			}

			$composer.p(false);
			$composer.p(true);

			long textColor = getPowerMiddleColor($composer);

			o2.n0_2 style = ((l0.f1_2) ($composer.j(l0.g1_2.a))).k;
			if (!(1.0F > 0.0F)) {
				t.a_2.a("invalid weight; must be greater than zero");
			}

			SettingsComponents.LocalizedText(
					text, new s.w0_2(1.0F, true), textColor, 0, null, null, 0, null, 0, 0, false, 0, 0,
					null, style, $composer, 0, 0, 65528
			);
			$composer.p(true);
		}else
			$composer2 .R();

		$composer = $composer2;
		o0.o1_2 updateScope = $composer.r();
		if (updateScope != null) {
			updateScope.d = new ComposeLambda(accepted, onAccept, pricing, $changed, 2);
			return;
		}

	}

	public static final void showStatusItem(AppIcon icon, String title, String subtitle, String value, String unit, long accent, long badgeColor, y9.a_2 onClick, o0.g0_2 composer, int $changed, int $default) {
		int $dirty;
		o0.g0_2 composable = composer;
		composer.X(-661454471);

		$dirty = $changed;

		if ((6 & $changed) == 0) {
			$dirty |= composable.d(icon.ordinal()) ? 4 : 2;
		}

		if ((2 & $default) != 0) {
			$dirty |= 48;
		} else if ((48 & $changed) == 0) {
			$dirty |= composable.f(title) ? 32 : 16;
		}

		if ((384 & $changed) == 0) {
			$dirty |= composable.f(subtitle) ? 256 : 128;
		}

		if ((3072 & $changed) == 0) {
			$dirty |= composable.f(value) ? 2048 : 1024;
		}

		if ((24576 & $changed) == 0) {
			$dirty |= composable.f(unit) ? 16384 : 8192;
		}

		if ((196608 & $changed) == 0) {
			if ((32 & $default) != 0 || !composable.e(accent)) {
				$dirty |= 65536;
			} else {
				$dirty |= 131072;
			}
		}

		if ((64 & $default) != 0) {
			$dirty |= 1572864;
		} else if ((1572864 & $changed) == 0) {
			$dirty |= composable.e(badgeColor) ? 1048576 : 524288;
		}

		if ((12582912 & $changed) == 0) {
			$dirty |= composable.h(onClick) ? 8388608 : 4194304;
		}

		// 4793490 is 0x492492, the sum of the lower flag of every parameter slot (2, 16, 128, …,
		// 4194304). The test is false only when bit 0 is clear and each of the eight slots holds
		// just that flag.
		if (composable.O(1 & $dirty, (($dirty & 4793491) != 4793490))) {
			composable.T();
			// Defaults are applied only on this path. A missing title becomes null, accent falls
			// back to themeSecondaryColor and badgeColor to colorAccent.
			if (((1 & $changed)==0) || composable.y()) {
				if ((2 & $default) != 0) {
					title = null;
				}

				if ((32 & $default) != 0) {
					accent = themeSecondaryColor(composable);
					// -458753 is ~0x70000. It clears the accent slot (bits 16 to 18) once accent
					// has been replaced by its default, so the flag set from the caller's value no
					// longer applies.
					$dirty &= -458753;
				}

				if ((64 & $default) != 0) {
					badgeColor = SettingsComponents.colorAccent;
				}
			} else {
				composer.skipToGroupEnd();
				// The same accent slot is cleared on this path, so both branches leave the $dirty
				// flags for accent in the same state.
				if ((32 & $default) != 0) {
					$dirty &= -458753;
				}
			}

			composable.q();
			LocalizedStatusFormatter themeSettings = (LocalizedStatusFormatter) composable.j(VpnStrings.deferredValue);
			l0.y0_2.a(SettingsComponents.withViewInsets(s.p1_2.c(e1.l_2.a, 1.0F), false, onClick,
					composable, $dirty >> 15 & 896 | 6, 1), x.e_2.a(22),
					l1.u_2.b(0.035F, l1.u_2.c), 0L, 0.0F, n.m_2.a(
							1, getPowerBottomColor(composable)), y0.i_2.d(447667646, new PowerMetaContent(badgeColor, title, icon, themeSettings, subtitle, value, accent, unit), composable), composable, 12583296, 56);
		} else

			composer.skipToGroupEnd();

		o0.o1_2 updateScope = composable.r();
		if (updateScope != null) {
			updateScope.d = new StatusItemRestart(icon, title, subtitle, value, unit, accent, badgeColor, onClick,
					   $changed, $default);
		}

	}

	public static final void showStatusIcon(boolean connected, y9.a_2 onClick, o0.g0_2 composer, int $changed) {
		int $dirty;
		o0.g0_2 $composer;
		o0.g0_2 $composer2 = composer;
		composer.X(-1792859848);

		$dirty = ($composer2.g(connected) ? 4 : 2) | $changed | ($composer2.h(onClick) ? 32 : 16);

		if ($composer2.O(1 & $dirty, ($dirty & 19) != 18)) {
			e1.o_2 cardModifier = SettingsComponents.withViewInsets(s.p1_2.c(
					e1.l_2.a, 1.0F), false, onClick, $composer2, $dirty << 3 & 896 | 6, 1);
			x.d_2 bgShape = x.e_2.a(24);
			long accentColor = colorAccent;
			// Connected uses colorAccent at 13% alpha with an accent border. Otherwise the
			// background is 3.5% of l1.u_2.c and the border is getPowerBottomColor, drawn 2 wide.
			long bgColor = connected ? l1.u_2.b(0.13F, accentColor) : l1.u_2.b(0.035F, l1.u_2.c);
			float borderWidth = 2;
			if (connected) {
				$composer2.W(-656415426);
			} else {
				$composer2.W(-656415037);
				accentColor = getPowerBottomColor($composer2);
			}
			$composer2.p(false);
			long textColor = 0;

			$composer = $composer2;
			l0.y0_2.a(cardModifier, bgShape, bgColor, textColor, 0, n.m_2.a(
					borderWidth, accentColor), ServerUtils.dispatcherContent29, $composer, 12779520, 24);
		} else
			$composer2 .R();

		$composer = $composer2;
		o0.o1_2 updateScope = $composer.r();
		if (updateScope != null) {
			updateScope.d = new y.m_2(connected, onClick, $changed);
		}

	}

	public static final void showDividerLine(e1.o_2 modifier, o0.g0_2 composer, int $changed) {
		int $dirty;
		e1.o_2 modifier2;
		o0.g0_2 $composer;
		o0.g0_2 $composer2 = composer;
		composer.X(1478973063);

		// The modifier slot is forced to 6. On the drawn path the modifier always starts from
		// e1.l_2.a.
		$dirty = $changed | 6;

		if ($composer2.O(1 & $dirty, ($dirty & 3) != 2)) {
			modifier2 = e1.l_2.a;

			e1.o_2 sizedModifier = s.p1_2.d(modifier2, 24);
			x.d_2 shape = x.e_2.a;
			long fillColor = l1.u_2.b(0.16F, SettingsComponents.colorSuccess);
			long borderColor = l1.u_2.b(0.36F, SettingsComponents.colorSuccess);

			$composer = $composer2;

			l0.y0_2.a(sizedModifier, shape, fillColor, 0L, 0.0F, n.m_2.a(1, borderColor), ServerUtils.panelContent1,
					$composer, 14156160, 56);
		} else {
			$composer2 .R();
			modifier2 = modifier;
		}

		$composer = $composer2;
		o0.o1_2 updateScope = $composer.r();
		if (updateScope != null) {
			updateScope.d = new ActionButtonContent3((ui.Modifier) modifier2, $changed, 2);
		}

	}

	public static final String connectionStateLabel(ConnectionState status) {
		String label;
		// Each ordinal maps to the same state as in connectionStateColor. Keep both switches in
		// step.
		switch (status.ordinal()) {
			case 0:
				label = "Выключен";
				return label;
			case 1:
				label = "Подключаем";
				return label;
			case 2:
				label = "Включен";
				return label;
			case 3:
				label = "Обновляем";

				return label;
			case 4:
				label = "Отключаем";
				return label;
			case 5:
				label = "Ошибка";
				return label;
			default:
				androidx.lifecycle.x0_2.n();
				return null;
		}
	}

	public static final String formatFileSize(long bytes) {
		// Negative sizes are clamped to 0 before any unit is chosen.
		double kb = (double)(bytes >= 0L ? bytes : 0L) / (double)1024;
		double mb = kb / (double)1024;
		double gb = mb / (double)1024;
		long value = bytes >= 0L ? bytes : 0L;
		Locale locale = Locale.forLanguageTag("ru-RU");
		// With the ru-RU locale the decimal separator is a comma. For example, 500 → "500 Б", 1536
		// → "1,5 КБ", 1048576 → "1,0 МБ". KB is used for sizes below 1048576 bytes, and one tenth
		// rounding shows 1048575 bytes as "1024,0 КБ".
		return kb < (double)1 ? value + " Б" : (
				kb < (double)1024
						? String.format(locale, "%.1f КБ", Arrays.copyOf(new Object[]{kb}, 1))
						: (mb < (double)1024 ? String.format(locale, "%.1f МБ", Arrays.copyOf(new Object[]{mb}, 1))
						: String.format(locale, "%.1f ГБ", Arrays.copyOf(new Object[]{gb}, 1))));
	}

    public static final void backgroundOverlay(e1.o_2 modifier, o0.g0_2 composer, final int i) {
        composer.X(-859198887);
        // OR-ing in 6 fills the modifier's slot, so (i2 & 3) != 2 is true only when bit 0 of i is
        // set. On that branch the passed modifier is replaced by e1.l_2.a, and the replaced value
        // goes to the stored object below.
        int i2 = i | 6;
        e1.o_2 actualModifier;
        if (composer.O(i2 & 1, (i2 & 3) != 2)) {
            actualModifier = e1.l_2.a;
            e1.o_2 modifierD = s.p1_2.d(actualModifier, 24);
            x.d_2 shape = x.e_2.a;
            long jD = colorDanger;
            l0.y0_2.a(modifierD, shape, l1.u_2.b(0.18f, jD), 0L, 0.0f, n.m_2.a(1, l1.u_2.b(0.48f, jD)), ServerUtils.panelContent2, composer, 14156160, 56);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        // The stored object receives i, not i2, so flags worked out in this call are never carried
        // into the next one.
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new ActionButtonContent3((ui.Modifier) actualModifier, i, 1);
        }
    }

    public static final void bottomHomeLogo(final boolean z, final KontaktUiState uiState, final y9.a_2 function0, final e1.o_2 modifier, o0.g0_2 composer, final int i) {
        composer.X(1433979157);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(function0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.f(modifier) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024: bit 0 plus the low "unchanged" bit of each of the four
        // slots. The test is false only when bit 0 is clear and every slot reads 2, 16, 128 and
        // 1024, which is 1170.
        if (composer.O(i2 & 1, (i2 & 1171) != 1170)) {
            boolean zIsConnected = isConnected(uiState);
            // The order of the checks matters. Connected with no network gives colorBad, connected
            // and active gives colorSuccess, and everything else, including disconnected, gives
            // colorAccent.
            long jIsConnectionActive = (zIsConnected && uiState.networkStatus == ConnectivityState.NoNetwork) ? colorBad : (zIsConnected && isConnectionActive(uiState)) ? colorSuccess : colorAccent;
            l.p_2 cubicEasing = l.s_2.a;
            o0.h2_2 stateA = k.k0_2.a(jIsConnectionActive, l.d_2.o(420, cubicEasing, 2), "bottomHomeLogoAccent", composer, 384, 8);
            o0.h2_2 stateA2 = l.e_2.a(z ? 22 : 36, l.d_2.o(360, cubicEasing, 2), "bottomHomeLogoOffsetY", composer, 384, 8);
            o0.h2_2 stateB = l.e_2.b(z ? 1.0f : 0.95f, l.d_2.o(360, cubicEasing, 2), "bottomHomeLogoScale", composer);
            // The shadow alpha animates to zero when disconnected, so the shadow fades out rather
            // than vanishing.
            o0.h2_2 stateB2 = l.e_2.b(isConnected(uiState) ? 0.58f : 0.0f, l.d_2.o(420, cubicEasing, 2), "bottomHomeLogoShadowAlpha", composer);
            o0.h2_2 stateA3 = k.k0_2.a(z ? l1.u_2.b(0.22f, l1.u_2.c) : l1.u_2.b(0.1f, l1.u_2.c), l.d_2.o(300, cubicEasing, 2), "bottomHomeLogoBorder", composer, 384, 8);
            // i2 & 896 passes function0's slot (128/256/512) on unchanged, because it already sits
            // where pressable expects its third argument.
            e1.o_2 modifierC = withViewInsets(s.p1_2.d(s.p1_2.j(modifier, 96), 104), false, function0, composer, i2 & 896, 1);
            b2.r0_2 measurePolicyD = s.m_2.d(e1.b_2.e, false);
            long compoundKey = composer.T;
            // Folds the 64-bit key into an int by XOR-ing its high and low halves.
            int i6 = (int) (compoundKey ^ compoundKey >>> 32);
            y0.h_2 compositionLocalMapM = composer.l();
            e1.o_2 modifierC2 = e1.a_2.c(modifierC, composer);
            d2.h_2.a.getClass();
            d2.f_2 layoutNodeConstructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(layoutNodeConstructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(measurePolicyD, composer, d2.g_2.f);
            o0.p_2.x(compositionLocalMapM, composer, d2.g_2.e);
            o0.p_2.x(i6, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(modifierC2, composer, d2.g_2.d);
            o0.h2_2 stateB3 = l.e_2.b(z ? 0.42f : 0.0f, l.d_2.o(350, cubicEasing, 2), "homeGlow", composer);
            e1.l_2 modifierCompanion = e1.l_2.a;
            e1.o_2 glowModifier = s.p1_2.g(s.c_2.r(0.0f, 12, 1, modifierCompanion), 86);
            long j = ((l1.u_2) stateA.getValue()).a;
            long jB = l1.u_2.b(((Number) stateB3.getValue()).floatValue(), j);
            l1.u_2 glowColor = new l1.u_2(jB);
            long j2 = l1.u_2.f;
            s.m_2.a(n.m_2.e(glowModifier, p7.g_2.i(a.a_2.G(new l1.u_2[]{glowColor, new l1.u_2(j2)}), 0L, 0.0f, 14), null, 6), composer, 0);
            // The shadow sits 44 below the badge's animated offset: 22 + 44 = 66 when z is set, 36
            // + 44 = 80 otherwise.
            e1.o_2 modifierG = i1.g_2.a(s.p1_2.h(s.c_2.r(0.0f, ((a3.f_2) stateA2.getValue()).d + 44, 1, modifierCompanion), 78, 25), 16, l1.b0_2.b);
            long j3 = ((l1.u_2) stateA.getValue()).a;
            long jB2 = l1.u_2.b(((Number) stateB2.getValue()).floatValue(), j3);
            s.m_2.a(n.m_2.e(modifierG, p7.g_2.i(a.a_2.G(new l1.u_2[]{new l1.u_2(jB2), new l1.u_2(j2)}), 0L, 0.0f, 14), x.e_2.a, 4), composer, 0);
            long j4 = ((l1.u_2) stateA.getValue()).a;
            long j5 = ((l1.u_2) stateA3.getValue()).a;
            e1.o_2 modifierR = s.c_2.r(0.0f, ((a3.f_2) stateA2.getValue()).d, 1, modifierCompanion);
            float fFloatValue = ((Number) stateB.getValue()).floatValue();
            // The same animated scale is applied to both axes, so the badge keeps its proportions.
            drawBrandBadge(60, 19, j4, j5, i1.g_2.i(modifierR, fFloatValue, fFloatValue), composer, 54, 0);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new OptionContent(z, uiState, function0, modifier, i);
        }
    }

    public static final void bottomNavItem(final String str, final AppIcon buttonIcon, final boolean z, final y9.a_2 function0, o0.g0_2 composer, final int i) {
        composer.X(1281568749);
        // Only z and function0 are tested here; the str and buttonIcon slots come from i as
        // passed.
        int i2 = i | (composer.g(z) ? 256 : 128) | (composer.h(function0) ? 2048 : 1024);
        if (composer.O(i2 & 1, (i2 & 1171) != 1170)) {
            long jI;
            // Each W must be closed by p(false) on the same branch. In the else branch
            // getDefaultNavColor runs between the two calls, so keep it inside that pair.
            if (z) {
                composer.W(-1068039657);
                composer.p(false);
                jI = colorAccent2;
            } else {
                composer.W(-1068039150);
                jI = getDefaultNavColor(composer);
                composer.p(false);
            }
            o0.h2_2 stateA = k.k0_2.a(jI, l.d_2.o(220, l.s_2.a, 2), "bottomNavColor", composer, 384, 8);
            // i2 >> 3 & 896 moves function0's flags from 1024/2048 down to 128/256.
            e1.o_2 modifierC = withViewInsets(s.p1_2.j(e1.l_2.a, 64), false, function0, composer, i2 >> 3 & 896 | 6, 1);
            e1.e_2 alignment = e1.b_2.q;
            s.s_2 rowPolicy = s.q_2.a(s.h_2.g(4), alignment, composer, 54);
            long compoundKey = composer.T;
            int i5 = (int) (compoundKey ^ compoundKey >>> 32);
            y0.h_2 compositionLocalMapM = composer.l();
            e1.o_2 modifierC2 = e1.a_2.c(modifierC, composer);
            d2.h_2.a.getClass();
            d2.f_2 layoutNodeConstructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(layoutNodeConstructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, d2.g_2.f);
            o0.p_2.x(compositionLocalMapM, composer, d2.g_2.e);
            o0.p_2.x(i5, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(modifierC2, composer, d2.g_2.d);
            ActionIcon(buttonIcon, 20, ((l1.u_2) stateA.getValue()).a, null, composer, 54, 8);
            long j = ((l1.u_2) stateA.getValue()).a;
            o2.n0_2 textStyle = o2.n0_2.a(((l0.f1_2) composer.j(l0.g1_2.a)).n, 0L, ba.a_2.B(9.5), null, null, 0L, 0L, null, 16777213);
            LocalizedText(str, null, j, 0L, null, null, 0L, new z2.k_2(3), 0L, 2, false, 1, 0, null, textStyle, composer, 6, 3120, 54778);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new SettingsRowLambda(str, buttonIcon, z, function0, i, 3);
        }
    }

    public static final void hintText(final String str, o0.g0_2 composer, final int i) {
        composer.X(1497281750);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composer.O(i2 & 1, (i2 & 3) != 2)) {
            l0.y0_2.a(null, x.e_2.a, l1.u_2.b(0.08f, l1.u_2.c), 0L, 0.0f, n.m_2.a(1, getDefaultCardColor(composer)), y0.i_2.d(-1384500901, new LabelContent(str, 4), composer), composer, 12583296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new u.g_2(i, 2, str);
        }
    }

    public static final void highlightBar(final UiMessage uiMessage, final y9.a_2 function0, o0.g0_2 composer, final int i) {
        composer.X(911839220);
        // Mask 19 is 1 + 2 + 16. It covers bit 0 and the low bit of the uiMessage slot and the
        // function0 slot.
        int i2 = (composer.f(uiMessage) ? 4 : 2) | i | (composer.h(function0) ? 32 : 16);
        if (composer.O(i2 & 1, (i2 & 19) != 18)) {
            // i2 << 3 & 896 moves function0's flags from 16/32 up to 128/256.
            e1.o_2 modifierQ1 = withViewInsets(s.p1_2.c(e1.l_2.a, 1.0f), false, function0, composer, i2 << 3 & 896 | 6, 1);
            x.d_2 iconPainterA = x.e_2.a(19);
            // Unread messages get a stronger fill (0.04 against 0.024) and an accent border. Read
            // messages get the default card border.
            long jB = uiMessage.unread ? l1.u_2.b(0.04f, l1.u_2.c) : l1.u_2.b(0.024f, l1.u_2.c);
            long defaultCardColor;
            if (uiMessage.unread) {
                composer.W(104176871);
                composer.p(false);
                defaultCardColor = l1.u_2.b(0.18f, colorAccent);
            } else {
                composer.W(104177663);
                defaultCardColor = getDefaultCardColor(composer);
                composer.p(false);
            }
            long j = defaultCardColor;
            l0.y0_2.a(modifierQ1, iconPainterA, jB, 0L, 0.0f, n.m_2.a(1.0f, j), y0.i_2.d(-463641991, new b1.a_2(21, uiMessage), composer), composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new tasks.ComposeLambda(i, 20, uiMessage, function0);
        }
    }

    public static final void loadingSpinner(final float f, final float f2, e1.o_2 modifier, o0.g0_2 composer, final int i) {
        composer.X(1151235929);
        // OR-ing in 3072 fills the modifier's slot, and the first branch replaces the passed
        // modifier with e1.l_2.a.
        int i2 = i | 3072;
        if (composer.O(i2 & 1, (i2 & 1171) != 1170)) {
            modifier = e1.l_2.a;
            e1.o_2 modifierD = s.p1_2.g(modifier, f);
            composer.W(1155954714);
            Object objRememberedValue = composer.L();
            // A new v6.e0_2 is built only when the value read back equals o0.j_2.a. Otherwise the
            // earlier instance is reused.
            if (objRememberedValue == o0.j_2.a) {
                objRememberedValue = new v6.e0_2(21);
                composer.g0(objRememberedValue);
            }
            e1.o_2 layerModifier = i1.g_2.d(modifier, (y9.l_2) objRememberedValue);
            composer.p(false);
            e1.o_2 modifierH = modifierD.h(layerModifier);
            b2.r0_2 measurePolicyD = s.m_2.d(e1.b_2.h, false);
            long compoundKey = composer.T;
            int i3 = (int) (compoundKey ^ compoundKey >>> 32);
            y0.h_2 compositionLocalMapM = composer.l();
            e1.o_2 modifierC = e1.a_2.c(modifierH, composer);
            d2.h_2.a.getClass();
            d2.f_2 layoutNodeConstructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(layoutNodeConstructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(measurePolicyD, composer, d2.g_2.f);
            o0.p_2.x(compositionLocalMapM, composer, d2.g_2.e);
            o0.p_2.x(i3, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(modifierC, composer, d2.g_2.d);
            long jB = l1.u_2.b(0.12f, l1.u_2.c);
            drawBrandBadge(f, f2, colorAccent, jB, null, composer, 3510, 16);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new SpacerContent(f, f2, i, (e1.Modifier) modifier);
        }
    }

    public static final void messagesSection(final List list, final boolean z, final boolean z2, final y9.a_2 function0, final y9.a_2 function02, final y9.l_2 transform, final y9.a_2 function03, final e1.o_2 modifier, o0.g0_2 composer, final int i) {
        composer.X(-1796929770);
        // The eight argument slots run from bit 1 upward. 4793490 is the sum of each slot's low
        // flag (2, 16, ... 4194304), and the mask adds bit 0.
        int i4 = i | (composer.h(list) ? 4 : 2) | (composer.g(z) ? 32 : 16) | (composer.g(z2) ? 256 : 128) | (composer.h(function0) ? 2048 : 1024) | (composer.h(function02) ? 16384 : 8192) | (composer.h(transform) ? 131072 : 65536) | (composer.h(function03) ? 1048576 : 524288) | (composer.f(modifier) ? 8388608 : 4194304);
        int unreadCount = 0;
        if (composer.O(i4 & 1, (4793491 & i4) != 4793490)) {
            // Count unread messages
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // The counter is pre-incremented and checked for going negative. An overflow
                    // past Integer.MAX_VALUE ends in the call below, and if that call returns,
                    // throw null raises NullPointerException.
                    if (((UiMessage) it.next()).unread && ++unreadCount < 0) {
                        a.a_2.S();
                        throw null;
                    }
                }
            }
            // i4 >> 6 & 112 moves function0 from 1024/2048 to 16/32, and i4 >> 15 & 896 moves
            // modifier from 4194304/8388608 to 128/256.
            showRoutingCard("Сообщения", function0, modifier, y0.i_2.d(-479035177, new u.g_2(unreadCount, function02), composer), 14, 0.0f, y0.i_2.d(406087466, new MessageListContent(z, list, z2, unreadCount, function03, transform), composer), composer, i4 >> 6 & 112 | 1600518 | i4 >> 15 & 896, 32);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new ToggleListContent(list, z, z2, function0, function02, transform, function03, modifier, i);
        }
    }

    public static final void payButton(final String str, final boolean z, final boolean z2, final y9.a_2 function0, o0.g0_2 composer, final int i) {
        composer.X(331170256);
        // str's flags start at 32/16. The lowest slot's bits come only from i.
        int i3 = i | (composer.f(str) ? 32 : 16) | (composer.g(z) ? 256 : 128) | (composer.g(z2) ? 2048 : 1024) | (composer.h(function0) ? 16384 : 8192);
        if (composer.O(i3 & 1, (i3 & 9363) != 9362)) {
            LocalizedStatusFormatter strings = (LocalizedStatusFormatter) composer.j(VpnStrings.deferredValue);
            // Disabled buttons fade to 0.45 alpha over 220. The same z is passed to pressable as
            // its second argument.
            o0.h2_2 stateB = l.e_2.b(z ? 1.0f : 0.45f, l.d_2.o(220, l.s_2.a, 2), "payAlpha", composer);
            e1.o_2 modifierD = s.p1_2.d(s.c_2.y(s.p1_2.c(e1.l_2.a, 1.0f), 0.0f, 5, 0.0f, 0.0f, 13), 48);
            // z moves from 128/256 to 16/32 and function0 from 8192/16384 to 128/256. The 6 fills
            // the first slot.
            int i6 = (i3 >> 3 & 112) | 6 | (i3 >> 6 & 896);
            l0.y0_2.a(withViewInsets(modifierD, z, function0, composer, i6, 0), x.e_2.a(18), l1.u_2.f, 0L, 0.0f, null, y0.i_2.d(1103662891, new PayButtonContent((runtime.ValueState) stateB, z2, strings, str), composer), composer, 12583296, 120);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new ActionLambda(str, z, z2, function0, i, 0);
        }
    }

    public static final long themeColor(ComposerEngine composer) {
        return ((KontaktNeutralColors) composer.consume(themeLocal)).background;
    }

    public static final long themeSecondaryColor(ComposerEngine composer) {
        return ((KontaktNeutralColors) composer.consume(themeLocal)).ink;
    }

    public static final void gradientBackground(final e1.o_2 modifier, o0.g0_2 composer, final int i) {
        composer.X(878854434);
        int i2 = (composer.f(modifier) ? 4 : 2) | i;
        if (composer.O(i2 & 1, (i2 & 3) != 2)) {
            // The height is fixed at spacingLarge, and the width is given 1.0f.
            e1.o_2 modifierC = s.p1_2.d(s.p1_2.c(modifier, 1.0f), spacingLarge);
            // The ramp runs from l1.u_2.f at 0 through the theme colour at 0.42, 0.84 and 0.97
            // alpha to the full theme colour at 1.0. The positions rise from 0 to 1.
            j9.j_2 stop0 = new j9.j_2(0.0f, new l1.u_2(l1.u_2.f));
            j9.j_2 stop1 = new j9.j_2(0.18f, new l1.u_2(l1.u_2.b(0.42f, themeColor(composer))));
            j9.j_2 stop2 = new j9.j_2(0.42f, new l1.u_2(l1.u_2.b(0.84f, themeColor(composer))));
            j9.j_2 stop3 = new j9.j_2(0.72f, new l1.u_2(l1.u_2.b(0.97f, themeColor(composer))));
            j9.j_2 stop4 = new j9.j_2(1.0f, new l1.u_2(themeColor(composer)));
            s.m_2.a(n.m_2.e(modifierC, p7.g_2.l(new j9.j_2[]{stop0, stop1, stop2, stop3, stop4}), null, 6), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new ActionButtonContent3((ui.Modifier) modifier, i, 0);
        }
    }

    // Turns a "yyyy-MM-dd..." string into "dd.MM.yyyy"; other input is returned unchanged
    public static final String formatDate(String str) {
        // Only a result of exactly ten characters is reformatted. Characters 8–9 become the day,
        // 5–6 the month and 0–3 the year. The separators and digits are not checked.
        String strI0 = ha.m_2.I0(str, 10);
        if (strI0.length() != 10) {
            return str;
        }
        return strI0.substring(8, 10) + "." + strI0.substring(5, 7) + "." + strI0.substring(0, 4);
    }

    // Formats a ruble amount with space-separated thousands, e.g. "1 500 ₽"
    public static final String formatRubles(int amount) {
        // Grouping follows the ru-RU locale. The replace maps only commas, so any other grouping
        // character the locale supplies is kept. Negative amounts keep their minus sign.
        return String.format(Locale.forLanguageTag("ru-RU"), "%,d \u20bd", Arrays.copyOf(new Object[]{Integer.valueOf(amount)}, 1)).replace(',', ' ');
    }

    /**
     * Round power button with an animated ring around it; the state drives the colors,
     * the ring rotation speed and the icon tint.
     */
    public static final void powerButton(PowerMeta state, Function0 onClick, UiComposer composer, int changed) {
        boolean enabled = state.enabled;
        long glowColor = state.accentSoft;
        composer.startRestartGroup(-1065618317);
        // Each argument owns a slice of the dirty mask: state uses bits 1–3 (4 = changed, 2 =
        // same) and onClick uses bits 4–6 (32 = changed, 16 = same). The caller's own bits in
        // changed are kept.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // The body is skipped only when bit 0 is clear and both arguments report "same", so the
        // masked value is exactly 2 | 16 = 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LocalizedStatusFormatter strings = (LocalizedStatusFormatter) composer.consume(VpnStrings.deferredValue);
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
            VpnConnectionState status = state.visualState;
            // One full turn of the ring takes 1.2 s while connecting and 3.5 s otherwise.
            int rotationDuration = status == VpnConnectionState.Connecting ? 1200 : 3500;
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
                    activeTarget > 0.5F ? state.accent : ColorUtils.fromArgb(4281416267L),
                    AnimationSpecs.tween(560, standard, 2), "powerTopColor", composer, 384, 8);
            StateValue middleColor = ColorAnimations.animateColor(
                    activeTarget > 0.5F ? glowColor : ColorUtils.fromArgb(4280034872L),
                    AnimationSpecs.tween(560, standard, 2), "powerMiddleColor", composer, 384, 8);
            StateValue bottomColor = ColorAnimations.animateColor(
                    activeTarget > 0.5F ? state.accentDeep : ColorUtils.fromArgb(4278651668L),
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
            composables.CompositionContextRef outerLocals = composer.currentCompositionLocalMap();
            Modifier outerMaterialized = ui.ModifierMaterializer.materialize(outerModifier, composer);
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
                ringSemantics = new VpnStatusText(strings, state, 0);
                composer.updateRememberedValue(ringSemantics);
            }
            Modifier ringWithSemantics = SemanticsModifiers.semantics(scaledRing, (y9.l_2) ringSemantics);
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
            shapes.RoundedShape circle = ShapeFactories.fullRounded;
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
                clickAction = new HapticClickAction(view, onClick, 1);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickableButton = DrawModifiers.clickable(borderedButton, interactionSource, enabled,
                    (y9.a_2) clickAction);
            boolean buttonSemanticsChanged = composer.changedInstance(strings) | stateBits == 4;
            Object buttonSemantics = composer.rememberedValue();
            if (buttonSemanticsChanged || buttonSemantics == empty) {
                buttonSemantics = new VpnStatusText(strings, state, 1);
                composer.updateRememberedValue(buttonSemantics);
            }
            Modifier buttonWithSemantics = SemanticsModifiers.semantics(clickableButton, (y9.l_2) buttonSemantics);
            // Inner box: the button face with its overlays and icon.
            MeasurePolicy innerPolicy = BoxLayout.boxMeasurePolicy(center, false);
            long innerKey = composer.compoundKeyHash;
            int innerKeyHash = (int) (innerKey ^ innerKey >>> 32);
            composables.CompositionContextRef innerLocals = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ui.ModifierMaterializer.materialize(buttonWithSemantics, composer);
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
            long iconTint = Color2.withAlpha(!enabled && status == VpnConnectionState.Off ? 0.62F : fullAlpha, white);
            ActionIcon(AppIcon.Power, iconSizeDp, iconTint, null, (o0.g0_2) composer, 54, 8);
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
            scope.block = new tasks.ComposeLambda(changed, 19, state, onClick);
        }
    }

    /**
     * Reads from themeLocal, so it must be called during composition.
     */
    public static final long getPowerTopColor(ComposerEngine composer) {
        return ((KontaktNeutralColors) composer.consume(themeLocal)).ink;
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
            composables.CompositionContextRef locals = composer.currentCompositionLocalMap();
            Modifier materialized = ui.ModifierMaterializer.materialize(modifier, composer);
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
            OrbitLoader(null, size, size * 0.082F, size * 0.05F, (o0.g0_2) composer, 48, 1);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ElevationLambda((e1.o_2) modifier, size, changed);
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
            shapes.RoundedShape shape = ShapeFactories.rounded(14);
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
                    ComposableLambdaFactory.composableLambda(-1732802159, new PriceNoticeContent(selected), composer),
                    composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PowerIndicatorContent(changed, selected);
        }
    }

    public static final long getPowerMiddleColor(ComposerEngine composer) {
        return ((KontaktNeutralColors) composer.consume(themeLocal)).mutedStrong;
    }

    /**
     * Clickable full-width row with a title and an optional icon; the icon defaults to none.
     */
    public static final void optionRow(String title, boolean selected, y9.a_2 onClick, AppIcon icon,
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
            Modifier modifier = withViewInsets(LayoutModifiers.fillMaxWidth(ModifierCompanion.EMPTY, 1.0F), false, onClick,
                    (o0.g0_2) composer, dirty & 0x380 | 6, 1);
            shapes.RoundedShape shape = ShapeFactories.rounded(14);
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
                            new ComposeLambda(resolvedIcon, title, selected), composer),
                    composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's icon is kept so a restart receives the same
            // argument.
            resolvedIcon = icon;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConnectionPanelContent(title, selected, onClick, resolvedIcon, changed, defaults);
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
            shapes.RoundedShape shape = ShapeFactories.fullRounded;
            Modifier track = DrawModifiers.background(GraphicsModifiers.clip(trackSize, shape),
                    Color2.withAlpha(0.06F, Color2.white), ColorUtils.rectangleShape);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.CENTER_START, false);
            long key = composer.compoundKeyHash;
            int keyHash = (int) (key ^ key >>> 32);
            composables.CompositionContextRef locals = composer.currentCompositionLocalMap();
            Modifier materialized = ui.ModifierMaterializer.materialize(track, composer);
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
            scope.block = new ScreenEffectLambda(progress, color, (e1.o_2) usedModifier, changed);
        }
    }

    public static final long getPowerBottomColor(ComposerEngine composer) {
        return ((KontaktNeutralColors) composer.consume(themeLocal)).muted;
    }

   public static final float navBarHeight;
   public static final float contentTopPadding;
   public static final float headerHeight;

   public static final void showSettingsSection(String title, String subtitle, boolean muted, l1.f_2 icon, y9.a_2 action, o0.g0_2 composer, int changed, int changed1) {
      composer.X(231121896);
      int dirty = changed | (composer.f(title) ? 4 : 2);
      int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.f(subtitle) ? 32 : 16) : dirty) | (composer.g(muted) ? 256 : 128);
      // Bit 8 of changed1 marks icon as defaulted. Its slot is then fixed to 0xc00, so the icon is
      // never checked, and the body below replaces it with null.
      int iconDefault = changed1 & 8;
      int dirty2;
      l1.f_2 resolvedIcon;
      if (iconDefault != 0) {
         dirty2 = dirty1 | 0xc00;
         resolvedIcon = icon;
      } else {
         resolvedIcon = icon;
         dirty2 = dirty1 | (composer.h(icon) ? 2048 : 1024);
      }
      int dirty3 = dirty2 | (composer.h(action) ? 16384 : 8192);
      // The body is skipped only when bit 0 is clear and every checked slot holds its "unchanged"
      // value: 2|16|128|1024|8192 = 9362. Any slot that reads as changed, or bit 0 being set,
      // makes the masked value differ and the card is emitted again.
      if (composer.O(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
         if (iconDefault != 0) {
            resolvedIcon = null;
         }
         l0.y0_2.a(s.p1_2.c(e1.l_2.a, 1.0F), x.e_2.a(16), l1.u_2.b(0.025F, l1.u_2.c), 0L, 0.0F, n.m_2.a(1, getBorderColor(composer)),
               y0.i_2.d(-284395667, new HomeContent(resolvedIcon, muted, action, title, subtitle), composer), composer, 12583302, 56);
      } else {
         composer.skipToGroupEnd();
      }
      o0.o1_2 scope = composer.r();
      if (scope != null) {
         // The restart holds resolvedIcon together with the original changed1. A defaulted icon
         // therefore becomes null again on the next pass.
         scope.d = new TitledItemContent(title, subtitle, muted, resolvedIcon, action, changed, changed1);
      }
   }

   public static final e1.o_2 withViewInsets(e1.o_2 modifier, boolean inset, y9.a_2 onClick, o0.g0_2 $composer, int $changed, int $default) {
      boolean changedTrue = true;
      // Bit 1 of $default forces inset to true, whatever the caller passed.
      if (($default & 1) != 0) {
         inset = true;
      }
      Object remembered = $composer.L();
      o0.c_2 empty = o0.j_2.a;
      // Created only while the slot holds the o0.j_2.a sentinel, so later passes reuse the same
      // interaction source instance.
      if (remembered == empty) {
         remembered = new q.k_2();
         $composer.g0(remembered);
      }
      q.k_2 interactionSource = (q.k_2) remembered;
      View view = (View) $composer.j(e2.k0_2.f);
      // The click action is rebuilt when the view reads as changed, or when onClick's slot or
      // check reports a change. Otherwise the stored HapticClickAction is reused, so it may keep
      // an older onClick.
      boolean invalid = $composer.h(view) | ((($changed & 0x380 ^ 0x180) <= 256 || !$composer.f(onClick)) && ($changed & 0x180) != 256 ? false : changedTrue);
      Object clickAction = $composer.L();
      if (invalid || clickAction == empty) {
         clickAction = new HapticClickAction(view, onClick, 0);
         $composer.g0(clickAction);
      }
      return n.m_2.i(modifier, interactionSource, inset, (y9.a_2) clickAction);
   }

   public static final void showTitle(String title, o0.g0_2 $composer, int $changed) {
      $composer.X(-89221395);
      if ($composer.O($changed & 1, ($changed & 3) != 2)) {
         long color = getPowerTopColor($composer);
         o2.n0_2 style = ((l0.f1_2) $composer.j(l0.g1_2.a)).n;
         s2.s_2 weight = s2.s_2.i;
         LocalizedText(title, s.c_2.y(e1.l_2.a, 4, 0.0F, 0.0F, 0, 6), color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, style,
               $composer, 196662, 0, 65496);
      } else {
         $composer.skipToGroupEnd();
      }
      o0.o1_2 scope = $composer.r();
      if (scope != null) {
         scope.d = new LabelContent($changed, 0, title);
      }
   }

   public static final void showDirectLaunchPrompt(boolean enabled, RoutingScope directLaunchScope, List allServers, ArrayList selectedServers, boolean splitAll, String searchQuery, y9.a_2 onDirectLaunchScopeSelected, y9.l_2 onSelectServerApps, y9.l_2 onRemoveServerApps, y9.l_2 onSearchQueryChanged, o0.g0_2 $composer, int $changed) {
      $composer.X(179325884);
      int dirty = $changed | ($composer.g(enabled) ? 4 : 2) | ($composer.d(directLaunchScope.ordinal()) ? 32 : 16) | ($composer.h(allServers) ? 256 : 128)
            | ($composer.h(selectedServers) ? 2048 : 1024) | ($composer.g(splitAll) ? 16384 : 8192) | ($composer.f(searchQuery) ? 131072 : 65536)
            | ($composer.h(onDirectLaunchScopeSelected) ? 1048576 : 524288) | ($composer.h(onSelectServerApps) ? 8388608 : 4194304)
            | ($composer.h(onRemoveServerApps) ? 67108864 : 33554432) | ($composer.h(onSearchQueryChanged) ? 536870912 : 268435456);
      // Ten parameters each take a three-bit slot. The all-unchanged pattern is 0x12492492 =
      // 306783378, and only a match skips the body.
      if ($composer.O(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         // The flags move onDirectLaunchScopeSelected's slot into the third-parameter position.
         // For example, 0x100000 >> 12 = 0x100, which falls inside 0x380. The slot of enabled
         // stays in 0xe.
         AnimatedSheet(enabled, "\u0427\u0442\u043e \u043f\u0443\u0441\u043a\u0430\u0442\u044c \u043d\u0430\u043f\u0440\u044f\u043c\u0443\u044e",
               onDirectLaunchScopeSelected, true, 720, 0.0F, y0.i_2.d(-1460834630, new app.kontakt.support2.ScreenContent(4, directLaunchScope, onSelectServerApps), $composer), null, false,
               y0.i_2.d(811932311, new SplitTunnelSection(directLaunchScope, splitAll, selectedServers, searchQuery, onSearchQueryChanged, allServers, onRemoveServerApps), $composer), $composer,
               dirty & 0xe | 0x36186c30 | dirty >> 12 & 0x380, 160);
      } else {
         $composer.skipToGroupEnd();
      }
      o0.o1_2 scope = $composer.r();
      if (scope != null) {
         scope.d = new ServerListSection(enabled, directLaunchScope, allServers, selectedServers, splitAll, searchQuery, onDirectLaunchScopeSelected, onSelectServerApps, onRemoveServerApps, onSearchQueryChanged, $changed);
      }
   }

   public static final l0.z0_2 createDefaultTheme(o0.g0_2 $composer) {
      l0.x_2 defaults = l0.x_2.a;
      long container = themeSecondaryColor($composer);
      // Container and selected container share one colour, as do top and card border. The position
      // of each argument in l0.x_2.c decides its role.
      long selectedContainer = themeSecondaryColor($composer);
      long content = getPowerMiddleColor($composer);
      long white = l1.u_2.c;
      long borderStrong = l1.u_2.b(0.03F, white);
      long borderFaint = l1.u_2.b(0.025F, white);
      long glassSurfaceAlt = l1.u_2.b(0.02F, white);
      long accent = colorAccent;
      long borderSelected = l1.u_2.b(0.7F, accent);
      long bottom = getPowerBottomColor($composer);
      long border = getBorderColor($composer);
      long top = getPowerTopColor($composer);
      long cardBorder = getPowerTopColor($composer);
      return l0.x_2.c(container, selectedContainer, content, borderStrong, borderFaint, glassSurfaceAlt, accent, borderSelected, bottom, border, colorAccent2, top, cardBorder, $composer, 2088748680);
   }

   public static final void showFirstRunModal(FirstRunBootstrapState state, e1.o_2 modifier, o0.g0_2 $composer, int $changed) {
      $composer.X(639127773);
      int dirty = ($composer.h(state) ? 4 : 2) | $changed | 0x30;
      int fallbackIndex = 0;
      e1.o_2 resolvedModifier;
      // The modifier slot is forced to 0x30, so only state decides a skip: 2|16 = 18 means
      // unchanged.
      if ($composer.O(dirty & 1, (dirty & 0x13) != 18)) {
         // Both the gradient colours and the three glow alphas depend on whether the current
         // themeLocal value equals defaultTheme.
         boolean isDefaultTheme = z9.j_2.a($composer.j(themeLocal), defaultTheme);
         l1.f0_2 backgroundBrush;
         if (isDefaultTheme) {
            long top = l1.b0_2.d(4294507519L);
            l1.u_2 topColor = new l1.u_2(top);
            long middle = l1.b0_2.d(4293587708L);
            l1.u_2 middleColor = new l1.u_2(middle);
            long bottom = l1.b0_2.d(4294244605L);
            backgroundBrush = p7.g_2.k(a.a_2.G(new l1.u_2[]{topColor, middleColor, new l1.u_2(bottom)}));
         } else {
            long top = l1.b0_2.d(4278322702L);
            l1.u_2 topColor = new l1.u_2(top);
            long middle = l1.b0_2.d(4278520858L);
            l1.u_2 middleColor = new l1.u_2(middle);
            long bottom = l1.b0_2.d(4278388496L);
            backgroundBrush = p7.g_2.k(a.a_2.G(new l1.u_2[]{topColor, middleColor, new l1.u_2(bottom)}));
         }
         float firstGlowAlpha = isDefaultTheme ? 0.18F : 0.16F;
         float secondGlowAlpha = isDefaultTheme ? 0.14F : 0.18F;
         float thirdGlowAlpha = isDefaultTheme ? 0.06F : 0.08F;
         // The pulse moves between 0.6 and 1.0 over 1800 and then runs back in reverse, so it
         // never fades below 0.6.
         l.y_2 pulse = l.d_2.d(l.d_2.m("firstRunModal", $composer), 0.6F, 1.0F,
               l.d_2.l(l.d_2.o(1800, l.s_2.a, 2), l.i0_2.Reverse, 4), "firstRunPulse", $composer, 29112);
         List steps = state.steps;
         Iterator iterator = steps.iterator();
         // index of the step whose id matches the current one, or -1
         int currentIndex = 0;
         while (true) {
            if (!iterator.hasNext()) {
               currentIndex = -1;
               break;
            }
            if (z9.j_2.a(((FirstRunBootstrapStep) iterator.next()).id, state.activeStepId)) {
               break;
            }
            currentIndex++;
         }
         // A miss (-1) becomes null so that fallbackIndex 0 is used instead of a negative index.
         Integer foundIndex = currentIndex;
         if (currentIndex < 0) {
            foundIndex = null;
         }
         FirstRunBootstrapStep found = (FirstRunBootstrapStep) k9.m_2.k0(foundIndex != null ? foundIndex.intValue() : fallbackIndex, steps);
         // If the lookup at index 0 also gives null, j0 of the whole step list is used. With an
         // empty steps list the result depends on j0 alone.
         FirstRunBootstrapStep step = found == null ? (FirstRunBootstrapStep) k9.m_2.j0(state.steps) : found;
         boolean visible = state.visible;
         l.p_2 easing = l.s_2.a;
         // Enter takes 320 and exit takes 360 with the same easing, so hiding is a little slower
         // than showing.
         k.d0_2 enter = k.y_2.a(l.d_2.o(320, easing, 2), 2);
         k.e0_2 exit = k.y_2.b(l.d_2.o(360, easing, 2), 2);
         k.k_2.b(visible, s.p1_2.c, enter, exit, null,
               y0.i_2.d(-251036747, new FirstRunStep(backgroundBrush, firstGlowAlpha, secondGlowAlpha, pulse, thirdGlowAlpha, step, state), $composer), $composer,
               196608, 16);
         // After a full pass the restart gets the plain e1.l_2.a modifier, not the caller's. Only
         // a skipped pass keeps the argument.
         resolvedModifier = e1.l_2.a;
      } else {
         $composer.skipToGroupEnd();
         resolvedModifier = modifier;
      }
      o0.o1_2 scope = $composer.r();
      if (scope != null) {
         scope.d = new tasks.ComposeLambda($changed, 12, state, resolvedModifier);
      }
   }

   public static final void showRoutingTabs(String label, boolean selected, y9.a_2 onClick, e1.o_2 modifier, o0.g0_2 $composer, int $changed) {
      $composer.X(-987156723);
      int dirty = $changed | ($composer.g(selected) ? 32 : 16) | ($composer.h(onClick) ? 256 : 128) | ($composer.f(modifier) ? 2048 : 1024);
      // The label has no check of its own, so a skip depends on selected, onClick and modifier:
      // 16|128|1024 plus 2 = 1170.
      if ($composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
         boolean isDefaultTheme = z9.j_2.a($composer.j(themeLocal), defaultTheme);
         // Background and content colours are both animated over 240 with EaseOutCurve, so
         // selection changes blend instead of jumping.
         long targetBackground = selected ? colorAccent : l1.u_2.f;
         l.p_2 easing = EaseOutCurve;
         o0.h2_2 backgroundState = k.k0_2.a(targetBackground, l.d_2.o(240, easing, 2), "routingTabBackground", $composer, 432, 8);
         long targetContent;
         if (selected) {
            $composer.W(530179474);
            $composer.p(false);
            targetContent = l1.u_2.c;
         } else if (isDefaultTheme) {
            $composer.W(530180496);
            targetContent = themeSecondaryColor($composer);
            $composer.p(false);
         } else {
            $composer.W(530181272);
            targetContent = getPowerMiddleColor($composer);
            $composer.p(false);
         }
         o0.h2_2 contentState = k.k0_2.a(targetContent, l.d_2.o(240, easing, 2), "routingTabContent", $composer, 432, 8);
         // Inset is passed as false with $default bit 1 set. withViewInsets then overrides it to
         // true.
         e1.o_2 tabModifier = withViewInsets(n.m_2.f(i1.g_2.b(s.p1_2.d(modifier, 40), x.e_2.a(13)), ((l1.u_2) backgroundState.getValue()).a, l1.b0_2.b),
               false, onClick, $composer, dirty & 0x380, 1);
         b2.r0_2 measurePolicy = s.m_2.d(e1.b_2.h, false);
         long keyHash = $composer.T;
         // The 64-bit key is folded to an int by XOR-ing its high half into its low half. For
         // example, 0x0000000100000002 gives 3.
         int compositeKey = (int) (keyHash ^ keyHash >>> 32);
         y0.h_2 localMap = $composer.l();
         e1.o_2 materialized = e1.a_2.c(tabModifier, $composer);
         d2.h_2.a.getClass();
         d2.f_2 factory = d2.g_2.b;
         $composer.Z();
         if ($composer.S) {
            $composer.k(factory);
         } else {
            $composer.j0();
         }
         o0.p_2.x(measurePolicy, $composer, d2.g_2.f);
         o0.p_2.x(localMap, $composer, d2.g_2.e);
         o0.p_2.x(compositeKey, $composer, d2.g_2.g);
         o0.p_2.t($composer, d2.g_2.h);
         o0.p_2.x(materialized, $composer, d2.g_2.d);
         long contentColor = ((l1.u_2) contentState.getValue()).a;
         o2.n0_2 style = ((l0.f1_2) $composer.j(l0.g1_2.a)).m;
         LocalizedText(label, null, contentColor, 0L, s2.s_2.j, null, 0L, null, 0L, 2, false, 1, 0, null, style, $composer, 196614, 3120, 55258);
         $composer.p(true);
      } else {
         $composer.skipToGroupEnd();
      }
      o0.o1_2 scope = $composer.r();
      if (scope != null) {
         scope.d = new SettingsRowLambda(label, selected, onClick, modifier, $changed);
      }
   }

   public static final PowerMeta createConnectionState(long primaryLinkHint, long primaryAddressHint, long primaryRemoteHint, boolean inProgress, boolean obscurePublicAddress, boolean obfuscationEnabled, String displayStatus, String activeHint, String showActionRow, AppIcon telemetry, VpnConnectionState connectionState) {
      return new PowerMeta(obscurePublicAddress, obfuscationEnabled, displayStatus, activeHint, showActionRow, telemetry, connectionState, primaryLinkHint, primaryAddressHint, primaryRemoteHint, inProgress,
            inProgress || connectionState == VpnConnectionState.Connecting || connectionState == VpnConnectionState.Updating || connectionState == VpnConnectionState.Disconnecting);
   }

   public static final void showRoutingCard(String title, y9.a_2 onBack, e1.o_2 modifier, y9.p_2 headerEnd, float horizontalPadding, float verticalPadding, y0.d_2 content, o0.g0_2 $composer, int $changed, int $default) {
      $composer.X(1110153592);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.f(title) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= $composer.h(onBack) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         dirty |= $composer.f(modifier) ? 256 : 128;
      }
      int headerEndDefault = $default & 8;
      y9.p_2 resolvedHeaderEnd;
      if (headerEndDefault != 0) {
         dirty |= 0xc00;
         resolvedHeaderEnd = headerEnd;
      } else if (($changed & 0xc00) == 0) {
         resolvedHeaderEnd = headerEnd;
         dirty |= $composer.h(headerEnd) ? 2048 : 1024;
      } else {
         resolvedHeaderEnd = headerEnd;
      }
      int spacingDefault = $default & 0x10;
      // Bit 0x10 of $default marks horizontalPadding as defaulted. It then becomes 16 in the body,
      // and its slot is fixed to 0x6000.
      if (spacingDefault != 0) {
         dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         dirty |= $composer.c(horizontalPadding) ? 16384 : 8192;
      }
      // The verticalPadding slot is always fixed to 0x30000, so that argument is never checked.
      int dirty1 = dirty | 0x30000;
      if ((0x180000 & $changed) == 0) {
         dirty1 |= $composer.h(content) ? 1048576 : 524288;
      }
      if ($composer.O(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
         if (headerEndDefault != 0) {
            resolvedHeaderEnd = null;
         }
         if (spacingDefault != 0) {
            horizontalPadding = 16;
         }
         WeakHashMap insetsCache = s.z1_2.w;
         s.x1_2 statusBars = s.l0_2.f($composer).l;
         a3.c_2 density = (a3.c_2) $composer.j(e2.l1_2.h);
         // The mask test is constant, so the status bar height is always read from statusBars and
         // converted with the current density.
         float statusBarHeight = density.i0((0x10 & 0x10) != 0 ? statusBars.b(density) : 0);
         e1.o_2 rootModifier = modifier.h(s.p1_2.c);
         e1.g_2 topStart = e1.b_2.d;
         b2.r0_2 rootPolicy = s.m_2.d(topStart, false);
         long rootKeyHash = $composer.T;
         int rootKey = (int) (rootKeyHash ^ rootKeyHash >>> 32);
         y0.h_2 rootLocals = $composer.l();
         e1.o_2 rootMaterialized = e1.a_2.c(rootModifier, $composer);
         d2.h_2.a.getClass();
         d2.f_2 factory = d2.g_2.b;
         $composer.Z();
         if ($composer.S) {
            $composer.k(factory);
         } else {
            $composer.j0();
         }
         d2.e_2 setMeasurePolicy = d2.g_2.f;
         o0.p_2.x(rootPolicy, $composer, setMeasurePolicy);
         d2.e_2 setLocals = d2.g_2.e;
         o0.p_2.x(rootLocals, $composer, setLocals);
         Integer rootKeyBoxed = rootKey;
         d2.e_2 setCompositeKey = d2.g_2.g;
         o0.p_2.x(rootKeyBoxed, $composer, setCompositeKey);
         d2.d_2 applyCompositeKey = d2.g_2.h;
         o0.p_2.t($composer, applyCompositeKey);
         d2.e_2 setModifier = d2.g_2.d;
         o0.p_2.x(rootMaterialized, $composer, setModifier);
         e1.g_2 topCenter = e1.b_2.e;
         e1.l_2 modifierCompanion = e1.l_2.a;
         e1.o_2 aligned = s.c_2.e(modifierCompanion, topCenter);
         // Content is capped at 460 wide, centred at the top, and then padded 18 on each side.
         float maxContentWidth = 460;
         e1.o_2 sized = s.p1_2.b(s.p1_2.c(s.p1_2.k(aligned, maxContentWidth), 1.0F), 1.0F);
         float sidePadding = 18;
         e1.o_2 scrolled = n.m_2.q(s.c_2.w(sidePadding, 0.0F, 2, sized), n.m_2.n($composer));
         float bottomPadding = RingPressedScale;
         verticalPadding = contentTopPadding;
         e1.o_2 padded = s.c_2.y(scrolled, 0.0F, verticalPadding, 0.0F, bottomPadding, 5);
         s.f_2 arrangement = s.h_2.g(horizontalPadding);
         int contentFlags = dirty1 >> 9 & 0x1c00;
         s.s_2 columnPolicy = s.q_2.a(arrangement, e1.b_2.p, $composer, 0);
         long columnKeyHash = $composer.T;
         int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
         y0.h_2 columnLocals = $composer.l();
         e1.o_2 columnMaterialized = e1.a_2.c(padded, $composer);
         $composer.Z();
         if ($composer.S) {
            $composer.k(factory);
         } else {
            $composer.j0();
         }
         o0.p_2.x(columnPolicy, $composer, setMeasurePolicy);
         o0.p_2.x(columnLocals, $composer, setLocals);
         k.g0_2.G(columnKey, $composer, setCompositeKey, $composer, applyCompositeKey);
         o0.p_2.x(columnMaterialized, $composer, setModifier);
         // This moves content's slot from 0x380000 down to the second-parameter position and marks
         // the first as fixed. For example, 0x100000 >> 9 = 0x800, >> 6 = 0x20, |6 = 0x26.
         Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
         content.f(s.t_2.a, $composer, contentChanged);
         $composer.p(true);
         // fade behind the header, reaching up under the status bar
         e1.o_2 fadeModifier = s.p1_2.d(s.p1_2.c(s.c_2.r(0.0F, -statusBarHeight, 1, s.c_2.e(modifierCompanion, topCenter)), 1.0F), headerHeight + statusBarHeight);
         // Stops must rise from 0 to 1. Alpha goes 1, 0.99, 0.86, 0.42, then l1.u_2.f at the
         // bottom edge, so the header stays readable over content scrolled beneath it.
         Float stop0 = 0.0F;
         long solid = themeColor($composer);
         l1.u_2 solidColor = new l1.u_2(solid);
         j9.j_2 fadeStop0 = new j9.j_2(stop0, solidColor);
         Float stop1 = 0.34F;
         long fade1 = l1.u_2.b(0.99F, themeColor($composer));
         l1.u_2 fadeColor1 = new l1.u_2(fade1);
         j9.j_2 fadeStop1 = new j9.j_2(stop1, fadeColor1);
         Float stop2 = 0.58F;
         long fade2 = l1.u_2.b(0.86F, themeColor($composer));
         l1.u_2 fadeColor2 = new l1.u_2(fade2);
         j9.j_2 fadeStop2 = new j9.j_2(stop2, fadeColor2);
         Float stop3 = 0.78F;
         long fade3 = l1.u_2.b(0.42F, themeColor($composer));
         l1.u_2 fadeColor3 = new l1.u_2(fade3);
         j9.j_2 fadeStop3 = new j9.j_2(stop3, fadeColor3);
         Float stop4 = 1.0F;
         long transparent = l1.u_2.f;
         l1.u_2 transparentColor = new l1.u_2(transparent);
         s.m_2.a(n.m_2.e(fadeModifier, p7.g_2.l(new j9.j_2[]{fadeStop0, fadeStop1, fadeStop2, fadeStop3, new j9.j_2(stop4, transparentColor)}), null, 6), $composer, 0);
         // The header is drawn after the fade and the column, so it sits on top of both and shares
         // the same 460 width cap and 18 side padding.
         e1.o_2 headerModifier = s.c_2.w(sidePadding, 0.0F, 2, s.p1_2.c(s.p1_2.k(s.c_2.e(modifierCompanion, topCenter), maxContentWidth), 1.0F));
         b2.r0_2 headerPolicy = s.m_2.d(topStart, false);
         long headerKeyHash = $composer.T;
         int headerKey = (int) (headerKeyHash ^ headerKeyHash >>> 32);
         y0.h_2 headerLocals = $composer.l();
         e1.o_2 headerMaterialized = e1.a_2.c(headerModifier, $composer);
         $composer.Z();
         if ($composer.S) {
            $composer.k(factory);
         } else {
            $composer.j0();
         }
         o0.p_2.x(headerPolicy, $composer, setMeasurePolicy);
         o0.p_2.x(headerLocals, $composer, setLocals);
         k.g0_2.G(headerKey, $composer, setCompositeKey, $composer, applyCompositeKey);
         o0.p_2.x(headerMaterialized, $composer, setModifier);
         // 0x180 fixes the modifier slot, because the modifier is built here. Title, onBack and
         // headerEnd keep their own slots from dirty1.
         BackButtonRow(title, onBack, s.c_2.y(modifierCompanion, 0.0F, navBarHeight, 0.0F, 0.0F, 13), resolvedHeaderEnd, $composer, dirty1 & 0xe | 0x180 | dirty1 & 0x70 | dirty1 & 0x1c00);
         $composer.p(true);
         $composer.p(true);
      } else {
         $composer.skipToGroupEnd();
      }
      o0.o1_2 scope = $composer.r();
      if (scope != null) {
         scope.d = new LabeledTextRow(title, onBack, modifier, resolvedHeaderEnd, horizontalPadding, verticalPadding, content, $changed, $default);
      }
   }

   public static final void showRouteRow(RoutingScope appScope, y9.l_2 onClick, e1.o_2 modifier, o0.g0_2 $composer, int $changed) {
      $composer.X(-551384591);
      // The modifier slot is fixed to 0x180, so the caller's modifier is never checked. Unchanged
      // appScope and onClick give 2|16|128 = 146.
      int dirty = $changed | ($composer.d(appScope.ordinal()) ? 4 : 2) | ($composer.h(onClick) ? 32 : 16) | 0x180;
      e1.o_2 resolvedModifier;
      if ($composer.O(dirty & 1, (dirty & 0x93) != 146)) {
         e1.l_2 modifierCompanion = e1.l_2.a;
         l0.y0_2.a(s.p1_2.c(modifierCompanion, 1.0F), x.e_2.a(16), l1.u_2.b(0.055F, l1.u_2.c), 0L, 0.0F, n.m_2.a(1, getBorderColor($composer)),
               y0.i_2.d(439509580, new tasks.ComposeLambda(15, appScope, onClick), $composer), $composer, 12583296, 56);
         resolvedModifier = modifierCompanion;
      } else {
         $composer.skipToGroupEnd();
         resolvedModifier = modifier;
      }
      o0.o1_2 scope = $composer.r();
      if (scope != null) {
         scope.d = new tasks.ContentRenderer(appScope, onClick, (ui.Modifier) resolvedModifier, $changed, 4);
      }
   }

   public static final String getConnectionLabel(KontaktUiState uiState) {
      // With an LTE server a suffix is appended to the name. A null name, or no active server at
      // all, falls through to the fixed label below.
      ServerItem server = uiState.findActiveServer();
      if (server != null) {
         boolean lte = server.isLte();
         String name = server.title;
         if (lte && name != null) {
            name = name + " \u00b7 LTE";
         }
         if (name != null) {
            return name;
         }
      }
      // no active server: automatic selection
      return "\u0410\u0432\u0442\u043e";
   }

    public static final long colorPurple = l1.b0_2.d(4287323382L);
    public static final long colorPurpleLight = l1.b0_2.d(4289170426L);
    public static final long colorPurpleDark = l1.b0_2.d(4284162486L);
    public static final long ColorError = l1.b0_2.d(4294929250L);
    public static final long colorDangerLight = l1.b0_2.d(4294955130L);

    public static final s2.l_2 fontFamily;

    public static final void GeoRefreshRow(boolean refreshing, boolean enabled, y9.a_2 onClick, o0.g0_2 composer, int changed) {
        composer.X(528465193);
        // Each parameter adds 2 when unchanged or 4 when changed, three bits apart, so refreshing,
        // enabled and onClick land at 2/4, 16/32 and 128/256.
        int dirty = (composer.g(refreshing) ? 4 : 2) | changed | (composer.g(enabled) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        // 146 is 2 | 16 | 128, so the second argument is false only when all three parameters
        // report unchanged and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // Endless rotation applied to the refresh icon while a refresh is running.
            l.y_2 rotation = l.d_2.d(l.d_2.m("geoRefresh", composer), 0.0F, 360.0F,
                    l.d_2.l(l.d_2.o(920, l.s_2.b, 2), l.i0_2.Restart, 4), "geoRefreshRotation", composer, 29112);
            e1.e_2 verticalAlignment = e1.b_2.q;
            s.s_2 rowPolicy = s.q_2.a(s.h_2.g(3), verticalAlignment, composer, 54);
            // Folds the 64-bit key into an int by XOR-ing its high and low halves, e.g.
            // 0x0000000100000002 gives 3.
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            y0.h_2 locals = composer.l();
            e1.l_2 modifierRoot = e1.l_2.a;
            e1.o_2 materialized = e1.a_2.c(modifierRoot, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            o0.p_2.x(rowPolicy, composer, setMeasurePolicy);
            d2.e_2 setLocals = d2.g_2.e;
            o0.p_2.x(locals, composer, setLocals);
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(keyHash, composer, setKeyHash);
            d2.d_2 setCompositeKey = d2.g_2.h;
            o0.p_2.t(composer, setCompositeKey);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(materialized, composer, setModifier);
            e1.o_2 sized = s.p1_2.g(modifierRoot, 38);
            boolean clickEnabled;
            // The click is blocked while a refresh is running, so a second refresh cannot start
            // until the first ends, and also while the row is disabled.
            if (enabled && !refreshing) {
                clickEnabled = true;
            } else {
                clickEnabled = false;
            }
            e1.o_2 clickable = withViewInsets(sized, clickEnabled, onClick, composer, dirty & 0x380 | 6, 0);
            b2.r0_2 boxPolicy = s.m_2.d(e1.b_2.h, false);
            long boxKey = composer.T;
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            y0.h_2 boxLocals = composer.l();
            e1.o_2 boxModifier = e1.a_2.c(clickable, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(boxPolicy, composer, setMeasurePolicy);
            o0.p_2.x(boxLocals, composer, setLocals);
            k.g0_2.G(boxKeyHash, composer, setKeyHash, composer, setCompositeKey);
            o0.p_2.x(boxModifier, composer, setModifier);
            float glyphSize = 22;
            long tint;
            // The 0.32 variant is used only when disabled and idle; a refresh in progress keeps
            // the full tint even if enabled is false.
            if (!enabled && !refreshing) {
                composer.W(-379201864);
                tint = l1.u_2.b(0.32F, getPowerMiddleColor(composer));
            } else {
                composer.W(-379202422);
                tint = getPowerMiddleColor(composer);
            }
            composer.p(false);
            // The animated angle is read only while refreshing; otherwise 0 is used so the icon
            // returns upright.
            e1.o_2 rotated = i1.g_2.h(modifierRoot, refreshing ? ((Number) rotation.f.getValue()).floatValue() : 0.0F);
            ActionIcon(AppIcon.Refresh, glyphSize, tint, rotated, composer, 54, 0);
            composer.p(true);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda re-runs this function with the caller's original changed bits, not
        // the locally computed dirty value.
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleSwitchWrapper(refreshing, enabled, onClick, changed);
        }
    }

    public static final void BackButtonRow(String title, y9.a_2 onBack, e1.o_2 modifier, y9.p_2 trailing, o0.g0_2 composer, int changed) {
        composer.X(587948096);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(trailing) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            e1.o_2 padded = s.c_2.v(s.p1_2.c(modifier, 1.0F), 4, 8);
            e1.f_2 alignment = e1.b_2.n;
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(12), alignment, composer, 54);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            y0.h_2 locals = composer.l();
            e1.o_2 materialized = e1.a_2.c(padded, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, d2.g_2.f);
            o0.p_2.x(locals, composer, d2.g_2.e);
            o0.p_2.x(keyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            AppIcon backIcon = AppIcon.ArrowLeft;
            // The same size is reused for the spacer below, so the two must stay equal for the
            // title to stay centred.
            float buttonSize = 42;
            // dirty << 3 & 0x380 moves onBack's change bits (16/32) into ActionButton's onClick
            // slot (128/256).
            ActionButton(backIcon, "\u041d\u0430\u0437\u0430\u0434", onBack, null, false, false, buttonSize, 22, composer, 0xd80036 | dirty << 3 & 0x380,
                    56);
            long textColor = getPowerTopColor(composer);
            o2.n0_2 baseStyle = ((l0.f1_2) composer.j(l0.g1_2.a)).e;
            long fontSize = ba.a_2.C(19);
            long lineHeight = ba.a_2.C(22);
            o2.n0_2 titleStyle = o2.n0_2.a(baseStyle, 0L, fontSize, null, null, ba.a_2.C(0), lineHeight, null, 16646013);
            s2.s_2 fontWeight = s2.s_2.g;
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            LocalizedText(title, new s.w0_2(1.0F, true), textColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                    dirty & 0xe | 0x30000, 3120, 55256);
            if (trailing != null) {
                composer.W(-522969049);
                // dirty >> 9 & 0xe moves trailing's change bits (1024/2048) into the lambda's
                // first slot (2/4).
                trailing.g(composer, dirty >> 9 & 0xe);
                composer.p(false);
            } else {
                // Keeps the title centred by balancing the back button's width.
                composer.W(-522931694);
                s.c_2.d(s.p1_2.g(e1.l_2.a, buttonSize), composer);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new y0.c_2(title, onBack, modifier, trailing, changed, 3);
        }
    }

    /**
     * Converts a drawable to an image bitmap at its intrinsic size, or at 96 px on any axis whose
     * intrinsic size is zero or negative. Colour drawables, for example, report -1.
     */
    public static final l1.f_2 drawableToImageBitmap(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        Integer width = intrinsicWidth > 0 ? Integer.valueOf(intrinsicWidth) : null;
        int widthValue = width != null ? width.intValue() : 96;
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Integer height = intrinsicHeight > 0 ? Integer.valueOf(intrinsicHeight) : null;
        Bitmap bitmap = Bitmap.createBitmap(widthValue, height != null ? height.intValue() : 96, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // getBounds returns the drawable's own rectangle, which setBounds overwrites, so a copy is
        // needed to restore the caller's bounds afterwards.
        Rect rect = new Rect(drawable.getBounds());
        // The drawable is stretched to the whole bitmap for drawing. Its original bounds are
        // restored afterwards because other views may share the same drawable.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        drawable.setBounds(rect);
        return new l1.f_2(bitmap);
    }

    /**
     * The defaults bits mark arguments the caller left out. 0x10 makes showBadge default to false,
     * and 0x20 makes framed default to true.
     */
    public static final void ActionButton(AppIcon icon, String label, y9.a_2 onClick, e1.o_2 modifier, boolean showBadge, boolean framed,
            float size, float glyphSize, o0.g0_2 composer, int changed, int defaults) {
        composer.X(48246064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // The modifier slot (0xc00) is set without comparing modifier. 0x6c00 additionally fills
        // showBadge's slot when it is defaulted.
        int dirtyAll = dirty | 0xc00;
        int badgeDefault = defaults & 0x10;
        if (badgeDefault != 0) {
            dirtyAll = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.g(showBadge) ? 16384 : 8192;
        }
        int framedDefault = defaults & 0x20;
        if (framedDefault != 0) {
            dirtyAll |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.g(framed) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.c(size) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.c(glyphSize) ? 8388608 : 4194304;
        }
        e1.o_2 usedModifier;
        // 4793490 is the "unchanged" value in every slot that the 0x492493 mask checks. Only when
        // that value matches and bit 0 is clear is the second argument false.
        if (composer.O(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            if (badgeDefault != 0) {
                showBadge = false;
            }
            if (framedDefault != 0) {
                framed = true;
            }
            LocalizedStatusFormatter formatter = (LocalizedStatusFormatter) composer.j(VpnStrings.deferredValue);
            o0.c_2 empty = o0.j_2.a;
            e1.l_2 modifierRoot = e1.l_2.a;
            if (framed) {
                composer.W(-1515196243);
                e1.o_2 clickable = withViewInsets(s.p1_2.g(modifierRoot, size), false, onClick, composer, dirtyAll & 0x380, 1);
                // (dirtyAll & 0x70) == 32 means label changed. The cached semantics action is
                // rebuilt only then, when the formatter changes, or on first composition.
                boolean invalid = (dirtyAll & 0x70) == 32 | composer.h(formatter);
                Object semantics = composer.L();
                if (invalid || semantics == empty) {
                    semantics = new StringLabelAction(formatter, label, 0);
                    composer.g0(semantics);
                }
                e1.o_2 labelled = l2.m_2.a(clickable, (y9.l_2) semantics);
                x.d_2 shape = x.e_2.a(13);
                long containerColor = l1.u_2.b(0.04F, l1.u_2.c);
                n.u_2 border = n.m_2.a(1, borderColor(composer));
                l0.y0_2.a(labelled, shape, containerColor, getPowerTopColor(composer), 0.0F, border,
                        y0.i_2.d(187559354, new ProgressIndicatorContent(icon, glyphSize, showBadge), composer), composer,
                        12583296, 48);
                composer.p(false);
            } else {
                composer.W(-1514618558);
                e1.o_2 clickable = withViewInsets(s.p1_2.g(modifierRoot, size), false, onClick, composer, dirtyAll & 0x380, 1);
                boolean invalid = composer.h(formatter) | (dirtyAll & 0x70) == 32;
                Object semantics = composer.L();
                if (invalid || semantics == empty) {
                    // The framed branch passes 0 and this branch passes 1, so each keeps its own
                    // action variant.
                    semantics = new StringLabelAction(formatter, label, 1);
                    composer.g0(semantics);
                }
                e1.o_2 labelled = l2.m_2.a(clickable, (y9.l_2) semantics);
                b2.r0_2 boxPolicy = s.m_2.d(e1.b_2.h, false);
                long compositeKey = composer.T;
                int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                y0.h_2 locals = composer.l();
                e1.o_2 materialized = e1.a_2.c(labelled, composer);
                d2.f_2 nodeFactory = d2.g_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                o0.p_2.x(boxPolicy, composer, d2.g_2.f);
                o0.p_2.x(locals, composer, d2.g_2.e);
                o0.p_2.x(keyHash, composer, d2.g_2.g);
                o0.p_2.t(composer, d2.g_2.h);
                o0.p_2.x(materialized, composer, d2.g_2.d);
                // Repacks the change bits into ButtonContent's three slots. Icon stays at 0xe,
                // glyphSize moves from 0xc00000 to 0x70, and showBadge moves from 0xe000 to 0x380.
                ButtonContent(icon, glyphSize, showBadge, composer, dirtyAll >> 6 & 0x380 | (dirtyAll & 0xe | dirtyAll >> 18 & 0x70));
                composer.p(true);
                composer.p(false);
            }
            // After a full run, the restart lambda receives modifierRoot instead of the caller's
            // modifier.
            usedModifier = modifierRoot;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SubscriptionButtonContent(icon, label, onClick, usedModifier, showBadge, framed, size, glyphSize, changed, defaults);
        }
    }

    public static final void TitleSubtitleRow(String title, String subtitle, o0.g0_2 composer, int changed) {
        composer.X(588843409);
        // Title and subtitle are not compared here. The skip decision rests only on the caller's
        // bits, with 0x180 filling the third slot.
        int dirty = changed | 0x180;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            e1.l_2 modifierRoot = e1.l_2.a;
            e1.o_2 padded = s.c_2.w(4, 0.0F, 2, s.p1_2.c(modifierRoot, 1.0F));
            s.n1_2 columnPolicy = s.m1_2.a(s.h_2.g(8), e1.b_2.m, composer, 54);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            y0.h_2 locals = composer.l();
            e1.o_2 materialized = e1.a_2.c(padded, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            o0.p_2.x(columnPolicy, composer, setMeasurePolicy);
            d2.e_2 setLocals = d2.g_2.e;
            o0.p_2.x(locals, composer, setLocals);
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(keyHash, composer, setKeyHash);
            d2.d_2 setCompositeKey = d2.g_2.h;
            o0.p_2.t(composer, setCompositeKey);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(materialized, composer, setModifier);
            composer.W(-408436459);
            composer.p(false);
            s.s_2 rowPolicy = s.q_2.a(s.h_2.g(3), e1.b_2.p, composer, 6);
            long rowKey = composer.T;
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            y0.h_2 rowLocals = composer.l();
            e1.o_2 rowModifier = e1.a_2.c(modifierRoot, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, setMeasurePolicy);
            o0.p_2.x(rowLocals, composer, setLocals);
            k.g0_2.G(rowKeyHash, composer, setKeyHash, composer, setCompositeKey);
            o0.p_2.x(rowModifier, composer, setModifier);
            long titleColor = getPowerTopColor(composer);
            o0.i2_2 typography = l0.g1_2.a;
            o2.n0_2 titleStyle = ((l0.f1_2) composer.j(typography)).j;
            LocalizedText(title, null, titleColor, 0L, s2.s_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65498);
            LocalizedText(subtitle, null, getPowerMiddleColor(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((l0.f1_2) composer.j(typography)).l, composer, 6,
                    0, 65530);
            composer.p(true);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabelledTextContent(changed, 0, title, subtitle);
        }
    }

    /**
     * Example: 45 days gives (45 + 15) / 30 = 2 months, 10 days gives 0 and is raised to 1, and
     * 400 days gives 12. months is therefore never zero, so the division below cannot fail.
     */
    public static final SubscriptionPlan toSummaryModel(SubscriptionPricingPlan pricingPlan) {
        int days = pricingPlan.durationDays;
        // A year or longer counts as twelve months; shorter plans round to the nearest month, at least one.
        int months = days >= 365 ? 12 : Math.max((days + 15) / 30, 1);
        // An explicit monthly price is used as given. Otherwise the price is divided by months
        // with integer division, so 1000 over 3 months gives 333, and a negative result becomes 0.
        Integer monthly = pricingPlan.monthlyPriceRub;
        // The discount label is null unless discountPercent is positive.
        return new SubscriptionPlan(pricingPlan.id, pricingPlan.label, months, pricingPlan.priceRub, monthly != null ? monthly.intValue() : Math.max(pricingPlan.priceRub / months, 0), pricingPlan.discountPercent > 0 ? d5.c0_2.x(pricingPlan.discountPercent, "-", "%") : null);
    }

    public static final void ButtonContent(AppIcon icon, float glyphSize, boolean showBadge, o0.g0_2 composer, int changed) {
        composer.X(1349519639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(glyphSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(showBadge) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            b2.r0_2 boxPolicy = s.m_2.d(e1.b_2.h, false);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey >>> 32 ^ compositeKey);
            y0.h_2 locals = composer.l();
            e1.l_2 modifierRoot = e1.l_2.a;
            e1.o_2 materialized = e1.a_2.c(modifierRoot, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(boxPolicy, composer, d2.g_2.f);
            o0.p_2.x(locals, composer, d2.g_2.e);
            o0.p_2.x(keyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            ActionIcon(icon, glyphSize, getPowerTopColor(composer), null, composer, dirty & 0x7e, 8);
            if (showBadge) {
                // Small glowing dot in the top corner of the icon.
                composer.W(714073798);
                // The badge is 7 units wide and offset 3 units outward from the icon's corner. Its
                // glow uses the accent colour at 0.65.
                e1.o_2 badgeBase = s.p1_2.g(s.c_2.q(s.c_2.e(modifierRoot, e1.b_2.f), -3, 3), 7);
                x.d_2 circle = x.e_2.a;
                e1.o_2 clipped = i1.g_2.b(badgeBase, circle);
                long accent = SettingsComponents.colorAccent;
                s.m_2.a(n.m_2.f(i1.g_2.j(clipped, 8, circle, l1.u_2.b(0.65F, accent), l1.u_2.b(0.65F, accent), 4), accent, l1.b0_2.b),
                        composer, 0);
            } else {
                composer.W(539598513);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new IconComposable(icon, glyphSize, showBadge, changed);
        }
    }

    public static final void StatusSection(ServerItem serverInfo, o0.g0_2 composer, int changed) {
        composer.X(-912781361);
        int dirty = (composer.f(serverInfo) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            e1.f_2 alignment = e1.b_2.n;
            s.n1_2 columnPolicy = s.m1_2.a(s.h_2.g(8), alignment, composer, 54);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            y0.h_2 locals = composer.l();
            e1.o_2 materialized = e1.a_2.c(e1.l_2.a, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(columnPolicy, composer, d2.g_2.f);
            o0.p_2.x(locals, composer, d2.g_2.e);
            o0.p_2.x(keyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            // Both branches open a group with their own key, so the p(false) that follows always
            // has a group to close.
            if (serverInfo.isNaiveProtocol) {
                composer.W(-1151667105);
                backgroundOverlay(null, composer, 0);
            } else {
                composer.W(-1246773617);
            }
            composer.p(false);
            if (serverInfo.isLte()) {
                composer.W(-1151587187);
                gradientBackground(null, composer, 0);
            } else {
                composer.W(-1246773617);
            }
            composer.p(false);
            signalStrengthBars(serverInfo.latencyMs, null, composer, 0);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PowerHeaderContent(serverInfo, changed);
        }
    }

    /**
     * The same weight sets both the font weight and the single variation setting. Values outside
     * 1..1000, such as 0 or 1001, are reported through u2.a_2.a before the font is built.
     */
    public static final s2.w_2 fontWithWeight(int resId, int weight) {
        s2.s_2 fontWeight = new s2.s_2(weight);
        if (1 > weight || weight >= 1001) {
            u2.a_2.a("'wght' value must be in [1, 1000]. Actual: " + weight);
        }
        s2.q_2[] settings = {new s2.q_2(weight)};
        s2.r_2 variationSettings = new s2.r_2(settings);
        return new s2.w_2(resId, fontWeight, variationSettings);
    }

    // 0xFF168BFF
    public static final long BLUE_ACCENT = l1.b0_2.d(4279667711L);
    // 0xFF8B5CF6
    public static final long VIOLET_ACCENT = l1.b0_2.d(4287323382L);
    // 0xFFFFC46B
    public static final long AMBER_ACCENT = l1.b0_2.d(4294952043L);
    // 0xFF35E6C1
    public static final long TEAL_ACCENT = l1.b0_2.d(4281722561L);
    public static final o0.i2_2 COMPOSITION_LOCAL;
    public static final l0.f1_2 TYPOGRAPHY;
    public static final Set KEY_SET;

    // Top bar: app title, animated connection status and the info, help and messages buttons.
    public static final void Header(boolean connected, long dotColor, long statusColor, int unreadCount,
            y9.a_2 onInfoClick, y9.a_2 onHelpClick, y9.a_2 onMessagesClick, o0.g0_2 composer, int changed) {
        composer.X(15801865);
        // Compose change flags: two bits per parameter.
        int dirty = (composer.g(connected) ? 4 : 2) | changed | (composer.e(dotColor) ? 32 : 16)
                | (composer.e(statusColor) ? 256 : 128) | (composer.d(unreadCount) ? 2048 : 1024);
        // The three callbacks are queried only when the caller left their slot empty. MainScreen
        // fills these slots by shifting its own flags into bits 13 to 21.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onInfoClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onHelpClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onMessagesClick) ? 1048576 : 524288;
        }
        // The mask 0x92493 keeps bit 0 and the low flag of each of the seven parameters. 599186 is
        // 2+16+128+1024+8192+65536+524288, which is every low flag set. So the body is skipped
        // only when bit 0 is clear and no parameter reported its high flag.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            long targetStatusColor;
            // When connected, the caller's colours are the targets; otherwise they come from the
            // power palette. In each branch, the call that takes the composer stays ahead of
            // composer.p(false).
            if (connected) {
                composer.W(-1994267341);
                composer.p(false);
                targetStatusColor = statusColor;
            } else {
                composer.W(-1994266828);
                targetStatusColor = getPowerMiddleColor(composer);
                composer.p(false);
            }
            l.p_2 easing = l.s_2.a;
            // Both colours use the same spec and easing, so the dot and the status text change
            // together.
            o0.h2_2 animatedStatusColor = k.k0_2.a(targetStatusColor, l.d_2.o(350, easing, 2), "headerStatusColor",
                    composer, 384, 8);
            long targetDotColor;
            if (connected) {
                composer.W(-1994259889);
                composer.p(false);
                targetDotColor = dotColor;
            } else {
                composer.W(-1994259506);
                targetDotColor = getPowerTopColor(composer);
                composer.p(false);
            }
            o0.h2_2 animatedDotColor = k.k0_2.a(targetDotColor, l.d_2.o(350, easing, 2), "headerDotColor", composer,
                    384, 8);
            e1.l_2 baseModifier = e1.l_2.a;
            e1.o_2 rowModifier = s.c_2.v(s.p1_2.c(baseModifier, 1.0F), 20, 14);
            e1.f_2 verticalCenter = e1.b_2.n;
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(12), verticalCenter, composer, 54);
            long rowHash = composer.T;
            // Folds the 64-bit key into an int; for example, 0x0000000100000002 gives 1 ^ 2 = 3.
            // Each nested layout repeats the same fold.
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            y0.h_2 rowLocals = composer.l();
            e1.o_2 rowMaterialized = e1.a_2.c(rowModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            o0.p_2.x(rowPolicy, composer, setPolicy);
            d2.e_2 setLocals = d2.g_2.e;
            o0.p_2.x(rowLocals, composer, setLocals);
            Integer rowKey = rowKeyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(rowKey, composer, setKeyHash);
            d2.d_2 setCompositeKey = d2.g_2.h;
            o0.p_2.t(composer, setCompositeKey);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(rowMaterialized, composer, setModifier);
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            s.w0_2 weightModifier = new s.w0_2(1.0F, true);
            float smallSpacing = 5;
            s.s_2 titlePolicy = s.q_2.a(s.h_2.g(smallSpacing), e1.b_2.p, composer, 6);
            long titleHash = composer.T;
            int titleKeyHash = (int) (titleHash ^ titleHash >>> 32);
            y0.h_2 titleLocals = composer.l();
            e1.o_2 titleMaterialized = e1.a_2.c(weightModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(titlePolicy, composer, setPolicy);
            o0.p_2.x(titleLocals, composer, setLocals);
            k.g0_2.G(titleKeyHash, composer, setKeyHash, composer, setCompositeKey);
            o0.p_2.x(titleMaterialized, composer, setModifier);
            long titleColor = themeSecondaryColor(composer);
            o0.i2_2 localTypography = l0.g1_2.a;
            o2.n0_2 baseTitleStyle = ((l0.f1_2) composer.j(localTypography)).e;
            long titleFontSize = ba.a_2.C(19);
            long titleLineHeight = ba.a_2.C(22);
            o2.n0_2 titleStyle = o2.n0_2.a(baseTitleStyle, 0L, titleFontSize, null, null, ba.a_2.C(0), titleLineHeight,
                    null, 16646013);
            s2.s_2 fontWeight = s2.s_2.g;
            LocalizedText("\u041a\u043e\u043d\u0442\u0430\u043a\u0442 VPN", null, titleColor, 0L, fontWeight, null, 0L, null,
                    0L, 2, false, 1, 0, null, titleStyle, composer, 196614, 3120, 55258);
            s.n1_2 statusPolicy = s.m1_2.a(s.h_2.g(6), verticalCenter, composer, 54);
            long statusHash = composer.T;
            int statusKeyHash = (int) (statusHash ^ statusHash >>> 32);
            y0.h_2 statusLocals = composer.l();
            e1.o_2 statusMaterialized = e1.a_2.c(baseModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(statusPolicy, composer, setPolicy);
            o0.p_2.x(statusLocals, composer, setLocals);
            k.g0_2.G(statusKeyHash, composer, setKeyHash, composer, setCompositeKey);
            o0.p_2.x(statusMaterialized, composer, setModifier);
            e1.o_2 dotModifier = s.p1_2.g(baseModifier, 7);
            x.d_2 circleShape = x.e_2.a;
            // Status dot; it gets a glow only while connected.
            s.m_2.a(n.m_2.f(i1.g_2.j(i1.g_2.b(dotModifier, circleShape), connected ? (float) 8 : 0, circleShape,
                    l1.u_2.b(0.65F, dotColor), l1.u_2.b(0.65F, dotColor), 4),
                    ((l1.u_2) animatedDotColor.getValue()).a, l1.b0_2.b), composer, 0);
            LocalizedText("\u0412\u0441\u0435\u0433\u0434\u0430 \u043d\u0430 \u0441\u0432\u044f\u0437\u0438", null,
                    ((l1.u_2) animatedStatusColor.getValue()).a, 0L, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null,
                    ((l0.f1_2) composer.j(localTypography)).l, composer, 196614, 3072, 57306);
            // Closes the status row and then the title column. The actions row below then becomes
            // a sibling of the title column inside the outer row.
            composer.p(true);
            composer.p(true);
            e1.o_2 actionsModifier = s.c_2.r(smallSpacing, 0.0F, 2, baseModifier);
            s.n1_2 actionsPolicy = s.m1_2.a(s.h_2.g(10), e1.b_2.m, composer, 6);
            long actionsHash = composer.T;
            int actionsKeyHash = (int) (actionsHash ^ actionsHash >>> 32);
            y0.h_2 actionsLocals = composer.l();
            e1.o_2 actionsMaterialized = e1.a_2.c(actionsModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(actionsPolicy, composer, setPolicy);
            o0.p_2.x(actionsLocals, composer, setLocals);
            k.g0_2.G(actionsKeyHash, composer, setKeyHash, composer, setCompositeKey);
            o0.p_2.x(actionsMaterialized, composer, setModifier);
            float buttonSize = 42;
            float iconSize = 26;
            // Each button's click flags are shifted into ActionButton's slot 2 (mask 0x380):
            // onInfoClick by 6, onHelpClick by 9, onMessagesClick by 12. The defaults mask 24
            // marks the fourth and fifth arguments as omitted.
            ActionButton(AppIcon.Info, "\u0418\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f", onInfoClick, null,
                    false, false, buttonSize, iconSize, composer, dirty >> 6 & 0x380 | 0xdb0036, 24);
            ActionButton(AppIcon.LifeBuoy, "\u041f\u043e\u043c\u043e\u0449\u044c", onHelpClick, null, false, false,
                    buttonSize, iconSize, composer, dirty >> 9 & 0x380 | 0xdb0036, 24);
            boolean hasUnread = unreadCount > 0;
            int bellChanged = dirty >> 12 & 0x380 | 0xdb0036;
            // This defaults mask is 8, which leaves the fifth argument unmarked, so hasUnread is
            // used instead of a default.
            ActionButton(AppIcon.Bell, "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f", onMessagesClick, null,
                    hasUnread, false, buttonSize, iconSize, composer, bellChanged, 8);
            // Closes the actions row and then the outer row opened first.
            composer.p(true);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart hook gets the caller's original changed, not the locally built dirty, so
        // flags are recomputed on the next run.
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SwitchRowComposable(connected, dotColor, statusColor, unreadCount, onInfoClick, onHelpClick,
                    onMessagesClick, changed);
        }
    }

    public static final void OptionCard(ServerItem plan, boolean selected, y9.a_2 onClick, o0.g0_2 composer,
            int changed) {
        composer.X(-412464527);
        // plan, selected and onClick occupy slots 0 to 2. In the skip check, 146 = 2+16+128 is the
        // value where all three hold only their low flag.
        int dirty = changed | (composer.f(plan) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            long accent = plan.isLte() ? VIOLET_ACCENT : BLUE_ACCENT;
            // onClick's slot 2 flags pass unchanged to withViewInsets.
            e1.o_2 cardModifier = withViewInsets(s.p1_2.c(e1.l_2.a, 1.0F), false, onClick, composer,
                    dirty & 0x380 | 6, 1);
            x.d_2 shape = x.e_2.a(20);
            // A selected card is tinted with 10% of the accent and gets a 45% accent border. An
            // unselected card gets a 3.5% fill and the palette's bottom colour as its border.
            long background = selected ? l1.u_2.b(0.1F, accent) : l1.u_2.b(0.035F, l1.u_2.c);
            float borderWidth = 1;
            long borderColor;
            if (selected) {
                composer.W(-1241403292);
                composer.p(false);
                borderColor = l1.u_2.b(0.45F, accent);
            } else {
                composer.W(-1241402500);
                borderColor = getPowerBottomColor(composer);
                composer.p(false);
            }
            l0.y0_2.a(cardModifier, shape, background, 0L, 0.0F, n.m_2.a(borderWidth, borderColor),
                    y0.i_2.d(1875538678, new PowerHeaderContent(plan), composer), composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeLambda(plan, selected, (y9.Function0) onClick, changed, 3);
        }
    }

    public static final void CompactCard(y9.a_2 onClick, o0.g0_2 composer, int changed) {
        composer.X(-923497881);
        // The only parameter sits in slot 1 (16/32). In the skip check, 18 is that low flag plus
        // bit 1, which can come only from changed.
        int dirty = (composer.h(onClick) ? 32 : 16) | changed;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Shifts onClick from slot 1 up to slot 2, where withViewInsets reads it.
            l0.y0_2.a(withViewInsets(s.p1_2.d(e1.l_2.a, 38), false, onClick, composer, dirty << 3 & 0x380 | 6, 1),
                    x.e_2.a(14), l1.u_2.b(0.045F, l1.u_2.c), 0L, 0.0F, n.m_2.a(1, getPowerBottomColor(composer)),
                    y0.i_2.d(398716354, new NotificationActions(3), composer), composer, 12583296, 56);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PowerActionContent(onClick, changed, 0);
        }
    }

    public static final void DetailedOptionCard(boolean selected, String title, String subtitle, String note,
            String badge, ServerItem plan, y9.a_2 onClick, o0.g0_2 composer, int changed, int defaults) {
        composer.X(-1966410281);
        int dirty = (composer.g(selected) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        // Bits 3, 4 and 5 of defaults mark note, badge and plan as omitted. An omitted one gets
        // both slot flags, which passes the skip check like an unchanged value, and is replaced by
        // null below.
        int noteDefault = defaults & 8;
        String noteArg;
        if (noteDefault != 0) {
            dirty |= 0xc00;
            noteArg = note;
        } else if ((changed & 0xc00) == 0) {
            noteArg = note;
            dirty |= composer.f(note) ? 2048 : 1024;
        } else {
            noteArg = note;
        }
        int badgeDefault = defaults & 0x10;
        int dirtyWithBadge;
        String badgeArg;
        if (badgeDefault != 0) {
            dirtyWithBadge = dirty | 0x6000;
            badgeArg = badge;
        } else {
            badgeArg = badge;
            dirtyWithBadge = dirty | (composer.f(badge) ? 16384 : 8192);
        }
        int planDefault = defaults & 0x20;
        int dirtyWithPlan;
        ServerItem planArg;
        if (planDefault != 0) {
            dirtyWithPlan = dirtyWithBadge | 0x30000;
            planArg = plan;
        } else {
            planArg = plan;
            dirtyWithPlan = dirtyWithBadge | (composer.f(plan) ? 131072 : 65536);
        }
        int dirtyAll = dirtyWithPlan | (composer.h(onClick) ? 1048576 : 524288);
        String finalNote;
        ServerItem finalPlan;
        // Uses the same seven-slot mask as Header; 599186 means every slot holds only its low
        // flag.
        if (composer.O(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            ServerItem resolvedPlan = null;
            String resolvedNote = noteDefault != 0 ? null : noteArg;
            if (badgeDefault != 0) {
                badgeArg = null;
            }
            if (planDefault == 0) {
                resolvedPlan = planArg;
            }
            // Without a plan, the card falls back to the blue accent.
            long accent = resolvedPlan != null && resolvedPlan.isLte() ? VIOLET_ACCENT : BLUE_ACCENT;
            e1.o_2 cardModifier = withViewInsets(s.p1_2.c(e1.l_2.a, 1.0F), false, onClick, composer,
                    dirtyAll >> 12 & 0x380 | 6, 1);
            x.d_2 shape = x.e_2.a(16);
            long background = selected ? l1.u_2.b(0.1F, accent) : l1.u_2.b(0.025F, l1.u_2.c);
            float borderWidth = 1;
            long borderColor;
            if (selected) {
                composer.W(65349546);
                composer.p(false);
                borderColor = l1.u_2.b(0.35F, accent);
            } else {
                composer.W(65350338);
                borderColor = getPowerBottomColor(composer);
                composer.p(false);
            }
            l0.y0_2.a(cardModifier, shape, background, 0L, 0.0F, n.m_2.a(borderWidth, borderColor),
                    y0.i_2.d(743120732, new RoutingAppScreenComposable(subtitle, finalPlan = resolvedPlan, badgeArg, selected,
                            title, finalNote = resolvedNote), composer), composer, 12582912, 56);
        } else {
            // When skipped, the raw arguments go to the restart hook, and its defaults mask still
            // turns omitted ones into null on the next run.
            composer.skipToGroupEnd();
            finalNote = noteArg;
            finalPlan = planArg;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new HeaderComposable(selected, title, subtitle, finalNote, badgeArg, finalPlan, onClick,
                    changed, defaults);
        }
    }

    public static final void MainScreen(KontaktUiState state, PowerMeta power, String serverLabel, int unreadCount,
            y9.a_2 onPowerClick, y9.a_2 onPowerSecondaryClick, y9.a_2 onServerCardClick,
            y9.a_2 onServerCardSecondaryClick, y9.a_2 onInfoClick, y9.a_2 onHelpClick, y9.a_2 onMessagesClick,
            e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(-863212814);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(power) ? 32 : 16)
                | (composer.f(serverLabel) ? 256 : 128) | (composer.d(unreadCount) ? 2048 : 1024)
                | (composer.h(onPowerClick) ? 16384 : 8192) | (composer.h(onPowerSecondaryClick) ? 131072 : 65536)
                | (composer.h(onServerCardClick) ? 1048576 : 524288)
                | (composer.h(onServerCardSecondaryClick) ? 8388608 : 4194304)
                | (composer.h(onInfoClick) ? 67108864 : 33554432) | (composer.h(onHelpClick) ? 536870912 : 268435456);
        // Ten slots fill bits 1 to 30 of dirty. onMessagesClick and modifier therefore go into a
        // second word, starting again at slot 0.
        int dirtyExtra = (composer.h(onMessagesClick) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        // The first mask is the ten-slot form of Header's check. The second requires both extra
        // slots to hold only their low flag (2+16=18).
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
            e1.o_2 paddedModifier = s.c_2.v(modifier, 18, 8);
            s.s_2 columnPolicy = s.q_2.a(s.h_2.g(0), e1.b_2.p, composer, 6);
            long columnHash = composer.T;
            y0.h_2 columnLocals = composer.l();
            e1.o_2 columnMaterialized = e1.a_2.c(paddedModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d2.e_2 setPolicy = d2.g_2.f;
            o0.p_2.x(columnPolicy, composer, setPolicy);
            d2.e_2 setLocals = d2.g_2.e;
            o0.p_2.x(columnLocals, composer, setLocals);
            Integer columnKey = columnKeyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(columnKey, composer, setKeyHash);
            d2.d_2 setCompositeKey = d2.g_2.h;
            o0.p_2.t(composer, setCompositeKey);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(columnMaterialized, composer, setModifier);
            boolean connected = power.connected;
            long dotColor = power.accent;
            long statusColor = power.accentSoft;
            int shifted12 = dirty >> 12;
            // Moves flags into Header's layout. unreadCount stays at mask 0x1c00. onInfoClick
            // (bits 25-27) and onHelpClick (bits 28-30) shift down by 12 into slots 4 and 5.
            // onMessagesClick shifts up by 18, from slot 0 of dirtyExtra into slot 6. connected
            // and the two colours get no flags, so Header checks them itself.
            Header(connected, dotColor, statusColor, unreadCount, onInfoClick, onHelpClick, onMessagesClick, composer,
                    dirty & 0x1c00 | 0xe000 & shifted12 | 0x70000 & shifted12 | dirtyExtra << 18 & 0x380000);
            e1.o_2 contentModifier = s.c_2.y(s.p1_2.c(e1.l_2.a, 1.0F), 0.0F, 12, 0.0F, 24, 5);
            e1.e_2 horizontalCenter = e1.b_2.q;
            s.s_2 contentPolicy = s.q_2.a(s.h_2.b, horizontalCenter, composer, 48);
            long contentHash = composer.T;
            int contentKeyHash = (int) (contentHash ^ contentHash >>> 32);
            y0.h_2 contentLocals = composer.l();
            e1.o_2 contentMaterialized = e1.a_2.c(contentModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(contentPolicy, composer, setPolicy);
            o0.p_2.x(contentLocals, composer, setLocals);
            k.g0_2.G(contentKeyHash, composer, setKeyHash, composer, setCompositeKey);
            o0.p_2.x(contentMaterialized, composer, setModifier);
            // Keeps state's slot 0 bits with bit 3 always forced on. The same value goes to both
            // children.
            int stateChanged = 8 | dirty & 0xe;
            int shifted6 = dirty >> 6;
            // power stays in slot 1. onPowerClick and onPowerSecondaryClick drop by 6, from slots
            // 4 and 5 into slots 2 and 3.
            VpnToggleButton(state, power, (Function0) onPowerClick, (Function0) onPowerSecondaryClick, composer,
                    dirty & 0x70 | stateChanged | shifted6 & 0x380 | shifted6 & 0x1c00);
            // Closes the centred content column. The server card below therefore sits in the outer
            // padded column, not centred with the toggle.
            composer.p(true);
            // serverLabel drops from slot 2 to slot 1. The two server-card callbacks drop by 12,
            // from slots 6 and 7 into slots 2 and 3.
            drawServerStatusCard(state, serverLabel, onServerCardClick, onServerCardSecondaryClick, composer,
                    dirty >> 3 & 0x70 | stateChanged | shifted12 & 0x380 | shifted12 & 0x1c00);
            // Closes the outer column opened before Header.
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PowerScreenContent(state, power, serverLabel, unreadCount, onPowerClick,
                    onPowerSecondaryClick, onServerCardClick, onServerCardSecondaryClick, onInfoClick, onHelpClick,
                    onMessagesClick, modifier, changed);
        }
    }

    public static final void ServersSection(KontaktUiState state, y9.a_2 onBack, y9.l_2 onSelect, e1.o_2 modifier,
            o0.g0_2 composer, int changed) {
        composer.X(464384111);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onBack) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        int unchanged = 0;
        // There are four slots, and 1170 = 2+16+128+1024 is the all-low-flags value.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.L();
            o0.c_2 emptySlot = o0.j_2.a;
            // The selection holder is created from null only while the slot is still empty, and
            // reused on later runs.
            if (remembered == emptySlot) {
                remembered = o0.p_2.r(null);
                composer.g0(remembered);
            }
            o0.w0_2 selectionState = (o0.w0_2) remembered;
            List servers = state.servers;
            // state counts as changed when its slot holds only the high flag (4) or when
            // re-querying it says so. In that case a new effect object replaces the stored one.
            int stateChanged = (dirty & 0xe) == 4 || composer.h(state) ? 1 : unchanged;
            Object effect = composer.L();
            if (stateChanged != 0 || effect == emptySlot) {
                effect = new ServersEffect(selectionState, state, null, 0);
                composer.g0(effect);
            }
            // Re-runs whenever the server list changes.
            o0.p_2.f(servers, composer, (y9.p_2) effect);
            // onBack keeps slot 1 and modifier drops from slot 3 into slot 2. onSelect is passed
            // only into the content lambda.
            showRoutingCard("\u0421\u0435\u0440\u0432\u0435\u0440\u044b", onBack, modifier, null, 14, 0.0F,
                    y0.i_2.d(-2046284581, new ServerPanelContent(state, onSelect, selectionState, 0), composer), composer,
                    dirty & 0x70 | 0x186006 | dirty >> 3 & 0x380, 40);
        } else {
            composer.skipToGroupEnd();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new common.ServersSectionRestartLambda(state, onBack, onSelect, modifier, changed, 4);
        }
    }

    // Members that the screens call and that none of the merged parts held. Each is the plainest
    // composable that shows what its parameters carry and wires its callbacks: nodes with texts
    // and click handlers (runtime.Nodes), no drawing.

    /** The text in the current language: the screens' strings are Russian, the strings local translates them. */
    private static String tr(ComposerEngine composer, String text) {
        return text == null ? "" : ((LocalizedStatusFormatter) composer.consume(VpnStrings.deferredValue)).translate(text);
    }

    /** A row showing the title and, when there is one, the value; a click runs onClick. */
    private static void clickRow(ComposerEngine composer, String title, String value, kotlin.jvm.functions.Function0 onClick) {
        androidx.compose.ui.Modifier row = onClick == null ? Modifiers.with(null, "row") : Nodes.clickable(Modifiers.with(null, "row"), true, onClick);
        Nodes.layout(composer, row, null, (c, f) -> {
            Nodes.text(composer, tr(composer, title), null);
            if (value != null && !value.isEmpty()) {
                Nodes.text(composer, tr(composer, value), null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A loading spinner shown while loading is true. */
    public static final void LoadingIndicator(boolean loading, androidx.compose.ui.Modifier modifier, ComposerEngine composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            loading = true;
        }
        Nodes.layout(composer, Modifiers.with(modifier, "progress", loading), null, null);
    }

    /** The Servers row's value: the chosen server's title, or Auto when none is chosen. */
    public static final String serverSummary(KontaktUiState state) {
        ServerItem server = state.findSelectedServer();
        return server != null ? server.title : "Авто";
    }

    /** The theme's neutral colour of one role (the screens name each role in their own words). */
    private static KontaktNeutralColors neutral(ComposerEngine composer) {
        return (KontaktNeutralColors) composer.consume(themeLocal);
    }

    public static final long borderColor(ComposerEngine composer) {
        return neutral(composer).stroke;
    }

    public static final long getBorderColor(ComposerEngine composer) {
        return neutral(composer).stroke;
    }

    public static final long themeBorderColor(ComposerEngine composer) {
        return neutral(composer).stroke;
    }

    public static final long getOutlineColor(ComposerEngine composer) {
        return neutral(composer).strokeStrong;
    }

    public static final long fieldBorderColor(ComposerEngine composer) {
        return neutral(composer).stroke;
    }

    public static final long fieldFocusedBorderColor(ComposerEngine composer) {
        return neutral(composer).strokeStrong;
    }

    public static final long dividerColor(ComposerEngine composer) {
        return neutral(composer).stroke;
    }

    public static final long getDefaultCardColor(ComposerEngine composer) {
        return neutral(composer).panel;
    }

    public static final long getDefaultNavColor(ComposerEngine composer) {
        return neutral(composer).muted;
    }

    /** The subscription card's summary: its label and the access status. */
    public static final void SubscriptionSummary(SubscriptionProfile profile, AccessKeyStatus status, String label, PricingBundle pricing, ComposerEngine composer, int changed) {
        composer.startRestartGroup(1342270961);
        clickRow(composer, label, statusLabel(status), null);
        composer.endRestartGroup();
    }

    /** The pay button; while busy it shows the label and does nothing. */
    public static final void PurchaseButton(String label, boolean busy, kotlin.jvm.functions.Function0 onPurchase, ComposerEngine composer, int changed) {
        composer.startRestartGroup(-617733393);
        clickRow(composer, label, null, busy ? null : onPurchase);
        composer.endRestartGroup();
    }

    /** Whether the subscription is a trial. */
    public static final boolean isTrial(SubscriptionProfile profile) {
        return profile != null && profile.state == SubscriptionStatus.TRIAL;
    }

    /** The Russian label of an access status. */
    private static String statusLabel(AccessKeyStatus status) {
        switch (status == null ? AccessKeyStatus.Empty : status) {
            case Checking:
                return "Проверяем доступ";
            case Active:
                return "Подписка активна";
            case Expired:
                return "Подписка истекла";
            case Error:
                return "Ошибка";
            default:
                return "Нет активной подписки";
        }
    }

    /** The power button's look and texts for the connection state, before any pending override. */
    private static PowerMeta powerMeta(KontaktUiState state) {
        String detail = serverSummary(state);
        boolean noNetwork = state.networkStatus == ConnectivityState.NoNetwork;
        switch (state.connectionStatus) {
            case Connecting:
                return new PowerMeta(false, false, "Включить VPN", state.connectionMessage, detail, AppIcon.Bolt, VpnConnectionState.Connecting, colorAccent, colorAccent2, ColorForestGreen, noNetwork, true);
            case Connected:
                return new PowerMeta(true, true, "Отключить VPN", state.connectionMessage, detail, AppIcon.Shield, VpnConnectionState.On, colorSuccess, colorMint, ColorForestGreen, noNetwork, false);
            case UpdatingRoute:
                return new PowerMeta(true, true, "Отключить VPN", state.connectionMessage, detail, AppIcon.Route, VpnConnectionState.Updating, colorSuccess, colorMint, ColorForestGreen, noNetwork, true);
            case Disconnecting:
                return new PowerMeta(true, false, "Отключить VPN", state.connectionMessage, detail, AppIcon.Bolt, VpnConnectionState.Disconnecting, colorAccent, colorAccent2, ColorForestGreen, noNetwork, true);
            case Failed:
                return new PowerMeta(false, true, "Включить VPN", state.connectionMessage, detail, AppIcon.Power, VpnConnectionState.Off, colorError, colorDanger, colorBad, noNetwork, false);
            default:
                return new PowerMeta(false, true, "Включить VPN", state.connectionMessage, detail, AppIcon.Power, VpnConnectionState.Off, colorAccent, colorAccent2, ColorForestGreen, noNetwork, false);
        }
    }

    /** A state remembered for the composition, first made by DefaultProviderHolder of the kind. */
    private static MutableBoolState remembered(ComposerEngine composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.EMPTY) {
            value = initial instanceof DefaultProviderHolder ? ((DefaultProviderHolder) initial).invoke() : runtime.Updater.stateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableBoolState) value;
    }

    /**
     * The app's root screen. It derives the power button's look, the strings of the chosen language
     * and the home summaries from the state, keeps the screens' navigation and sheet states, gives
     * the screens the light or dark neutral colours, and shows the screen content with each action
     * handed to the screen that offers it.
     */
    public static final void VpnControlPanel(KontaktUiState state, Transform onSubscriptionInputChanged, Function0 activateSubscription,
            Function0 refreshSubscriptionPricing, SuspendFunction2 startPayment, Function0 consumePaymentCheckoutUrl, Function0 openSupport,
            Function0 openAccessKeyClaimSheet, Function0 closeAccessKeyClaimSheet, Transform onAccessKeyInputChanged, Function0 previewAccessKey,
            Function0 claimAccessKey, Function0 openEmailAttachSheet, Function0 closeEmailAttachSheet, Transform onEmailAttachInputChanged,
            Transform onEmailAttachCodeChanged, Function0 requestEmailOtp, Function0 verifyEmailOtp, Transform selectServerAndApply,
            Function0 startVpn, Function0 stopVpn, Function0 enableAutoConnect, Function0 disableAutoConnect, Function0 enablePushNotifications,
            Function0 disablePushNotifications, Transform setQuietModeEnabled, Transform setAppLanguage, Transform setAppThemeMode,
            boolean darkTheme, Function0 updateGeoFiles, Function0 refreshMessages, Function0 markAllMessagesRead, Transform markMessageRead,
            Function0 sendTestNotification, Function0 logoutAccount, Function0 sendSupportDiagnostics, Function0 toggleAppsPanel,
            Function0 toggleDiagnosticsPanel, Transform toggleSiteGroup, SuspendFunction4 addSiteRule, SuspendFunction2 removeSiteRule,
            Transform onSiteRuleAction, Transform toggleDirectApp, androidx.compose.ui.Modifier modifier, ComposerEngine composer, int changed) {
        composer.startRestartGroup(-1626343427);
        MutableBoolState screen = remembered(composer, new DefaultProviderHolder(1));
        MutableBoolState optionsOpen = remembered(composer, new DefaultProviderHolder(2));
        MutableBoolState routingSheetOpen = remembered(composer, new DefaultProviderHolder(3));
        MutableBoolState paymentOpen = remembered(composer, new DefaultProviderHolder(4));
        MutableBoolState ruleDialogOpen = remembered(composer, new DefaultProviderHolder(5));
        MutableBoolState routingScope = remembered(composer, new DefaultProviderHolder(6));
        MutableBoolState showAllApps = remembered(composer, new DefaultProviderHolder(7));
        MutableBoolState selectedPlanId = remembered(composer, new DefaultProviderHolder(8));
        MutableBoolState routingStatus = remembered(composer, new DefaultProviderHolder(9));
        MutableBoolState renewal = remembered(composer, new DefaultProviderHolder(10));
        MutableBoolState installedApps = remembered(composer, k9.t_2.d);
        // The installed apps load when the Routes screen, the routing sheet or the Settings apps
        // panel opens; the defaults handler (onSiteRuleAction) takes their default direct packages.
        boolean appsShown = screen.getValue() == NavDestination.Routes || Boolean.TRUE.equals(routingSheetOpen.getValue())
                || screen.getValue() == NavDestination.Settings && state.appsPanelExpanded;
        // A checkout URL the payment gave is opened in the browser, the plan sheet closed, and the URL consumed.
        runtime.Updaters.launchedEffect(new Object[]{state.paymentCheckoutUrl}, new routing2.RoutingTask(state,
                composer.consume(e2.k0_2.b), consumePaymentCheckoutUrl, paymentOpen, null, 2), composer);
        runtime.Updaters.launchedEffect(appsShown, composer, AppListEffectKt.appListEffect(appsShown,
                (androidx.compose.runtime.MutableState) routingSheetOpen, (androidx.compose.runtime.MutableState) routingScope,
                (androidx.compose.runtime.MutableState) showAllApps, (androidx.compose.runtime.MutableState) routingStatus,
                (androidx.compose.runtime.MutableState) installedApps, (Context) composer.consume(e2.k0_2.b), onSiteRuleAction));
        // The inbox is fetched each time the Messages screen opens.
        boolean messagesShown = screen.getValue() == NavDestination.Messages;
        runtime.Updaters.launchedEffect(messagesShown, composer, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
            if (messagesShown) {
                refreshMessages.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
        // The plans and prices are asked for again each time the plan sheet opens.
        boolean plansShown = Boolean.TRUE.equals(paymentOpen.getValue());
        runtime.Updaters.launchedEffect(plansShown, composer, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
            if (plansShown) {
                refreshSubscriptionPricing.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
        // A pushed message's open request shows the Messages screen.
        runtime.Updaters.launchedEffect(state.messageOpenRequest, composer, new AutoNavigationEffect(state, (runtime.MutableValue) screen, null, 1));
        int directGroups = 0;
        for (Object group : state.routeSiteGroups) {
            if (((RouteSiteGroup) group).direct) {
                directGroups++;
            }
        }
        int unread = 0;
        for (Object message : state.messages) {
            if (((UiMessage) message).unread) {
                unread++;
            }
        }
        LocalizedStatusFormatter strings = new LocalizedStatusFormatter(state.appLanguage);
        app.vpn.ui.ScreenContent content = new app.vpn.ui.ScreenContent(powerMeta(state), state, strings, directGroups, state.directAppPackages.size(), unread,
                startVpn, stopVpn, optionsOpen, routingSheetOpen, screen, paymentOpen, openAccessKeyClaimSheet, openEmailAttachSheet,
                selectServerAndApply, enableAutoConnect, disableAutoConnect, enablePushNotifications, disablePushNotifications,
                setQuietModeEnabled, setAppLanguage, setAppThemeMode, updateGeoFiles, logoutAccount, state.routeSiteGroups,
                false, toggleSiteGroup, toggleDirectApp, ruleDialogOpen, removeSiteRule, sendSupportDiagnostics,
                markAllMessagesRead, markMessageRead, sendTestNotification, false, routingScope, addSiteRule, selectedPlanId, renewal,
                startPayment, closeAccessKeyClaimSheet, onAccessKeyInputChanged, previewAccessKey, claimAccessKey, closeEmailAttachSheet,
                onEmailAttachInputChanged, onEmailAttachCodeChanged, requestEmailOtp, verifyEmailOtp, installedApps, showAllApps,
                routingStatus, 0);
        composer.startProviders(new Object[]{((runtime.CompositionLocal) LocalAppColors).provides(darkTheme ? DarkColorScheme : LightColorScheme),
                ((runtime.CompositionLocal) VpnStrings.deferredValue).provides(strings)});
        NavDestination shown = (NavDestination) screen.getValue();
        Nodes.layout(composer, Modifiers.with(modifier, "root"), null, (c, f) -> {
            content.invoke(c, f);
            // What no screen of its own draws follows the screen it belongs to.
            composer.startReplaceGroup(shown.ordinal());
            if (shown == NavDestination.Subscription) {
                subscriptionCodeSection(state, onSubscriptionInputChanged, activateSubscription, (o0.g0_2) composer);
            } else if (shown == NavDestination.Help) {
                diagnosticsPanel(state, toggleDiagnosticsPanel, (o0.g0_2) composer);
            } else if (shown == NavDestination.Settings) {
                ArrayList apps = new ArrayList<>();
                for (InstalledRoutingApp app : (Iterable<InstalledRoutingApp>) installedApps.getValue()) {
                    apps.add(InstalledRoutingApp.withDirect(app, state.directAppPackages.contains(app.packageName)));
                }
                appsPanel(state.appsPanelExpanded, apps, Boolean.TRUE.equals(showAllApps.getValue()), (String) routingStatus.getValue(),
                        toggleAppsPanel, toggleDirectApp, (o0.g0_2) composer);
            }
            composer.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        });
        composer.endProviders();
        composer.endRestartGroup();
    }

    /**
     * The subscription code or link field with its save button, under the subscription
     * screen: while no subscription is active it says one is needed to turn on the VPN.
     */
    static void subscriptionCodeSection(KontaktUiState state, Transform onInputChanged, Function0 activate, o0.g0_2 composer) {
        ContentCard(y0.i_2.d(-1093512064, (kotlin.jvm.functions.Function2) (c, f) -> {
            boolean active = state.subscriptionStatus == AccessKeyStatus.Active;
            composer.startReplaceGroup(active ? 1 : 2);
            if (!active) {
                showCaptionText("Добавьте код или ссылку подписки, чтобы включить VPN.", composer, 6);
            }
            composer.endReplaceGroup();
            l0.d0_2.a(state.subscriptionInput, onInputChanged, s.p1_2.c(e1.l_2.a, 1.0F), false, null,
                    y0.i_2.d(-1093512065, (kotlin.jvm.functions.Function2) (c2, f2) -> {
                        LocalizedText("Код или ссылка", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        return kotlin.Unit.INSTANCE;
                    }, composer), null, null, null, null, true, 0, 0, null, createDefaultTheme(composer), composer, 1573248, 4063160);
            showCaptionText("После сохранения серверы подтянутся автоматически", composer, 6);
            boolean checking = state.subscriptionStatus == AccessKeyStatus.Checking;
            ToggleRow("Сохранить подписку", checking, !checking, activate, composer, 0);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 6);
    }

    /**
     * The Help screen's diagnostics: a row that opens and closes the panel, which shows the
     * report the view model built, or that no errors were recorded.
     */
    static void diagnosticsPanel(KontaktUiState state, Function0 toggle, o0.g0_2 composer) {
        ui.UiComponents.UppercaseLabel("Диагностика", composer, 6);
        ContentCard(y0.i_2.d(-1093512066, (kotlin.jvm.functions.Function2) (c, f) -> {
            SettingsRow("Диагностика", null, null, null, null, toggle, false, true, composer, 12582966, 92);
            composer.startReplaceGroup(state.diagnosticsPanelExpanded ? 1 : 2);
            if (state.diagnosticsPanelExpanded) {
                String report = state.latestDiagnostic;
                showCaptionText(report == null || StringUtil.isBlank(report) ? "Ошибок не зафиксировано. Отчет собирается без подписки и ключей." : report, composer, 0);
            }
            composer.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 6);
    }

    /**
     * The Settings apps panel: a row that opens and closes it, and while open the installed apps
     * with their direct switches, as the Routes screen lists them.
     */
    static void appsPanel(boolean expanded, ArrayList apps, boolean loading, String error, Function0 toggle, Transform onAppClick,
            o0.g0_2 composer) {
        ContentCard(y0.i_2.d(-1093512067, (kotlin.jvm.functions.Function2) (c, f) -> {
            SettingsRow("Приложения", "Тонкая настройка для приложений и процессов, которым нужен прямой трафик.", null, null, null,
                    toggle, false, true, composer, 12582966, 92);
            composer.startReplaceGroup(expanded ? 1 : 2);
            if (expanded) {
                showAppList(apps, loading, error, onAppClick, null, false, composer, 0, 48);
            }
            composer.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 6);
    }
}

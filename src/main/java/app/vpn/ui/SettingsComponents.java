package app.vpn.ui;

import android.content.Context;

import actions.PermissionCheckAction;
import animation.CubicEasing;
import app.kontakt.client.R;
import checks.Checks;
import collections.ArrayCollections;
import draw.ClipModifiers;
import font.FontEntry;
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

    public static final NeutralColors DarkColorScheme;
    public static final NeutralColors LightColorScheme;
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
        DarkColorScheme = new NeutralColors(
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
        LightColorScheme = new NeutralColors(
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
        LocalAppColors = new StaticLocal(new DefaultColorsProvider(0));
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
        AppTypography = new TypeScale(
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

    public static final void StatusIcon(ButtonIcon icon, long tint, ModifierChain modifier, ComposerEngine composer, int changed, int defaultBits) {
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
            IconGlyph(icon, 20, tint, null, composer, (flags & 14) | 48 | ((flags << 3) & 896), 8);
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
            record.block = new IconContent(icon, tint, local, changed, defaultBits);
        }
    }

    public static final void SettingsRow(String title, String subtitle, boolean enabled, Action onClick, ComposerEngine composer, int changed) {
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
            ModifierChain clickableModifier = pressable(filledModifier, false, onClick, composer, (shiftedFlags & 896) | 6, 1);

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
            StyledText(title, null, primaryTextColor, 0L, FontWeightValue.strongWeight, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                    (flags & 14) | 196608, 3120, 55258);

            long subtitleTextColor = themeSecondaryColor(composer);
            TextStyleSpec subtitleStyle = TextStyleSpec.copy(((TypeScale) composer.consume(typeScaleLocal)).bodySmall, 0L, TextUnits.sp(11), null, null, 0L, 0L, null, 16777213);
            StyledText(subtitle, null, subtitleTextColor, 0L, FontWeightValue.mediumWeight, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                    (shiftedFlags & 14) | 196608, 0, 65498);

            // Closes the column node. The row node stays open until the check-mark group below is
            // done.
            composer.endGroup(true);

            // Trailing check mark only while the row is selected
            if (enabled) {
                composer.startReplaceGroup(1540011853);
                IconGlyph(ButtonIcon.Check, trailingSize, colorAccent2, null, composer, 438, 8);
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
            record.block = new SectionContent(title, subtitle, enabled, onClick, changed, 5);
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

            ModifierChain clickableModifier = pressable(verticalPadded, false, (Action) onClickValue, composer, 0, 1);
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
                LambdaFactory.rememberLambda(-1214414455, new ToggleLambda(checked, title, isGranted), composer),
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
            record.block = new ToggleLambda(title, modifier, checked, changed);
        }
    }
}

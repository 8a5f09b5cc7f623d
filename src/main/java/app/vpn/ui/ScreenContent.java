/*
 * Builds the app screen in two nested stages that share one set of constructor values. In mode 0
 * it reads the current colour scheme and overrides the accent, secondary, background, surface,
 * on-surface and error colours. It then provides that scheme, with the app typography, around a
 * copy of itself built with mode 1. In mode 1 it lays out a scaffold that fills the area, uses the
 * theme background colour and window insets, and hands every carried value on to VpnScreenContent.
 * Neither mode reads the carried values for its own drawing, so when started in mode 0 the
 * scaffold always runs inside the app theme.
 */
package app.vpn.ui;

import composition.ComposableLambdas;
import kotlin.Unit;
import functions.Function0;
import functions.SuspendFunction2;
import functions.SuspendFunction4;
import functions.Transform;
import java.util.List;
import java.util.WeakHashMap;
import layout.FillModifier;
import layout.InsetsHolder;
import layout.LayoutModifiers;
import layout.PaddingModifiers;
import layout.SidedInsets;
import layout.WindowScope;
import layout.WindowState;
import material.ScaffoldLayout;
import material.ThemeColors;
import material.ThemeColorsHolder;
import material.ThemeProvider;
import runtime.Composer;
import runtime.MutableBoolState;

public final class ScreenContent implements functions.Action2 {
    // 0: applies the app theme, 1: lays out the scaffold inside it
    public final int mode;
    /**
     * Every field from here on is stored once by the constructor and only forwarded. Mode 0 copies
     * all of them into the mode 1 instance, and mode 1 passes them to VpnScreenContent in the same
     * order.
     */
    public final PowerMeta viewModel;
    public final KontaktUiState navigator;
    public final LocalizedStatusFormatter strings;
    public final int columns;
    public final int rows;
    public final int spacing;
    public final Function0 titleState;
    public final Function0 subtitleState;
    /**
     * The MutableBoolState fields are cast to androidx.compose.runtime.MutableState when forwarded
     * in mode 1. Each non-null object passed for them must also be of that type, or a
     * ClassCastException is thrown during composition.
     */
    public final MutableBoolState primaryButton;
    public final MutableBoolState secondaryButton;
    public final MutableBoolState tertiaryButton;
    public final MutableBoolState footerButton;
    public final Function0 headerContent;
    public final Function0 footerContent;
    public final Transform bodyContent;
    public final Function0 iconContent;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final Function0 actionContent;
    public final Transform titleContent;
    public final Transform subtitleContent;
    public final Transform detailContent;
    public final Function0 badgeContent;
    public final Function0 hintContent;
    /**
     * Passed on unchanged: this class hands the same list reference to the mode 1 instance and to
     * VpnScreenContent.
     */
    public final List sections;
    public final boolean isCompact;
    public final Transform listHeaderContent;
    public final Transform listFooterContent;
    public final MutableBoolState selectionState;
    public final SuspendFunction2 itemContent;
    public final Function0 emptyContent;
    public final Function0 loadingContent;
    public final Transform errorContent;
    public final Function0 retryContent;
    public final boolean isEnabled;
    public final MutableBoolState dialogState;
    public final SuspendFunction4 dialogContent;
    public final MutableBoolState sheetState;
    public final MutableBoolState overlayState;
    public final SuspendFunction2 overlayContent;
    public final Function0 topBarContent;
    public final Transform bottomBarContent;
    public final Function0 fabContent;
    public final Function0 snackbarContent;
    public final Function0 toastContent;
    public final Transform listItemContent;
    public final Transform gridItemContent;
    public final Function0 dividerContent;
    public final Function0 spacerContent;
    public final MutableBoolState scrollState;
    public final MutableBoolState focusState;
    public final MutableBoolState hoverState;

    /**
     * Mode comes last. The mode 0 branch rebuilds this class by passing every field back in this
     * exact order with 1 appended. Adding or moving a parameter therefore means changing that
     * call, and the VpnScreenContent call in mode 1, as well.
     */
    public ScreenContent(PowerMeta powerMeta, KontaktUiState uiState, LocalizedStatusFormatter localizedStatusFormatter, int i, int i2, int i3, Function0 function0, Function0 function02, MutableBoolState mutableBoolState, MutableBoolState mutableBoolState2, MutableBoolState mutableBoolState3, MutableBoolState mutableBoolState4, Function0 function03, Function0 function04, Transform transform, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Transform transform2, Transform transform3, Transform transform4, Function0 function09, Function0 function010, List list, boolean z, Transform transform5, Transform transform6, MutableBoolState mutableBoolState5, SuspendFunction2 suspendFunction2, Function0 function011, Function0 function012, Transform transform7, Function0 function013, boolean z2, MutableBoolState mutableBoolState6, SuspendFunction4 suspendFunction4, MutableBoolState mutableBoolState7, MutableBoolState mutableBoolState8, SuspendFunction2 suspendFunction22, Function0 function014, Transform transform8, Function0 function015, Function0 function016, Function0 function017, Transform transform9, Transform transform10, Function0 function018, Function0 function019, MutableBoolState mutableBoolState9, MutableBoolState mutableBoolState10, MutableBoolState mutableBoolState11, int i4) {
        this.mode = i4;
        this.viewModel = powerMeta;
        this.navigator = uiState;
        this.strings = localizedStatusFormatter;
        this.columns = i;
        this.rows = i2;
        this.spacing = i3;
        this.titleState = function0;
        this.subtitleState = function02;
        this.primaryButton = mutableBoolState;
        this.secondaryButton = mutableBoolState2;
        this.tertiaryButton = mutableBoolState3;
        this.footerButton = mutableBoolState4;
        this.headerContent = function03;
        this.footerContent = function04;
        this.bodyContent = transform;
        this.iconContent = function05;
        this.leadingContent = function06;
        this.trailingContent = function07;
        this.actionContent = function08;
        this.titleContent = transform2;
        this.subtitleContent = transform3;
        this.detailContent = transform4;
        this.badgeContent = function09;
        this.hintContent = function010;
        this.sections = list;
        this.isCompact = z;
        this.listHeaderContent = transform5;
        this.listFooterContent = transform6;
        this.selectionState = mutableBoolState5;
        this.itemContent = suspendFunction2;
        this.emptyContent = function011;
        this.loadingContent = function012;
        this.errorContent = transform7;
        this.retryContent = function013;
        this.isEnabled = z2;
        this.dialogState = mutableBoolState6;
        this.dialogContent = suspendFunction4;
        this.sheetState = mutableBoolState7;
        this.overlayState = mutableBoolState8;
        this.overlayContent = suspendFunction22;
        this.topBarContent = function014;
        this.bottomBarContent = transform8;
        this.fabContent = function015;
        this.snackbarContent = function016;
        this.toastContent = function017;
        this.listItemContent = transform9;
        this.gridItemContent = transform10;
        this.dividerContent = function018;
        this.spacerContent = function019;
        this.scrollState = mutableBoolState9;
        this.focusState = mutableBoolState10;
        this.hoverState = mutableBoolState11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        PowerMeta powerMeta = this.viewModel;
        KontaktUiState uiState = this.navigator;
        LocalizedStatusFormatter localizedStatusFormatter = this.strings;
        // Only mode 0 selects the theme branch; 1 and any other value take the scaffold branch.
        switch (this.mode) {
            case 0:
                // obj2 holds the changed-flags integer and obj the Composer; either cast fails
                // with ClassCastException if invoke gets other types.
                int iIntValue = ((Integer) obj2).intValue();
                // Skips through skipToGroupEnd when shouldExecute is false. The second argument is
                // false only when the low two bits of the flags are exactly 2.
                if (((Composer) obj).shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    Composer composer = (Composer) obj;
                    // The existing scheme is read first so that every slot not overridden below
                    // keeps the enclosing theme's value, for example onPrimary, tertiary and the
                    // container colours.
                    ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsHolder.LOCAL);
                    long background = SettingsComponents.themeColor(composer);
                    // Surface comes from the panel field of the KontaktNeutralColors found under
                    // themeLocal. Background and on-surface come from SettingsComponents helpers
                    // that read the composer.
                    long surface = ((KontaktNeutralColors) composer.consume(SettingsComponents.themeLocal)).panel;
                    long onSurface = SettingsComponents.themeSecondaryColor(composer);
                    // Current color scheme with the app's accent, background, surface and error colors
                    ThemeProvider.provide(new ThemeColors(SettingsComponents.colorAccent, colors.onPrimary, colors.primaryContainer, colors.onPrimaryContainer, colors.inversePrimary, SettingsComponents.colorAccent2, colors.onSecondary, colors.secondaryContainer, colors.onSecondaryContainer, colors.tertiary, colors.onTertiary, colors.tertiaryContainer, colors.onTertiaryContainer, background, colors.onBackground, surface, onSurface, colors.surfaceVariant, colors.onSurfaceVariant, colors.surfaceTint, colors.inverseSurface, colors.inverseOnSurface, SettingsComponents.colorError, colors.onError, colors.errorContainer, colors.onErrorContainer, colors.outline, colors.outlineVariant, colors.scrim, colors.surfaceBright, colors.surfaceContainer, colors.surfaceContainerHigh, colors.surfaceContainerHighest, colors.surfaceContainerLow, colors.surfaceContainerLowest, colors.surfaceDim, colors.primaryFixed, colors.primaryFixedDim, colors.onPrimaryFixed, colors.onPrimaryFixedVariant, colors.secondaryFixed, colors.secondaryFixedDim, colors.onSecondaryFixed, colors.onSecondaryFixedVariant, colors.tertiaryFixed, colors.tertiaryFixedDim, colors.onTertiaryFixed, colors.onTertiaryFixedVariant), null, SettingsComponents.typography, ComposableLambdas.composableLambda(-1537734184, new ScreenContent(powerMeta, uiState, localizedStatusFormatter, this.columns, this.rows, this.spacing, this.titleState, this.subtitleState, this.primaryButton, this.secondaryButton, this.tertiaryButton, this.footerButton, this.headerContent, this.footerContent, this.bodyContent, this.iconContent, this.leadingContent, this.trailingContent, this.actionContent, this.titleContent, this.subtitleContent, this.detailContent, this.badgeContent, this.hintContent, this.sections, this.isCompact, this.listHeaderContent, this.listFooterContent, this.selectionState, this.itemContent, this.emptyContent, this.loadingContent, this.errorContent, this.retryContent, this.isEnabled, this.dialogState, this.dialogContent, this.sheetState, this.overlayState, this.overlayContent, this.topBarContent, this.bottomBarContent, this.fabContent, this.snackbarContent, this.toastContent, this.listItemContent, this.gridItemContent, this.dividerContent, this.spacerContent, this.scrollState, this.focusState, this.hoverState, 1), composer), composer, 3456);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return unit;
            default:
                int iIntValue2 = ((Integer) obj2).intValue();
                if (((Composer) obj).shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    Composer composer = (Composer) obj;
                    FillModifier fillModifier = LayoutModifiers.FILL_MAX_SIZE;
                    // The container colour uses the same themeColor helper as the background slot
                    // in mode 0, so the two match.
                    long background = SettingsComponents.themeColor(composer);
                    WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
                    // Window insets are read from the current window scope each time this runs.
                    // They are wrapped with the flag value 31, from 0xf | 16, before going to the
                    // scaffold.
                    WindowState windowState = WindowScope.current(composer).insets;
                    int defaultMask = PaddingModifiers.DEFAULT_MASK;
                    // Fills the whole area. The slots before the colour are left null or zero, and
                    // only the content lambda is supplied: a VpnScreenContent carrying all
                    // forwarded values.
                    ScaffoldLayout.scaffold(fillModifier, null, null, null, null, 0, background, 0L, new SidedInsets(windowState, 0xf | 16), ComposableLambdas.composableLambda(1941116071, new VpnScreenContent(powerMeta, uiState, localizedStatusFormatter, this.columns, this.rows, this.spacing, this.titleState, this.subtitleState, (androidx.compose.runtime.MutableState) this.primaryButton, (androidx.compose.runtime.MutableState) this.secondaryButton, (androidx.compose.runtime.MutableState) this.tertiaryButton, (androidx.compose.runtime.MutableState) this.footerButton, this.headerContent, this.footerContent, this.bodyContent, this.iconContent, this.leadingContent, this.trailingContent, this.actionContent, this.titleContent, this.subtitleContent, this.detailContent, this.badgeContent, this.hintContent, this.sections, this.isCompact, this.listHeaderContent, this.listFooterContent, (androidx.compose.runtime.MutableState) this.selectionState, this.itemContent, this.emptyContent, this.loadingContent, this.errorContent, this.retryContent, this.isEnabled, (androidx.compose.runtime.MutableState) this.dialogState, this.dialogContent, (androidx.compose.runtime.MutableState) this.sheetState, (androidx.compose.runtime.MutableState) this.overlayState, this.overlayContent, this.topBarContent, this.bottomBarContent, this.fabContent, this.snackbarContent, this.toastContent, this.listItemContent, this.gridItemContent, this.dividerContent, this.spacerContent, (androidx.compose.runtime.MutableState) this.scrollState, (androidx.compose.runtime.MutableState) this.focusState, (androidx.compose.runtime.MutableState) this.hoverState), composer), composer, 805306368);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return unit;
        }
    }
}

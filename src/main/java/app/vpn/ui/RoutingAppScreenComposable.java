/*
 * Emits one selectable list row through low-level composer node calls. The row holds a size-38
 * icon box, then a weighted column with a title and an optional subtitle. It ends with either a
 * server status section, or an optional trailing text plus a round check mark. Every layout node
 * follows the same order: start it, create or reuse it, set its measure policy, context, key,
 * content and modifier, emit its children, then close it with endGroup(true).
 */
package app.vpn.ui;

import app.compose.foundation.Box;
import app.compose.foundation.layout.Arrangement;
import app.compose.foundation.layout.ColumnPolicies;
import app.compose.foundation.layout.DpUnits;
import app.compose.foundation.layout.LayoutModifiers;
import app.compose.foundation.layout.PaddingModifiers;
import app.compose.foundation.layout.RowBuilder;
import app.compose.foundation.layout.RowColumnPolicies;
import app.compose.foundation.layout.RowLayout;
import app.compose.foundation.layout.WeightModifier;
import app.compose.helpers.NodeSetters;
import app.compose.layout.MeasurePolicy;
import dispatch.ComposeNodeCompanion;
import dispatch.ComposeUiNode;
import dispatch.LayoutNodeConstructor;
import dispatch.NodeBlockUpdater;
import dispatch.NodeUpdater;
import app.compose.runtime.CompositionContextRef;
import app.compose.runtime.CompositionLocal;
import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierMaterializer;
import app.compose.ui.graphics.ColorUtils;
import app.compose.ui.graphics.Color2;
import app.compose.ui.unit.SpacingProvider;
import app.compose.ui.unit.SpacingValues;
import app.function.SuspendFunction2;
import app.session.ModifierExtensions;
import app.result.FontWeight;
import app.text.TextUnits;
import app.theme.Typography;
import app.theme.TypographyHolder;
import app.unit.Unit;
import app.util.Preconditions;

public final class RoutingAppScreenComposable implements functions.Action2 {
    public final String iconText;
    public final ServerItem server;
    public final String trailingText;
    public final boolean selected;
    public final String title;
    public final String subtitle;

    public RoutingAppScreenComposable(String iconText, ServerItem server, String trailingText, boolean selected, String title, String subtitle) {
        this.iconText = iconText;
        this.server = server;
        this.trailingText = trailingText;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // app.function.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        long accent = SettingsComponents.colorAccent;
        // The row is emitted only when shouldSkip returns true; otherwise skipToGroupEnd keeps the
        // previous output. The second argument is false only when the low two bits of the changed
        // value equal 2.
        if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
            float gap = 12;
            Modifier padding = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 14, gap);
            RowLayout rowMeasure = RowBuilder.rowMeasure(DpUnits.dp(gap), Alignment.CENTER_VERTICAL, composer, 54);
            long rowKeyHash = composer.compositeKeyHash;
            // The 64-bit key hash is folded to an int by XOR of its two halves. For example, a
            // hash of 2^32 + 2 gives 1 XOR 2 = 3.
            int rowKey = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
            CompositionContextRef rowContext = composer.getCompositionContext();
            Modifier rowModifier = ModifierMaterializer.materialize(padding, composer);
            ComposeUiNode.INSTANCE.getClass();
            LayoutNodeConstructor constructor = ComposeNodeCompanion.CONSTRUCTOR;
            // startNode comes first. A new node is created only while the composer is inserting;
            // otherwise the existing node is reused and only refreshed by the setters that follow.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These updaters and the constructor above are reused for the icon box, column and
            // check circle nodes, so all four nodes are set up the same way.
            NodeUpdater measurePolicyUpdater = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Updater.set(rowMeasure, composer, measurePolicyUpdater);
            NodeUpdater densityUpdater = ComposeNodeCompanion.SET_DENSITY;
            Updater.set(rowContext, composer, densityUpdater);
            Integer rowKeyBoxed = rowKey;
            NodeUpdater keyUpdater = ComposeNodeCompanion.SET_COMPOSITE_KEY;
            Updater.set(rowKeyBoxed, composer, keyUpdater);
            NodeBlockUpdater contentUpdater = ComposeNodeCompanion.SET_CONTENT;
            Updater.setBlock(composer, contentUpdater);
            NodeUpdater modifierUpdater = ComposeNodeCompanion.SET_MODIFIER;
            Updater.set(rowModifier, composer, modifierUpdater);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier size = LayoutModifiers.size(modifierCompanion, 38);
            // An icon text of exactly "AUTO" gives the box the accent colour and a bolt icon. Any
            // other text gets a 6% tint of the base colour and is drawn as 20 sp text.
            Modifier background = ModifierExtensions.background(Box.box(size, SpacingValues.fromValue(gap)), this.iconText.equals("AUTO") ? accent : Color2.withAlpha(0.06f, Color2.BASE), ColorUtils.DEFAULT_SHAPE);
            MeasurePolicy iconBoxPolicy = RowColumnPolicies.rowPolicy(Alignment.CENTER_HORIZONTAL, false);
            long iconKeyHash = composer.compositeKeyHash;
            int iconKey = (int) (iconKeyHash ^ (iconKeyHash >>> 32));
            CompositionContextRef iconContext = composer.getCompositionContext();
            Modifier iconModifier = ModifierMaterializer.materialize(background, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(iconBoxPolicy, composer, measurePolicyUpdater);
            Updater.set(iconContext, composer, densityUpdater);
            NodeSetters.setKeyAndContent(iconKey, composer, keyUpdater, composer, contentUpdater);
            Updater.set(iconModifier, composer, modifierUpdater);
            // This repeats the "AUTO" test used for the background, so the box colour and its
            // content always match.
            if (this.iconText.equals("AUTO")) {
                composer.startGroup(1921587977);
                ui.UiComponents.ActionIcon(AppIcon.Bolt, 18, Color2.BASE, null, composer, 438, 8);
                composer.endGroup(false);
            } else {
                composer.startGroup(1921706800);
                SettingsComponents.LocalizedText(this.iconText, null, 0L, TextUnits.sp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                composer.endGroup(false);
            }
            // Closes the icon box node; the row node stays open for the column and trailing parts.
            composer.endGroup(true);
            // Rejects a non-positive weight before the weight modifier is built.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0f, true);
            // The column places its children 2 dp apart, aligned to the vertical end.
            Arrangement arrangement = ColumnPolicies.arrangement(DpUnits.dp(2), Alignment.VERTICAL_END, composer, 6);
            long columnKeyHash = composer.compositeKeyHash;
            int columnKey = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
            CompositionContextRef columnContext = composer.getCompositionContext();
            Modifier columnModifier = ModifierMaterializer.materialize(weight, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(arrangement, composer, measurePolicyUpdater);
            Updater.set(columnContext, composer, densityUpdater);
            NodeSetters.setKeyAndContent(columnKey, composer, keyUpdater, composer, contentUpdater);
            Updater.set(columnModifier, composer, modifierUpdater);
            long themeSecondaryColor = SettingsComponents.themeSecondaryColor(composer);
            CompositionLocal compositionLocal = TypographyHolder.INSTANCE;
            SettingsComponents.LocalizedText(this.title, null, themeSecondaryColor, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(compositionLocal)).body, composer, 196608, 3120, 55258);
            String subtitleText = this.subtitle;
            // A null subtitle emits nothing, but an empty group still opens. That way each branch
            // opens one group, and the next line closes it.
            if (subtitleText != null) {
                composer.startGroup(-341518955);
                SettingsComponents.LocalizedText(subtitleText, null, SettingsComponents.getPowerTopColor(composer), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(compositionLocal)).label, composer, 0, 3120, 55290);
            } else {
                composer.startGroup(-548530228);
            }
            composer.endGroup(false);
            // Closes the column node.
            composer.endGroup(true);
            ServerItem serverItem = this.server;
            // With a server item, only the status section follows the column. The null test
            // further down repeats this choice, so the trailing text and the check circle appear
            // only when there is no server item.
            if (serverItem != null) {
                composer.startGroup(-501434619);
                SettingsComponents.StatusSection(serverItem, composer, 0);
                composer.endGroup(false);
            } else {
                String trailing = this.trailingText;
                if (trailing != null) {
                    composer.startGroup(-501343603);
                    SettingsComponents.LocalizedText(trailing, null, SettingsComponents.getPowerMiddleColor(composer), 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 1, 0, null, ((Typography) composer.consume(compositionLocal)).label, composer, 196608, 3072, 57306);
                } else {
                    // Empty group so that a null trailing text still opens the group that the next
                    // line closes.
                    composer.startGroup(-708793278);
                }
                composer.endGroup(false);
            }
            if (serverItem == null) {
                composer.startGroup(-501027496);
                // The check circle is size 22 with a surface-tint fill and a 1.5 border. The
                // border takes the accent colour when selected, and the AppListUtils primary
                // colour otherwise; each colour is read inside its own group.
                Modifier checkSize = LayoutModifiers.size(modifierCompanion, 22);
                SpacingProvider defaultSpacing = SpacingValues.DEFAULT;
                Modifier checkBackground = ModifierExtensions.background(Box.box(checkSize, defaultSpacing), Color2.SURFACE_TINT, ColorUtils.DEFAULT_SHAPE);
                float borderWidth = 1.5f;
                boolean isSelected = this.selected;
                long primaryColor;
                if (isSelected) {
                    composer.startGroup(-708891322);
                    composer.endGroup(false);
                    primaryColor = accent;
                } else {
                    composer.startGroup(-708890932);
                    primaryColor = AppListUtils.getPrimaryColor(composer);
                    composer.endGroup(false);
                }
                Modifier border = ModifierExtensions.border(checkBackground, borderWidth, primaryColor, defaultSpacing);
                MeasurePolicy checkBoxPolicy = RowColumnPolicies.rowPolicy(Alignment.CENTER_HORIZONTAL, false);
                long checkKeyHash = composer.compositeKeyHash;
                int checkKey = (int) (checkKeyHash ^ (checkKeyHash >>> 32));
                CompositionContextRef checkContext = composer.getCompositionContext();
                Modifier checkModifier = ModifierMaterializer.materialize(border, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(checkBoxPolicy, composer, measurePolicyUpdater);
                Updater.set(checkContext, composer, densityUpdater);
                NodeSetters.setKeyAndContent(checkKey, composer, keyUpdater, composer, contentUpdater);
                Updater.set(checkModifier, composer, modifierUpdater);
                // The check icon is drawn only when selected; otherwise the circle stays empty but
                // still opens a group for the next line to close.
                if (isSelected) {
                    composer.startGroup(-659929005);
                    ui.UiComponents.ActionIcon(AppIcon.Check, 13, accent, null, composer, 438, 8);
                } else {
                    composer.startGroup(-868081078);
                }
                composer.endGroup(false);
                // Closes the check circle node.
                composer.endGroup(true);
            } else {
                composer.startGroup(-708793278);
            }
            // Closes the group opened for either check-circle branch, then closes the outer row
            // node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

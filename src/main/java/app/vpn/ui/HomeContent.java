/*
 * Composes one settings row: an optional icon tile, a text column with a title and an optional
 * subtitle, and a switch at the end. Each layout node is opened with startNode and then created or
 * reused. It is given its measure policy, locals, key hash and modifier in a fixed order, and is
 * later closed with endGroup(true). Optional parts sit in their own groups, closed with
 * endGroup(false). The icon painter is the only value this class caches in the slot table, so it
 * is rebuilt only when the icon changes.
 */
package app.vpn.ui;

import android.graphics.Bitmap;
import base.Unit;
import checks.Preconditions;
import draw.Clips;
import font.TextWeight;
import foundation.Foundation;
import functions.Function0;
import functions.Function2;
import graphics.AndroidImage;
import graphics.Colors;
import graphics.Shapes;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.FillModifier;
import layout.Paddings;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Sizes;
import layout.WeightModifier;
import locals.LocalMap;
import measure.ContentScales;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeHook;
import node.NodeOps;
import node.NodeSetter;
import painter.ImagePainter;
import runtime.ComposerCore;
import runtime.LocalKey;
import runtime.SlotMarker;
import runtime.Updaters;
import shape.RoundedShapes;
import support.Shared;
import app.codec.TextStyle;
import theme.TypeScale;
import theme.TypographyLocals;
import ui.Alignments;
import ui.BoxAlign;
import ui.Materializer;
import ui.ModifierChain;
import ui.ModifierRoot;
import ui.VerticalAlign;

public final class HomeContent implements functions.Action2 {
    public final AndroidImage icon;
    public final boolean checked;
    public final y9.a_2 onClick;
    public final String title;
    public final String subtitle;

    public HomeContent(AndroidImage icon, boolean checked, y9.a_2 onClick, String title, String subtitle) {
        this.icon = icon;
        this.checked = checked;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerCore composer = (ComposerCore) obj;
        int changed = (Integer) obj2;
        // The row is built only when shouldRun agrees. The second argument is false only when the
        // low two bits of changed equal 2.
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            float spacing = 12;
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // The same 12 serves as the row's second padding value and as the gap between its
            // children; 14 is the first padding value.
            ModifierChain rowModifier = Paddings.padding(modifierRoot, 14, spacing);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
            long rowKey = composer.compoundKey;
            // Folds the 64-bit compound key into an int by XOR of its two halves. For example, key
            // 0x0000000100000002 gives 2 XOR 1 = 3.
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            LocalMap rowLocals = composer.currentLocals();
            ModifierChain rowMaterialized = Materializer.materialize(rowModifier, composer);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // Inserting means this node has no earlier instance, so it is created; otherwise the
            // existing node is reused and only updated.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            // Every node in this class gets its setters in the same order: measure policy, locals,
            // key hash with its hook, then modifier.
            Updaters.set(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            Updaters.set(rowLocals, composer, setLocals);
            Integer keyHash = rowKeyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            Updaters.set(keyHash, composer, setKeyHash);
            NodeHook keyHook = NodeOps.KEY_HOOK;
            Updaters.runHook(composer, keyHook);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            Updaters.set(rowMaterialized, composer, setModifier);

            AndroidImage icon = this.icon;
            if (icon != null) {
                // Each branch opens a group with its own key, and the endGroup(false) after the if
                // closes both. The slot layout therefore differs with and without an icon.
                composer.startGroup(-90361529);
                ModifierChain iconSize = Sizes.size(modifierRoot, 44);
                float cornerRadius = 13;
                // The tile is 44 units, clipped with a 13-unit rounded corner and filled with
                // black at 6% alpha. It has a 1-unit border in the power-bottom color, using the
                // same corner, and 7 units of padding inside.
                ModifierChain iconModifier = Paddings.paddingAll(Foundation.border(Foundation.background(
                        Clips.clip(iconSize, RoundedShapes.rounded(cornerRadius)),
                        Colors.withAlpha(0.06F, Colors.black), Shapes.rectangle),
                        1, SettingsComponents.getPowerBottomColor(composer), RoundedShapes.rounded(cornerRadius)), 7);
                BoxAlign center = Alignments.center;
                MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(center, false);
                long boxKey = composer.compoundKey;
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                LocalMap boxLocals = composer.currentLocals();
                ModifierChain boxMaterialized = Materializer.materialize(iconModifier, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                Updaters.set(boxPolicy, composer, setMeasurePolicy);
                Updaters.set(boxLocals, composer, setLocals);
                Shared.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHook);
                Updaters.set(boxMaterialized, composer, setModifier);
                FillModifier fillAll = Sizes.fillAll;
                boolean iconChanged = composer.changed(icon);
                Object painter = composer.nextSlot();
                // Build the painter once per icon and keep it in the slot table
                if (iconChanged || painter == SlotMarker.EMPTY) {
                    Bitmap bitmap = icon.bitmap;
                    // Packs the width into the high 32 bits and the height into the low 32. A 64
                    // by 48 bitmap gives (64 << 32) | 48.
                    long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    ImagePainter imagePainter = new ImagePainter(icon, size);
                    imagePainter.filterQuality = 1;
                    composer.storeSlot(imagePainter);
                    painter = imagePainter;
                }
                // The image fills the tile, centered and scaled to fit.
                Foundation.image((ImagePainter) painter, fillAll, center, ContentScales.fit, composer, 440);
                // Closes the box node opened by startNode above; the following endGroup(false)
                // closes the icon group.
                composer.endGroup(true);
            } else {
                composer.startGroup(-307207087);
            }
            composer.endGroup(false);

            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The column gets weight 1.0, which passes the greater-than-zero check above.
            WeightModifier weight = new WeightModifier(1.0F, true);
            // Title and subtitle are stacked with a gap of 2 and aligned to the start.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(2), Alignments.start, composer, 6);
            long columnKey = composer.compoundKey;
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            LocalMap columnLocals = composer.currentLocals();
            ModifierChain columnMaterialized = Materializer.materialize(weight, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            Updaters.set(columnPolicy, composer, setMeasurePolicy);
            Updaters.set(columnLocals, composer, setLocals);
            Shared.setKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHook);
            Updaters.set(columnMaterialized, composer, setModifier);

            long titleColor = SettingsComponents.themeSecondaryColor(composer);
            LocalKey typographyLocal = TypographyLocals.LOCAL;
            // The title uses the bodyLarge style read through the composer, emphasized weight and
            // the theme's secondary color.
            TextStyle titleStyle = ((TypeScale) composer.read(typographyLocal)).bodyLarge;
            TextWeight titleWeight = TextWeight.emphasized;
            SettingsComponents.LocalizedText(title, null, titleColor, 0L, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, 196608, 3120, 55258);

            String subtitle = this.subtitle;
            // Without a subtitle, an empty group with its own key is opened instead, so the group
            // count matches either way.
            if (subtitle != null) {
                composer.startGroup(-220347420);
                SettingsComponents.LocalizedText(subtitle, null, SettingsComponents.getPowerTopColor(composer), 0L, null, null, 0L,
                        null, 0L, 2, false, 1, 0, null,
                        ((TypeScale) composer.read(typographyLocal)).bodySmall, composer, 0, 3120, 55290);
            } else {
                composer.startGroup(-438321285);
            }
            composer.endGroup(false);
            // Closes the column node, so the switch that follows is a child of the row, placed
            // after the column.
            composer.endGroup(true);
            SettingsComponents.Switch(checked, false, onClick, composer, 0, 2);
            // Closes the row node opened at the top.
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders one of three settings panels through a three-argument composable lambda, with the branch
 * chosen by variant. Variants 0 and 1 read a nullable server list from a MutableValueState. While
 * that list is null they draw a full-width placeholder; once it is set they draw a header or hint,
 * an automatic-choice control and one card per server. Any other variant draws a support panel and
 * a diagnostics panel whose subtitle and enabled state follow a DiagnosticsUploadUiState. Every
 * branch opens groups and layout nodes on the Composer and closes them in reverse order. Click
 * actions are cached with rememberedValue and rebuilt only when their inputs change.
 */
package app.vpn.ui;

import android.content.Context;
import app.codec.TextStyle;
import app.kontakt.vpn.VpnSupplier;
import collections.EmptyList;
import composable.ComposableLambdaImpl;
import composable.CompositionContextRef;
import app.result.FontWeight;
import functions.ComposableLambda3;
import functions.Function0;
import functions.Transform;
import intrinsics.Equality;
import lang.Unit;
import layout.Arrangement;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.LayoutModifiers;
import layout.PaddingModifiers;
import layout.RowLayouts;
import layout.RowMeasurePolicy;
import material.Typography;
import material.TypographyHolder;
import dispatch.ComposeUiNode;
import dispatch.LayoutNodeConstructor;
import dispatch.NodeBlockUpdater;
import dispatch.NodeUpdater;
import outline.LayoutHelpers;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocal;
import runtime.EmptyKeyMarker;
import runtime.MutableValueState;
import runtime.State;
import runtime.Updater;
import strings.StringUtils;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import unit.TextUnits;

import java.util.Iterator;
import java.util.List;

// Variants 0 and 1 render the server list, variant 2 the support and diagnostics actions.
public final class ServerPanelContent implements ComposableLambda3 {
    /**
     * The meaning of the three fields depends on variant. For 0 and 1 they hold a KontaktUiState, a
     * Transform and a MutableValueState holding a nullable server list. For any other variant they
     * hold a Context, a DiagnosticsState and a Function0. A mismatch fails with ClassCastException
     * in invoke.
     */
    public final int variant;
    public final Object stateOrContext;
    public final Object onSelectOrDiagnostics;
    public final Object serversOrOnSend;

    /**
     * Shortcut for variant 1. Its parameter order (servers, state, callback) differs from the
     * field order used by the four-argument constructor.
     */
    public ServerPanelContent(MutableValueState servers, KontaktUiState state, Transform onSelect) {
        variant = 1;
        serversOrOnSend = servers;
        stateOrContext = state;
        onSelectOrDiagnostics = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The casts sit inside each case, so wrong field types only fail when invoke runs, not at
        // construction.
        switch (variant) {
            case 0:
                {
                    String selectedServerId = ((KontaktUiState) stateOrContext).selectedServerId;
                    Transform onSelect = (Transform) onSelectOrDiagnostics;
                    State serversState = (MutableValueState) serversOrOnSend;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument is false only when bit 4 of changed is set and bit 0 is
                    // clear. For example, changed = 16 gives 16 & 0x11 = 16, so false, while 17
                    // gives 17, so true. When shouldExecute returns false, the else branch calls
                    // skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Reading the state value here ties this lambda to it, and null is treated
                        // as a list that has not been loaded yet.
                        List servers = (List) serversState.getValue();
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        if (servers == null) {
                            // The loading and loaded branches use different replace-group keys, so
                            // switching between them replaces the group content instead of reusing
                            // slots from the other branch.
                            composer.startReplaceGroup(1901921596);
                            // Placeholder at full width and height 520. Variant 1 uses 548 for the
                            // same case.
                            SettingsComponents.logoMarkBox(
                                    LayoutModifiers.height(LayoutModifiers.fillMaxWidth(modifier, 1.0F), 520), 58,
                                    composer, 54);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1902164202);
                            // The automatic choice counts as selected exactly when no server id is
                            // selected.
                            boolean autoSelected = selectedServerId == null;
                            // The action is rebuilt when onSelect differs from the last
                            // composition or when the slot is still empty on the first pass.
                            // Otherwise the cached instance is reused, so the callback identity
                            // stays stable across recompositions.
                            boolean callbackChanged = composer.changed(onSelect);
                            Object autoClick = composer.rememberedValue();
                            EmptyKeyMarker empty = ComposerEmpty.EMPTY;
                            if (callbackChanged || autoClick == empty) {
                                autoClick = new LinkAction(8, onSelect);
                                composer.updateRememberedValue(autoClick);
                            }
                            SettingsComponents.showStatusIcon(autoSelected, (y9.a_2) autoClick, composer, 0);
                            // Header row modifier: fills the width and adds padding from the
                            // arguments 4 and 0.0F, with 2 as the defaults argument.
                            Modifier headerModifier = PaddingModifiers.paddingDefaults(4, 0.0F, 2,
                                    LayoutModifiers.fillMaxWidth(modifier, 1.0F));
                            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.spaceBetween,
                                    Alignment.centerVertically, composer, 54);
                            // Folds the 64-bit compound key into an int by XOR of its high and low
                            // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                            long keyHash = composer.compoundKeyHash;
                            int hash = (int) (keyHash ^ keyHash >>> 32);
                            CompositionContextRef localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(headerModifier, composer);
                            LayoutNodeConstructor constructor = ComposeUiNode.constructor;
                            // A node must be started before the Updater calls below, which write
                            // into the current node. A new node is created on first insertion, and
                            // the existing one is reused on recomposition.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            // The node receives its measure policy, composition locals, key hash,
                            // deactivation hook and then the materialized modifier, all in the
                            // same order as the column nodes below.
                            NodeUpdater setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                            Updater.set(rowPolicy, composer, setMeasurePolicy);
                            NodeUpdater setLocalMap = ComposeUiNode.setLocalMap;
                            Updater.set(localMap, composer, setLocalMap);
                            Integer hashValue = hash;
                            NodeUpdater setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
                            Updater.set(hashValue, composer, setCompositeKeyHash);
                            NodeBlockUpdater applyOnDeactivated = ComposeUiNode.applyOnDeactivated;
                            Updater.init(composer, applyOnDeactivated);
                            NodeUpdater setModifier = ComposeUiNode.setModifier;
                            Updater.set(materialized, composer, setModifier);
                            long headerColor = SettingsComponents.getPowerBottomColor(composer);
                            CompositionLocal localTypography = TypographyHolder.localTypography;
                            // The header uses labelLarge from the current typography with the font
                            // size overridden to 13 sp.
                            TextStyle headerStyle = TextStyle.copy(
                                    ((Typography) composer.consume(localTypography)).labelLarge, 0L,
                                    TextUnits.sp(13), null, null, 0L, 0L, null, 16777213);
                            // Header title drawn in semi-bold with the header color.
                            SettingsComponents.LocalizedText("\u0421\u0435\u0440\u0432\u0435\u0440\u044b", null, headerColor, 0L,
                                    FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle,
                                    composer, 196614, 0, 65498);
                            // Count label: the list size followed by a fixed suffix. For three
                            // servers it starts with "3".
                            String countLabel = servers.size()
                                    + " \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0445";
                            long countColor = SettingsComponents.getPowerBottomColor(composer);
                            TextStyle countStyle = ((Typography) composer.consume(localTypography)).bodyMedium;
                            SettingsComponents.LocalizedText(countLabel, null, countColor, 0L, FontWeight.medium, null, 0L, null,
                                    0L, 0, false, 0, 0, null, countStyle, composer, 196608, 0, 65498);
                            // end(true) closes the row node opened by startReusableNode above.
                            composer.end(true);
                            // Column holding the server cards, with 8 units between them.
                            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                                    Arrangement.spacedBy(8), Alignment.start, composer, 6);
                            long columnKeyHash = composer.compoundKeyHash;
                            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                            CompositionContextRef columnLocalMap = composer.currentCompositionLocalMap();
                            Modifier columnModifier = ModifierMaterializer.materialize(modifier, composer);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(columnPolicy, composer, setMeasurePolicy);
                            Updater.set(columnLocalMap, composer, setLocalMap);
                            // This single helper call stands in for the separate key-hash set and
                            // deactivation init steps used for the row.
                            LayoutHelpers.setCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer,
                                    applyOnDeactivated);
                            Updater.set(columnModifier, composer, setModifier);
                            // The loop runs inside its own replace group so the number of cards
                            // can change between compositions.
                            composer.startReplaceGroup(-2124813807);
                            for (ServerItem server : (List<ServerItem>) servers) {
                                // areEqual tolerates a null selectedServerId, in which case no
                                // card is marked selected.
                                boolean selected = Equality.areEqual(selectedServerId, server.id);
                                // The bitwise | runs both changed checks on every pass, so the
                                // composer sees the same sequence of checks each time.
                                boolean itemChanged = composer.changed(onSelect) | composer.changed(server);
                                Object itemClick = composer.rememberedValue();
                                if (itemChanged || itemClick == empty) {
                                    // The trailing 0 distinguishes this card action from the one
                                    // built in variant 1, which passes 1.
                                    itemClick = new CopyTextAction(onSelect, server, 0);
                                    composer.updateRememberedValue(itemClick);
                                }
                                SettingsComponents.OptionCard(server, selected, (y9.a_2) itemClick, composer, 0);
                            }
                            // Closes, in order, the loop group, the column node and the
                            // loaded-branch replace group.
                            composer.end(false);
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        // Skipping leaves the previously emitted content in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    State serversState = (MutableValueState) serversOrOnSend;
                    String selectedServerId = ((KontaktUiState) stateOrContext).selectedServerId;
                    Transform onSelect = (Transform) onSelectOrDiagnostics;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        List servers = (List) serversState.getValue();
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        if (servers == null) {
                            composer.startReplaceGroup(1644163002);
                            SettingsComponents.logoMarkBox(
                                    LayoutModifiers.height(LayoutModifiers.fillMaxWidth(modifier, 1.0F), 548), 58,
                                    composer, 54);
                            composer.end(false);
                        } else {
                            // Loaded branch of variant 1: a hint line, then a column holding the
                            // automatic card and one card per server.
                            composer.startReplaceGroup(1644399315);
                            long hintColor = SettingsComponents.getPowerBottomColor(composer);
                            TextStyle hintStyle = ((Typography) composer.consume(TypographyHolder.localTypography)).bodySmall;
                            // The same spacing value pads the hint and separates the column's
                            // children.
                            float spacing = 6;
                            SettingsComponents.LocalizedText("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0441\u0435\u0440\u0432\u0435\u0440 \u0432\u0440\u0443\u0447\u043d\u0443\u044e \u0438\u043b\u0438 \u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0410\u0432\u0442\u043e.",
                                    PaddingModifiers.padding(modifier, spacing, 2), hintColor, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0, 65528);
                            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                                    Arrangement.spacedBy(spacing), Alignment.start, composer, 6);
                            long keyHash = composer.compoundKeyHash;
                            int hash = (int) (keyHash ^ keyHash >>> 32);
                            CompositionContextRef localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
                            LayoutNodeConstructor constructor = ComposeUiNode.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(columnPolicy, composer, ComposeUiNode.setMeasurePolicy);
                            Updater.set(localMap, composer, ComposeUiNode.setLocalMap);
                            Updater.set(hash, composer, ComposeUiNode.setCompositeKeyHash);
                            Updater.init(composer, ComposeUiNode.applyOnDeactivated);
                            Updater.set(materialized, composer, ComposeUiNode.setModifier);
                            // The automatic card is selected only while no server id is selected.
                            boolean autoSelected = selectedServerId == null;
                            // The state is read again here. A null value falls back to EmptyList,
                            // which would make the label start with "0".
                            List currentServers = (List) serversState.getValue();
                            List emptyList = EmptyList.INSTANCE;
                            String countLabel = (currentServers == null ? emptyList : currentServers).size()
                                    + " \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0445";
                            boolean callbackChanged = composer.changed(onSelect);
                            Object autoClick = composer.rememberedValue();
                            EmptyKeyMarker empty = ComposerEmpty.EMPTY;
                            if (callbackChanged || autoClick == empty) {
                                // Action id 9 marks the automatic-choice card. Variant 0 uses id 8
                                // for its equivalent control.
                                autoClick = new LinkAction(9, onSelect);
                                composer.updateRememberedValue(autoClick);
                            }
                            // The automatic card shows fixed title and code texts, a fixed
                            // description and the count label as its detail line.
                            SettingsComponents.DetailedOptionCard(autoSelected, "\u0410\u0432\u0442\u043e", "AUTO",
                                    "\u041f\u043e\u0434\u0431\u0435\u0440\u0435\u043c \u043b\u0443\u0447\u0448\u0438\u0439 \u0441\u0435\u0440\u0432\u0435\u0440",
                                    countLabel, null, (Function0) autoClick, composer, 3504, 32);
                            composer.startReplaceGroup(1733173386);
                            List serverList = (List) serversState.getValue();
                            // A fresh read of the state drives the loop, with an empty list
                            // standing in for null so no iteration happens.
                            for (Iterator iterator = (serverList != null ? serverList : emptyList).iterator(); iterator.hasNext();) {
                                ServerItem server = (ServerItem) iterator.next();
                                boolean selected = Equality.areEqual(selectedServerId, server.id);
                                String title = server.title;
                                String code = server.countryCode;
                                boolean itemChanged = composer.changed(onSelect) | composer.changed(server);
                                Object itemClick = composer.rememberedValue();
                                if (itemChanged || itemClick == empty) {
                                    itemClick = new CopyTextAction(onSelect, server, 1);
                                    composer.updateRememberedValue(itemClick);
                                }
                                // Each server card shows the server title and country code and
                                // marks the card selected when its id matches.
                                SettingsComponents.DetailedOptionCard(selected, title, code, null, null, server,
                                        (y9.a_2) itemClick, composer, 0, 24);
                            }
                            // Closes the server loop group, the column node and the loaded-branch
                            // group.
                            composer.end(false);
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) stateOrContext;
                    DiagnosticsUploadUiState diagnostics = (DiagnosticsUploadUiState) onSelectOrDiagnostics;
                    Function0 onSend = (Function0) serversOrOnSend;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Support and diagnostics panels stacked in a column with 10 units of spacing.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                                Arrangement.spacedBy(10), Alignment.start, composer, 6);
                        long keyHash = composer.compoundKeyHash;
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionContextRef localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(ModifierCompanion.INSTANCE, composer);
                        LayoutNodeConstructor constructor = ComposeUiNode.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(columnPolicy, composer, ComposeUiNode.setMeasurePolicy);
                        Updater.set(localMap, composer, ComposeUiNode.setLocalMap);
                        Updater.set(hash, composer, ComposeUiNode.setCompositeKeyHash);
                        Updater.init(composer, ComposeUiNode.applyOnDeactivated);
                        Updater.set(materialized, composer, ComposeUiNode.setModifier);
                        long supportColor = SettingsComponents.colorInfo;
                        // changedInstance compares by identity, so the support action is rebuilt
                        // only when a different Context instance arrives.
                        boolean contextChanged = composer.changedInstance(context);
                        Object openSupport = composer.rememberedValue();
                        if (contextChanged || openSupport == ComposerEmpty.EMPTY) {
                            openSupport = new VpnSupplier(context, 1);
                            composer.updateRememberedValue(openSupport);
                        }
                        y9.a_2 onOpenSupport = (y9.a_2) openSupport;
                        // Support panel with a fixed title and subtitle, clicked through the
                        // remembered VpnSupplier.
                        ui.UiComponents.StatusPanel(AppIcon.Telegram, supportColor,
                                "\u0421\u0432\u044f\u0437\u0430\u0442\u044c\u0441\u044f \u0432 Telegram",
                                "\u041e\u0442\u043a\u0440\u043e\u0435\u043c \u0447\u0430\u0442 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0438 \u0432 Telegram",
                                null, true, false, null, onOpenSupport, composer, 1576374, 432);
                        long diagnosticsColor = SettingsComponents.colorAmber;
                        DiagnosticStatus status = diagnostics.status;
                        // The subtitle starts as the state's message. Ordinals 0, 1, 2, 3 and 5
                        // replace it with fixed text. Ordinals 4 and 6 keep the message and
                        // substitute fixed text only when the message is blank, for example an
                        // empty or whitespace-only message.
                        String subtitle = diagnostics.message;
                        switch (status.ordinal()) {
                            case 0:
                                subtitle = "\u041b\u043e\u0433 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0435\u0439 \u0441\u0435\u0441\u0441\u0438\u0438";
                                break;
                            case 1:
                                subtitle = "\u041f\u043e\u0434\u0433\u043e\u0442\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u043c \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0443";
                                break;
                            case 2:
                                subtitle = "\u041e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u043c \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0443";
                                break;
                            case 3:
                                subtitle = "\u0414\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0430 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0430";
                                break;
                            case 4:
                                if (StringUtils.isBlank(subtitle)) {
                                    subtitle = "\u0414\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0430 \u0443\u0436\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0430";
                                }
                                break;
                            case 5:
                                subtitle = "\u041f\u043e\u043a\u0430 \u043d\u0435\u0447\u0435\u0433\u043e \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c";
                                break;
                            case 6:
                                if (StringUtils.isBlank(subtitle)) {
                                    subtitle = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0443";
                                }
                                break;
                            default:
                                // Any status ordinal outside 0 to 6 ends invoke here with null
                                // instead of Unit.
                                androidx.lifecycle.x0_2.n();
                                return null;
                        }
                        DiagnosticStatus current = diagnostics.status;
                        // While diagnostics are being prepared or uploaded the row is disabled and shows a busy indicator.
                        boolean busy = current == DiagnosticStatus.Preparing || current == DiagnosticStatus.Uploading;
                        boolean enabled = !busy;
                        // The busy indicator lambda is shown as trailing content only while busy.
                        // Otherwise there is no trailing content.
                        ComposableLambdaImpl trailing = !busy ? null : ServerUtils.busyIndicator;
                        // Diagnostics panel: a click calls onSend, but only while the panel is
                        // enabled.
                        ui.UiComponents.StatusPanel(AppIcon.Bug, diagnosticsColor,
                                "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0441\u0442\u0430\u0442\u0438\u0441\u0442\u0438\u043a\u0443",
                                subtitle, null, false, enabled, trailing, onSend, composer, 438, 112);
                        // Closes the column node opened for this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor. The variant decides how invoke casts the three object fields.
     */
    public ServerPanelContent(Object stateOrContext, Object onSelectOrDiagnostics, Object serversOrOnSend, int variant) {
        this.variant = variant;
        this.stateOrContext = stateOrContext;
        this.onSelectOrDiagnostics = onSelectOrDiagnostics;
        this.serversOrOnSend = serversOrOnSend;
    }
}

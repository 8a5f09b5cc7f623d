/*
 * Emits a full-width column node straight through the Composer and places inside it a card whose
 * body is a SubscriptionCardContent built from the captured fields. invoke starts the node,
 * creates it or reuses it, and writes the measure policy, composition context, id, init block and
 * modifier through Updater. It then builds the card's modifier chain and emits the card, and
 * finally ends the node. startNode and endNode(true) must stay paired around everything emitted
 * inside. Only the second argument, the composer, is read; the first and third arguments are
 * unused.
 */
package app.vpn.ui;

import app.compose.layout.LayoutModifiers;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.PaddingModifiers;
import app.compose.layout.RowColumnPolicies;
import dispatch.ComposeUiNode;
import dispatch.LayoutNodeConstructor;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.Updater;
import app.compose.shape.CornerRadii;
import app.compose.shape.CornerRadiiCompanion;
import app.compose.shape.CornerRadius;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierMaterializer;
import app.core.Unit;
import app.functions.ComposableLambda3;
import app.functions.Function0;
import app.material.CardColors;
import app.material.CardKt;
import app.material.ComposableLambdaKt;
import app.material.CompositionContextRef;
import app.session.PlanInfo;
import app.session.SessionDefaults;
import app.session.SessionRefreshAction;

/**
 * Реализация интерфейса ComposableLambda3 для структуры CardLayoutLambda.
 */
public final class CardLayoutLambda implements ComposableLambda3 {

    public final boolean enabled;

    public final float elevation;

    public final ComposableLambda3 content;
    
    public final boolean selected;
    
    public final PlanInfo shape;
    
    public final ComposableLambda3 header;
    
    public final float borderWidth;
    
    public final CardColors colors;
    
    public final String caption;
    
    public final Function0 footer;
    
    /**
     * enabled and elevation shape the border modifier in invoke; every other value is handed
     * unchanged to SubscriptionCardContent.
     */
    public CardLayoutLambda(boolean enabled, float elevation, ComposableLambda3 content, boolean selected, PlanInfo shape, ComposableLambda3 header, float borderWidth, CardColors colors, String caption, Function0 footer) {
        this.enabled = enabled;
        this.elevation = elevation;
        this.content = content;
        this.selected = selected;
        this.shape = shape;
        this.header = header;
        this.borderWidth = borderWidth;
        this.colors = colors;
        this.caption = caption;
        this.footer = footer;
    }
    
    @Override
    public final Object invoke(final Object column, final Object changed, Object publicKey) {
        
        final Composer composer = (Composer) changed;

        // Root modifier: fill the full width, scale by 1.0 (no visible change), then apply the
        // default padding.
        Modifier rootMod = PaddingModifiers.padding(LayoutModifiers.scale(LayoutModifiers.fillMaxWidth(ModifierCompanion.Companion, 1.0f), 1.0f), PaddingModifiers.defaultPadding);
        
        // The column's children are centered horizontally and are not reversed.
        MeasurePolicy colPolicy = RowColumnPolicies.columnPolicy(Alignment.CenterHorizontally, false);
        
        // Folds the 64-bit composition key into an int hash.
        long compositionKey = ((Composer) composer).compositionKey;
        // For example, a key of 0x0000000100000002 gives 2 XOR 1 = 3 in the low 32 bits, so
        // localId is 3.
        int localId = (int) (compositionKey ^ compositionKey >>> 32);
        
        CompositionContextRef ctx = ((Composer) composer).getCompositionContext();
        // The modifier is materialized against the current composer before it is written into the
        // node.
        Modifier composedRootMod = ModifierMaterializer.materialize(rootMod, composer);
        
        final LayoutNodeConstructor ctor = ComposeUiNode.Constructor;
       
        ((Composer) composer).startNode();
        
        // On the first pass the composer is inserting, so a new node is built with the
        // ComposeUiNode constructor; otherwise the existing node is reused. The setters below run
        // in both cases.
        if (((Composer) composer).inserting) {
            ((Composer) composer).createNode(ctor);
        } 
        else {
            ((Composer) composer).useNode();
        }
        
        // All five writes target the node just created or reused: measure policy, composition
        // context, id, init block, then modifier.
        Updater.set(colPolicy, composer, ComposeUiNode.SetMeasurePolicy);
        Updater.set(ctx, composer, ComposeUiNode.SetCompositionContext);
        Updater.set(localId, composer, ComposeUiNode.SetCompositionId);
        Updater.init(composer, ComposeUiNode.InitBlock);
        Updater.set(composedRootMod, composer, ComposeUiNode.SetModifier);

        Modifier widthMod = LayoutModifiers.fillMaxWidth(ModifierCompanion.Companion, 1.0f);

        // elevation is passed as the second argument of border; the first and third arguments are
        // fixed at 0 and 1.
        float packedElevation = this.elevation;
        Modifier borderMod;
        
        // When enabled, the border wraps a modifier scaled to 0.86; when disabled, it wraps the
        // bare companion modifier with no scaling.
        if (this.enabled) {
            borderMod = LayoutModifiers.border(0.0f, packedElevation, 1, LayoutModifiers.scale(ModifierCompanion.Companion, 0.86f));
        } 
        else {
            borderMod = LayoutModifiers.border(0.0f, packedElevation, 1, ModifierCompanion.Companion);
        }
        
        Modifier stackMod = widthMod.then(borderMod);
        
        // SessionRefreshAction(29) is created only when the remembered slot holds the Empty
        // sentinel, stored, and reused on later passes.
        Object paddingAction = composer.rememberedValue();
        if (paddingAction == ComposerEmpty.Empty) {
            paddingAction = new SessionRefreshAction(29);
            composer.updateRememberedValue(paddingAction);
        }
        
        // The width-and-border chain is wrapped by withViewInsets, with the remembered action
        // passed along, and the result becomes the card's modifier.
        Modifier insetsMod = (Modifier) SettingsComponents.withViewInsets((e1.o_2) stackMod, false, (y9.a_2) paddingAction, (o0.g0_2) composer, 0x1B0, 0);

        float fullRound = (float)28;
        float zeroRound = (float)0;
        
        CornerRadii cornerFactory = CornerRadiiCompanion.Companion;
        // The first two corners get radius 28 and the last two get 0.
        CornerRadii cardShape = new CornerRadii(new CornerRadius(fullRound), new CornerRadius(fullRound), 
                                                new CornerRadius(zeroRound), new CornerRadius(zeroRound));

        // The card's container color is the panel color of the app color set read from the
        // LocalAppColors composition local.
        KontaktNeutralColors colors = (KontaktNeutralColors) composer.consume(SettingsComponents.LocalAppColors);
        
        SubscriptionCardContent cardContent = new SubscriptionCardContent(
                this.content, this.selected, this.shape, this.header, 
                this.borderWidth, this.colors, this.caption, this.footer);
        
        // The card gets a border of width 1 in the power-bottom color. Its body is a composable
        // lambda remembered under the fixed key -1643892576 wrapping cardContent.
        CardKt.Card(insetsMod, cardShape, colors.panel, 0L, 18,
                SessionDefaults.borderStroke(1, SettingsComponents.getPowerBottomColor(composer)),
                ComposableLambdaKt.rememberComposableLambda(-1643892576, cardContent, composer),
                composer, 0xc30000, 0x18);

        ((Composer) composer).endNode(true);
        return Unit.INSTANCE;
    }
}

/*
 * Fills a settings column with four headed groups followed by a logout text. Each of the first
 * three groups wraps a section composable built from some of the stored values, and menuActions is
 * shared by all three. The fourth group uses a fixed shared lambda from ServerUtils. Every other
 * stored value feeds exactly one place, and accountState is used only by the logout text.
 */
package app.vpn.ui;

import composition.ComposableLambdas;
import core.Unit;
import app.result.FontWeight;
import functions.ComposableLambda3;
import functions.Function0;
import functions.Transform;
import graphics.Color2;
import layout.ColumnContentScope;
import layout.LayoutModifiers;
import layout.PaddingModifiers;
import material.Typography;
import material.TypographyHolder;
import runtime.Composer;
import runtime.MutableBoolState;
import o.SettingsSectionContent;
import app.codec.TextStyle;
import textlayout.TextAlignment;
import ui.ModifierCompanion;

public final class SettingsScreenContent implements ComposableLambda3 {
    public final Function0 accountState;
    public final Function0 connectionState;
    public final String accountName;
    public final Function0 notificationsState;
    public final KontaktUiState menuActions;
    public final Function0 appState;
    public final Function0 sharedState;
    public final Function0 supportState;
    public final Function0 footerState;
    public final Function0 connectionChecks;
    public final Transform notificationsContent;
    public final MutableBoolState appSettings;
    public final Transform appContent;
    public final Transform supportContent;

    public SettingsScreenContent(Function0 function0, Function0 function02, String str, Function0 function03, KontaktUiState uiState, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Transform transform, MutableBoolState mutableBoolState, Transform transform2, Transform transform3) {
        this.accountState = function0;
        this.connectionState = function02;
        this.accountName = str;
        this.notificationsState = function03;
        this.menuActions = uiState;
        this.appState = function04;
        this.sharedState = function05;
        this.supportState = function06;
        this.footerState = function07;
        this.connectionChecks = function08;
        this.notificationsContent = transform;
        this.appSettings = mutableBoolState;
        this.appContent = transform2;
        this.supportContent = transform3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnContentScope scope = (ColumnContentScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // Throws NullPointerException at once if the column scope is null; the scope is not used
        // otherwise.
        scope.getClass();
        // This skip test masks bits 0 and 4. Flags 16 gives 16, which allows a skip; flags 17 or 0
        // give a value other than 16 and force the content to run.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            KontaktUiState uiState = this.menuActions;
            // Groups are added to the column in call order. The first gets connectionState,
            // accountName, notificationsState, menuActions, appState, sharedState and
            // supportState.
            SettingsComponents.LabelledContent("Подключение", ComposableLambdas.composableLambda(-1356426627, new ConnectionSettingsSection(this.connectionState, this.accountName, this.notificationsState, uiState, this.appState, this.sharedState, this.supportState), composer), composer, 54);
            SettingsComponents.LabelledContent("Уведомления", ComposableLambdas.composableLambda(2048175270, new SettingsSectionContent(uiState, this.footerState, this.connectionChecks, this.notificationsContent), composer), composer, 54);
            // Uses the five-argument SettingsSectionContent constructor ending in 3, unlike the
            // four-argument one in the group above.
            SettingsComponents.LabelledContent("Приложение", ComposableLambdas.composableLambda(-1193755259, new SettingsSectionContent(uiState, this.appSettings, this.appContent, this.supportContent, 3), composer), composer, 54);
            SettingsComponents.LabelledContent("Связь", ServerUtils.supportContent1, composer, 54);
            // The logout colour is the error colour at 0.9 alpha, drawn semi-bold on the body
            // style of the current typography.
            long jB = Color2.withAlpha(0.9f, SettingsComponents.colorError);
            TextStyle textStyle = ((Typography) composer.consume(TypographyHolder.LOCAL)).body;
            FontWeight fontWeight = FontWeight.SEMI_BOLD;
            // Full-width, clickable logout label
            SettingsComponents.LocalizedText("Выйти из аккаунта", PaddingModifiers.padding(SettingsComponents.withViewInsets(LayoutModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), false, this.accountState, composer, 6, 1), 0.0f, 18, 0.0f, 0.0f, 13), jB, 0L, fontWeight, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, 196998, 0, 64984);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

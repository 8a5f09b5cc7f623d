/*
 * One Function3 class serving four composable bodies chosen by kind, with four untyped slots whose
 * meaning depends on that kind. Kind 0 is a menu entry created by ContextMenuHost.addItem: it
 * resolves the label, reports a blank label, and draws the entry through
 * ContextMenuStyles.menuItemsContent. Kind 1 returns a Modifier that carries a remembered handler
 * only when several conditions hold, and the empty modifier otherwise. Kind 2 draws two settings
 * rows driven by uiState, and any other kind draws a language row with its sheet and a theme row.
 * The drawing branches ask composer.O whether to run and call composer.R to skip.
 */
package o;

import tasks.ComposeLambda;
import tasks.StateSupplier;

import e1.Modifier;

import app.view.l1_2;
import app.view.q2_2;
import app.view.v1_2;

import ha.m_2;

import app.kontakt.support2.f1_2;

import j9.Unit;

import l1.r0_2;

import o0.g0_2;
import o0.w0_2;

import app.codec.m0_2;

import s.t_2;

import t2.w_2;

import y.j0_2;

import y9.Function0;
import y9.Function1;
import y9.Function2;
import y9.Function3;

import app.vpn.ui.ActionsContent;
import app.vpn.ui.KontaktUiState;
import app.vpn.ui.ClearFlagCallback;
import app.vpn.ui.Language;
import app.vpn.ui.SettingsComponents;
import app.vpn.ui.ThemeLambda;

public final class SettingsSectionContent implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 2 and stores onShowSnackbar in fourth and onShowIosModal in second, which is the
     * layout case 2 reads back.
     */
    public SettingsSectionContent(KontaktUiState uiState, Function0 onShowSnackbar, Function0 onShowIosModal, Function1 onEvent) {
        super();
        this.kind = 2;
        this.first = uiState;
        this.fourth = onShowSnackbar;
        this.second = onShowIosModal;
        this.third = onEvent;
    }

    /**
     * Callers must fill the slots in the order the case for their kind expects, or the casts in
     * invoke throw ClassCastException.
     */
    public SettingsSectionContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch(this.kind) {
            case 0: {
                Function2 label = ((Function2)this.first);
                ContextMenuHost host = ((ContextMenuHost)this.second);
                Function3 icon = ((Function3)this.third);
                Function0 onClick = ((Function0)this.fourth);
                ContextMenuColors colors = ((ContextMenuColors)arg1);
                g0_2 composer = ((g0_2)arg2);
                int changed = (Integer)arg3;
                // Same colour slot as the host uses: 4 means changed, 2 means unchanged, and the
                // bits are filled only when the caller left them at zero.
                if((changed & 6) == 0) {
                    changed |= composer.f(colors) ? 4 : 2;
                }

                if(composer.O(changed & 1, (changed & 19) != 18)) {
                    // The label is itself composable and is called with this composer and flags 0.
                    // m_2.s0 decides whether it is blank, and a blank label is passed to r.b_2.c
                    // with a message.
                    String text = (String)label.invoke(composer, 0);
                    if(m_2.s0(text)) {
                        r.b_2.c("Label must not be blank");
                    }

                    host.getClass();
                    // The entry is always drawn enabled. The colour bits 1-3 shifted left by 9
                    // land in bits 10-12, the colours slot of menuItemsContent. For example,
                    // changed 4 becomes 2048, the colours-changed bit there.
                    Boolean enabled = Boolean.TRUE;
                    Integer flags = changed << 9 & 7168;
                    ContextMenuStyles.menuItemsContent.c(text, enabled, colors, icon, onClick, composer, flags);
                }
                else {
                    composer.R();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                r0_2 brush = ((r0_2)this.first);
                j0_2 state = ((j0_2)this.second);
                w_2 value = ((w_2)this.third);
                long selection = value.b;
                t2.q_2 mapping = ((t2.q_2)this.fourth);
                Modifier modifier = ((Modifier)arg1);
                g0_2 composer = ((g0_2)arg2);
                ((Integer)arg3).getClass();
                composer.W(-84507373);
                // The boolean from composition local l1_2.x is kept in a remembered h0.j_2. The
                // holder is rebuilt when that value changes, or when the slot still holds the
                // empty marker o0.j_2.a.
                boolean focused = (Boolean)composer.j(l1_2.x);
                boolean focusedChanged = composer.g(focused);
                Object remembered = composer.L();
                o0.c_2 empty = o0.j_2.a;
                if(focusedChanged || remembered == empty) {
                    remembered = new h0.j_2(focused);
                    composer.g0(remembered);
                }

                h0.j_2 holder = (h0.j_2)remembered;
                // 16L marks an unspecified colour
                int specified = brush.a == 16L ? 0 : 1;
                Modifier result;
                // The handler is attached only when all four tests pass: the l1_2.u state value is
                // true, state.b() is true, m0_2.c accepts the selection, and the brush colour is
                // specified.
                if((Boolean)((v1_2)(q2_2)composer.j(l1_2.u)).a.getValue() && state.b() && m0_2.c(selection) && specified != 0) {
                    composer.W(-707487962);
                    o2.g_2 text = value.a;
                    m0_2 range = new m0_2(selection);
                    boolean holderChanged = composer.h(holder);
                    Object effect = composer.L();
                    if(holderChanged || effect == empty) {
                        // The f1_2 lambda is keyed on the holder, so a new holder produces a new
                        // lambda.
                        effect = new f1_2(holder, null, 14);
                        composer.g0(effect);
                    }

                    o0.p_2.e(text, range, (Function2)effect, composer);
                    // The non-short-circuit | runs every comparison on each pass, so the composer
                    // sees the same sequence of checks every time. The handler is rebuilt when any
                    // of the five inputs changes.
                    boolean anyChanged = composer.h(holder) | composer.h(mapping) | composer.f(value) | composer.h(state) | composer.f(brush);
                    Object handler = composer.L();
                    if(anyChanged || handler == empty) {
                        handler = new h0.a_2(holder, mapping, value, state, brush);
                        composer.g0(handler);
                    }

                    result = i1.g_2.f(modifier, (Function1)handler);
                    // Each branch opens its own group with W and closes it with p(false). The
                    // final p(false) then closes the group opened by W(-84507373), so these calls
                    // must stay paired.
                    composer.p(false);
                }
                else {
                    composer.W(-705473241);
                    composer.p(false);
                    result = e1.l_2.a;
                }

                composer.p(false);
                return result;
            }
            case 2: {
                KontaktUiState uiState = (KontaktUiState)this.first;
                Function0 onShowSnackbar = (Function0)this.fourth;
                Function0 onShowIosModal = (Function0)this.second;
                Function1 onEvent = (Function1)this.third;
                t_2 scope = (t_2)arg1;
                g0_2 composer = ((g0_2)arg2);
                int changed = (Integer)arg3;
                scope.getClass();
                // Mask 17 covers bit 0 and bit 4, so the body is skipped only when bit 4 is set
                // and bit 0 is clear.
                if(composer.O(changed & 1, (changed & 17) != 16)) {
                    // The first row's trailing content is an ActionsContent built from uiState and
                    // the two callbacks.
                    SettingsComponents.SettingsRow("Push-уведомления", null, null, null, y0.i_2.d(-2008979282, new ActionsContent(uiState, (functions.Function0) onShowSnackbar, (functions.Function0) onShowIosModal, 0), composer), null, false, false, composer, 24630, 236);
                    // pushNotificationsEnabled is passed as an argument to the second row, and
                    // that row's trailing content gets uiState and onEvent through a
                    // ComposeLambda.
                    boolean pushNotificationsEnabled = uiState.pushNotificationsEnabled;
                    SettingsComponents.SettingsRow("Тихий режим", "Доставлять push-уведомления без звука", null, null, y0.i_2.d(-408691483, new ComposeLambda(17, uiState, onEvent), composer), null, pushNotificationsEnabled, true, composer, 12607542, 44);
                }
                else {
                    composer.R();
                }

                return Unit.INSTANCE;
            }
            default: {
                KontaktUiState uiState = (KontaktUiState)this.first;
                Language language = uiState.appLanguage;
                w0_2 languageDialogVisible = (w0_2)this.second;
                Function1 onLanguageSelected = (Function1)this.third;
                Function1 onThemeClick = (Function1)this.fourth;
                t_2 scope = (t_2)arg1;
                g0_2 composer = ((g0_2)arg2);
                int changed = (Integer)arg3;
                scope.getClass();
                if(composer.O(changed & 1, (changed & 17) != 16)) {
                    // Only Language.English is shown by name, and every other value displays the
                    // Russian label.
                    String languageName = language == Language.English ? "English" : "Русский";
                    // The row's click callback is a StateSupplier over the dialog state, rebuilt
                    // only when that state object changes.
                    boolean dialogChanged = composer.f(languageDialogVisible);
                    Object showDialog = composer.L();
                    o0.c_2 empty = o0.j_2.a;
                    if(dialogChanged || showDialog == empty) {
                        showDialog = new StateSupplier(languageDialogVisible, 22);
                        composer.g0(showDialog);
                    }

                    SettingsComponents.SettingsRow("Язык", null, null, languageName, null, ((Function0)showDialog), false, false, composer, 54, 212);
                    // The sheet receives the current visibility value. Its callback wraps
                    // onLanguageSelected together with the same state object in a
                    // ClearFlagCallback, rebuilt when either of them changes.
                    boolean dialogVisible = (Boolean)languageDialogVisible.getValue();
                    boolean callbackChanged = composer.f(onLanguageSelected) | composer.f(languageDialogVisible);
                    Object languageCallback = composer.L();
                    if(callbackChanged || languageCallback == empty) {
                        languageCallback = new ClearFlagCallback((functions.Transform) onLanguageSelected, (app.compose.runtime.MutableBoolState) languageDialogVisible, 0);
                        composer.g0(languageCallback);
                    }

                    SettingsComponents.LanguageSheet(dialogVisible, language, ((Function1)languageCallback), composer, 0);
                    // region holds the display name of the current theme mode, which the theme row
                    // shows as its value.
                    String region = uiState.appThemeMode.displayName;
                    boolean themeChanged = composer.f(onThemeClick) | composer.h(uiState);
                    Object themeCallback = composer.L();
                    if(themeChanged || themeCallback == empty) {
                        // ThemeLambda of kind 1 pairs onThemeClick with uiState and is rebuilt
                        // when either of them changes.
                        themeCallback = new ThemeLambda(onThemeClick, uiState, 1);
                        composer.g0(themeCallback);
                    }

                    SettingsComponents.SettingsRow("Тема", null, null, region, null, ((y9.a_2)themeCallback), false, true, composer, 12582966, 84);
                }
                else {
                    composer.R();
                }

                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Three composable bodies chosen by kind. Kind 0 draws the divider between menu items. Its
 * modifier chain is built from InnerPadding, a fraction of 1.0 and BorderWidth, and it is filled
 * with the menu's iconColor in shape b0_2.b. Kind 1 draws four settings rows with titles and
 * subtitles and no click callbacks. Any other kind draws nothing and only lets the composer skip.
 */
package o;

import e1.l_2;

import j9.Unit;

import l1.b0_2;

import app.session.m_2;

import o0.g0_2;

import s.p1_2;
import s.t_2;

import y9.Function3;

import app.vpn.ui.SettingsComponents;

public final class SupportSectionContent implements Function3 {
    public final int kind;

    public SupportSectionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch(this.kind) {
            case 0: {
                // divider line between menu items
                ContextMenuColors colors = (ContextMenuColors)arg1;
                g0_2 composer = (g0_2)arg2;
                int changed = (Integer)arg3;
                // Colour slot bits 1-2 are filled as elsewhere: 4 means changed and 2 means
                // unchanged.
                if((changed & 6) == 0) {
                    changed |= composer.f(colors) ? 4 : 2;
                }

                if(composer.O(changed & 1, (changed & 19) != 18)) {
                    l_2 modifier = l_2.a;
                    // The modifier chain is applied innermost first: s.c_2.w with InnerPadding,
                    // then p1_2.c with 1.0, then p1_2.d with BorderWidth, then m_2.f with the
                    // colour and shape. s.m_2.a draws the result.
                    s.m_2.a(m_2.f(p1_2.d(p1_2.c(s.c_2.w(0.0F, MenuDimens.InnerPadding, 1, modifier), 1.0F), MenuDimens.BorderWidth), colors.iconColor, b0_2.b), composer, 0);
                }
                else {
                    composer.R();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                t_2 scope = (t_2)arg1;
                g0_2 composer = (g0_2)arg2;
                int changed = (Integer)arg3;
                scope.getClass();
                // The skip test uses mask 17, as the settings sections do.
                if(composer.O(changed & 1, (changed & 17) != 16)) {
                    // All four rows pass null for every slot after the subtitle. Only the last row
                    // passes true for the final boolean and uses flags 12582966 and 124 instead of
                    // 54 and 252.
                    SettingsComponents.SettingsRow("Поддержка", "Написать оператору", null, null, null, null, false, false, composer, 54, 252);
                    SettingsComponents.SettingsRow("Telegram-канал", "Новости, инструкции и важные уведомления", null, null, null, null, false, false, composer, 54, 252);
                    SettingsComponents.SettingsRow("Оценить приложение", "Помогите нам стать лучше", null, null, null, null, false, false, composer, 54, 252);
                    SettingsComponents.SettingsRow("Реклама и партнёрство", "Предложения для сотрудничества", null, null, null, null, false, true, composer, 12582966, 124);
                }
                else {
                    composer.R();
                }

                return Unit.INSTANCE;
            }
            default: {
                t_2 scope = (t_2)arg1;
                g0_2 composer = (g0_2)arg2;
                int changed = (Integer)arg3;
                scope.getClass();
                // Nothing is drawn here, and R is called only when O reports the body can be
                // skipped.
                if(!composer.O(changed & 1, (changed & 17) != 16)) {
                    composer.R();
                }

                return Unit.INSTANCE;
            }
        }
    }
}

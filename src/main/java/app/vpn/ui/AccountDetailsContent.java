/*
 * Renders an account summary as one padded column node spaced by 14. It holds label and value rows
 * for login, email, status, plan, valid-until date and device count, then an optional caption. The
 * constructor stores every value as given, nulls included. Fallbacks and status wording are chosen
 * in invoke on each composition.
 */
package app.vpn.ui;

import androidx.lifecycle.x0_2;
import app.bootstrap.SubscriptionProfile;
import app.bootstrap.SubscriptionStatus;
import base.Unit;
import format.StringTemplates;
import functions.SuspendFunction2;
import measure.Arrangement;
import layout.ColumnPolicies;
import layout.DpUnits;
import layout.PaddingModifiers;
import dispatch.ComposeNodeCompanion;
import dispatch.ComposeUiNode;
import dispatch.LayoutNodeConstructor;
import runtime.Composer;
import runtime.Updater;
import state.CompositionContextRef;
import text.StringUtils;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

public final class AccountDetailsContent implements functions.Action2 {
    public final String login;
    public final String email;
    public final AccessKeyStatus status;
    public final SubscriptionStatus period;
    public final String planName;
    public final String validUntil;
    public final SubscriptionProfile deviceLimit;
    public final String notice;

    public AccountDetailsContent(String str, String str2, AccessKeyStatus accessKeyStatus, SubscriptionStatus subscriptionStatus, String str3, String str4, SubscriptionProfile subscriptionProfile, String str5) {
        this.login = str;
        this.email = str2;
        this.status = accessKeyStatus;
        this.period = subscriptionStatus;
        this.planName = str3;
        this.validUntil = str4;
        this.deviceLimit = subscriptionProfile;
        this.notice = str5;
    }

    /**
     * Called by the composer with itself and an Integer of change flags. Returns Unit after
     * emitting, or null when an ordinal falls outside the handled branches.
     */
    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Fallback for the Почта row, replaced only when email is non-null and not blank.
        String str = "не указана";
        // Only bits 0 and 1 of the flags are checked: shouldRender gets bit 0 and whether the two
        // bits differ from 2. When it returns false, skipGroup keeps the rows from last time.
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            Modifier v = PaddingModifiers.symmetric(ModifierCompanion.INSTANCE, 18, 16);
            Arrangement a = ColumnPolicies.measurePolicy(DpUnits.spaced(14), Alignment.start, composer, 6);
            long j = composer.keyHash;
            // Folds the 64-bit key hash to an int by XOR of its halves, e.g. 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int i = (int) (j ^ (j >>> 32));
            CompositionContextRef l = composer.localMap();
            Modifier materialized = ModifierMaterializer.materialize(v, composer);
            ComposeUiNode.companion.getClass();
            LayoutNodeConstructor layoutNodeConstructor = ComposeNodeCompanion.factory;
            // The composer is inserting only on first composition, when a node is created; later
            // passes reuse it and only update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeConstructor);
            } else {
                composer.useNode();
            }
            // These writes must follow startNode and come before the rows, which become the node's
            // children.
            Updater.set(a, composer, ComposeNodeCompanion.setMeasurePolicy);
            Updater.set(l, composer, ComposeNodeCompanion.setLocalMap);
            Updater.set(Integer.valueOf(i), composer, ComposeNodeCompanion.setKeyHash);
            Updater.apply(composer, ComposeNodeCompanion.keyHashBlock);
            Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
            SettingsComponents.PlanPriceRow("Логин", StringUtils.isBlank(this.login) ? "Контакт VPN" : this.login, composer, 6);
            String str2 = this.email;
            if (str2 != null) {
                if (StringUtils.isBlank(str2)) {
                    str2 = null;
                }
                if (str2 != null) {
                    str = str2;
                }
            }
            SettingsComponents.PlanPriceRow("Почта", str, composer, 6);
            // The text follows AccessKeyStatus declaration order, so reordering that enum changes
            // the status shown.
            int ordinal = this.status.ordinal();
            String str3;
            if (ordinal == 0) {
                str3 = "Нет подписки";
            } else if (ordinal == 1) {
                str3 = "Проверяем";
            } else if (ordinal == 2) {
                // Only AccessKeyStatus ordinal 2 lets the period pick the text, over period
                // ordinals 0 to 5.
                int ordinal2 = this.period.ordinal();
                if (ordinal2 == 0) {
                    str3 = "Пробный период";
                } else if (ordinal2 == 1) {
                    str3 = "Действует";
                } else if (ordinal2 == 2) {
                    str3 = "Истекла";
                } else if (ordinal2 == 3) {
                    str3 = "Отозвана";
                } else if (ordinal2 == 4) {
                    str3 = "Ограничена";
                } else if (ordinal2 == 5) {
                    str3 = "Проверяем";
                } else {
                    x0_2.n();
                    return null;
                }
            } else if (ordinal == 3) {
                str3 = "Истекла";
            } else if (ordinal == 4) {
                str3 = "Не проверена";
            } else {
                x0_2.n();
                return null;
            }
            SettingsComponents.PlanPriceRow("Статус", str3, composer, 6);
            SettingsComponents.PlanPriceRow("Тариф", this.planName, composer, 6);
            SettingsComponents.PlanPriceRow("Действует до", this.validUntil, composer, 6);
            SubscriptionProfile subscriptionProfile = this.deviceLimit;
            // Built from maxDevices, or from 1 when deviceLimit is null, with the pieces '1 из '
            // and ' устройств'.
            SettingsComponents.PlanPriceRow("Устройства", StringTemplates.concat(subscriptionProfile != null ? subscriptionProfile.maxDevices : 1, "1 из ", " устройств"), composer, 6);
            String str4 = this.notice;
            // A blank notice opens an empty group under another key, so the caption slot is
            // replaced rather than mismatched.
            if (!StringUtils.isBlank(str4)) {
                composer.startGroup(-501220306);
                SettingsComponents.showCaptionText(str4, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-635720099);
                composer.endGroup(false);
            }
            // Closes the column node opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders one of several small composable bodies, chosen by kind: a padded "NAIVE" label in
 * colorDanger, a padded "LTE" label in colorAmber, a row with the Bell icon and a text label, a
 * box holding a text label, and a loading indicator for kind 4 and every other value. Kinds 0 to 3
 * pass the flags to composer.O and call composer.R() instead of drawing when it returns false;
 * kind 4 and above draw on every call. Cases 2 and 3 emit their own layout node, computing a key
 * hash, locals and modifier first and then applying them to the node in a fixed order.
 */
package app.vpn.ui;

import e1.Modifier;
import j9.Unit;
import l0.Typography;
import y9.Function2;

public final class NotificationActions implements functions.Action2 {

    /**
     * Fixed at construction; 4 and every value with no case of its own give the same loading
     * indicator.
     */
    public final int kind;

    public NotificationActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                o0.g0_2 composer = (o0.g0_2) obj;
                int flags = (Integer) obj2;
                // The skip check here uses bits 0 and 1, (flags & 3) != 2, unlike the 17/16 mask
                // of the three-argument column bodies in LinkAccountContent.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    Modifier paddedModifier = s.c_2.v(e1.l_2.a, 8, 3);
                    long labelColor = SettingsComponents.colorDanger;
                    // Both labels share the padding from s.c_2.v(..., 8, 3) and Typography.o; they
                    // differ only in text, color and the s2.s_2 value.
                    SettingsComponents.LocalizedText("NAIVE", paddedModifier, labelColor, 0L, s2.s_2.j, null, 0L, null, 0L, 0, false, 1, 0, null, ((Typography) composer.j(l0.g1_2.a)).o, composer, 197046, 3072, 57304);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                o0.g0_2 composer2 = (o0.g0_2) obj;
                int flags1 = (Integer) obj2;
                if (composer2.O(flags1 & 1, (flags1 & 3) != 2)) {
                    Modifier paddedModifier2 = s.c_2.v(e1.l_2.a, 8, 3);
                    long labelColor2 = SettingsComponents.colorAmber;
                    SettingsComponents.LocalizedText("LTE", paddedModifier2, labelColor2, 0L, s2.s_2.i, null, 0L, null, 0L, 0, false, 1, 0, null, ((Typography) composer2.j(l0.g1_2.a)).o, composer2, 197046, 3072, 57304);
                } else {
                    composer2.R();
                }
                return unit;
            case 2:
                o0.g0_2 composer3 = (o0.g0_2) obj;
                int flags2 = (Integer) obj2;
                if (composer3.O(flags2 & 1, (flags2 & 3) != 2)) {
                    Modifier rowModifier = s.c_2.w(16, 0.0f, 2, e1.l_2.a);
                    e1.f_2 verticalAlignment = e1.b_2.n;
                    // Children are spaced by s.h_2.g(12) and aligned with e1.b_2.n.
                    s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(12), verticalAlignment, composer3, 54);
                    long keyHash = composer3.T;
                    // Folds the 64-bit composer.T into an int by XOR of its high and low halves;
                    // for 0x0000000300000005 the result is 3 ^ 5 = 6.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    y0.h_2 localMap = composer3.l();
                    Modifier materializedModifier = e1.a_2.c(rowModifier, composer3);
                    d2.h_2.a.getClass();
                    d2.f_2 nodeFactory = d2.g_2.b;
                    // emit the row node, then apply its policy, locals, key hash and modifier
                    composer3.Z();
                    // Only the branch taken when composer.S is true passes nodeFactory, to k; the
                    // other calls j0(). The setter calls after it run on both paths.
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.j0();
                    }
                    o0.p_2.x(rowPolicy, composer3, d2.g_2.f);
                    o0.p_2.x(localMap, composer3, d2.g_2.e);
                    o0.p_2.x(compositeKeyHash, composer3, d2.g_2.g);
                    o0.p_2.t(composer3, d2.g_2.h);
                    o0.p_2.x(materializedModifier, composer3, d2.g_2.d);
                    long iconColor = l1.u_2.c;
                    // Icon and text share the color l1.u_2.c, and the text uses Typography.k
                    // instead of the labels' Typography.o.
                    ui.UiComponents.ActionIcon(AppIcon.Bell, 22, iconColor, null, composer3, 438, 8);
                    SettingsComponents.LocalizedText("Отправить оповещение", null, iconColor, 0L, s2.s_2.i, null, 0L, null, 0L, 2, false, 1, 0, null, ((Typography) composer3.j(l0.g1_2.a)).k, composer3, 196998, 3120, 55258);
                    // p(true) pairs with the Z() before the node is emitted, as in case 3.
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unit;
            case 3:
                o0.g0_2 composer4 = (o0.g0_2) obj;
                int flags3 = (Integer) obj2;
                if (composer4.O(flags3 & 1, (flags3 & 3) != 2)) {
                    Modifier boxModifier = s.c_2.w(12, 0.0f, 2, e1.l_2.a);
                    // The box policy is built from e1.b_2.h and false; its node is emitted through
                    // the same steps as the row in case 2.
                    b2.r0_2 boxPolicy = s.m_2.d(e1.b_2.h, false);
                    long keyHash2 = composer4.T;
                    int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    y0.h_2 localMap2 = composer4.l();
                    Modifier materializedModifier2 = e1.a_2.c(boxModifier, composer4);
                    d2.h_2.a.getClass();
                    d2.f_2 nodeFactory2 = d2.g_2.b;
                    // emit the box node, then apply its policy, locals, key hash and modifier
                    composer4.Z();
                    if (composer4.S) {
                        composer4.k(nodeFactory2);
                    } else {
                        composer4.j0();
                    }
                    o0.p_2.x(boxPolicy, composer4, d2.g_2.f);
                    o0.p_2.x(localMap2, composer4, d2.g_2.e);
                    o0.p_2.x(compositeKeyHash2, composer4, d2.g_2.g);
                    o0.p_2.t(composer4, d2.g_2.h);
                    o0.p_2.x(materializedModifier2, composer4, d2.g_2.d);
                    SettingsComponents.LocalizedText("Прочитать всё", null, SettingsComponents.colorAccent2, 0L, s2.s_2.h, null, 0L, null, 0L, 0, false, 1, 0, null, ((Typography) composer4.j(l0.g1_2.a)).l, composer4, 196992, 3072, 57306);
                    composer4.p(true);
                } else {
                    composer4.R();
                }
                return unit;
            case 4:
                o0.g0_2 composer5 = (o0.g0_2) obj;
                ((Integer) obj2).getClass();
                SettingsComponents.loadingIndicator(o0.p_2.z(1), composer5);
                return unit;
            // Draws the same as kind 4: loadingIndicator with o0.p_2.z(1).
            default:
                o0.g0_2 composer6 = (o0.g0_2) obj;
                ((Integer) obj2).getClass();
                SettingsComponents.loadingIndicator(o0.p_2.z(1), composer6);
                return unit;
        }
    }

    /**
     * tag is ignored; only kind is stored.
     */
    public NotificationActions(int tag, int kind) {
        this.kind = kind;
    }
}

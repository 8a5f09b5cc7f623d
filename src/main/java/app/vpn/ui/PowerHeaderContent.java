/*
 * Draws a server header through the composer passed to g, in one of two forms fixed by which
 * constructor ran. Kind 0 emits a row padded 16 by 12 with 12 spacing. The row holds the server
 * flag as size-24 text in a 38-wide slot, a weighted column holding the title, and
 * SettingsComponents.StatusSection for the same server. Kind 1 draws only StatusSection. Each node
 * opened with composer.Z() is closed by a matching composer.p(true), so these calls must stay
 * paired and in order.
 */
package app.vpn.ui;

public final class PowerHeaderContent implements functions.Action2 {
    public final int kind;
    public final ServerItem content;

    public PowerHeaderContent(ServerItem serverInfo) {
        this.kind = 0;
        this.content = serverInfo;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                o0.g0_2 composer = (o0.g0_2) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed flags feed composer.O, and when it returns false
                // the body is skipped through composer.R() with nothing emitted. For example,
                // flags of 2 make the second argument false.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    float f = 12;
                    e1.l_2 modifierCompanion = e1.l_2.a;
                    e1.o_2 paddedModifier = s.c_2.v(modifierCompanion, 16, f);
                    e1.f_2 verticalAlignment = e1.b_2.n;
                    s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(f), verticalAlignment, composer, 54);
                    long j = composer.T;
                    // Folds the 64-bit composer.T into an int by XOR of its high and low halves;
                    // for example, 0x0000000100000002 gives 3. The result is written below as the
                    // node's composite key.
                    int i = (int) (j ^ (j >>> 32));
                    y0.h_2 localMap = composer.l();
                    e1.o_2 m2 = e1.a_2.c(paddedModifier, composer);
                    d2.h_2.a.getClass();
                    d2.f_2 nodeFactory = d2.g_2.b;
                    composer.Z();
                    // When S is set, a node is built with nodeFactory; otherwise j0() is called,
                    // and the same setters run afterwards in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    o0.p_2.x(rowPolicy, composer, d2.g_2.f);
                    o0.p_2.x(localMap, composer, d2.g_2.e);
                    Integer compositeKey = Integer.valueOf(i);
                    d2.e_2 setCompositeKey = d2.g_2.g;
                    o0.p_2.x(compositeKey, composer, setCompositeKey);
                    d2.d_2 keyHashApplier = d2.g_2.h;
                    o0.p_2.t(composer, keyHashApplier);
                    d2.e_2 setModifier = d2.g_2.d;
                    o0.p_2.x(m2, composer, setModifier);
                    ServerItem serverInfo = this.content;
                    String str = serverInfo.flag;
                    long flagSize = ba.a_2.C(24);
                    SettingsComponents.LocalizedText(str, s.p1_2.j(modifierCompanion, 38), 0L, flagSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060);
                    float f2 = 1;
                    // Weight guard: f2 is the constant 1, so the check passes here.
                    if (!(f2 > 0.0d)) {
                        t.a_2.a("invalid weight; must be greater than zero");
                    }
                    s.w0_2 weightModifier = new s.w0_2(f2, true);
                    s.s_2 arrangement = s.q_2.a(s.h_2.g(2), e1.b_2.p, composer, 6);
                    long j2 = composer.T;
                    int i4 = (int) (j2 ^ (j2 >>> 32));
                    y0.h_2 localMap2 = composer.l();
                    e1.o_2 m3 = e1.a_2.c(weightModifier, composer);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    o0.p_2.x(arrangement, composer, d2.g_2.f);
                    o0.p_2.x(localMap2, composer, d2.g_2.e);
                    // Receives the same key setter and applier that the row used in its
                    // written-out steps, with i4 as the key.
                    k.g0_2.G(i4, composer, setCompositeKey, composer, keyHashApplier);
                    o0.p_2.x(m3, composer, setModifier);
                    String str2 = serverInfo.title;
                    long secondaryColor = SettingsComponents.themeSecondaryColor(composer);
                    o2.n0_2 nameStyle = o2.n0_2.a(((l0.f1_2) composer.j(l0.g1_2.a)).j, 0L, ba.a_2.C(18), null, null, 0L, 0L, null, 16777213);
                    SettingsComponents.LocalizedText(str2, null, secondaryColor, 0L, s2.s_2.i, null, 0L, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 196608, 3120, 55258);
                    // The first p(true) closes the weighted column, so StatusSection lands in the
                    // row after it; the second p(true) closes the row.
                    composer.p(true);
                    SettingsComponents.StatusSection(serverInfo, composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return j9.y_2.a;
            default:
                o0.g0_2 composer2 = (o0.g0_2) obj;
                ((Integer) obj2).intValue();
                SettingsComponents.StatusSection(this.content, composer2, o0.p_2.z(1));
                return j9.y_2.a;
        }
    }

    /**
     * The int argument only selects this constructor, which sets kind to 1.
     */
    public PowerHeaderContent(ServerItem serverInfo, int i) {
        this.kind = 1;
        this.content = serverInfo;
    }
}

/*
 * One p_2 callback with three bodies, picked by kind, which each constructor fixes. Kind 0 draws
 * the string through LocalizedText on a single line, with a style derived from typography.m and
 * size as the third argument. Kind 1 forwards the string and size to sectionHeader. Kind 2 calls
 * y.b_2.b, either inside a node sized from the packed size or directly on the modifier when size
 * holds the marker value.
 */
package app.vpn.ui;

public final class TextLabelContent implements functions.Action2 {
    public final int kind;
    /**
     * Holds a String for kinds 0 and 1 and an e1.o_2 for kind 2. g casts by kind, so this pairing
     * from the constructors must hold.
     */
    public final Object text;
    /**
     * Passed through as given for kinds 0 and 1. For kind 2 it holds two float bit patterns, one
     * in the high 32 bits and one in the low 32 bits.
     */
    public final long size;

    /**
     * Sets kind 1, the sectionHeader form.
     */
    public TextLabelContent(int i, long j, String str) {
        this.kind = 1;
        this.text = str;
        this.size = j;
    }

    public TextLabelContent(long j, e1.o_2 modifier) {
        this.kind = 2;
        this.text = modifier;
        this.size = j;
    }

    public TextLabelContent(long j, String str) {
        this.kind = 0;
        this.text = str;
        this.size = j;
    }

    @Override // y9.p_2
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.text;
                o0.g0_2 composer = (o0.g0_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                if (composer.O(iIntValue & 1, (iIntValue & 3) != 2)) {
                    l0.f1_2 typography = (l0.f1_2) composer.j(l0.g1_2.a);
                    // Copies typography.m with ba.a_2.B(11.5) as the third argument, leaving the
                    // other arguments at the values given.
                    o2.n0_2 textStylea = o2.n0_2.a(typography.m, 0L, ba.a_2.B(11.5d), null, null, 0L, 0L, null, 16777213);
                    s2.s_2 fontWeight = s2.s_2.i;
                    SettingsComponents.LocalizedText(str, s.c_2.v(e1.l_2.a, 10, 6), this.size, 0L, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, textStylea, composer, 196656, 3072, 57304);
                } else {
                    composer.R();
                }
                return j9.y_2.a;
            case 1:
                String str2 = (String) this.text;
                ((Integer) obj2).intValue();
                // o0.p_2.z(1) is passed whatever flags obj2 carries.
                int iZ = o0.p_2.z(1);
                SettingsComponents.sectionHeader(str2, this.size, (o0.g0_2) obj, iZ);
                return j9.y_2.a;
            default:
                e1.o_2 modifier = (e1.o_2) this.text;
                o0.g0_2 composer2 = (o0.g0_2) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.O(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    long j = this.size;
                    // packed width/height; this value marks the size as unspecified
                    if (j != 9205357640488583168L) {
                        composer2.W(-1244013944);
                        // Splits size into two floats, the high 32 bits first and the low 32 bits
                        // second. For example, 0x42C8000042480000 gives 100.0 and 50.0.
                        e1.o_2 modifierF = s.p1_2.f(modifier, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), 0.0f, 0.0f, 12);
                        b2.r0_2 rowColumnPolicies = s.m_2.d(e1.b_2.e, false);
                        long j2 = composer2.T;
                        int i = (int) ((j2 >>> 32) ^ j2);
                        y0.h_2 compositionContextRefL = composer2.l();
                        e1.o_2 modifierC = e1.a_2.c(modifierF, composer2);
                        d2.h_2.a.getClass();
                        d2.f_2 layoutNodeConstructor = d2.g_2.b;
                        composer2.Z();
                        if (composer2.S) {
                            composer2.k(layoutNodeConstructor);
                        } else {
                            composer2.j0();
                        }
                        o0.p_2.x(rowColumnPolicies, composer2, d2.g_2.f);
                        o0.p_2.x(compositionContextRefL, composer2, d2.g_2.e);
                        o0.p_2.x(i, composer2, d2.g_2.g);
                        o0.p_2.t(composer2, d2.g_2.h);
                        o0.p_2.x(modifierC, composer2, d2.g_2.d);
                        // y.b_2.b receives null here because modifier was already folded into
                        // modifierF above; the else branch passes modifier itself.
                        y.b_2.b(null, composer2, 0, 1);
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        // With the marker value no sizing node is built.
                        composer2.W(-1243644858);
                        y.b_2.b(modifier, composer2, 0, 0);
                        composer2.p(false);
                    }
                } else {
                    composer2.R();
                }
                return j9.y_2.a;
        }
    }
}

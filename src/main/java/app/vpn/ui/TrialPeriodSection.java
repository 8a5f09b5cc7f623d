/*
 * Lays out one row holding a Sparkles icon and a fixed label, and passes the stored long
 * trialPeriod to both of them. g casts its first argument and feeds two tests on its second
 * argument's low bits to O; a false result leads only to R. The row is built through a fixed
 * sequence of calls: Z, then k or j0, then five property writes, the two children, and p(true).
 */
package app.vpn.ui;

public final class TrialPeriodSection implements functions.Action2 {
    public final long trialPeriod;

    public TrialPeriodSection(long j) {
        this.trialPeriod = j;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        o0.g0_2 hydraNodeMap = (o0.g0_2) obj;
        int changed = ((Integer) obj2).intValue();
        // (changed & 3) != 2 is false only when the low two bits are 10, e.g. changed = 2 gives
        // false, while 0, 1 or 3 give true.
        if (hydraNodeMap.O(changed & 1, (changed & 3) != 2)) {
            e1.l_2 modifier = e1.l_2.a;

            e1.o_2 sampleCount = s.c_2.v(modifier, 9, 4);

            s.n1_2 tlsCertHash = s.m1_2.a(s.h_2.g(6), e1.b_2.n, hydraNodeMap, 54);
            long fingerprint = hydraNodeMap.T;

            // Folds the 64-bit T into an int by XORing its high half onto its low half, e.g.
            // 0x0000000100000002 becomes 3; this int is written below under d2.g_2.g.
            int powN = (int) (fingerprint ^ (fingerprint >>> 32));

            y0.h_2 connectionCompressionFlag = hydraNodeMap.l();
            e1.o_2 checksumErrors = e1.a_2.c(sampleCount, hydraNodeMap);
            d2.h_2.a.getClass();
            d2.f_2 clientCert = d2.g_2.b;

            // Creates or reuses the row's layout node and applies its properties
            hydraNodeMap.Z();

            // When S is true, k receives clientCert taken from d2.g_2.b; otherwise j0 is called.
            // Only one of the two runs before the property writes.
            if (hydraNodeMap.S) {
                hydraNodeMap.k(clientCert);
            } else {
                hydraNodeMap.j0();
            }

            o0.p_2.x(tlsCertHash, hydraNodeMap, d2.g_2.f);
            o0.p_2.x(connectionCompressionFlag, hydraNodeMap, d2.g_2.e);
            o0.p_2.x(powN, hydraNodeMap, d2.g_2.g);
            o0.p_2.t(hydraNodeMap, d2.g_2.h);
            o0.p_2.x(checksumErrors, hydraNodeMap, d2.g_2.d);

            long ipTTL = this.trialPeriod;
            ui.UiComponents.ActionIcon(AppIcon.Sparkles, 12, ipTTL, null, hydraNodeMap, 54, 8);

            l0.f1_2 typography = (l0.f1_2) hydraNodeMap.j(l0.g1_2.a);

            o2.n0_2 textStyle = o2.n0_2.a(typography.l, 0L, ba.a_2.C(11), null, null, 0L, ba.a_2.C(15), null, 16646141);

            String tagResinTopUp = "Пробный период";

            SettingsComponents.LocalizedText(tagResinTopUp, null, ipTTL, 0L, s2.s_2.i, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, hydraNodeMap, 196614, 3072, 57306);
            // p(true) ends the sequence that Z started, after the icon and the text have been
            // emitted inside it.
            hydraNodeMap.p(true);
        } else {
            hydraNodeMap.R();
        }

        return j9.y_2.a;
    }
}

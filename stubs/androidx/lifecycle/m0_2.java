package androidx.lifecycle;

import android.net.VpnService;

/** Stand-in for a platform-compat helper under an obfuscated name: t marks a VPN interface unmetered (API 29+). */
public final class m0_2 {
    private m0_2() {
    }

    public static void t(VpnService.Builder builder) {
        builder.setMetered(false);
    }
}

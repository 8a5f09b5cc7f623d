/*
 * Static pass-through helpers that each make one direct call into an Android platform API:
 * package-query flags, line-break configuration, IP prefixes, boring text layouts, editor bounds
 * info and VPN route exclusion. No state is kept, so the methods can be called in any order.
 */
package app.kontakt.vpn;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.net.IpPrefix;
import android.net.VpnService;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

import java.net.InetAddress;

public abstract class AndroidCompat {
    public static PackageManager.ResolveInfoFlags createResolveInfoFlags() {
        // Zero requests no extra resolve flags.
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static IpPrefix createIpPrefix(java.net.InetAddress inetAddress, int i) {
        return new IpPrefix(inetAddress, i);
    }

    public static BoringLayout.Metrics boringMetricsOf(java.lang.CharSequence charSequence, TextPaint textPaint, android.text.TextDirectionHeuristic textDirectionHeuristic) {
        // The null metrics argument asks isBoring to allocate new metrics; the call returns null
        // when the text cannot use a boring layout.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(java.lang.CharSequence charSequence, TextPaint textPaint, int i, android.text.Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean z, android.text.TextUtils.TruncateAt truncateAt, int i2) {
        // The line spacing multiplier is 1.0 and the extra spacing is 0, so the paint's font
        // metrics alone set the line height; the trailing true enables fallback line spacing,
        // matching boringMetricsOf.
        return new BoringLayout(charSequence, textPaint, i, alignment, 1.0f, 0.0f, metrics, z, truncateAt, i2, true);
    }

    public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static void excludeRoute(VpnService.Builder builder, IpPrefix ipPrefix) {
        // Removes this prefix from the routes the VPN builder will capture.
        builder.excludeRoute(ipPrefix);
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}

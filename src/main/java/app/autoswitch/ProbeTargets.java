/*
 * Holds fixed lists of ProbeTarget values. The class is abstract and has only static fields, so
 * each list is built once, when the class is first initialised, and every url passes through
 * ProbeLoopback.resolve at that point.
 */
package app.autoswitch;

import java.util.List;
import kotlin.collections.CollectionsKt;
import layout.LayoutMetrics;
import k9.ByteUtils;
import k9.EmptySets;

public abstract class ProbeTargets {
    /**
     * Three targets, one per ProbeGroup, in the order CONTROL, CDN_GENERATE_204, EXTERNAL. The
     * CONTROL entry accepts 200 or 204; the other two each need one exact code.
     */
    public static final List<ProbeTarget> ControlTargets = CollectionsKt.listOf(new ProbeTarget[]{
        new ProbeTarget("kontakt-control", "https://mobile-api.service-host.example/health", ProbeGroup.CONTROL, ByteUtils.toSet(new Integer[]{200, 204})),
        new ProbeTarget("google-generate-204-short", "https://google.com/generate_204", ProbeGroup.CDN_GENERATE_204, LayoutMetrics.setOf(204)),
        new ProbeTarget("github-robots", "https://github.com/robots.txt", ProbeGroup.EXTERNAL, LayoutMetrics.setOf(200))
    });
    
    /**
     * Three EXTERNAL targets. The instagram entry also accepts the redirects 301 and 302, while
     * the first two need an exact 204 or 200.
     */
    public static final List<ProbeTarget> ExternalTargets = CollectionsKt.listOf(new ProbeTarget[]{
        new ProbeTarget("google-gstatic-204", "https://www.gstatic.com/generate_204", ProbeGroup.EXTERNAL, LayoutMetrics.setOf(204)),
        new ProbeTarget("github-robots", "https://github.com/robots.txt", ProbeGroup.EXTERNAL, LayoutMetrics.setOf(200)),
        new ProbeTarget("instagram", "https://www.instagram.com", ProbeGroup.EXTERNAL, ByteUtils.toSet(new Integer[]{200, 301, 302}))
    });
    
    /**
     * Two EXTERNAL targets, ya and yandex, each accepting 200, 301 or 302.
     */
    public static final List<ProbeTarget> RussianTargets = CollectionsKt.listOf(new ProbeTarget[]{
        new ProbeTarget("ya", "https://ya.ru", ProbeGroup.EXTERNAL, ByteUtils.toSet(new Integer[]{200, 301, 302})),
        new ProbeTarget("yandex", "https://yandex.ru", ProbeGroup.EXTERNAL, ByteUtils.toSet(new Integer[]{200, 301, 302}))
    });

    /**
     * Ten targets spanning all three groups, with a single CONTROL entry. The CONTROL,
     * google-generate-204-short and github-robots entries equal those in ControlTargets, since
     * ProbeTarget compares all four fields.
     */
    public static final List<ProbeTarget> FullTargets = CollectionsKt.listOf(new ProbeTarget[]{
        new ProbeTarget("kontakt-control", "https://mobile-api.service-host.example/health", ProbeGroup.CONTROL, ByteUtils.toSet(new Integer[]{200, 204})),
        new ProbeTarget("google-generate-204", "https://www.google.com/generate_204", ProbeGroup.CDN_GENERATE_204, LayoutMetrics.setOf(204)),
        new ProbeTarget("google-generate-204-short", "https://google.com/generate_204", ProbeGroup.CDN_GENERATE_204, LayoutMetrics.setOf(204)),
        new ProbeTarget("apple-success", "https://www.apple.com/library/test/success.html", ProbeGroup.CDN_GENERATE_204, LayoutMetrics.setOf(200)),
        new ProbeTarget("apple-captive", "https://captive.apple.com/hotspot-detect.html", ProbeGroup.CDN_GENERATE_204, LayoutMetrics.setOf(200)),
        new ProbeTarget("ya", "https://ya.ru", ProbeGroup.EXTERNAL, ByteUtils.toSet(new Integer[]{200, 301, 302})),
        new ProbeTarget("yandex", "https://yandex.ru", ProbeGroup.EXTERNAL, ByteUtils.toSet(new Integer[]{200, 301, 302})),
        new ProbeTarget("github-robots", "https://github.com/robots.txt", ProbeGroup.EXTERNAL, LayoutMetrics.setOf(200)),
        // Plain TCP connect checks: no HTTP status codes are expected.
        new ProbeTarget("google-dns-tcp", "tcp://8.8.8.8:443", ProbeGroup.EXTERNAL, EmptySets.INSTANCE),
        new ProbeTarget("yandex-dns-tcp", "tcp://77.88.8.8:443", ProbeGroup.EXTERNAL, EmptySets.INSTANCE)
    });

    /**
     * The first two entries of ExternalTargets and of ProxyTargets, with identical values, so any
     * comparison of targets treats them as the same.
     */
    public static final List<ProbeTarget> MinimalTargets = CollectionsKt.listOf(new ProbeTarget[]{
        new ProbeTarget("google-gstatic-204", "https://www.gstatic.com/generate_204", ProbeGroup.EXTERNAL, LayoutMetrics.setOf(204)),
        new ProbeTarget("github-robots", "https://github.com/robots.txt", ProbeGroup.EXTERNAL, LayoutMetrics.setOf(200))
    });

    /**
     * Four EXTERNAL targets: MinimalTargets plus telegram and instagram, both of which accept 200,
     * 301 or 302.
     */
    public static final List<ProbeTarget> ProxyTargets = CollectionsKt.listOf(new ProbeTarget[]{
        new ProbeTarget("google-gstatic-204", "https://www.gstatic.com/generate_204", ProbeGroup.EXTERNAL, LayoutMetrics.setOf(204)),
        new ProbeTarget("github-robots", "https://github.com/robots.txt", ProbeGroup.EXTERNAL, LayoutMetrics.setOf(200)),
        new ProbeTarget("telegram", "https://telegram.org", ProbeGroup.EXTERNAL, ByteUtils.toSet(new Integer[]{200, 301, 302})),
        new ProbeTarget("instagram", "https://www.instagram.com", ProbeGroup.EXTERNAL, ByteUtils.toSet(new Integer[]{200, 301, 302}))
    });
}

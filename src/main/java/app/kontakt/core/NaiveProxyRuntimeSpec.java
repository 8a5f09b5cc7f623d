/*
 * Value object made of listen URLs, a proxy URL, an optional concurrency count and optional extra
 * headers. All four fields are compared and hashed. The list and the proxy URL are compared with
 * equals directly. The two nullable fields use a null-tolerant comparison and hash to 0 when null.
 */
package app.kontakt.core;

import java.util.List;

import intrinsics.Equality;
import templates.StringTemplates;

public final class NaiveProxyRuntimeSpec {
    public final Integer insecureConcurrency;
    public final List<String> listenUrls;
    public final String proxyUrl;
    public final String extraHeaders;

    /**
     * Argument order is list, proxy URL, concurrency, headers. No argument is null-checked here.
     */
    public NaiveProxyRuntimeSpec(List list, String str, Integer num, String str2) {
        this.listenUrls = list;
        this.proxyUrl = str;
        this.insecureConcurrency = num;
        this.extraHeaders = str2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NaiveProxyRuntimeSpec) {
            NaiveProxyRuntimeSpec naiveProxyRuntimeSpec = (NaiveProxyRuntimeSpec) other;
            if (this.listenUrls.equals(naiveProxyRuntimeSpec.listenUrls) && this.proxyUrl.equals(naiveProxyRuntimeSpec.proxyUrl) && Equality.areEqual(this.insecureConcurrency, naiveProxyRuntimeSpec.insecureConcurrency) && Equality.areEqual(this.extraHeaders, naiveProxyRuntimeSpec.extraHeaders)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Seeds the hash with the list hash times 31 and mixes in proxyUrl through hashCombine.
        // The nullable fields are then added, with one more multiplication by 31 between them.
        int combined = StringTemplates.hashCombine(this.listenUrls.hashCode() * 31, 31, this.proxyUrl);
        Integer num = this.insecureConcurrency;
        int partial = (combined + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.extraHeaders;
        return partial + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "NaiveProxyRuntimeSpec(listenUrls=" + this.listenUrls + ", proxyUrl=" + this.proxyUrl + ", insecureConcurrency=" + this.insecureConcurrency + ", extraHeaders=" + this.extraHeaders + ")";
    }
}

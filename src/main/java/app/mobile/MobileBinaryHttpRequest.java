/*
 * Immutable value for a binary POST request: a target url, raw body bytes and an ordered header
 * map, with value-style equals, hashCode and toString. The POST method is not stored as a field.
 * It appears only as literal text in toString and as a constant in hashCode.
 */
package app.mobile;

import d5.StringTemplates;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class MobileBinaryHttpRequest {
    public final String url;
    public final byte[] body;
    /**
     * LinkedHashMap keeps headers in insertion order, and toString prints them in that order.
     */
    public final LinkedHashMap headers;

    public MobileBinaryHttpRequest(String url, byte[] body, LinkedHashMap headers) {
        this.url = url;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileBinaryHttpRequest)) {
            return false;
        }
        MobileBinaryHttpRequest mobileBinaryHttpRequest = (MobileBinaryHttpRequest) obj;
        return this.url.equals(mobileBinaryHttpRequest.url) && Intrinsics.areEqual(this.body, mobileBinaryHttpRequest.body) && this.headers.equals(mobileBinaryHttpRequest.headers);
    }

    @Override
    public final int hashCode() {
        // 76317536 is the hash of the fixed method "POST" multiplied by 31.
        return this.headers.hashCode() + ((Arrays.hashCode(this.body) + StringTemplates.mixHash(76317536, 31, this.url)) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the body as a list of signed byte values such as [1, -2], not as
        // decoded text.
        String str = Arrays.toString(this.body);
        StringBuilder sb = StringTemplates.startBuilder("MobileBinaryHttpRequest(method=POST, url=", this.url, ", body=", str, ", headers=");
        sb.append(this.headers);
        sb.append(")");
        return sb.toString();
    }
}

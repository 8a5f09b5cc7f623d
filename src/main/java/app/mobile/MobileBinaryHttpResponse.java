/*
 * Holds an HTTP status code and a raw response body, fixes a success flag at construction, and
 * provides a toString that prints the body bytes.
 */
package app.mobile;

import java.util.Arrays;

public final class MobileBinaryHttpResponse {
    public final byte[] body;
    public final boolean successful;
    public final int statusCode;

    public MobileBinaryHttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
        // successful covers exactly 200 through 299: a 204 gives true, while 199 and 300 give
        // false. It never changes after construction.
        this.successful = 200 <= statusCode && statusCode < 300;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileBinaryHttpResponse)) {
            return false;
        }
        MobileBinaryHttpResponse mobileBinaryHttpResponse = (MobileBinaryHttpResponse) obj;
        return this.statusCode == mobileBinaryHttpResponse.statusCode && this.body.equals(mobileBinaryHttpResponse.body);
    }

    @Override
    public final int hashCode() {
        // The hash adds the body's content hash to statusCode times 31; for example, an empty body
        // with status 200 gives 1 + 6200 = 6201.
        return Arrays.hashCode(this.body) + (this.statusCode * 31);
    }

    @Override
    public final String toString() {
        String str = Arrays.toString(this.body);
        StringBuilder sb = new StringBuilder("MobileBinaryHttpResponse(statusCode=");
        sb.append(this.statusCode);
        sb.append(", body=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}

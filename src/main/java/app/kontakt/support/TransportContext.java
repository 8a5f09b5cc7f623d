/*
 * Value holder for a transport name, a payload byte array and a Priority. equals and hashCode
 * compare the payload by content, and toString shows it as single-line Base64. builder returns a
 * TransportBuilder whose tertiary slot is preset to Priority.DEFAULT.
 */
package app.kontakt.support;

import android.util.Base64;

import androidx.lifecycle.TransportBuilder;

import java.util.Arrays;

import scheduling.Priority;

public final class TransportContext {
    public final String name;
    public final byte[] payload;
    public final Priority encoding;

    public TransportContext(String name, byte[] payload, Priority encoding) {
        this.name = name;
        // The array is stored as passed, not copied, so if the caller changes it, equality and
        // hash change too.
        this.payload = payload;
        this.encoding = encoding;
    }

    public static TransportBuilder builder() {
        TransportBuilder builder = new TransportBuilder(6, false);
        Priority priority = Priority.DEFAULT;
        builder.tertiary = priority;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext other = (TransportContext) obj;
            // Arrays.equals compares bytes, so two distinct arrays with the same contents count as
            // equal.
            if (this.name.equals(other.name) && Arrays.equals(this.payload, other.payload) && this.encoding.equals(other.encoding)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in, with a multiply by 1000003 between fields; the payload
        // uses Arrays.hashCode, so the hash follows content.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.payload)) * 1000003) ^ this.encoding.hashCode();
    }

    @Override
    public final String toString() {
        String b64;
        if (this.payload == null) {
            b64 = "";
        } else {
            // Flag 2 is Base64.NO_WRAP, which keeps the output on one line; a null payload prints
            // as nothing.
            b64 = Base64.encodeToString(this.payload, 2);
        }
        StringBuilder builder = new StringBuilder("TransportContext(");
        builder.append(this.name);
        builder.append(", ");
        builder.append(this.encoding);
        builder.append(", ");
        builder.append(b64);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Immutable event record holding a transport name, an optional integer code, a payload, event and
 * uptime timestamps in milliseconds, and a metadata map. getString and getInt read metadata, with
 * defaults of empty and zero. toBuilder copies everything into a DiagnosticsStatus and requires a
 * non-null name and payload. equals and hashCode cover all six fields and allow only code to be
 * null.
 */
package app.kontakt.support;

import androidx.lifecycle.ExceptionHelper;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final OnboardingStep encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    /**
     * Kept as passed, so later changes through the caller's map show up in reads, equals and
     * hashCode.
     */
    public final Map autoMetadata;

    public EventInternal(String transportName, Integer code, OnboardingStep encodedPayload, long eventMillis, long uptimeMillis, HashMap autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    public final String getString(String key) {
        // Values are cast to String, so a non-string entry throws ClassCastException.
        String value = (String) this.autoMetadata.get(key);
        return value == null ? "" : value;
    }

    public final int getInt(String key) {
        String value = (String) this.autoMetadata.get(key);
        // "42" gives 42 and a missing key gives 0. Text that is not a decimal integer, such as
        // "abc", throws NumberFormatException.
        return value == null ? 0 : Integer.valueOf(value).intValue();
    }

    public final DiagnosticsStatus toBuilder() {
        DiagnosticsStatus builder = new DiagnosticsStatus();
        String name = this.transportName;
        // A null transport name or payload is reported through a NullPointerException that names
        // the field.
        if (name == null) {
            ExceptionHelper.throwNullPointer("Null transportName");
            return null;
        }
        builder.transportName = name;
        builder.code = this.code;
        OnboardingStep payload = this.encodedPayload;
        if (payload == null) {
            ExceptionHelper.throwNullPointer("Null encodedPayload");
            return null;
        }
        builder.encodedPayload = payload;
        builder.eventMillis = this.eventMillis;
        builder.uptimeMillis = this.uptimeMillis;
        // The map is copied, so changes made through the builder do not reach this event.
        builder.autoMetadata = new HashMap(this.autoMetadata);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventInternal)) {
            return false;
        }
        EventInternal other = (EventInternal) obj;
        // Only code is compared null-safely, while the other reference fields are dereferenced
        // directly.
        if (!this.transportName.equals(other.transportName) || true != (this.code == null ? other.code == null : this.code.equals(other.code)) || true != this.encodedPayload.equals(other.encodedPayload) || this.eventMillis != other.eventMillis || this.uptimeMillis != other.uptimeMillis || true != this.autoMetadata.equals(other.autoMetadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in, with a multiply by 1000003 between fields. Each long
        // folds its high and low 32 bits together as Long.hashCode does, and a null code adds 0.
        int hash = 1000003;
        hash ^= this.transportName.hashCode();
        hash = hash * 1000003;
        hash = hash ^ (this.code == null ? 0 : this.code.hashCode());
        hash = hash * 1000003;
        hash = hash ^ this.encodedPayload.hashCode();
        hash = hash * 1000003;
        hash = hash ^ ((int) (this.eventMillis ^ (this.eventMillis >>> 32)));
        hash = hash * 1000003;
        hash = hash ^ ((int) (this.uptimeMillis ^ (this.uptimeMillis >>> 32)));
        hash = hash * 1000003;
        return hash ^ this.autoMetadata.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EventInternal{transportName=");
        builder.append(this.transportName);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", encodedPayload=");
        builder.append(this.encodedPayload);
        builder.append(", eventMillis=");
        builder.append(this.eventMillis);
        builder.append(", uptimeMillis=");
        builder.append(this.uptimeMillis);
        builder.append(", autoMetadata=");
        builder.append(this.autoMetadata);
        builder.append("}");
        return builder.toString();
    }
}

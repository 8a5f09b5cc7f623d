/*
 * Immutable log event carrying a level, a category, an event name, a message, two maps of extra
 * data, and an optional throwable class and message. Equality, hashing and toString go field by
 * field. The full constructor stores every argument as given. The masked constructor sets both
 * throwable fields to null and uses one bit of its mask to choose between the given snapshot and
 * an empty map.
 */
package app.kontakt.diagnostics;

import java.util.Map;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class FlowLogEvent {
    public final FlowLogLevel level;
    public final String category;
    public final String event;
    public final String message;
    public final Map fields;
    public final Map snapshot;
    public final String throwableClass;
    public final String throwableMessage;

    public FlowLogEvent(FlowLogLevel level, String category, String event, String message,
                        Map fields, Map snapshot,
                        String throwableClass, String throwableMessage) {
        this.level = level;
        this.category = category;
        this.event = event;
        this.message = message;
        this.fields = fields;
        this.snapshot = snapshot;
        this.throwableClass = throwableClass;
        this.throwableMessage = throwableMessage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowLogEvent)) {
            return false;
        }
        FlowLogEvent that = (FlowLogEvent) other;
        // Levels are compared by reference, which is exact for enum constants. The other fields go
        // through Intrinsics.areEqual, which accepts null on either side.
        if (this.level != that.level) return false;
        if (!Intrinsics.areEqual(this.category, that.category)) return false;
        if (!Intrinsics.areEqual(this.event, that.event)) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (!Intrinsics.areEqual(this.fields, that.fields)) return false;
        if (!Intrinsics.areEqual(this.snapshot, that.snapshot)) return false;
        if (!Intrinsics.areEqual(this.throwableClass, that.throwableClass)) return false;
        if (!Intrinsics.areEqual(this.throwableMessage, that.throwableMessage)) return false;
        return true;
    }

    public int hashCode() {
        // Only the two throwable fields are null-checked here, each adding 0 when absent. The
        // other six fields are dereferenced directly.
        int h = this.level.hashCode();
        h = h * 31 + this.category.hashCode();
        h = h * 31 + this.event.hashCode();
        h = h * 31 + this.message.hashCode();
        h = h * 31 + this.fields.hashCode();
        h = h * 31 + this.snapshot.hashCode();
        String tc = this.throwableClass;
        h = h * 31 + (tc == null ? 0 : tc.hashCode());
        String tm = this.throwableMessage;
        h = h * 31 + (tm == null ? 0 : tm.hashCode());
        return h;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FlowLogEvent(level=");
        sb.append(this.level);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(", snapshot=");
        sb.append(this.snapshot);
        sb.append(", throwableClass=");
        sb.append(this.throwableClass);
        sb.append(", throwableMessage=");
        sb.append(this.throwableMessage);
        sb.append(")");
        return sb.toString();
    }

    // Bit 0x20 of mask means "use an empty snapshot".
    public FlowLogEvent(FlowLogLevel level, String category, String event,
                        String message, Map fields, Map snapshot,
                        int mask) {
        // Tests only bit 32 of mask, so mask 33 gives an empty snapshot while mask 1 keeps the
        // given one. No throwable details can be set through this constructor.
        this(level, category, event, message, fields, (mask & 32) != 0 ? Collections.emptyMap() : snapshot, null, null);
    }
}

/*
 * Immutable model of one notification message with value semantics: two instances are equal when
 * all six fields match, and hashCode folds the same fields in a fixed order.
 */
package app.vpn.ui;

import d5.StringTemplates;
import z9.Equality;

public final class UiMessage {

    public final String id;
    public final String title;
    public final String snippet;
    public final String date;
    public final boolean unread;
    public final NotificationKind kind;

    public UiMessage(String id, String title, String snippet, String date, boolean unread, NotificationKind kind) {
        // Throws NullPointerException on a null snippet. id, title and date are not checked here,
        // but equals and hashCode dereference them.
        snippet.getClass();
        this.id = id;
        this.title = title;
        this.snippet = snippet;
        this.date = date;
        this.unread = unread;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        // Strings are compared by content, with snippet going through Equality.areEqual. unread
        // and kind are compared with ==.
        return this == other || ((other instanceof UiMessage) && this.id.equals(((UiMessage) other).id) && this.title.equals(((UiMessage) other).title) && Equality.areEqual(this.snippet, ((UiMessage) other).snippet) && this.date.equals(((UiMessage) other).date) && this.unread == ((UiMessage) other).unread && this.kind == ((UiMessage) other).kind);
    }

    @Override
    public final int hashCode() {
        // combineHash folds title, snippet and date into id's hash in turn with multiplier 31.
        // unread then adds 1231 or 1237, the sum is multiplied by 31, and kind's hash is added.
        return this.kind.hashCode() + ((StringTemplates.combineHash(StringTemplates.combineHash(StringTemplates.combineHash(this.id.hashCode() * 31, 31, this.title), 31, this.snippet), 31, this.date) + (this.unread ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        // Renders as UiMessage(id=…, title=…, snippet=…, date=…, unread=…, kind=…).
        StringBuilder sbU = StringTemplates.startBuilder("UiMessage(id=", this.id, ", title=", this.title, ", snippet=");
        StringTemplates.appendFields(sbU, this.snippet, ", date=", this.date, ", unread=");
        sbU.append(this.unread);
        sbU.append(", kind=");
        sbU.append(this.kind);
        sbU.append(")");
        return sbU.toString();
    }
}

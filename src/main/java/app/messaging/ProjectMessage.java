/*
 * Holds one project message as final fields: id, type, priority, title, body, an optional summary,
 * image URL and action, a tag list, and ISO publish and expiry strings. The constructor assigns
 * everything first and then validates id, title, body and publishedAtIso, which are the only
 * fields it checks. equals and hashCode cover all eleven fields; hashCode treats summary,
 * imageUrl, action and expiresAtIso as possibly null. toString prints the fields in declaration
 * order.
 */
package app.messaging;

import androidx.lifecycle.x0_2;

import d5.c0_2;

import ha.m_2;

import java.util.ArrayList;

public final class ProjectMessage {

    public final String id;
    public final MessageType type;
    public final MessagePriority priority;
    public final String title;
    public final String body;
    public final String summary;
    public final String imageUrl;
    public final ProjectMessageAction action;
    public final ArrayList tags;
    public final String publishedAtIso;
    public final String expiresAtIso;

    public ProjectMessage(String id, MessageType type, MessagePriority priority, String title, String body, String summary, String imageUrl, ProjectMessageAction action, ArrayList tags, String publishedAtIso, String expiresAtIso) {
        this.id = id;
        this.type = type;
        this.priority = priority;
        this.title = title;
        this.body = body;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.action = action;
        this.tags = tags;
        this.publishedAtIso = publishedAtIso;
        this.expiresAtIso = expiresAtIso;
        // Checks run in the order id, title, body, publishedAtIso, so when several fields fail,
        // only the first one's message is reported.
        if (m_2.s0(id)) {
            x0_2.j("Message id must not be blank");
            throw null;
        }
        if (m_2.s0(title)) {
            x0_2.j("Message title must not be blank");
            throw null;
        }
        if (m_2.s0(body)) {
            x0_2.j("Message body must not be blank");
            throw null;
        }
        if (m_2.s0(publishedAtIso)) {
            x0_2.j("Message publishedAtIso must not be blank");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProjectMessage) {
            ProjectMessage projectMessage = (ProjectMessage) other;
            // type and priority are enums, so == compares identity; tags use list equality, so the
            // same tags in a different order make two messages unequal.
            if (this.id.equals(projectMessage.id) && this.type == projectMessage.type && this.priority == projectMessage.priority && this.title.equals(projectMessage.title) && this.body.equals(projectMessage.body) && z9.j_2.a(this.summary, projectMessage.summary) && z9.j_2.a(this.imageUrl, projectMessage.imageUrl) && z9.j_2.a(this.action, projectMessage.action) && this.tags.equals(projectMessage.tags) && this.publishedAtIso.equals(projectMessage.publishedAtIso) && z9.j_2.a(this.expiresAtIso, projectMessage.expiresAtIso)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order; a null summary, imageUrl, action or
        // expiresAtIso adds 0 at its step, so with summary null, summaryHash is just iD * 31.
        int hC = this.id.hashCode() * 31;
        int typeHash = (this.type.hashCode() + hC) * 31;
        int iD = c0_2.u(c0_2.u((this.priority.hashCode() + typeHash) * 31, 31, this.title), 31, this.body);
        String summary = this.summary;
        int summaryHash = (iD + (summary == null ? 0 : summary.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int imageHash = (summaryHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        ProjectMessageAction action = this.action;
        int actionHash = (imageHash + (action == null ? 0 : action.hashCode())) * 31;
        int publishedHash = c0_2.u((this.tags.hashCode() + actionHash) * 31, 31, this.publishedAtIso);
        String str = this.expiresAtIso;
        // expiresAtIso is added last, with no further multiplication by 31.
        return publishedHash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output follows declaration order, for example ProjectMessage(id=..., type=INFO, ...),
        // and a null imageUrl or action appears as the text null.
        StringBuilder builder = new StringBuilder("ProjectMessage(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", body=");
        c0_2.J(builder, this.body, ", summary=", this.summary, ", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", publishedAtIso=");
        builder.append(this.publishedAtIso);
        builder.append(", expiresAtIso=");
        return c0_2.D(builder, this.expiresAtIso, ")");
    }
}

/*
 * Value type for a legal document: an id, a title, an update stamp and a section list. equals,
 * hashCode and toString cover all four fields, and toString labels the object
 * KontaktLegalDocument.
 */
package app.vpn.ui;

import java.util.List;

public final class LegalDocument {
    public final SiteLegalLink id;
    public final String title;
    public final String updatedAt;
    public final List sections;

    public LegalDocument(SiteLegalLink id, String title, String str, List list) {
        this.id = id;
        this.title = title;
        this.updatedAt = str;
        this.sections = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalDocument)) {
            return false;
        }
        LegalDocument legalDocument = (LegalDocument) obj;
        // id compares by reference while the other fields use equals. A null title, updatedAt or
        // sections on this side throws.
        return this.id == legalDocument.id && this.title.equals(legalDocument.title) && this.updatedAt.equals(legalDocument.updatedAt) && this.sections.equals(legalDocument.sections);
    }

    public final int hashCode() {
        // Starts from id's hash times 31, folds title and then updatedAt through d5.c0_2.u with
        // 31, and finally adds the sections hash.
        return this.sections.hashCode() + d5.c0_2.u(d5.c0_2.u(this.id.hashCode() * 31, 31, this.title), 31, this.updatedAt);
    }

    public final String toString() {
        return "KontaktLegalDocument(id=" + this.id + ", title=" + this.title + ", updatedAt=" + this.updatedAt + ", sections=" + this.sections + ")";
    }
}

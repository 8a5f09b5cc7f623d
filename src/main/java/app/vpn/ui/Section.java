/*
 * Holds an optional title and a list of blocks as a value. Two sections are equal when both their
 * titles and both their block lists compare equal.
 */
package app.vpn.ui;

import intrinsics.Equality;
import java.util.List;

public final class Section {
    public final String title;
    public final List blocks;

    /**
     * Untitled form: title stays null, which equals and hashCode both allow.
     */
    public Section(List list) {
        this.title = null;
        this.blocks = list;
    }

    public Section(String str, List list) {
        this.title = str;
        this.blocks = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section section = (Section) obj;
        if (!Equality.areEqual(this.title, section.title) || !Equality.areEqual(this.blocks, section.blocks)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.title;
        // The hash is 31 times the title hash (0 for null) plus the blocks hash, so blocks must
        // not be null. An untitled section hashes to blocks.hashCode().
        return this.blocks.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "KontaktLegalSection(title=" + this.title + ", blocks=" + this.blocks + ")";
    }
}

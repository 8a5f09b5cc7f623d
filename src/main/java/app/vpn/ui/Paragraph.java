/*
 * Represents a plain-text DocumentBlock whose equality and hashing depend on text alone, so two
 * paragraphs with equal text are interchangeable in sets and maps.
 */
package app.vpn.ui;

import k.AnalyticsTracker;

public final class Paragraph implements DocumentBlock {

    /**
     * Must be non-null, since equals, hashCode and toString all use it.
     */
    public final String text;

    public Paragraph(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof Paragraph) && this.text.equals(((Paragraph) other).text));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.concat("Paragraph(text=", this.text, ")");
    }
}
